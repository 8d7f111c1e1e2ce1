// Stand-in for the app's own REST server, which can't be had: a small working replacement on the
// JDK's HTTP server. Data lives in memory (Store), seeded from the JSON files beside it; it is started in-process
// on a free loopback port, and the system property api.base.url points the app at it.
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.ToNumberPolicy;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigInteger;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.Executors;

public class ApiServer {
    public static final String PREFIX = "/api/v3.0";
    static final Gson GSON = new GsonBuilder().serializeNulls().setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE).create();
    private static final Map<String, Handler> ROUTES = new HashMap<>();
    private static String baseUrl;

    public interface Handler {
        Object handle(Req req) throws Exception;
    }

    /** A reply that is not JSON: a page, an image or a file. */
    public static class Raw {
        final String type;
        final byte[] bytes;

        public Raw(String type, byte[] bytes) {
            this.type = type;
            this.bytes = bytes;
        }
    }

    /** A refusal: status 0 (or the given status) with a code and a message the app shows. */
    public static class Fail extends Exception {
        final int status;
        final int code;

        public Fail(String msg) {
            this(0, 0, msg);
        }

        public Fail(int status, int code, String msg) {
            super(msg);
            this.status = status;
            this.code = code;
        }
    }

    public static void route(String path, Handler handler) {
        ROUTES.put(PREFIX + path, handler);
    }

    /** A page at the server's root, outside the API prefix (the legal pages the app shows). */
    public static void page(String path, Handler handler) {
        ROUTES.put(path, handler);
    }

    /** Starts the server once per process and returns its base URL. */
    public static synchronized String start() throws IOException {
        if (baseUrl == null) {
            Routes.registerAll();
            HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
            http.createContext("/", ApiServer::serve);
            http.setExecutor(Executors.newFixedThreadPool(4, r -> {
                Thread t = new Thread(r, "api-server");
                t.setDaemon(true);
                return t;
            }));
            http.start();
            baseUrl = "http://127.0.0.1:" + http.getAddress().getPort();
        }
        // Each Robolectric sandbox has its own server and data: point the app at this one.
        System.setProperty("api.base.url", baseUrl);
        VideoApi.pointOss();
        return baseUrl;
    }

    private static void serve(HttpExchange ex) throws IOException {
        Object reply;
        try {
            Req req = Req.parse(ex);
            Handler handler = ROUTES.get(req.path);
            if (handler == null) {
                reply = null;
            } else {
                checkSign(req);
                reply = handler.handle(req);
                if (!(reply instanceof Raw)) {
                    reply = envelope(1, 0, "成功", reply);
                }
            }
        } catch (Fail f) {
            reply = envelope(f.status, f.code, f.getMessage(), null);
        } catch (Exception e) {
            e.printStackTrace();
            reply = envelope(0, 500, String.valueOf(e), null);
        }
        byte[] body;
        String type;
        int code = 200;
        if (reply == null) {
            code = 404;
            type = "text/plain";
            body = "not found".getBytes(StandardCharsets.UTF_8);
        } else if (reply instanceof Raw) {
            type = ((Raw) reply).type;
            body = ((Raw) reply).bytes;
        } else {
            type = "application/json; charset=utf-8";
            body = GSON.toJson(reply).getBytes(StandardCharsets.UTF_8);
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    static Map<String, Object> envelope(int status, int code, String msg, Object data) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("status", status);
        m.put("code", code);
        m.put("msg", msg);
        m.put("data", data);
        return m;
    }

    /**
     * The app signs a request by sorting its parameter names, joining name=value with "&", adding
     * "&key=" and the key the server handed out, and taking the MD5 (tool/MySign, RetrofitUtils).
     * Retrofit signs the URL query only; hand-built xUtils requests sign their form fields too.
     * A request that carries a sign must match for one of the keys this server gave out.
     */
    static void checkSign(Req req) throws Fail {
        String sign = req.params.get("sign");
        if (sign == null) {
            return;
        }
        for (String key : Store.keys()) {
            if (sign.equals(sign(req.signedQuery, key)) || sign.equals(sign(req.signedAll, key))) {
                return;
            }
        }
        throw new Fail(0, 401, "签名错误");
    }

    static String sign(TreeMap<String, String> params, String key) {
        StringBuilder s = new StringBuilder();
        for (Map.Entry<String, String> e : params.entrySet()) {
            if (!e.getKey().equals("sign")) {
                s.append(s.length() == 0 ? "" : "&").append(e.getKey()).append('=').append(e.getValue());
            }
        }
        return md5(s.append("&key=").append(key).toString());
    }

    static String md5(String s) {
        try {
            byte[] d = MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8));
            return String.format("%032x", new BigInteger(1, d));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** One request: its path, its parameters (query and form fields) and its uploaded files. */
    public static class Req {
        public String method;
        public String path;
        public final Map<String, String> params = new HashMap<>();
        public final Map<String, byte[]> files = new HashMap<>();
        final TreeMap<String, String> signedQuery = new TreeMap<>();
        final TreeMap<String, String> signedAll = new TreeMap<>();

        static Req parse(HttpExchange ex) throws IOException {
            Req r = new Req();
            r.method = ex.getRequestMethod();
            r.path = ex.getRequestURI().getPath();
            r.form(ex.getRequestURI().getRawQuery(), true);
            byte[] body = readAll(ex.getRequestBody());
            String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
            if (type.startsWith("multipart/")) {
                r.multipart(body, type.substring(type.indexOf("boundary=") + 9));
            } else if (body.length > 0) {
                r.form(new String(body, StandardCharsets.UTF_8), false);
            }
            return r;
        }

        private void form(String raw, boolean query) {
            if (raw == null || raw.isEmpty()) {
                return;
            }
            for (String pair : raw.split("&")) {
                if (pair.isEmpty()) {
                    continue;
                }
                int i = pair.indexOf('=');
                String k = URLDecoder.decode(i < 0 ? pair : pair.substring(0, i), StandardCharsets.UTF_8);
                String v = i < 0 ? "null" : URLDecoder.decode(pair.substring(i + 1), StandardCharsets.UTF_8);
                params.putIfAbsent(k, v);
                signedAll.putIfAbsent(k, v);
                if (query) {
                    signedQuery.putIfAbsent(k, v);
                }
            }
        }

        private void multipart(byte[] body, String boundary) {
            String text = new String(body, StandardCharsets.ISO_8859_1);
            for (String part : text.split("--" + boundary.replace("\"", ""))) {
                int head = part.indexOf("\r\n\r\n");
                if (head < 0) {
                    continue;
                }
                String headers = part.substring(0, head);
                String name = attr(headers, "name");
                if (name == null) {
                    continue;
                }
                String value = part.substring(head + 4, Math.max(head + 4, part.length() - 2));
                byte[] bytes = value.getBytes(StandardCharsets.ISO_8859_1);
                if (attr(headers, "filename") != null) {
                    files.put(name, bytes);
                } else {
                    String v = new String(bytes, StandardCharsets.UTF_8);
                    params.putIfAbsent(name, v);
                    signedAll.putIfAbsent(name, v);
                }
            }
        }

        private static String attr(String headers, String name) {
            int i = headers.indexOf(" " + name + "=\"");
            if (i < 0) {
                i = headers.indexOf(";" + name + "=\"");
            }
            if (i < 0) {
                return null;
            }
            int start = i + name.length() + 3;
            return headers.substring(start, headers.indexOf('"', start));
        }

        private static byte[] readAll(InputStream in) throws IOException {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            in.transferTo(out);
            return out.toByteArray();
        }

        public String str(String name) {
            String v = params.get(name);
            return v == null ? "" : v;
        }

        public int num(String name) {
            try {
                return Integer.parseInt(str(name).trim());
            } catch (NumberFormatException e) {
                return 0;
            }
        }

        /** The page and limit of a list request (page from 1). */
        public int page() {
            return Math.max(1, num("page"));
        }

        public int limit(int fallback) {
            int l = num("limit");
            return l > 0 ? l : fallback;
        }
    }
}
