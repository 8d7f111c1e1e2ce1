// Stand-in server, mine (profile, fans, works, needs, orders, addresses, certification, feedback) area (part of the stand-in for the app's REST server).
package server;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

class MineApi {
    /** Side in pixels of one module of the QR image (see qrcode). */
    static final int MODULE = 8;

    static void register() {
        Store.seed("mine.json");

        // Profile: only the fields the request carries change; names follow the ids given.
        ApiServer.route("/user/change-base-info", req -> {
            Map<String, Object> user = user(req.str("user_id"));
            for (String f : new String[]{"nickname", "avatar", "gender", "profile", "lng", "lat", "address_name",
                    "address_detail", "min_except_salary", "max_except_salary"}) {
                if (req.params.containsKey(f)) {
                    user.put(f, req.str(f));
                }
            }
            // Dates come as Y-m-d and are given back as Y.m.d, the form the screens read.
            for (String f : new String[]{"free_date_start", "free_date_end"}) {
                if (req.params.containsKey(f)) {
                    user.put(f, req.str(f).replace('-', '.'));
                }
            }
            if (req.params.containsKey("city_id")) {
                user.put("city_id", req.str("city_id"));
                user.put("city_name", name("city", req.str("city_id")));
            }
            if (req.params.containsKey("occupation_ids")) {
                List<String> names = new ArrayList<>();
                for (String id : req.str("occupation_ids").split(",")) {
                    String n = name("occupation", id.trim());
                    if (n != null) {
                        names.add(n);
                    }
                }
                user.put("occupation_ids", req.str("occupation_ids"));
                user.put("occupation_names", String.join(",", names));
            }
            return new LinkedHashMap<>();
        });

        // Uploads: the file is kept and served back from /upload/file.
        ApiServer.route("/upload/user-avatar", req -> {
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("url", upload(req, "avatar"));
            return data;
        });
        ApiServer.route("/upload/business-license", req -> {
            String url = upload(req, "license");
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("image_url", url);
            data.put("object_key", url);
            data.put("url", url);
            return data;
        });
        ApiServer.route("/upload/file", req -> {
            Map<String, Object> row = Store.find("upload", "id", req.str("id"));
            if (row == null) {
                throw new ApiServer.Fail("文件不存在");
            }
            byte[] bytes = (byte[]) row.get("bytes");
            String type = URLConnection.guessContentTypeFromStream(new ByteArrayInputStream(bytes));
            return new ApiServer.Raw(type == null ? "application/octet-stream" : type, bytes);
        });

        ApiServer.route("/user/qrcode", req -> new ApiServer.Raw("image/png", qrcode(user(req.str("user_id")).get("id"))));

        // Follows (type 1: whom the user follows) and fans (type 2: who follows the user).
        ApiServer.route("/fans-follow", req -> {
            String target = req.str("target_user_id").isEmpty() ? req.str("user_id") : req.str("target_user_id");
            boolean fans = req.num("type") == 2;
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> f : newest(Store.where("fans_follow", fans ? "target_user_id" : "user_id", target))) {
                Object other = f.get(fans ? "user_id" : "target_user_id");
                Map<String, Object> u = Store.find("user", "id", other);
                if (u == null) {
                    continue;
                }
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("user_id", u.get("id"));
                row.put("nickname", u.get("nickname"));
                row.put("avatar", u.get("avatar"));
                row.put("is_each_other", follows(fans ? target : other, fans ? other : target) ? 1 : 2); // 1 mutual, 2 one way (Define.AttionList)
                // whether the viewer (user_id) follows this row's user, 1 yes 2 no (AttentionList2Activity)
                row.put("is_follow", follows(req.str("user_id"), other) ? "1" : "2");
                out.add(row);
            }
            return Store.page(out, req.page(), req.limit(20));
        });

        // The registered users among the given phone numbers; here is_follow reads "true"/"false".
        ApiServer.route("/user/contacts-friends", req -> {
            List<String> mobiles = Arrays.asList(req.str("mobiles").split(","));
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> u : Store.table("user")) {
                if (u.get("mobile") != null && mobiles.contains(String.valueOf(u.get("mobile")))) {
                    Map<String, Object> view = AccountApi.userView(u, req.str("user_id"));
                    view.put("is_follow", follows(req.str("user_id"), u.get("id")) ? "true" : "false");
                    out.add(view);
                }
            }
            return out;
        });

        // Needs the user collected (rows written by the needs' collect endpoint) and published.
        ApiServer.route("/user-collect-artisan-needs", req -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> c : newest(Store.where("user_collect_artisan_needs", "user_id", req.str("user_id")))) {
                Map<String, Object> need = Store.find("artisan_needs", "id", c.get("needs_id"));
                if (need != null) {
                    Map<String, Object> view = needView(need);
                    view.put("is_collected", true);
                    out.add(view);
                }
            }
            return Store.page(out, req.page(), req.limit(20));
        });
        ApiServer.route("/user/artisan-needs", req -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> need : newest(Store.where("artisan_needs", "user_id", req.str("user_id")))) {
                out.add(needView(need));
            }
            return Store.page(out, req.page(), req.limit(20));
        });
        ApiServer.route("/artisan-needs/refresh", req -> {
            Map<String, Object> need = ownNeed(req);
            String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
            if (String.valueOf(need.get("refreshed_at")).startsWith(today)) {
                throw new ApiServer.Fail("今日已刷新");
            }
            need.put("refreshed_at", now());
            return new ArrayList<>();
        });
        ApiServer.route("/artisan-needs/del", req -> {
            Map<String, Object> need = ownNeed(req);
            synchronized (Store.class) {
                Store.table("artisan_needs").remove(need);
                Store.table("user_collect_artisan_needs").removeIf(c -> String.valueOf(c.get("needs_id")).equals(String.valueOf(need.get("id"))));
            }
            return new ArrayList<>();
        });
        // Expediting uses up one paid expedite order of the user (table artisan_needs_expedite_order,
        // status "2" = paid); without one the answer is code 1000 (pay first).
        ApiServer.route("/artisan-needs/expedite", req -> {
            Map<String, Object> need = ownNeed(req);
            if ("1".equals(String.valueOf(need.get("is_expedited")))) {
                throw new ApiServer.Fail("已加急");
            }
            for (Map<String, Object> order : Store.where("order", "user_id", req.str("user_id"))) {
                if ("expedite".equals(order.get("kind")) && "2".equals(String.valueOf(order.get("status"))) && order.get("needs_id") == null) {
                    order.put("needs_id", need.get("id"));
                    need.put("is_expedited", 1);
                    need.put("expedited_at", now());
                    return new ArrayList<>();
                }
            }
            throw new ApiServer.Fail(0, 1000, "加急需支付9.9元");
        });

        // Orders of the user, newest first (the pay area's table order, by kind).
        ApiServer.route("/mall-goods-order", req -> orders("goods", req));
        ApiServer.route("/train-learn-card-order", req -> orders("learn", req));
        ApiServer.route("/vip/order/list", req -> orders("vip", req));

        // Shipping addresses: the default one first; a new default clears the old one.
        ApiServer.route("/user-receiver", req -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> a : newest(Store.where("user_receiver", "user_id", req.str("user_id")))) {
                out.add(addressView(a));
            }
            out.sort((a, b) -> Integer.compare(((Number) b.get("is_default")).intValue(), ((Number) a.get("is_default")).intValue()));
            return out;
        });
        ApiServer.route("/user-receiver/add", req -> {
            Map<String, Object> a = new LinkedHashMap<>();
            a.put("user_id", user(req.str("user_id")).get("id"));
            address(a, req);
            Store.insert("user_receiver", a);
            return new ArrayList<>();
        });
        ApiServer.route("/user-receiver/update", req -> {
            Map<String, Object> a = Store.find("user_receiver", "id", req.str("record_id"));
            if (a == null) {
                throw new ApiServer.Fail("地址不存在");
            }
            address(a, req);
            return new ArrayList<>();
        });

        // Certification: the levels, and the request (with the SMS code sent for type 6), which
        // leaves the user's certification under review ("3").
        ApiServer.route("/real-name-auth-level", req -> levels("real_name_auth_level"));
        ApiServer.route("/real-company-auth-level", req -> levels("real_company_auth_level"));
        ApiServer.route("/user/real-name-auth", req -> {
            Map<String, Object> user = user(req.str("user_id"));
            boolean company = "2".equals(req.str("type"));
            if (req.str("truename").isEmpty()) {
                throw new ApiServer.Fail(company ? "公司名称不能为空" : "姓名不能为空");
            }
            // the legacy NameAuthActivity sends the ID number and its two photos instead of a level and images
            boolean idCard = req.params.containsKey("idcard");
            if (!idCard && !levels(company ? "real_company_auth_level" : "real_name_auth_level").containsKey(req.str("level"))) {
                throw new ApiServer.Fail("认证等级不存在");
            }
            if (idCard && !LegacyApi.validIdCard(req.str("idcard").toUpperCase(java.util.Locale.ROOT))) {
                throw new ApiServer.Fail("身份证号不正确");
            }
            List<String> images = new ArrayList<>();
            for (int i = 0; req.params.containsKey("images[" + i + "]"); i++) {
                images.add(req.str("images[" + i + "]"));
            }
            for (String k : idCard ? new String[]{"idcard_img_1", "idcard_img_2"} : new String[0]) {
                if (Store.find("idcard_img", "object_key", req.str(k)) == null) {
                    throw new ApiServer.Fail("身份证正反面不能为空");
                }
                images.add(req.str(k));
            }
            if (images.isEmpty()) {
                throw new ApiServer.Fail(company ? "请上传公司营业执照和单位资料" : "请上传身份证或荣誉证书");
            }
            boolean codeOk = false;
            for (Map<String, Object> v : Store.where("mobile_vcode", "mobile", req.str("mobile"))) {
                codeOk |= "6".equals(String.valueOf(v.get("type"))) && req.str("code").equals(String.valueOf(v.get("code")));
            }
            if (!codeOk) {
                throw new ApiServer.Fail("验证码错误");
            }
            Map<String, Object> auth = new LinkedHashMap<>();
            auth.put("user_id", user.get("id"));
            auth.put("type", req.str("type"));
            auth.put("truename", req.str("truename"));
            auth.put("level", req.str("level"));
            auth.put("idcard", req.str("idcard"));
            auth.put("mobile", req.str("mobile"));
            auth.put("images", images);
            auth.put("status", "3");
            auth.put("created_at", now());
            Store.insert("real_name_auth", auth);
            user.put(company ? "is_real_company_auth" : "is_real_name_auth", "3");
            return new ArrayList<>();
        });

        ApiServer.route("/feedback/write", req -> {
            if (req.str("content").trim().isEmpty()) {
                throw new ApiServer.Fail("留言不能为空");
            }
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("user_id", req.str("user_id"));
            row.put("content", req.str("content"));
            row.put("true_name", req.str("true_name"));
            row.put("contact", req.str("contact"));
            row.put("created_at", now());
            Store.insert("feedback", row);
            return new ArrayList<>();
        });
    }

    static Map<String, Object> user(String id) throws ApiServer.Fail {
        Map<String, Object> user = Store.find("user", "id", id);
        if (user == null) {
            throw new ApiServer.Fail("用户不存在");
        }
        return user;
    }

    static boolean follows(Object userId, Object targetId) {
        for (Map<String, Object> f : Store.where("fans_follow", "user_id", userId)) {
            if (String.valueOf(f.get("target_user_id")).equals(String.valueOf(targetId))) {
                return true;
            }
        }
        return false;
    }

    static List<Map<String, Object>> newest(List<Map<String, Object>> rows) {
        Collections.reverse(rows);
        return rows;
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    /** The name of the row with this id in a tree table (rows with children under "son"). */
    static String name(String table, String id) {
        return find(Store.table(table), id);
    }

    @SuppressWarnings("unchecked")
    private static String find(List<Map<String, Object>> rows, String id) {
        for (Map<String, Object> r : rows) {
            if (String.valueOf(r.get("id")).equals(id)) {
                return String.valueOf(r.get("name"));
            }
            if (r.get("son") instanceof List) {
                String n = find((List<Map<String, Object>>) r.get("son"), id);
                if (n != null) {
                    return n;
                }
            }
        }
        return null;
    }

    /** Keeps the uploaded file (multipart field upload_file) and gives the URL it is served at. */
    static String upload(ApiServer.Req req, String kind) throws ApiServer.Fail {
        byte[] bytes = req.files.get("upload_file");
        if (bytes == null || bytes.length == 0) {
            throw new ApiServer.Fail("请选择文件");
        }
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("user_id", req.str("user_id"));
        row.put("kind", kind);
        row.put("bytes", bytes);
        Store.insert("upload", row);
        return System.getProperty("api.base.url") + ApiServer.PREFIX + "/upload/file?id=" + row.get("id");
    }

    /**
     * A square code for the user: the text of the user id, one character per row of modules,
     * its 8 bits from the left (black = 1), inside a one-module white border.
     */
    static byte[] qrcode(Object userId) throws Exception {
        byte[] text = String.valueOf(userId).getBytes(StandardCharsets.US_ASCII);
        int side = (Math.max(8, text.length) + 2) * MODULE;
        BufferedImage img = new BufferedImage(side, side, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < side; y++) {
            for (int x = 0; x < side; x++) {
                int row = y / MODULE - 1;
                int bit = x / MODULE - 1;
                boolean black = row >= 0 && row < text.length && bit >= 0 && bit < 8 && (text[row] >> (7 - bit) & 1) == 1;
                img.setRGB(x, y, black ? 0x000000 : 0xFFFFFF);
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }

    static Map<String, Object> ownNeed(ApiServer.Req req) throws ApiServer.Fail {
        Map<String, Object> need = Store.find("artisan_needs", "id", req.str("needs_id"));
        if (need == null) {
            throw new ApiServer.Fail("需求不存在");
        }
        if (!String.valueOf(need.get("user_id")).equals(req.str("user_id"))) {
            throw new ApiServer.Fail("不是你发布的需求");
        }
        return need;
    }

    /** A need as the lists show it: with its poster, city and whether it was refreshed today. */
    static Map<String, Object> needView(Map<String, Object> need) {
        Map<String, Object> view = new LinkedHashMap<>(need);
        view.put("needs_id", need.get("id"));
        Map<String, Object> poster = Store.find("user", "id", need.get("user_id"));
        if (poster != null) {
            view.put("nickname", poster.get("nickname"));
            view.put("avatar", poster.get("avatar"));
        }
        if (need.get("city_name") == null && need.get("city_id") != null) {
            view.put("city_name", name("city", String.valueOf(need.get("city_id"))));
        }
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        view.put("today_is_refreshed", String.valueOf(need.get("refreshed_at")).startsWith(today));
        return view;
    }

    static List<Map<String, Object>> orders(String kind, ApiServer.Req req) {
        List<Map<String, Object>> mine = new ArrayList<>();
        for (Map<String, Object> order : Store.where("order", "user_id", req.str("user_id"))) {
            if (kind.equals(order.get("kind"))) {
                mine.add(order);
            }
        }
        return Store.page(newest(mine), req.page(), req.limit(10));
    }

    static Map<String, Object> levels(String table) {
        Map<String, Object> out = new LinkedHashMap<>();
        for (Map<String, Object> r : Store.table(table)) {
            out.put(String.valueOf(r.get("id")), r.get("name"));
        }
        return out;
    }

    static void address(Map<String, Object> a, ApiServer.Req req) throws ApiServer.Fail {
        if (req.str("truename").trim().isEmpty()) {
            throw new ApiServer.Fail("请填写收货人");
        }
        if (!req.str("mobile").matches("1\\d{10}")) {
            throw new ApiServer.Fail("请填写正确的手机号");
        }
        for (String f : new String[]{"province_id", "city_id", "district_id"}) {
            if (name("city", req.str(f)) == null) {
                throw new ApiServer.Fail("请选择所在地区");
            }
        }
        for (String f : new String[]{"truename", "mobile", "province_id", "city_id", "district_id", "address"}) {
            a.put(f, req.str(f));
        }
        int isDefault = "1".equals(req.str("is_default")) ? 1 : 0;
        if (isDefault == 1) {
            for (Map<String, Object> other : Store.where("user_receiver", "user_id", a.get("user_id"))) {
                other.put("is_default", 0);
            }
        }
        a.put("is_default", isDefault);
    }

    static Map<String, Object> addressView(Map<String, Object> a) {
        Map<String, Object> view = new LinkedHashMap<>(a);
        view.put("province", name("city", String.valueOf(a.get("province_id"))));
        view.put("city", name("city", String.valueOf(a.get("city_id"))));
        view.put("district", name("city", String.valueOf(a.get("district_id"))));
        return view;
    }
}
