// Stand-in server, the legacy screens' endpoints area (part of the stand-in for the app's REST server):
// ID-card photos, the insured VIP contacts, the wallet (balance in the user row's "money", tiers,
// withdrawals and their records, the Alipay auth string), invite and video rewards, the blacklist,
// user search, the legacy course categories and course detail, exhibition news, company and product details.
package server;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

class LegacyApi {
    static void register() {
        Store.seed("legacy.json");
        ApiServer.route("/upload/idcard-img", req -> upload(req, "idcard/"));
        // the group-VIP form's business licence (GroupMemUnitActivity, ShowApi.uploadPhoto)
        ApiServer.route("/idcard-img", req -> {
            Map<String, Object> img = Store.find("idcard_img", "object_key", req.str("object_key"));
            if (img == null) {
                throw new ApiServer.Fail("图片不存在");
            }
            return new ApiServer.Raw("image/jpeg", (byte[]) img.get("bytes"));
        });

        ApiServer.route("/vip/contacts", req -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> c : Store.where("vip_contact", "user_id", req.str("user_id"))) {
                out.add(contactView(c));
            }
            return out;
        });
        ApiServer.route("/vip/contacts/add", req -> {
            Map<String, Object> c = new LinkedHashMap<>();
            c.put("user_id", req.str("user_id"));
            fillContact(c, req);
            Store.insert("vip_contact", c);
            return contactView(c);
        });
        ApiServer.route("/vip/contacts/edit", req -> {
            Map<String, Object> c = ownContact(req);
            fillContact(c, req);
            return contactView(c);
        });
        ApiServer.route("/vip/contacts/delete", req -> {
            Map<String, Object> c = ownContact(req);
            synchronized (Store.class) {
                Store.table("vip_contact").remove(c);
            }
            return new ArrayList<>();
        });

        ApiServer.route("/get-cash/money", req -> {
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("money", money(balance(user(req))));
            data.put("list", Store.table("cash_tier"));
            return data;
        });
        ApiServer.route("/get-cash/write", req -> {
            Map<String, Object> user = user(req);
            String bankType = req.str("bank_type");
            if (!bankType.equals("1") && !bankType.equals("2")) {
                throw new ApiServer.Fail("请选择提现方式");
            }
            if (req.str("bank_account").isEmpty() || req.str("bank_account").equals("null")) {
                throw new ApiServer.Fail("请先授权提现账户");
            }
            if (Store.find("cash_tier", "value", req.str("money")) == null) {
                throw new ApiServer.Fail("提现金额不正确");
            }
            double amount = Double.parseDouble(req.str("money"));
            synchronized (Store.class) {
                double left = balance(user) - amount;
                if (left < 0) {
                    throw new ApiServer.Fail("余额不足");
                }
                user.put("money", money(left));
            }
            Map<String, Object> bill = new LinkedHashMap<>();
            bill.put("user_id", user.get("id"));
            bill.put("money", money(amount));
            bill.put("bank_type", bankType);
            bill.put("bank_name", bankType.equals("1") ? "支付宝" : "微信");
            bill.put("bank_account", req.str("bank_account"));
            bill.put("status", "审核中");
            bill.put("created_at", now());
            Store.insert("get_cash", bill);
            return bill;
        });
        ApiServer.route("/get-cash/record", req -> newestFirst(req, Store.where("get_cash", "user_id", req.str("user_id"))));
        ApiServer.route("/alipay/auth-code-get", req -> {
            // the string the Alipay SDK signs in with; each request gets its own target_id
            Map<String, Object> auth = new LinkedHashMap<>();
            auth.put("target_id", Store.newKey());
            auth.put("created_at", now());
            Store.insert("alipay_auth", auth);
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("query", "apiname=com.alipay.account.auth&method=alipay.open.auth.sdk.code.get&app_name=mc"
                    + "&biz_type=openservice&product_id=APP_FAST_LOGIN&scope=kuaijie&auth_type=AUTHACCOUNT"
                    + "&target_id=" + auth.get("target_id"));
            return data;
        });

        // rewards: user_tg_record {user_id (inviter), nickname (the friend), money, created_at},
        // video_reward_record {user_id, cover, money, created_at}; the tickers show the latest of everyone's
        ApiServer.route("/user-tg-reward-info", req -> ticker("user_tg_record", "邀请好友获得"));
        ApiServer.route("/user-tg-record", req -> newestFirst(req, Store.where("user_tg_record", "user_id", req.str("user_id"))));
        ApiServer.route("/video-reward-info", req -> ticker("video_reward_record", "发视频获得"));
        ApiServer.route("/video-reward-record", req -> newestFirst(req, Store.where("video_reward_record", "user_id", req.str("user_id"))));

        // blacklist: user_black {user_id, target_user_id}
        ApiServer.route("/user-black-list", req -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> b : Store.where("user_black", "user_id", req.str("user_id"))) {
                Map<String, Object> target = Store.find("user", "id", b.get("target_user_id"));
                if (target != null) {
                    Map<String, Object> row = new LinkedHashMap<>();
                    row.put("id", b.get("id"));
                    row.put("avatar", target.get("avatar"));
                    row.put("nickname", target.get("nickname"));
                    row.put("jtg_no", target.get("jtg_no"));
                    out.add(row);
                }
            }
            return Store.page(out, req.page(), req.limit(20));
        });
        ApiServer.route("/user-remove-black", req -> {
            Map<String, Object> b = Store.find("user_black", "id", req.str("record_id"));
            if (b == null || !String.valueOf(b.get("user_id")).equals(req.str("user_id"))) {
                throw new ApiServer.Fail("记录不存在");
            }
            synchronized (Store.class) {
                Store.table("user_black").remove(b);
            }
            return new ArrayList<>();
        });

        // search users by nickname / jtg_no (part of either), or by occupation (occu_name within the
        // user's occupation_names); is_follow from fans_follow as the searching user sees it
        ApiServer.route("/search-user", req -> {
            String word = req.str("nickname").isEmpty() ? req.str("jtg_no") : req.str("nickname");
            String occupation = req.str("occu_name");
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> u : new ArrayList<>(Store.table("user"))) {
                String names = String.valueOf(u.get("occupation_names"));
                boolean hit = occupation.isEmpty()
                        ? !word.isEmpty() && (String.valueOf(u.get("nickname")).contains(word) || String.valueOf(u.get("jtg_no")).contains(word))
                        : u.get("occupation_names") != null && names.contains(occupation);
                if (hit) {
                    Map<String, Object> view = AccountApi.userView(u, req.str("user_id"));
                    Map<String, Object> row = new LinkedHashMap<>();
                    row.put("user_id", u.get("id"));
                    for (String f : new String[]{"nickname", "avatar", "jtg_no", "occupation_names", "is_follow"}) {
                        row.put(f, view.get(f));
                    }
                    out.add(row);
                }
            }
            return Store.page(out, req.page(), req.limit(20));
        });

        // legacy courses: course_cate {id, name}; course {id, cate_id, name, teacher, cover, video, doc,
        // is_vip, play_count, created_at}; opening a course's detail counts a play
        ApiServer.route("/course-cate", req -> list(Store.page(Store.table("course_cate"), req.page(), req.limit(20))));
        ApiServer.route("/course/detail", req -> {
            Map<String, Object> course = found("course", "id", req.str("course_id"), "课程不存在");
            synchronized (Store.class) {
                course.put("play_count", String.valueOf(Long.parseLong(String.valueOf(course.getOrDefault("play_count", "0"))) + 1));
            }
            return pick(course, "id", "name", "video", "play_count");
        });

        // exhibitions: exhibition_news {id, title, desc, content (a page address), created_at},
        // exhibition_company {id, name, logo, desc}, exhibition_product {id, company_id, name, desc, cover, content}
        ApiServer.route("/exhibition-news", req -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> n : new ArrayList<>(Store.table("exhibition_news"))) {
                out.add(pick(n, "id", "title", "desc", "created_at"));
            }
            Collections.reverse(out);
            return list(Store.page(out, req.page(), req.limit(20)));
        });
        ApiServer.route("/exhibition-news/detail", req ->
                pick(found("exhibition_news", "id", req.str("news_id"), "动态不存在"), "id", "title", "content"));
        ApiServer.route("/exhibition-company/detail", req ->
                pick(found("exhibition_company", "id", req.str("company_id"), "参展单位不存在"), "id", "name", "logo", "desc"));
        ApiServer.route("/exhibition-product/detail", req -> {
            Map<String, Object> product = pick(found("exhibition_product", "id", req.str("product_id"), "产品不存在"), "id", "name", "content");
            product.put("content", SquareApi.abs(product.get("content")));
            return product;
        });
    }

    private static Map<String, Object> found(String table, String field, String value, String missing) throws ApiServer.Fail {
        Map<String, Object> row = Store.find(table, field, value);
        if (row == null) {
            throw new ApiServer.Fail(missing);
        }
        return row;
    }

    private static Map<String, Object> pick(Map<String, Object> row, String... fields) {
        Map<String, Object> out = new LinkedHashMap<>();
        for (String f : fields) {
            out.put(f, row.get(f));
        }
        return out;
    }

    /** A page in the {list: [...]} form of the legacy models. */
    private static Map<String, Object> list(List<Map<String, Object>> rows) {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("list", rows);
        return data;
    }

    /** Keeps an uploaded photo (table idcard_img {user_id, object_key, bytes}) and answers its key and url. */
    private static Map<String, Object> upload(ApiServer.Req req, String folder) throws ApiServer.Fail {
        byte[] bytes = req.files.get("upload_file");
        if (bytes == null || bytes.length == 0) {
            throw new ApiServer.Fail("请选择图片");
        }
        Map<String, Object> img = new LinkedHashMap<>();
        img.put("user_id", req.str("user_id"));
        img.put("object_key", folder + Store.newKey() + ".jpg");
        img.put("bytes", bytes);
        Store.insert("idcard_img", img);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("object_key", img.get("object_key"));
        data.put("url", imageUrl(img.get("object_key")));
        return data;
    }

    private static Map<String, Object> user(ApiServer.Req req) throws ApiServer.Fail {
        Map<String, Object> user = Store.find("user", "id", req.str("user_id"));
        if (user == null) {
            throw new ApiServer.Fail("用户不存在");
        }
        return user;
    }

    private static double balance(Map<String, Object> user) {
        Object m = user.get("money");
        return m == null || m.toString().isEmpty() ? 0 : Double.parseDouble(m.toString());
    }

    private static String money(double amount) {
        return String.format(Locale.ROOT, "%.2f", amount);
    }

    private static String now() {
        return LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
    }

    private static String imageUrl(Object objectKey) {
        return System.getProperty("api.base.url") + ApiServer.PREFIX + "/idcard-img?object_key=" + objectKey;
    }

    private static List<Map<String, Object>> newestFirst(ApiServer.Req req, List<Map<String, Object>> rows) {
        Collections.reverse(rows);
        return Store.page(rows, req.page(), req.limit(20));
    }

    private static List<String> ticker(String table, String what) {
        List<String> out = new ArrayList<>();
        List<Map<String, Object>> rows = new ArrayList<>(Store.table(table));
        Collections.reverse(rows);
        for (Map<String, Object> r : Store.page(rows, 1, 10)) {
            Map<String, Object> user = Store.find("user", "id", r.get("user_id"));
            if (user != null) {
                out.add(user.get("nickname") + what + r.get("money") + "元");
            }
        }
        return out;
    }

    private static Map<String, Object> ownContact(ApiServer.Req req) throws ApiServer.Fail {
        Map<String, Object> c = Store.find("vip_contact", "id", req.str("id"));
        if (c == null || !String.valueOf(c.get("user_id")).equals(req.str("user_id"))) {
            throw new ApiServer.Fail("会员不存在");
        }
        return c;
    }

    /** Checks the contact form and writes it into the row; photos not sent keep the ones held. */
    private static void fillContact(Map<String, Object> c, ApiServer.Req req) throws ApiServer.Fail {
        String name = req.str("truename");
        String idcard = req.str("idcard").toUpperCase(Locale.ROOT);
        if (name.isEmpty()) {
            throw new ApiServer.Fail("请输入姓名");
        }
        if (idcard.isEmpty()) {
            throw new ApiServer.Fail("请输入身份证号");
        }
        if (!validIdCard(idcard)) {
            throw new ApiServer.Fail("身份证号不正确");
        }
        if (!req.str("mobile").matches("1\\d{10}")) {
            throw new ApiServer.Fail("请输入正确的手机号");
        }
        if (Store.find("vip_contact_type", "id", req.str("vip_type_id")) == null) {
            throw new ApiServer.Fail("请选择会员类型");
        }
        c.put("truename", name);
        c.put("idcard", idcard);
        c.put("mobile", req.str("mobile"));
        c.put("vip_type_id", req.str("vip_type_id"));
        for (String img : new String[] {"idcard_img_1", "idcard_img_2"}) {
            String key = req.str(img);
            if (!key.isEmpty() && !key.equals("null")) {
                c.put(img, key);
            }
        }
    }

    private static Map<String, Object> contactView(Map<String, Object> c) {
        Map<String, Object> view = new LinkedHashMap<>(c);
        view.put("vip_type_name", Store.find("vip_contact_type", "id", c.get("vip_type_id")).get("name"));
        for (String img : new String[] {"idcard_img_1", "idcard_img_2"}) {
            view.put(img, c.get(img) == null ? "" : imageUrl(c.get(img)));
        }
        return view;
    }

    /** A resident ID number (GB 11643): 17 digits, a real birth date, and the check character. */
    static boolean validIdCard(String id) {
        if (!id.matches("\\d{17}[\\dX]")) {
            return false;
        }
        try {
            java.time.LocalDate.parse(id.substring(6, 14), DateTimeFormatter.BASIC_ISO_DATE);
        } catch (java.time.format.DateTimeParseException e) {
            return false;
        }
        int[] weights = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (id.charAt(i) - '0') * weights[i];
        }
        return "10X98765432".charAt(sum % 11) == id.charAt(17);
    }
}
