/*
 * Opens a bank payment page in a WebView by sending form-encoded parameters in a POST to a URL,
 * both read from a JSON Data object passed as an intent extra. onCreate decodes the extra with
 * Gson, joins the params into key=value pairs, posts them, and then installs the web clients.
 * MyWebViewClient closes the activity when a page URL carries the gateway transaction marker or
 * the close link, and it shows the progress bar while pages load.
 */
package com.bribevan.nimbuzz.wallet;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.walletnew.model.loadfund.Data;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Map;

public class WebViewBankActivity extends AppCompatActivity {

    /**
     * Extra key for the JSON string of a Data object; startActivity writes it and onCreate reads
     * it.
     */
    public static final String THIRDPARTYAPIDETAILS = "thirdPartApiDetail";
    WebView webView;
    ProgressBar progressBarWebLoading;

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_view);
        webView = (WebView) findViewById(R.id.webView);
        progressBarWebLoading = (ProgressBar) findViewById(R.id.progressBarWebLoading);
        if (getIntent() != null) {
            // The extra is expected to be JSON for Data, which supplies the params map and the
            // target URL.
            Data data = new Gson().fromJson(getIntent().getStringExtra(THIRDPARTYAPIDETAILS), Data.class);
            Log.v("devlogBank", data.getParams().toString());
            JsonParser parser = new JsonParser();
            // Build a URL-encoded form body from the gateway parameters
            String postData = "";
            for (Map.Entry<String, JsonElement> entry : data.getParams().entrySet()) {
                String key = entry.getKey();
                // getAsString is used on every param value, so each value is expected to be a JSON
                // primitive.
                String value = entry.getValue().getAsString();
                try {
                    Log.v("devlogBank1", key + "," + value);
                    // Puts "&" only between pairs and URL-encodes values but not keys. For
                    // example, params a="1" and b="x y" give "a=1&b=x+y".
                    if (postData.length() > 0) {
                        postData += "&" + key + "=" + URLEncoder.encode(value, "UTF-8");
                    } else {
                        postData += key + "=" + URLEncoder.encode(value, "UTF-8");
                    }
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            }

            Log.v("devlogBank2", postData);
            // The joined string is sent as the body of a POST to the gateway URL.
            webView.postUrl(data.getUrl(), postData.getBytes());
            webView.setWebChromeClient(new WebChromeClient());
            webView.setWebViewClient(new MyWebViewClient());
            webView.getSettings().setJavaScriptEnabled(true);
        }
    }

    /**
     * Starts this activity with a JSON string that must decode as Data.
     */
    public static void startActivity(Activity activity, String thirdPartyApiDetail) {
        Intent intent = new Intent(activity, WebViewBankActivity.class);
        intent.putExtra(THIRDPARTYAPIDETAILS, thirdPartyApiDetail);
        activity.startActivity(intent);
    }

    private class MyWebViewClient extends WebViewClient {
        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {

            // Any SSL error cancels the load instead of proceeding.
            handler.cancel();
        }


        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {

            super.onPageStarted(view, url, favicon);
            // The gateway signals completion by redirecting with a transaction id or the close link
            if (url.contains("GatewayTxnId")) {
                finish();
            }
            if (url.contains("paywallet://close")) {
                finish();
            }
            // The spinner is shown at the start of every page load, including redirects, and
            // onPageFinished hides it again.
            progressBarWebLoading.setVisibility(View.VISIBLE);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            progressBarWebLoading.setVisibility(View.GONE);
        }

    }
}
