// Stand-in server, messages (message centre, message lists) area (part of the stand-in for the app's REST server).
package server;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

class MessageApi {
    static void register() {
        ApiServer.route("/msg/unread", req -> unread(req.str("user_id")));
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
