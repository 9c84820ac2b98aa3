package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** One request to the stand-in server: the original host, the path after it, query, headers and body. */
final class Request {
    final String method;
    final String host;
    final List<String> path;
    final Map<String, String> query;
    final Headers headers;
    final String body;
    /** The body's bytes as sent (an uploaded file is kept byte for byte). */
    final byte[] raw;
    Map<String, String> pathParams = Collections.emptyMap();
    /** The caller's address, as the server sees it. */
    String caller;
    private JsonObject json;
    private Map<String, String> form;

    private Request(String method, String host, List<String> path, Map<String, String> query, Headers headers, byte[] raw) {
        this.method = method;
        this.host = host;
        this.path = path;
        this.query = query;
        this.headers = headers;
        this.raw = raw;
        this.body = new String(raw, StandardCharsets.UTF_8);
    }

    static Request from(HttpExchange ex) throws IOException {
        List<String> segs = segments(ex.getRequestURI().getRawPath());
        for (int i = 0; i < segs.size(); i++) segs.set(i, URLDecoder.decode(segs.get(i).replace("+", "%2B"), StandardCharsets.UTF_8));
        String host = segs.isEmpty() ? "" : segs.remove(0).toLowerCase();
        Request req = new Request(ex.getRequestMethod().toUpperCase(), host, segs, decodeForm(ex.getRequestURI().getRawQuery()), ex.getRequestHeaders(), ex.getRequestBody().readAllBytes());
        req.caller = ex.getRemoteAddress().getAddress().getHostAddress();
        return req;
    }

    /** Path segments without empty ones, so "//api/v4/x" and "api/v4/x/" both give [api, v4, x]. */
    static List<String> segments(String path) {
        List<String> out = new ArrayList<>();
        if (path == null) return out;
        for (String s : path.split("/")) if (!s.isEmpty()) out.add(s);
        return out;
    }

    private static Map<String, String> decodeForm(String raw) {
        Map<String, String> out = new HashMap<>();
        if (raw == null || raw.isEmpty()) return out;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            out.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
        return out;
    }

    String header(String name) {
        return headers.getFirst(name);
    }

    String pathParam(String name) {
        return pathParams.get(name);
    }

    /** The body as a JSON object (empty when the body is not one). */
    JsonObject json() {
        if (json == null) {
            JsonElement e = null;
            try {
                e = body.isBlank() ? null : JsonParser.parseString(body);
            } catch (RuntimeException ignored) {
            }
            json = e != null && e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
        }
        return json;
    }

    /** The body's url-encoded form fields (empty for other bodies). */
    Map<String, String> form() {
        if (form == null) {
            String type = header("Content-Type");
            form = type != null && type.contains("x-www-form-urlencoded") ? decodeForm(body) : new HashMap<>();
        }
        return form;
    }

    /** A named value from the path, the query, the form body or the JSON body, in that order; null if absent. */
    String param(String name) {
        if (pathParams.containsKey(name)) return pathParams.get(name);
        if (query.containsKey(name)) return query.get(name);
        if (form().containsKey(name)) return form().get(name);
        JsonElement e = json().get(name);
        return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }
}
