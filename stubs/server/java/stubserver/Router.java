package stubserver;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Routes a request on its first path segment (the app's original host) and the rest of the path.
 * A feature registers its endpoints from its own file, e.g. {@code router.get(HOST, "api/v1/x/{id}", req -> ...)};
 * a "{name}" segment matches any one segment and is read back with {@link Request#pathParam}.
 */
final class Router {

    interface Handler {
        Reply handle(Request req);
    }

    private static final class Route {
        final String method, host;
        final String[] path;
        final Handler handler;

        Route(String method, String host, String path, Handler handler) {
            this.method = method;
            this.host = host;
            this.path = Request.segments(path).toArray(new String[0]);
            this.handler = handler;
        }
    }

    private final List<Route> routes = new ArrayList<>();

    void get(String host, String path, Handler handler) {
        add("GET", host, path, handler);
    }

    void post(String host, String path, Handler handler) {
        add("POST", host, path, handler);
    }

    synchronized void add(String method, String host, String path, Handler handler) {
        routes.add(new Route(method, host, path, handler));
    }

    /** The handler's reply, or null when no route matches. */
    Reply route(Request req) {
        List<Route> snapshot;
        synchronized (this) {
            snapshot = new ArrayList<>(routes);
        }
        for (Route r : snapshot) {
            if (!r.method.equals(req.method) || !r.host.equals(req.host) || r.path.length != req.path.size()) continue;
            Map<String, String> params = new HashMap<>();
            boolean match = true;
            for (int i = 0; i < r.path.length && match; i++) {
                String seg = r.path[i];
                if (seg.startsWith("{") && seg.endsWith("}")) params.put(seg.substring(1, seg.length() - 1), req.path.get(i));
                else match = seg.equals(req.path.get(i));
            }
            if (match) {
                req.pathParams = params;
                return r.handler.handle(req);
            }
        }
        return null;
    }
}
