package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A JSON reply. The app's models read {"code":1,"time":...,"data":...} on success; a failure comes
 * back as HTTP 200 with another code (see the app's ErrorUtils), because the app only reads codes
 * from a parsed body. A file is answered as its bytes.
 */
final class Reply {
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    final int status;
    final String body;
    /** A file's bytes, answered instead of the JSON body; null for JSON. */
    final byte[] bytes;
    /** The Content-Type header. */
    final String type;

    private Reply(int status, String body, byte[] bytes, String type) {
        this.status = status;
        this.body = body;
        this.bytes = bytes;
        this.type = type;
    }

    static Reply json(int status, Object body) {
        return new Reply(status, GSON.toJson(body), null, "application/json; charset=utf-8");
    }

    static Reply bytes(int status, byte[] bytes) {
        return bytes(status, bytes, "application/octet-stream");
    }

    /** Bytes of a known type, such as "image/png", "video/mp4" or "text/plain; charset=utf-8". */
    static Reply bytes(int status, byte[] bytes, String type) {
        return new Reply(status, "", bytes, type);
    }

    /** {"code":1,"time":now,"data":data}; data null is left out. */
    static Reply ok(Object data) {
        Map<String, Object> m = envelope(1);
        if (data != null) m.put("data", data);
        return json(200, m);
    }

    /** {"code":code,"time":now} with HTTP 200. */
    static Reply code(int code) {
        return json(200, envelope(code));
    }

    private static Map<String, Object> envelope(int code) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("code", code);
        m.put("time", System.currentTimeMillis());
        return m;
    }
}
