package stubserver;

import com.corundumstudio.socketio.Configuration;
import com.corundumstudio.socketio.SocketIOChannelInitializer;
import com.corundumstudio.socketio.SocketIOServer;

import io.netty.buffer.Unpooled;
import io.netty.channel.Channel;
import io.netty.channel.ChannelFutureListener;
import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.ChannelInboundHandlerAdapter;
import io.netty.handler.codec.http.DefaultFullHttpResponse;
import io.netty.handler.codec.http.FullHttpRequest;
import io.netty.handler.codec.http.FullHttpResponse;
import io.netty.handler.codec.http.HttpHeaderNames;
import io.netty.handler.codec.http.HttpResponseStatus;
import io.netty.handler.codec.http.HttpUtil;
import io.netty.handler.codec.http.HttpVersion;

import java.io.IOException;
import java.net.ServerSocket;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The socket.io server of the stand-in server (netty-socketio), shared by the features that need a
 * socket (the chat on the main namespace, the live streams on their own). It listens on the port
 * the app is pointed at, in front of the HTTP server: a socket.io request (any path with
 * /socket.io in it, wherever the app's server setting put it) is served here, every other request
 * is passed on to the HTTP server unchanged.
 */
final class SocketServer {
    private final SocketIOServer io;
    private final int port;
    private final String httpBase;
    private final HttpClient http = HttpClient.newHttpClient();
    private final ExecutorService proxyPool = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "stubsocket-proxy");
        t.setDaemon(true);
        return t;
    });

    SocketServer(String httpBase) {
        this.httpBase = httpBase;
        try (ServerSocket probe = new ServerSocket(0)) {
            port = probe.getLocalPort();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        Configuration config = new Configuration();
        config.setHostname("127.0.0.1");
        config.setPort(port);
        // Requests pass through here whole: allow bodies past netty-socketio's 64 KB default (file uploads).
        config.setMaxHttpContentLength(64 * 1024 * 1024);
        // Plain HTTP is answered by Front and never reaches netty-socketio's AuthorizeHandler, which
        // would close each connection when its first-data timeout (5 s) runs out, cutting a request in flight.
        config.setFirstDataTimeout(Integer.MAX_VALUE);
        io = new SocketIOServer(config);
        io.setPipelineFactory(new SocketIOChannelInitializer() {
            @Override
            protected void initChannel(Channel ch) throws Exception {
                super.initChannel(ch);
                // After the HTTP encoder and compressor: a request must pass the compressor before
                // a response to it can go out through them.
                String before = ch.pipeline().get(HTTP_COMPRESSION) != null ? HTTP_COMPRESSION : HTTP_ENCODER;
                ch.pipeline().addAfter(before, "stubFront", new Front());
            }
        });
        io.start();
    }

    SocketIOServer io() {
        return io;
    }

    String baseUrl() {
        return "http://127.0.0.1:" + port;
    }

    void stop() {
        io.stop();
        proxyPool.shutdownNow();
    }

    private final class Front extends ChannelInboundHandlerAdapter {
        @Override
        public void channelRead(ChannelHandlerContext ctx, Object msg) {
            if (!(msg instanceof FullHttpRequest)) {
                ctx.fireChannelRead(msg);
                return;
            }
            FullHttpRequest req = (FullHttpRequest) msg;
            String uri = req.uri();
            int sio = uri.indexOf("/socket.io");
            if (sio >= 0) {
                req.setUri(uri.substring(sio));
                ctx.fireChannelRead(req);
                return;
            }
            byte[] body = new byte[req.content().readableBytes()];
            req.content().readBytes(body);
            HttpRequest.Builder b = HttpRequest.newBuilder(URI.create(httpBase + uri))
                    .method(req.method().name(), body.length == 0 ? HttpRequest.BodyPublishers.noBody() : HttpRequest.BodyPublishers.ofByteArray(body));
            for (Map.Entry<String, String> h : req.headers()) {
                String name = h.getKey().toLowerCase();
                if (!name.equals("host") && !name.equals("connection") && !name.equals("content-length")
                        && !name.equals("upgrade") && !name.equals("expect") && !name.equals("transfer-encoding")) b.header(h.getKey(), h.getValue());
            }
            boolean keepAlive = HttpUtil.isKeepAlive(req);
            req.release();
            proxyPool.execute(() -> {
                FullHttpResponse res;
                try {
                    HttpResponse<byte[]> r = http.send(b.build(), HttpResponse.BodyHandlers.ofByteArray());
                    res = new DefaultFullHttpResponse(HttpVersion.HTTP_1_1, HttpResponseStatus.valueOf(r.statusCode()), Unpooled.wrappedBuffer(r.body()));
                    String type = r.headers().firstValue("content-type").orElse(null);
                    if (type != null) res.headers().set(HttpHeaderNames.CONTENT_TYPE, type);
                } catch (Exception e) {
                    res = new DefaultFullHttpResponse(HttpVersion.HTTP_1_1, HttpResponseStatus.BAD_GATEWAY);
                }
                res.headers().setInt(HttpHeaderNames.CONTENT_LENGTH, res.content().readableBytes());
                if (keepAlive) res.headers().set(HttpHeaderNames.CONNECTION, "keep-alive");
                ctx.writeAndFlush(res).addListener(keepAlive ? ChannelFutureListener.CLOSE_ON_FAILURE : ChannelFutureListener.CLOSE);
            });
        }
    }
}
