// Stand-in server, messages (message centre, message lists) area (part of the stand-in for the app's REST server).
package server;

import cn.jpush.im.android.api.ImServer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

class MessageApi {
    static void register() {
        // user 1 is the helper (工匠小助手) the message centre and the service button chat with
        Store.seed("messages.json");
        Map<String, Object> helper = Store.find("user", "id", 1);
        ImServer.registerAccount((String) helper.get("jim_username"), (String) helper.get("jim_password"),
                (String) helper.get("nickname"), (String) helper.get("avatar"));
        ApiServer.route("/msg/unread", req -> unread(req.str("user_id")));
        ApiServer.route("/msg/fans-follow", req -> read(Store.where("fans_follow", "target_user_id", req.str("user_id")),
                req, row -> "关注了你"));
        ApiServer.route("/msg/video-like", req -> read(onVideos("video_like", req.str("user_id")),
                req, row -> "赞了你的作品《" + title(row) + "》"));
        ApiServer.route("/msg/video-comment", req -> read(onVideos("video_comment", req.str("user_id")),
                req, row -> "评论了你的作品《" + title(row) + "》：" + row.get("content")));
        ApiServer.route("/msg/notification", req -> {
            List<Map<String, Object>> rows = newestFirst(Store.where("notification", "user_id", req.str("user_id")), req);
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> row : rows) {
                row.put("is_read", "1");
                Map<String, Object> notice = new LinkedHashMap<>();
                notice.put("id", row.get("id"));
                notice.put("title", row.get("title"));
                notice.put("content", row.get("content"));
                notice.put("created_at", text(row.get("created_at")));
                out.add(notice);
            }
            return out;
        });
    }

    /** The rows of a table (video_like / video_comment) that are about the user's videos. */
    private static List<Map<String, Object>> onVideos(String table, String userId) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> video : Store.where("video", "user_id", userId)) {
            rows.addAll(Store.where(table, "video_id", video.get("id")));
        }
        rows.sort(Comparator.comparingLong(row -> (long) Double.parseDouble(String.valueOf(row.get("id")))));
        return rows;
    }

    private static String title(Map<String, Object> row) {
        Map<String, Object> video = Store.find("video", "id", row.get("video_id"));
        return video == null ? "" : text(video.get("title"));
    }

    /** One page (newest first; no page asked = everything) of the rows the request's user is shown. */
    private static List<Map<String, Object>> newestFirst(List<Map<String, Object>> rows, ApiServer.Req req) {
        Collections.reverse(rows);
        return Store.page(rows, req.page(), req.limit(Math.max(1, rows.size())));
    }

    /**
     * A message list (the shape of model.Define.FansList): who did it (user_id of the row), what,
     * and when. The listed rows are marked read, so they leave the unread counts.
     */
    private static List<Map<String, Object>> read(List<Map<String, Object>> rows, ApiServer.Req req,
                                                  Function<Map<String, Object>, String> msg) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> row : newestFirst(rows, req)) {
            row.put("is_read", "1");
            Map<String, Object> from = Store.find("user", "id", row.get("user_id"));
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("id", row.get("id"));
            item.put("user_id", req.str("user_id"));
            item.put("fans_id", row.get("user_id"));
            item.put("from_user_id", row.get("user_id"));
            item.put("nickname", from == null ? "" : text(from.get("nickname")));
            item.put("avatar", from == null ? "" : text(from.get("avatar")));
            item.put("msg", msg.apply(row));
            item.put("created_at", text(row.get("created_at")));
            out.add(item);
        }
        return out;
    }

    private static String text(Object value) {
        return value == null ? "" : String.valueOf(value);
    }

    /**
     * The message centre's unread counts for a user: new fans (fans_follow rows aimed at the user),
     * likes and comments on the user's videos (video_like / video_comment by video_id), and the
     * user's notices (notification {user_id, title, content, created_at}) with the newest one.
     * A row counts until a message list marks it read ("is_read" = "1").
     */
    static Map<String, Object> unread(String userId) {
        List<Map<String, Object>> likes = new ArrayList<>();
        List<Map<String, Object>> comments = new ArrayList<>();
        for (Map<String, Object> video : Store.where("video", "user_id", userId)) {
            likes.addAll(Store.where("video_like", "video_id", video.get("id")));
            comments.addAll(Store.where("video_comment", "video_id", video.get("id")));
        }
        List<Map<String, Object>> notices = Store.where("notification", "user_id", userId);
        Map<String, Object> notification = count(notices);
        Map<String, Object> last = null;
        if (!notices.isEmpty()) {
            Map<String, Object> newest = notices.get(notices.size() - 1);
            last = new LinkedHashMap<>();
            last.put("title", newest.get("title"));
            last.put("created_at", newest.get("created_at"));
        }
        notification.put("last_msg", last);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("notification", notification);
        data.put("fans", count(Store.where("fans_follow", "target_user_id", userId)));
        data.put("video_like", count(likes));
        data.put("video_comment", count(comments));
        return data;
    }

    private static Map<String, Object> count(List<Map<String, Object>> rows) {
        int unread = 0;
        for (Map<String, Object> row : rows) {
            if (!"1".equals(String.valueOf(row.get("is_read")))) {
                unread++;
            }
        }
        Map<String, Object> count = new LinkedHashMap<>();
        count.put("count", String.valueOf(unread));
        return count;
    }
}
