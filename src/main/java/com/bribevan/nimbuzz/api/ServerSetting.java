package com.bribevan.nimbuzz.api;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;

/**
 * The one setting that sends the app's HTTP clients to another server, such as the stand-in server
 * of stubs/server: the system property {@code nimbuzz.server} (for example http://127.0.0.1:41234).
 * Unset, every request goes where the app names it. Set, https://host/path becomes
 * {@code <server>/host/path}, so the server still knows which of the app's servers was meant.
 */
public final class ServerSetting {

    public static final String PROPERTY = "nimbuzz.server";

    /** Add to every OkHttpClient.Builder of the app. */
    public static final Interceptor INTERCEPTOR = chain -> chain.proceed(rewrite(chain.request()));

    private ServerSetting() {
    }

    /** The server that the setting names, or null. */
    public static String server() {
        String server = System.getProperty(PROPERTY);
        // An empty value counts as unset.
        return server == null || server.isEmpty() ? null : server;
    }

    /** The URL as the setting sends it: unchanged when the setting is unset. */
    public static String url(String url) {
        String server = server();
        HttpUrl parsed = url == null ? null : HttpUrl.parse(url);
        // URLs that cannot be parsed pass through unchanged, and URLs already on the server are
        // not rewritten twice.
        if (server == null || parsed == null || url.startsWith(server)) {
            return url;
        }
        return rewrite(parsed).toString();
    }

    private static Request rewrite(Request request) {
        String server = server();
        // The prefix test lets the interceptor meet a rewritten request again without changing it.
        if (server == null || request.url().toString().startsWith(server)) {
            return request;
        }
        return request.newBuilder().url(rewrite(request.url())).build();
    }

    private static HttpUrl rewrite(HttpUrl url) {
        HttpUrl base = HttpUrl.parse(server());
        HttpUrl.Builder builder = base.newBuilder().addPathSegment(url.host());
        for (String segment : url.pathSegments()) {
            builder.addPathSegment(segment);
        }
        return builder.encodedQuery(url.encodedQuery()).fragment(url.fragment()).build();
    }
}
