// Stand-in server, account area (part of the stand-in for the app's REST server): signing keys,
// cities, the user record with its counts, SMS codes (printed on the console as an SMS gateway
// would send them), sign-in by phone or QQ/WeChat, phone binding, account deletion and the legal pages.
package server;

import cn.jpush.im.android.api.JMessageClient;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

public class AccountApi {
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
        ApiServer.route("/mobile-vcode/send", req -> {
            String mobile = req.str("mobile");
            if (!mobile.matches("1\\d{10}")) {
                throw new ApiServer.Fail("请输入正确的手机号");
            }
            String code = String.format("%04d", RANDOM.nextInt(10000));
            // one code per phone and purpose (type): a new one replaces the last
            Map<String, Object> last = Store.find("mobile_vcode", "key", mobile + "/" + req.str("type"));
            Map<String, Object> row = last != null ? last : new LinkedHashMap<>();
            row.put("key", mobile + "/" + req.str("type"));
            row.put("mobile", mobile);
            row.put("type", req.str("type"));
            row.put("code", code);
            row.put("sent_at", System.currentTimeMillis());
            row.put("used", false);
            if (last == null) {
                Store.insert("mobile_vcode", row);
            }
            System.out.println("SMS to " + mobile + ": " + code);
            return new ArrayList<>();
        });
        ApiServer.route("/user/login-by-mobile", req -> {
            String mobile = req.str("mobile");
            checkCode(mobile, "2", req.str("code"));
            Map<String, Object> user = Store.find("user", "mobile", mobile);
            if (user == null) {
                user = newUser("用户" + mobile.substring(mobile.length() - 4), "", "3", mobile);
            }
            return login(user, req);
        });
        ApiServer.route("/user/login-by-third", req -> {
            Map<String, Object> user = null;
            for (Map<String, Object> third : Store.where("user_third", "third_type", req.str("third_type"))) {
                if (req.str("third_id").equals(third.get("third_id"))) {
                    user = Store.find("user", "id", third.get("user_id"));
                }
            }
            if (user == null) {
                user = newUser(req.str("nickname"), req.str("avatar"), req.str("gender"), "");
                Map<String, Object> third = new LinkedHashMap<>();
                third.put("user_id", user.get("id"));
                third.put("third_type", req.str("third_type"));
                third.put("third_id", req.str("third_id"));
                third.put("third_union_id", req.str("third_union_id"));
                Store.insert("user_third", third);
            }
            return login(user, req);
        });
        ApiServer.route("/user/bind-mobile", req -> {
            Map<String, Object> user = user(req);
            String mobile = req.str("mobile");
            checkCode(mobile, "4", req.str("code"));
            Map<String, Object> other = Store.find("user", "mobile", mobile);
            if (other != null && other != user) {
                throw new ApiServer.Fail("该手机号已绑定其他账号");
            }
            user.put("mobile", mobile);
            return userView(user, user.get("id").toString());
        });
        ApiServer.route("/user/unbind-mobile", req -> {
            Map<String, Object> user = user(req);
            String mobile = req.str("mobile");
            if (!mobile.equals(user.get("mobile"))) {
                throw new ApiServer.Fail("该手机号不是您绑定的手机号");
            }
            checkCode(mobile, "5", req.str("code"));
            user.put("mobile", "");
            return userView(user, user.get("id").toString());
        });
        ApiServer.route("/unregister", req -> {
            Map<String, Object> user = user(req);
            String mobile = req.str("mobile");
            if (!mobile.equals(user.get("mobile"))) {
                throw new ApiServer.Fail("该手机号不是您绑定的手机号");
            }
            checkCode(mobile, "7", req.str("code"));
            synchronized (Store.class) {
                Store.table("user").remove(user);
                Store.table("user_third").removeAll(Store.where("user_third", "user_id", user.get("id")));
            }
            return new ArrayList<>();
        });
        ApiServer.page("/register-protocol", req -> page("用户协议",
                "欢迎使用今日工匠。您注册、登录或使用本应用，即表示您已阅读并同意本协议。",
                "您应使用本人手机号注册，并妥善保管账号；您发布的作品、招工信息须真实合法。"));
        ApiServer.page("/app/register-privacy", req -> page("隐私政策",
                "我们仅为提供服务收集必要的信息：手机号用于登录，位置信息用于附近的工匠与招工，相机与存储用于拍摄和发布视频。",
                "您可以在“设置”中注销账号，注销后我们将删除您的个人信息。"));
        ApiServer.page("/about-us", req -> page("关于我们",
                "今日工匠是连接工匠与用工方的平台：找工匠、找活儿、看作品、学手艺。"));
    }

    private static final Random RANDOM = new Random();
    /** How long a code sent by SMS stays good. */
    static final long CODE_LIFETIME_MS = 5 * 60 * 1000;

    /** Accepts the code last sent to the mobile for this purpose (type), once, within its lifetime. */
    static void checkCode(String mobile, String type, String code) throws ApiServer.Fail {
        Map<String, Object> row = Store.find("mobile_vcode", "key", mobile + "/" + type);
        if (row == null || !code.equals(row.get("code"))) {
            throw new ApiServer.Fail("验证码错误");
        }
        if (Boolean.TRUE.equals(row.get("used"))
                || System.currentTimeMillis() - ((Number) row.get("sent_at")).longValue() > CODE_LIFETIME_MS) {
            throw new ApiServer.Fail("验证码已失效，请重新获取");
        }
        row.put("used", true);
    }

    private static Map<String, Object> user(ApiServer.Req req) throws ApiServer.Fail {
        Map<String, Object> user = Store.find("user", "id", req.str("user_id"));
        if (user == null) {
            throw new ApiServer.Fail("用户不存在");
        }
        return user;
    }

    /** A new user with its own number (jtg_no), not yet certified, without learning card or VIP. */
    public static Map<String, Object> newUser(String nickname, String avatar, String gender, String mobile) {
        Map<String, Object> user = new LinkedHashMap<>();
        user.put("nickname", nickname);
        user.put("avatar", avatar);
        user.put("gender", gender);
        user.put("mobile", mobile);
        user.put("is_real_name_auth", "0");
        user.put("real_name_auth_level", "");
        user.put("real_name_auth_level_index", "0");
        user.put("is_real_company_auth", "0");
        user.put("real_company_auth_level_index", "0");
        user.put("is_vip", 0);
        user.put("train_learn_card_expired", true);
        user.put("train_learn_card_expired_at", "");
        user.put("train_learn_card_expired_at_tip", "学习卡未开通");
        user.put("show_reward", "0");
        Store.insert("user", user);
        user.put("jtg_no", "JTG" + user.get("id"));
        return user;
    }

    /**
     * What a sign-in answers: the user with its IM account and password (an account is opened in
     * the IM service on the first sign-in); the device it signed in on is kept for pushes.
     */
    private static Map<String, Object> login(Map<String, Object> user, ApiServer.Req req) {
        user.putIfAbsent("jim_username", "user-" + user.get("id"));
        if (user.get("jim_password") == null) {
            user.put("jim_password", UUID.randomUUID().toString().substring(0, 8));
            JMessageClient.registerAccount((String) user.get("jim_username"), (String) user.get("jim_password"),
                    (String) user.get("nickname"), (String) user.get("avatar"));
        }
        user.put("jg_registration_id", req.str("jg_registration_id"));
        Map<String, Object> data = userView(user, user.get("id").toString());
        data.put("jim_userpwd", user.get("jim_password"));
        // users that other areas seed may lack what LoginActivity reads
        data.putIfAbsent("mobile", "");
        data.putIfAbsent("avatar", "");
        data.putIfAbsent("show_reward", "0");
        data.putIfAbsent("is_real_name_auth", "0");
        return data;
    }

    static ApiServer.Raw page(String title, String... paragraphs) {
        StringBuilder html = new StringBuilder("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>")
                .append(title).append("</title></head><body><h3>").append(title).append("</h3>");
        for (String p : paragraphs) {
            html.append("<p>").append(p).append("</p>");
        }
        return new ApiServer.Raw("text/html; charset=utf-8",
                html.append("</body></html>").toString().getBytes(StandardCharsets.UTF_8));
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
        view.put("train_learn_card_expired", !TrainApi.learnCardValid(user));
        return view;
    }
}
