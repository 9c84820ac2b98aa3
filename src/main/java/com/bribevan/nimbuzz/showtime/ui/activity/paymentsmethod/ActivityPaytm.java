/*
 * Loads a server-hosted payment page in a WebView and watches it to decide when the payment has
 * ended. onCreate reads the video id, amount and user id from shared preferences and the
 * paytmcheckvalue extra, then builds and loads either a pay-per-view URL or a subscription URL
 * under base_url. The WebViewClient inspects each finished page whose scheme, host and port match
 * base_url, reading the HTML of the element with id response. When that HTML holds the success or
 * error marker, it opens VideoPageActivity for the stored video and finishes.
 */
package com.bribevan.nimbuzz.showtime.ui.activity.paymentsmethod;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.showtime.ui.activity.UnlimitedPlanDescription;
import com.bribevan.nimbuzz.showtime.ui.activity.VideoPageActivity;

public class ActivityPaytm extends AppCompatActivity {

    String video_id;
    String amountshared;
    String id_user;
    String activity_name;

    String url;

    private String mediaId;
    private String type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_webview_showtime);

        SharedPreferences sharedPreferences = getSharedPreferences("set_video_id", MODE_PRIVATE);
        video_id = sharedPreferences.getString("video_id", "0");

        SharedPreferences pref = getSharedPreferences("payment_amount_movie", MODE_PRIVATE);
        amountshared = pref.getString("movie_price_amount", " ");

        SharedPreferences sharedPreference = getSharedPreferences("set_user_id", MODE_PRIVATE);
        id_user = sharedPreference.getString("user_id_set", " ");

        Intent intent = getIntent();
        activity_name = intent.getStringExtra("paytmcheckvalue");

        // The subscription id is read from a static field on UnlimitedPlanDescription, so that
        // screen must have set it before this one opens for a subscription.
        String subcription_id = UnlimitedPlanDescription.subcription_id;

        WebView webView = findViewById(R.id.webView);

        // Safe Browsing can only be switched off from API 26 (O) onwards, hence the version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            webView.getSettings().setSafeBrowsingEnabled(false);
        }
        // JavaScript must stay enabled because onPageFinished reads the page through
        // evaluateJavascript.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);

        mediaId = String.valueOf(video_id);

        // activity_name selects the flow: ActivityPaperView buys a single video and
        // customDialogClass buys a subscription, while any other value leaves url null. A missing
        // extra makes activity_name null, and this equals call then throws.
        if (activity_name.equals("ActivityPaperView")) {
            url = getString(R.string.base_url) + "userApi/paytm-payper?user_id=" + id_user + "&video_id=" + mediaId + "&payment_method=PAYTM_PAYMENT";
        } else {
            if (activity_name.equals("customDialogClass")) {
                url = getString(R.string.base_url) + "userApi/subscribe-paytm?user_id=" + id_user + "&subscription_id=" + subcription_id + "&payment_method=PAYTM_PAYMENT";
            }
        }

        webView.loadUrl(url);

        webView.setWebViewClient(new WebViewClient(){
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);

                // Only pages on the same origin as base_url are inspected, so pages from other
                // hosts during checkout are ignored.
                if (!isServerPage(url)) {
                    return;
                }

                // The script wraps the innerHTML of the element with id response in html tags, and
                // the value arrives JSON-encoded. If no such element exists, the script fails and
                // the callback gets null, which matches neither marker.
                view.evaluateJavascript("(function() { return ('<html>'+document.getElementById('response').innerHTML+'</html>'); })();", new ValueCallback<String>() {
                    @Override
                    public void onReceiveValue(String html) {

                        // A code of 0 means neither marker was found, and then the page is left
                        // open.
                        Integer response_code = 0;
                        if (html.contains(getString(R.string.pageSuccess))) {
                            response_code = 200;
                        }
                        // The error marker is checked after the success marker and sets 300, so a
                        // page holding both takes the error path and never reaches the 200 branch.
                        // Both branches return to VideoPageActivity with the same videoId.
                        if (html.contains(getString(R.string.pageError))) {
                            response_code = 300;
                            Toast.makeText(getApplicationContext(), "payment unsucessful", Toast.LENGTH_LONG).show();
                            Intent intent = new Intent(getApplicationContext(), VideoPageActivity.class);
                            intent.putExtra("videoId", video_id);
                            startActivity(intent);
                            finish();
                        }
                        if (response_code == 200) {
                            Intent intent = new Intent(getApplicationContext(), VideoPageActivity.class);
                            intent.putExtra("videoId", video_id);
                            startActivity(intent);
                            finish();
                        }
                    }
                });
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                AlertDialog.Builder builder = new AlertDialog.Builder(getApplicationContext());
                // Any certificate error cancels the load.
                handler.cancel();
            }

            @Override
            @SuppressLint("NewApi")
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                // Links open inside this WebView rather than in an external browser.
                view.loadUrl(request.getUrl().toString());
                return false;
            }
        });
    }

    /**
     * Compares scheme and host case-insensitively and ports exactly against base_url. A null page
     * URL, or a base without a scheme or host, yields false. An uppercase host still matches but a
     * different scheme does not, and a port left out reads -1 on both sides, so it matches.
     */
    private boolean isServerPage(String pageUrl) {
        if (pageUrl == null) {
            return false;
        }
        Uri page = Uri.parse(pageUrl);
        Uri base = Uri.parse(getString(R.string.base_url));
        return base.getHost() != null && base.getScheme() != null
                && base.getHost().equalsIgnoreCase(page.getHost())
                && base.getScheme().equalsIgnoreCase(page.getScheme())
                && base.getPort() == page.getPort();
    }

}
