// Stand-in server, video (recording, publishing, works, follows) area (part of the stand-in for the app's REST server).
// It also stands in for the Aliyun OSS bucket the app uploads videos to: a small HTTP server on a
// loopback port that keeps each PUT object (ApiServer only routes exact paths, OSS keys vary), and
// the system property oss.endpoint (read by model.Config) points the OSS SDK at it.
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;

class VideoApi {
    /** OSS objects by path ("/bucket/key"): those the app puts, and the files uploaded to the server. */
    static final Map<String, byte[]> OBJECTS = new ConcurrentHashMap<>();
    /** The bucket the app puts its videos in (model.Config.bucket). */
    static final String BUCKET = "jiangtaigong-video";

    static void register() {
        Store.seed("video.json");
        for (Map<String, Object> song : Store.table("song")) {
            String file = String.valueOf(song.get("file"));
            // A tiny stand-in music file: its bytes name the song.
            byte[] bytes = ("ID3 " + song.get("name")).getBytes(java.nio.charset.StandardCharsets.UTF_8);
            ApiServer.page("/music/" + file, req -> new ApiServer.Raw("audio/mpeg", bytes));
        }

        ApiServer.route("/song", req -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> song : Store.page(Store.table("song"), req.page(), req.limit(10))) {
                Map<String, Object> row = new LinkedHashMap<>(song);
                row.remove("file");
                row.put("url", System.getProperty("api.base.url") + "/music/" + song.get("file"));
                out.add(row);
            }
            return out;
        });

        ApiServer.route("/upload/video-cover", req -> upload(req, "cover"));
        ApiServer.route("/upload/video", req -> upload(req, "video"));

        ApiServer.route("/video/publish", req -> {
            if (Store.find("user", "id", req.str("user_id")) == null) {
                throw new ApiServer.Fail("用户不存在");
            }
            if (req.str("title").isEmpty()) {
                throw new ApiServer.Fail("请输入标题");
            }
            if (req.str("title").length() > 50 || req.str("content").length() > 200) {
                throw new ApiServer.Fail("标题不超过50字，内容不超过200字");
            }
            Map<String, Object> v = new LinkedHashMap<>();
            v.put("user_id", req.str("user_id"));
            v.put("title", req.str("title"));
            v.put("content", req.str("content"));
            v.put("cover", ossUrl(req.str("cover")));
            // the url is "video/" + the name under which the app put the video in the bucket
            v.put("url", ossUrl(req.str("url").substring(req.str("url").lastIndexOf('/') + 1)));
            v.put("song_id", req.str("song_id"));
            v.put("type", req.str("type"));
            v.put("play_count", "0");
            v.put("like_count", "0");
            v.put("comment_count", "0");
            v.put("share_count", "0");
            v.put("created_at", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
            Store.insert("video", v);
            return Collections.singletonMap("id", v.get("id"));
        });

        ApiServer.route("/video/delete", req -> {
            Map<String, Object> v = Store.find("video", "id", req.str("video_id"));
            if (v == null) {
                throw new ApiServer.Fail("作品不存在");
            }
            if (!String.valueOf(v.get("user_id")).equals(req.str("user_id"))) {
                throw new ApiServer.Fail("只能删除自己的作品");
            }
            synchronized (Store.class) {
                Store.table("video").remove(v);
                Store.table("video_like").removeAll(Store.where("video_like", "video_id", v.get("id")));
                Store.table("video_comment").removeAll(Store.where("video_comment", "video_id", v.get("id")));
            }
            return null;
        });

        startOss();
    }

    /** Keeps an uploaded file and answers its object key (type/md5.ext). */
    private static Object upload(ApiServer.Req req, String type) throws Exception {
        byte[] file = req.files.get("upload_file");
        if (file == null || file.length == 0) {
            throw new ApiServer.Fail("请选择文件");
        }
        String key = type + "/" + String.format("%032x", new java.math.BigInteger(1,
                MessageDigest.getInstance("MD5").digest(file))) + (type.equals("cover") ? ".jpg" : ".mp4");
        OBJECTS.put("/" + BUCKET + "/" + key, file);
        return Collections.singletonMap("object_key", key);
    }

    private static String ossEndpoint;

    /** The address at which the OSS stand-in serves an object key of the bucket. */
    private static String ossUrl(String key) {
        return ossEndpoint + "/" + BUCKET + "/" + key;
    }

    /** Points the app's OSS client (model.Config) at this server's OSS stand-in. */
    static void pointOss() {
        System.setProperty("oss.endpoint", ossEndpoint);
    }

    private static void startOss() {
        try {
            HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
            http.createContext("/", VideoApi::oss);
            http.setExecutor(Executors.newFixedThreadPool(2, r -> {
                Thread t = new Thread(r, "oss-server");
                t.setDaemon(true);
                return t;
            }));
            http.start();
            ossEndpoint = "http://127.0.0.1:" + http.getAddress().getPort();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** PUT stores the object, GET returns it, as OSS does (an ETag header on each answer). */
    private static void oss(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        byte[] body = new byte[0];
        int code = 200;
        if (ex.getRequestMethod().equals("PUT")) {
            byte[] bytes = ex.getRequestBody().readAllBytes();
            OBJECTS.put(path, bytes);
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("path", path);
            row.put("size", bytes.length);
            Store.insert("oss_object", row);
            ex.getResponseHeaders().set("ETag", "\"" + ApiServer.md5(new String(bytes, java.nio.charset.StandardCharsets.ISO_8859_1)) + "\"");
        } else if (OBJECTS.containsKey(path)) {
            body = OBJECTS.get(path);
        } else {
            code = 404;
        }
        ex.getResponseHeaders().set("x-oss-request-id", String.valueOf(System.nanoTime()));
        ex.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }
}
