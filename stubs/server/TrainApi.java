// Stand-in server, training (classes, exams, courses, masters, associations) area (part of the stand-in for the app's REST server).
package server;

import java.io.InputStream;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

class TrainApi {
    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    /** Code of a refusal for want of a valid learning card; the app shows its "开通学习卡" dialog. */
    static final int NO_LEARN_CARD = 1001;

    static void register() {
        Store.seed("train.json");
        // Question categories: pid "" (or 0) gives the training classes, a class id its categories.
        ApiServer.route("/train-question-cate", req -> {
            String pid = req.str("pid").isEmpty() ? "0" : req.str("pid");
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> cate : Store.where("train_question_cate", "pid", pid)) {
                Map<String, Object> view = new LinkedHashMap<>(cate);
                view.put("question_count", questionCount(cate.get("id")));
                out.add(view);
            }
            return out;
        });
        ApiServer.route("/train-question", req -> {
            if (!learnCardValid(Store.find("user", "id", req.str("user_id")))) {
                throw new ApiServer.Fail(0, NO_LEARN_CARD, "请先开通学习卡");
            }
            List<Map<String, Object>> questions = Store.where("train_question", "cate_id", req.str("cate_id"));
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("count", questions.size());
            data.put("list", questions);
            return data;
        });
        ApiServer.route("/course", req -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> course : Store.page(Store.where("course", "cate_id", req.str("cate_id")), req.page(), req.limit(10))) {
                Map<String, Object> view = new LinkedHashMap<>(course);
                view.put("video", url(course.get("video")));
                view.put("doc", url(course.get("doc")));
                out.add(view);
            }
            return Collections.singletonMap("list", out);
        });
        ApiServer.route("/course-comment", req -> comments(req.str("course_id"), req.page(), req.limit(10)));
        ApiServer.route("/course-comment/write", req -> {
            Map<String, Object> user = Store.find("user", "id", req.str("from_user_id"));
            if (user == null) {
                throw new ApiServer.Fail("用户不存在");
            }
            if (Store.find("course", "id", req.str("course_id")) == null) {
                throw new ApiServer.Fail("课程不存在");
            }
            if (req.str("content").trim().isEmpty()) {
                throw new ApiServer.Fail("请输入评论");
            }
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("course_id", req.str("course_id"));
            row.put("from_user_id", user.get("id"));
            // a reply names the author it answers (the legacy course screen); 0 or none is a comment
            Map<String, Object> target = Store.find("user", "id", req.str("target_user_id"));
            row.put("target_user_id", target == null ? "0" : target.get("id"));
            row.put("content", req.str("content"));
            row.put("created_at", LocalDateTime.now().format(TIME));
            Store.insert("course_comment", row);
            return comments(req.str("course_id"), 1, 10);
        });
        ApiServer.route("/artisan-master", req -> Store.page(Store.table("artisan_master"), req.page(), req.limit(20)).stream()
                .map(TrainApi::master).toList());
        ApiServer.route("/artisan-master/detail", req -> master(found("artisan_master", req.str("master_id"), "大师不存在")));
        ApiServer.route("/artisan-union", req -> Store.page(Store.table("artisan_union"), req.page(), req.limit(20)));
        ApiServer.route("/artisan-union/detail", req -> found("artisan_union", req.str("union_id"), "社团不存在"));
        // The course files: a two-page PDF beside this class, and generated video and image bytes.
        ApiServer.route("/train-file", req -> {
            String name = req.str("name");
            if (name.endsWith(".pdf")) {
                try (InputStream in = TrainApi.class.getResourceAsStream("train/" + name)) {
                    if (in == null) {
                        throw new ApiServer.Fail("文件不存在");
                    }
                    return new ApiServer.Raw("application/pdf", in.readAllBytes());
                }
            }
            if (name.endsWith(".mp4")) {
                // an ISO media file holding only its file-type box
                return new ApiServer.Raw("video/mp4", new byte[]{0, 0, 0, 16, 'f', 't', 'y', 'p', 'i', 's', 'o', 'm', 0, 0, 2, 0});
            }
            // a 1x1 PNG
            return new ApiServer.Raw("image/png", Base64.getDecoder().decode(
                    "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAQAAAC1HAwCAAAAC0lEQVR42mNkYAAAAAYAAjCB0C8AAAAASUVORK5CYII="));
        });
    }

    /**
     * A learning card is valid while the user's train_learn_card_expired_at ("yyyy-MM-dd HH:mm:ss"
     * or "yyyy-MM-dd") lies in the future. Only a paid learning-card order (or a test) sets it.
     */
    static boolean learnCardValid(Map<String, Object> user) {
        Object at = user == null ? null : user.get("train_learn_card_expired_at");
        if (at == null || String.valueOf(at).isEmpty()) {
            return false;
        }
        String s = String.valueOf(at);
        try {
            LocalDateTime end = s.length() <= 10 ? LocalDate.parse(s).plusDays(1).atStartOfDay() : LocalDateTime.parse(s, TIME);
            return end.isAfter(LocalDateTime.now());
        } catch (DateTimeParseException e) {
            return false;
        }
    }

    /** A category's questions: its own, or for a class, those of its categories. */
    private static int questionCount(Object cateId) {
        int count = Store.where("train_question", "cate_id", cateId).size();
        for (Map<String, Object> child : Store.where("train_question_cate", "pid", cateId)) {
            count += questionCount(child.get("id"));
        }
        return count;
    }

    /** One page of a course's comments, newest first, each with its writer's name and avatar. */
    private static Map<String, Object> comments(String courseId, int page, int limit) {
        List<Map<String, Object>> rows = new ArrayList<>(Store.where("course_comment", "course_id", courseId));
        Collections.reverse(rows);
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> row : Store.page(rows, page, limit)) {
            Map<String, Object> view = new LinkedHashMap<>(row);
            Map<String, Object> user = Store.find("user", "id", row.get("from_user_id"));
            view.put("from_user_nickname", user == null ? "" : user.get("nickname"));
            view.put("from_user_avatar", user == null ? "" : user.get("avatar"));
            Map<String, Object> target = Store.find("user", "id", row.get("target_user_id"));
            view.put("target_user_nickname", target == null ? null : target.get("nickname"));
            out.add(view);
        }
        return Collections.singletonMap("list", out);
    }

    private static Map<String, Object> master(Map<String, Object> row) {
        Map<String, Object> view = new LinkedHashMap<>(row);
        List<Object> works = new ArrayList<>();
        for (Object path : (List<?>) row.get("zuo_pin")) {
            works.add(url(path));
        }
        view.put("zuo_pin", works);
        return view;
    }

    private static Map<String, Object> found(String table, String id, String missing) throws ApiServer.Fail {
        Map<String, Object> row = Store.find(table, "id", id);
        if (row == null) {
            throw new ApiServer.Fail(missing);
        }
        return row;
    }

    /** A stored server path as the full address the app loads; empty stays empty. */
    private static String url(Object path) {
        String p = path == null ? "" : String.valueOf(path);
        return p.isEmpty() ? "" : System.getProperty("api.base.url") + p;
    }
}
