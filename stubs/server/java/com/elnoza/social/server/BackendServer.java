// Stands in for the app's backend (which can't be had here): HTTP API on loopback, uploads served back,
// an IM message relay and the push websocket. Start: see README ("Backend stand-in").
package com.elnoza.social.server;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.java_websocket.WebSocket;
import org.java_websocket.handshake.ClientHandshake;
import org.java_websocket.server.WebSocketServer;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;

public class BackendServer {
    static final Gson GSON = new Gson();
    public final Store store = new Store();
    final JsonObject data;
    final Path uploads;
    final int httpPort;
    private HttpServer http;
    private Push push;
    private final Api api;

    /** A parsed request: form fields, uploaded files (field name -> stored file name), the caller. */
    static class Req {
        String path;
        Map<String, String> f = new HashMap<>();
        List<String[]> files = new ArrayList<>();
        JsonObject me;
        int meId;

        String get(String k) { String v = f.get(k); return v == null ? "" : v; }
        int num(String k) { try { return (int) Double.parseDouble(get(k)); } catch (Exception e) { return 0; } }
    }

    /** An answer: BaseResponse JSON. */
    static class Res {
        int code; String msg; Object data; Object other;
        Res(int code, String msg, Object data) { this.code = code; this.msg = msg; this.data = data; }
    }

    BackendServer(int httpPort) throws Exception {
        this.httpPort = httpPort;
        // Reference lists; run from the repository root, or name the file with -Dstub.data=…
        String json = Files.readString(Path.of(System.getProperty("stub.data", "stubs/server/data.json")));
        data = JsonParser.parseString(json).getAsJsonObject();
        uploads = Files.createTempDirectory("stub-uploads");
        api = new Api(this);
    }

    public static BackendServer start(int httpPort, int wsPort) {
        try {
            BackendServer s = new BackendServer(httpPort);
            s.http = HttpServer.create(new InetSocketAddress("127.0.0.1", httpPort), 0);
            s.http.createContext("/", s::handle);
            s.http.setExecutor(Executors.newSingleThreadExecutor()); // one request at a time: handlers change the stored JSON in place
            s.http.start();
            s.push = new Push(new InetSocketAddress("127.0.0.1", wsPort));
            s.push.setReuseAddr(true);
            s.push.start();
            return s;
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    public void stop() {
        http.stop(0);
        try { push.stop(500); } catch (InterruptedException ignored) { }
    }

    public static void main(String[] args) {
        int hp = args.length > 0 ? Integer.parseInt(args[0]) : 18080;
        int wp = args.length > 1 ? Integer.parseInt(args[1]) : 18081;
        start(hp, wp);
        System.out.println("backend stand-in: http://127.0.0.1:" + hp + "/  ws://127.0.0.1:" + wp + "/");
    }

    String fileUrl(String name) { return "http://127.0.0.1:" + httpPort + "/uploads/" + name; }

    /** Sends a push message to a user over the websocket (type 2 super-like, type 3 notice). */
    void push(int uid, int type, Object payload) {
        if (push == null) return;
        JsonObject m = new JsonObject();
        m.addProperty("type", type);
        m.addProperty("data", payload instanceof String ? (String) payload : GSON.toJson(payload));
        push.send(String.valueOf(uid), m.toString());
    }

    private void handle(HttpExchange ex) {
        try {
            String path = ex.getRequestURI().getPath().replaceAll("^/+", "");
            if (path.startsWith("uploads/")) {
                Path p = uploads.resolve(path.substring(8).replace("/", ""));
                byte[] b = Files.exists(p) ? Files.readAllBytes(p) : new byte[0];
                ex.sendResponseHeaders(b.length > 0 ? 200 : 404, b.length > 0 ? b.length : -1);
                if (b.length > 0) try (OutputStream o = ex.getResponseBody()) { o.write(b); }
                return;
            }
            Req r = parse(ex, path);
            Res res;
            try {
                res = api.answer(r);
            } catch (Exception e) {
                e.printStackTrace();
                res = new Res(500, "server error: " + e, null);
            }
            JsonObject out = new JsonObject();
            out.addProperty("code", res.code);
            out.addProperty("msg", res.msg);
            out.add("data", res.data instanceof JsonElement ? (JsonElement) res.data : GSON.toJsonTree(res.data));
            out.add("other_data_string", GSON.toJsonTree(res.other));
            byte[] b = out.toString().getBytes(StandardCharsets.UTF_8);
            ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            ex.sendResponseHeaders(200, b.length);
            try (OutputStream o = ex.getResponseBody()) { o.write(b); }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            ex.close();
        }
    }

    private Req parse(HttpExchange ex, String path) throws Exception {
        Req r = new Req();
        r.path = path;
        String q = ex.getRequestURI().getRawQuery();
        if (q != null) form(q, r.f);
        byte[] body;
        try (InputStream in = ex.getRequestBody()) { body = in.readAllBytes(); }
        String ct = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        if (ct.startsWith("multipart/")) multipart(body, ct.replaceAll(".*boundary=\"?([^\";]+)\"?.*", "$1"), r);
        else form(new String(body, StandardCharsets.UTF_8), r.f);
        return r;
    }

    private static void form(String s, Map<String, String> f) throws Exception {
        for (String kv : s.split("&")) {
            if (kv.isEmpty()) continue;
            int i = kv.indexOf('=');
            String k = URLDecoder.decode(i < 0 ? kv : kv.substring(0, i), "UTF-8");
            f.put(k, i < 0 ? "" : URLDecoder.decode(kv.substring(i + 1), "UTF-8"));
        }
    }

    private void multipart(byte[] body, String boundary, Req r) throws Exception {
        byte[] sep = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        String all = new String(body, StandardCharsets.ISO_8859_1);
        String bs = new String(sep, StandardCharsets.ISO_8859_1);
        for (String part : all.split(java.util.regex.Pattern.quote(bs))) {
            int h = part.indexOf("\r\n\r\n");
            if (h < 0) continue;
            String head = part.substring(0, h);
            String content = part.substring(h + 4);
            if (content.endsWith("\r\n")) content = content.substring(0, content.length() - 2);
            String name = head.replaceAll("(?s).*name=\"([^\"]*)\".*", "$1");
            if (head.contains("filename=")) {
                String fn = head.replaceAll("(?s).*filename=\"([^\"]*)\".*", "$1");
                String ext = fn.contains(".") ? fn.substring(fn.lastIndexOf('.')) : "";
                String stored = System.nanoTime() + ext.replaceAll("[^.A-Za-z0-9]", "");
                Files.write(uploads.resolve(stored), content.getBytes(StandardCharsets.ISO_8859_1));
                r.files.add(new String[]{name, stored});
            } else {
                r.f.put(name, new String(content.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            }
        }
    }

    /**
     * The push socket. A client's first frame and each heartbeat is its uid; the server remembers the
     * connection under that uid and sends {"type":2|3,"data":"…"} frames to it.
     */
    static class Push extends WebSocketServer {
        final Map<String, WebSocket> byUid = new ConcurrentHashMap<>();

        Push(InetSocketAddress a) { super(a); }

        void send(String uid, String text) {
            WebSocket c = byUid.get(uid);
            if (c != null && c.isOpen()) c.send(text);
        }

        @Override public void onOpen(WebSocket conn, ClientHandshake h) { }
        @Override public void onClose(WebSocket conn, int code, String reason, boolean remote) {
            byUid.values().removeIf(c -> c == conn);
        }
        @Override public void onMessage(WebSocket conn, String message) {
            String uid = message.trim();
            if (uid.matches("\\d+")) byUid.put(uid, conn);
        }
        @Override public void onError(WebSocket conn, Exception ex) { }
        @Override public void onStart() { }
    }
}
