// Stand-in server, account area (part of the stand-in for the app's REST server): signing keys,
// cities, and the user record with its counts.
package server;

import java.util.LinkedHashMap;
import java.util.Map;

class AccountApi {
    static void register() {
        Store.seed("city.json");
        ApiServer.route("/sign/key", req -> {
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("key", Store.newKey());
            return data;
        });
        ApiServer.route("/city", req -> Store.table("city"));
        ApiServer.route("/user", req -> {
            String target = req.str("target_user_id").isEmpty() ? req.str("user_id") : req.str("target_user_id");
            Map<String, Object> user = Store.find("user", "id", target);
            if (user == null) {
                throw new ApiServer.Fail("用户不存在");
            }
            return userView(user, req.str("user_id"));
        });
    }

    /**
     * A user as another user (the viewer) sees it: the stored record with the counts computed from
     * follows (table fans_follow: user_id follows target_user_id) and likes (table video_like:
     * user_id likes video_id; table video: id, user_id).
     */
    static Map<String, Object> userView(Map<String, Object> user, String viewerId) {
        Map<String, Object> view = new LinkedHashMap<>(user);
        view.remove("jim_password");
        Object id = user.get("id");
        view.put("fans_count", Store.where("fans_follow", "target_user_id", id).size());
        view.put("follow_count", Store.where("fans_follow", "user_id", id).size());
        view.put("like_video_count", Store.where("video_like", "user_id", id).size());
        int beLiked = 0;
        for (Map<String, Object> video : Store.where("video", "user_id", id)) {
            beLiked += Store.where("video_like", "video_id", video.get("id")).size();
        }
        view.put("be_like_count", beLiked);
        boolean follows = false;
        for (Map<String, Object> f : Store.where("fans_follow", "user_id", viewerId)) {
            follows |= String.valueOf(f.get("target_user_id")).equals(String.valueOf(id));
        }
        view.put("is_follow", follows ? "1" : "0");
        return view;
    }
}
