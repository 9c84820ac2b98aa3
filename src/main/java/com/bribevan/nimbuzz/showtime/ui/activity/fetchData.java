/*
 * Runs two blocking HTTP lookups on a background thread. It reads the device's public IP as one
 * line from an IP echo service, appends it to a geolocation URL, then reads that whole response
 * and parses it as JSON. The country name and code it finds are written into static fields of
 * SplashActivity, where other code can read them. On any I/O or JSON error those fields stay
 * unchanged and only a stack trace is printed.
 */
package com.bribevan.nimbuzz.showtime.ui.activity;

import android.os.AsyncTask;
import android.os.StrictMode;

import com.bribevan.nimbuzz.api.ServerSetting;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;

import org.json.JSONException;
import org.json.JSONObject;

public class fetchData extends AsyncTask<Void, Void, Void> {
    String data = "";
    String url = "";

    // Looks up the public IP address, then resolves its country via a geolocation service.
    @Override
    protected Void doInBackground(Void... voids) {
        try {
            StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
            StrictMode.setThreadPolicy(policy);

            URL myurl = new URL(ServerSetting.url("https://checkip.amazonaws.com"));
            URLConnection conn = myurl.openConnection();
            // One-second connect and read timeouts limit how long the IP lookup can block.
            conn.setConnectTimeout(1000);
            conn.setReadTimeout(1000);
            BufferedReader in = new BufferedReader(new InputStreamReader(conn.getInputStream()));
            url = "https://api.ipgeolocationapi.com/geolocate/" + in.readLine();

            URL urlObject = new URL(ServerSetting.url(url));
            HttpURLConnection urlConnection = (HttpURLConnection) urlObject.openConnection();
            InputStream inputStream = urlConnection.getInputStream();

            BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream));

            String line = "";
            while (line != null) {
                line = reader.readLine();
                data = data + line;
            }

            JSONObject jsonObject = new JSONObject(data);
            // Prefixing an empty string turns each JSON value into its String form.
            SplashActivity.countryDetails = "" + jsonObject.get("name");
            SplashActivity.countryCode = "" + jsonObject.get("gec");

        } catch (IOException | JSONException e) {
            e.printStackTrace();
        }

        return null;
    }

    @Override
    protected void onPostExecute(Void aVoid) {
        super.onPostExecute(aVoid);
    }
}
