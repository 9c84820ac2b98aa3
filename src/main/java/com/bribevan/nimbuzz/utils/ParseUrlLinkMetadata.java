/*
 * Runs as an AsyncTask: doInBackground fetches the page with OkHttp and parses it with Jsoup, and
 * onPostExecute hands the result to the listener on the main thread. Each field falls back in
 * steps: the og: property first, then a named meta tag or the page title. Any field that is not
 * found stays unset.
 */
package com.bribevan.nimbuzz.utils;

import android.net.Uri;
import android.os.AsyncTask;
import android.text.TextUtils;

import com.bribevan.nimbuzz.api.ServerSetting;
import com.bribevan.nimbuzz.models.ParsedUrlData;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Reads the link preview of a web page: its Open Graph (og:) title, description, image and site
 * name, else the page title and description meta. The listener is always called, with at least
 * url and host, even when the page cannot be fetched.
 */
public class ParseUrlLinkMetadata extends AsyncTask<Void, Void, ParsedUrlData> {

    public interface OnUrlParsed {
        void onUrlParsed(ParsedUrlData parsedUrlData);
    }

    private final String url;
    private final OnUrlParsed listener;

    public ParseUrlLinkMetadata(String url, OnUrlParsed listener) {
        this.url = url;
        this.listener = listener;
    }

    @Override
    protected ParsedUrlData doInBackground(Void... voids) {
        ParsedUrlData data = new ParsedUrlData();
        data.url = url;
        // Set before the network call, so the fallback result still carries it; getHost is null
        // for a URL without a host.
        data.host = Uri.parse(url).getHost();
        // Builds a new client for each task, adding ServerSetting's interceptor.
        OkHttpClient client = new OkHttpClient.Builder().addInterceptor(ServerSetting.INTERCEPTOR).build();
        // try-with-resources closes the response on every path, including the early return.
        try (Response response = client.newCall(new Request.Builder().url(url).build()).execute()) {
            // A failed status returns the url-and-host result rather than an error.
            if (!response.isSuccessful() || response.body() == null) {
                return data;
            }
            // The page URL is the base URI, so absUrl can resolve a relative image path such as
            // "/img/a.png" against the page.
            Document document = Jsoup.parse(response.body().string(), url);
            data.title = first(document, "og:title", null);
            if (TextUtils.isEmpty(data.title)) {
                // title() gives "" when the page has no title tag.
                data.title = document.title();
            }
            data.desc = first(document, "og:description", "description");
            data.siteName = first(document, "og:site_name", null);
            Element image = document.selectFirst("meta[property=og:image]");
            // absUrl gives "" when content is missing or cannot be resolved, so only a usable URL
            // is stored.
            if (image != null && !TextUtils.isEmpty(image.absUrl("content"))) {
                data.imageUrl = image.absUrl("content");
            }
        } catch (Exception e) {
            // A network or parse failure is only logged; the partly filled data is still returned.
            LogCS.w("LINK PREVIEW FAILED: " + url + " " + e);
        }
        return data;
    }

    /**
     * Tries meta[property=...], then meta[name=...] when a name is given. Returns the content
     * attribute, which is "" when the tag lacks it, or null when no tag matches.
     */
    private static String first(Document document, String property, String name) {
        Element element = document.selectFirst("meta[property=" + property + "]");
        if (element == null && name != null) {
            element = document.selectFirst("meta[name=" + name + "]");
        }
        return element == null ? null : element.attr("content");
    }

    @Override
    protected void onPostExecute(ParsedUrlData parsedUrlData) {
        if (listener != null) {
            listener.onUrlParsed(parsedUrlData);
        }
    }
}
