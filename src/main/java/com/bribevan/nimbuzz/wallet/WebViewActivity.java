/*
 * Started through startActivity, which puts the target URL in the SERVICE_TYPE extra. onCreate
 * loads that URL with JavaScript on, or finishes at once when it is missing. MyWebViewClient then
 * drives the screen: it shows the progress bar while a page loads, hides it when loading ends, and
 * finishes the activity as soon as a page starts whose URL carries a closing marker. Back steps
 * through the WebView's history before leaving.
 */
package com.bribevan.nimbuzz.wallet;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Bundle;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;

import com.bribevan.nimbuzz.R;

/**
 * Opens the URL in the "SERVICE_TYPE" extra in a WebView: bank payment pages, banners, terms and
 * privacy pages. Like WebViewBankActivity it closes when a payment gateway redirects back (a URL
 * with "GatewayTxnId" or "paywallet://close") and refuses pages with SSL errors.
 */
public class WebViewActivity extends AppCompatActivity {

    /**
     * Extra key for the URL; callers that build their own intent instead of using startActivity
     * must use it too.
     */
    public static final String SERVICE_TYPE = "SERVICE_TYPE";

    WebView webView;
    ProgressBar progressBarWebLoading;

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_view);
        webView = (WebView) findViewById(R.id.webView);
        progressBarWebLoading = (ProgressBar) findViewById(R.id.progressBarWebLoading);
        webView.setWebChromeClient(new WebChromeClient());
        webView.setWebViewClient(new MyWebViewClient());
        webView.getSettings().setJavaScriptEnabled(true);
        String url = getIntent().getStringExtra(SERVICE_TYPE);
        // A null or empty URL leaves nothing to show, so the screen closes without loading.
        if (url == null || url.isEmpty()) {
            finish();
            return;
        }
        webView.loadUrl(url);
    }

    public static void startActivity(Activity activity, String url) {
        Intent intent = new Intent(activity, WebViewActivity.class);
        intent.putExtra(SERVICE_TYPE, url);
        activity.startActivity(intent);
    }

    @Override
    public void onBackPressed() {
        // Back first walks the page history, so leaving a gateway takes one back press per page
        // visited.
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    private class MyWebViewClient extends WebViewClient {
        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            // Cancelling makes the WebView stop loading that page rather than proceed despite the
            // certificate error.
            handler.cancel();
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            // Checked when loading starts, so the redirect page itself is never shown; the return
            // skips the progress bar for an activity that is closing.
            if (url.contains("GatewayTxnId") || url.contains("paywallet://close")) {
                finish();
                return;
            }
            progressBarWebLoading.setVisibility(View.VISIBLE);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            progressBarWebLoading.setVisibility(View.GONE);
        }
    }
}
