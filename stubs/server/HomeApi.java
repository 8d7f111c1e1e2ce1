// Stand-in server, home (artisans, needs, occupations) area (part of the stand-in for the app's REST server).
// Artisans are users whose profile names occupations (user.occupation_ids); needs are rows of
// artisan_needs. Payments are the pay area's orders (table order, kinds see / hot / expedite): only
// a payment notice (sent by the tests alone) marks one paid (status "2"); a publish consumes one
// paid order by writing its needs_id.
package server;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

class HomeApi {
    static final int PAGE_SIZE = 10;
    /** Artisan details a user may open for free; each share adds SHARE_VIEWS, each paid order PAID_VIEWS. */
    static final int FREE_VIEWS = 3;
    static final int SHARE_VIEWS = 1;
    static final int PAID_VIEWS = 10;
    static final long PUBLISH_INTERVAL_MS = 30_000;

    static void register() {
        Store.seed("home.json");
        ApiServer.route("/occupation", req -> Store.table("occupation"));
        ApiServer.route("/find-artisan/search-hot-keywords", req -> {
            List<Map<String, Object>> rows = new ArrayList<>(Store.table("search_keyword"));
            rows.sort(Comparator.comparing((Map<String, Object> r) -> num(r.get("count"))).reversed());
            List<String> keys = new ArrayList<>();
            for (Map<String, Object> r : Store.page(rows, 1, PAGE_SIZE)) {
                keys.add(String.valueOf(r.get("keyword")));
            }
            return keys;
        });

        ApiServer.route("/find-artisan/recommend", req -> artisans(req, Comparator
                .comparing((Map<String, Object> r) -> num(r.get("is_recommend"))).reversed()
                .thenComparing(r -> String.valueOf(r.get("created_at")), Comparator.reverseOrder())));
        ApiServer.route("/find-artisan/newest", req -> artisans(req,
                Comparator.comparing((Map<String, Object> r) -> String.valueOf(r.get("created_at"))).reversed()));
        ApiServer.route("/find-artisan/nearby", req -> artisans(req, byDistance(req)));
        ApiServer.route("/find-artisan/detail", HomeApi::artisanDetail);
        ApiServer.route("/find-artisan-share/inc-fa-chances", req -> {
            user(req.str("user_id"));
            Map<String, Object> share = new LinkedHashMap<>();
            share.put("user_id", req.str("user_id"));
            share.put("created_at", now());
            Store.insert("find_artisan_share", share);
            return null;
        });

        ApiServer.route("/artisan-needs/recommend", req -> needs(req, Comparator
                .comparing((Map<String, Object> r) -> num(r.get("is_expedited")) == 1 ? 1 : 0).reversed()
                .thenComparing(r -> -num(r.get("is_recommend")))
                .thenComparing(r -> String.valueOf(r.get("refreshed_at")), Comparator.reverseOrder())));
        ApiServer.route("/artisan-needs/newest", req -> needs(req,
                Comparator.comparing((Map<String, Object> r) -> String.valueOf(r.get("created_at"))).reversed()));
        ApiServer.route("/artisan-needs/nearby", req -> needs(req, byDistance(req)));
        ApiServer.route("/artisan-needs/detail", req -> {
            Map<String, Object> need = Store.find("artisan_needs", "id", req.str("needs_id"));
            if (need == null) {
                throw new ApiServer.Fail("招工信息不存在");
            }
            synchronized (Store.class) {
                need.put("view_count", num(need.get("view_count")) + 1);
            }
            return needView(need, req.str("user_id"));
        });
        ApiServer.route("/artisan-needs/publish", HomeApi::publish);

        ApiServer.route("/user-collect-artisan-needs/collect", req -> {
            user(req.str("user_id"));
            if (Store.find("artisan_needs", "id", req.str("needs_id")) == null) {
                throw new ApiServer.Fail("招工信息不存在");
            }
            if (collected(req.str("user_id"), req.str("needs_id"))) {
                throw new ApiServer.Fail("已收藏");
            }
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("user_id", req.str("user_id"));
            row.put("needs_id", req.str("needs_id"));
            row.put("created_at", now());
            Store.insert("user_collect_artisan_needs", row);
            return null;
        });
        ApiServer.route("/user-collect-artisan-needs/cancel", req -> {
            if (!collected(req.str("user_id"), req.str("needs_id"))) {
                throw new ApiServer.Fail("未收藏");
            }
            synchronized (Store.class) {
                Store.table("user_collect_artisan_needs").removeIf(r -> same(r.get("user_id"), req.str("user_id"))
                        && same(r.get("needs_id"), req.str("needs_id")));
            }
            return null;
        });
    }

    // ---- artisans ----

    private static List<Map<String, Object>> artisans(ApiServer.Req req, Comparator<Map<String, Object>> order) {
        countKeyword(req.str("keywords"));
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> user : new ArrayList<>(Store.table("user"))) {
            if (!text(user.get("occupation_ids")).isEmpty() && matches(req, user, "nickname", "profile", "occupation_names")) {
                rows.add(user);
            }
        }
        rows.sort(order);
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> user : Store.page(rows, req.page(), req.limit(PAGE_SIZE))) {
            out.add(artisanView(user));
        }
        return out;
    }

    private static Map<String, Object> artisanView(Map<String, Object> user) {
        Map<String, Object> view = new LinkedHashMap<>();
        for (String k : Arrays.asList("nickname", "profile", "jtg_no", "avatar", "city_id", "occupation_ids",
                "min_except_salary", "max_except_salary", "free_date_start", "free_date_end", "address_name",
                "lat", "lng", "city_name", "occupation_names", "created_at")) {
            view.put(k, user.get(k));
        }
        view.put("user_id", user.get("id"));
        return view;
    }

    /**
     * An artisan's details, counted against the viewer's allowance: each artisan counts once, one's
     * own profile never; past the allowance the answer is code 1000.
     */
    private static Object artisanDetail(ApiServer.Req req) throws ApiServer.Fail {
        Map<String, Object> artisan = Store.find("user", "id", req.str("artisan_user_id"));
        if (artisan == null || text(artisan.get("occupation_ids")).isEmpty()) {
            throw new ApiServer.Fail("工匠不存在");
        }
        String viewer = req.str("user_id");
        user(viewer);
        synchronized (Store.class) {
            boolean seen = same(artisan.get("id"), viewer);
            List<Map<String, Object>> views = Store.where("find_artisan_view", "user_id", viewer);
            for (Map<String, Object> v : views) {
                seen |= same(v.get("artisan_user_id"), artisan.get("id"));
            }
            if (!seen) {
                int allowance = FREE_VIEWS + SHARE_VIEWS * Store.where("find_artisan_share", "user_id", viewer).size()
                        + PAID_VIEWS * paid("see", viewer).size();
                if (views.size() >= allowance) {
                    throw new ApiServer.Fail(0, 1000, "查看次数已达上限");
                }
                Map<String, Object> v = new LinkedHashMap<>();
                v.put("user_id", viewer);
                v.put("artisan_user_id", artisan.get("id"));
                v.put("created_at", now());
                Store.insert("find_artisan_view", v);
            }
        }
        return artisanView(artisan);
    }

    // ---- needs ----

    private static List<Map<String, Object>> needs(ApiServer.Req req, Comparator<Map<String, Object>> order) {
        countKeyword(req.str("keywords"));
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> need : new ArrayList<>(Store.table("artisan_needs"))) {
            if (num(need.get("is_show")) == 1 && matches(req, need, "title", "content", "address_name")) {
                rows.add(need);
            }
        }
        rows.sort(order);
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> need : Store.page(rows, req.page(), req.limit(PAGE_SIZE))) {
            out.add(needView(need, req.str("user_id")));
        }
        return out;
    }

    private static Map<String, Object> needView(Map<String, Object> need, String viewerId) {
        Map<String, Object> view = new LinkedHashMap<>(need);
        view.put("needs_id", need.get("id"));
        Map<String, Object> poster = Store.find("user", "id", need.get("user_id"));
        view.put("nickname", poster == null ? "" : poster.get("nickname"));
        view.put("avatar", poster == null ? "" : poster.get("avatar"));
        view.put("city_name", cityName(need.get("city_id")));
        view.put("occupation_names", occupationNames(text(need.get("occupation_ids"))));
        boolean mine = same(need.get("user_id"), viewerId);
        view.put("show_view_record", mine);
        view.put("today_is_refreshed", text(need.get("refreshed_at")).startsWith(now().substring(0, 10)));
        view.put("is_collected", collected(viewerId, text(need.get("id"))));
        return view;
    }

    /**
     * Publishing a need: at most one per user every 30 s (code 1002); a hot occupation needs a paid
     * hot-occupation order (code 1001), an urgent need a paid expedite order (code 1000); each
     * publish uses up the orders it needed.
     */
    private static Object publish(ApiServer.Req req) throws ApiServer.Fail {
        Map<String, Object> poster = user(req.str("user_id"));
        for (String field : Arrays.asList("title", "occupation_ids", "city_id", "mobile", "content")) {
            if (blank(req.str(field))) {
                throw new ApiServer.Fail("缺少参数" + field);
            }
        }
        synchronized (Store.class) {
            long last = 0;
            for (Map<String, Object> need : Store.where("artisan_needs", "user_id", poster.get("id"))) {
                last = Math.max(last, time(text(need.get("created_at"))));
            }
            if (System.currentTimeMillis() - last < PUBLISH_INTERVAL_MS) {
                throw new ApiServer.Fail(0, 1002, "两次发布间隔小于30秒");
            }
            boolean hot = false;
            for (String id : req.str("occupation_ids").split(",")) {
                Map<String, Object> son = occupation(id.trim());
                hot |= son != null && num(son.get("is_hot")) == 1;
            }
            List<Map<String, Object>> hotOrders = paid("hot", req.str("user_id"));
            if (hot && hotOrders.isEmpty()) {
                throw new ApiServer.Fail(0, 1001, "热门匠种发布需支付");
            }
            boolean urgent = "1".equals(req.str("is_expedited"));
            List<Map<String, Object>> urgentOrders = paid("expedite", req.str("user_id"));
            if (urgent && urgentOrders.isEmpty()) {
                throw new ApiServer.Fail(0, 1000, "加急发布需支付");
            }
            Map<String, Object> need = new LinkedHashMap<>();
            need.put("user_id", poster.get("id"));
            for (String k : Arrays.asList("title", "city_id", "address_name", "address_detail", "lat", "lng",
                    "occupation_ids", "mobile", "work_time_start", "work_time_end", "min_salary", "max_salary",
                    "salary_unit", "content")) {
                need.put(k, blank(req.str(k)) ? "" : req.str(k));
            }
            // Work dates are kept as yyyy.MM.dd, the form the cards read.
            need.put("work_time_start", need.get("work_time_start").toString().replace('-', '.'));
            need.put("work_time_end", need.get("work_time_end").toString().replace('-', '.'));
            need.put("is_expedited", urgent ? 1 : 2);
            need.put("is_recommend", 0);
            need.put("is_show", 1);
            need.put("view_count", 0);
            need.put("created_at", now());
            need.put("refreshed_at", now());
            Store.insert("artisan_needs", need);
            if (hot) {
                hotOrders.get(0).put("needs_id", need.get("id"));
            }
            if (urgent) {
                urgentOrders.get(0).put("needs_id", need.get("id"));
            }
        }
        return new ArrayList<>();
    }

    // ---- shared rules ----

    /** Filters of every list: occupation ids (any in common), city, keyword in the given fields. */
    private static boolean matches(ApiServer.Req req, Map<String, Object> row, String... fields) {
        String occupations = req.str("occupation_ids");
        if (!blank(occupations)) {
            List<String> have = Arrays.asList(text(row.get("occupation_ids")).split(","));
            boolean any = false;
            for (String id : occupations.split(",")) {
                any |= have.contains(id.trim());
            }
            if (!any) {
                return false;
            }
        }
        String city = req.str("city_id");
        if (!blank(city) && !"0".equals(city) && !same(row.get("city_id"), city)) {
            return false;
        }
        String key = req.str("keywords").trim();
        if (blank(key)) {
            return true;
        }
        for (String f : fields) {
            if (text(row.get(f)).contains(key)) {
                return true;
            }
        }
        return text(occupationNames(text(row.get("occupation_ids")))).contains(key);
    }

    private static Comparator<Map<String, Object>> byDistance(ApiServer.Req req) throws ApiServer.Fail {
        if (blank(req.str("lat")) || blank(req.str("lng"))) {
            throw new ApiServer.Fail("请先定位");
        }
        return Comparator.comparing(kmFrom(req));
    }

    /** How far a row's lat / lng is from the request's, in km; a row without a position is farthest. */
    static Function<Map<String, Object>, Double> kmFrom(ApiServer.Req req) {
        return r -> {
            try {
                return distanceKm(Double.parseDouble(req.str("lat")), Double.parseDouble(req.str("lng")),
                        Double.parseDouble(text(r.get("lat"))), Double.parseDouble(text(r.get("lng"))));
            } catch (NumberFormatException e) {
                return Double.MAX_VALUE;
            }
        };
    }

    static double distanceKm(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(Math.toRadians(lat1))
                * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 6371 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    private static void countKeyword(String keyword) {
        if (blank(keyword)) {
            return;
        }
        synchronized (Store.class) {
            Map<String, Object> row = Store.find("search_keyword", "keyword", keyword.trim());
            if (row == null) {
                row = new LinkedHashMap<>();
                row.put("keyword", keyword.trim());
                row.put("count", 0);
                Store.insert("search_keyword", row);
            }
            row.put("count", num(row.get("count")) + 1);
        }
    }

    /** The user's paid orders of a kind not yet used by a publish. */
    private static List<Map<String, Object>> paid(String kind, String userId) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> order : Store.where("order", "user_id", userId)) {
            if (kind.equals(order.get("kind")) && "2".equals(text(order.get("status"))) && blank(text(order.get("needs_id")))) {
                out.add(order);
            }
        }
        return out;
    }

    private static boolean collected(String userId, String needsId) {
        for (Map<String, Object> r : Store.where("user_collect_artisan_needs", "user_id", userId)) {
            if (same(r.get("needs_id"), needsId)) {
                return true;
            }
        }
        return false;
    }

    private static Map<String, Object> user(String id) throws ApiServer.Fail {
        Map<String, Object> user = Store.find("user", "id", id);
        if (user == null) {
            throw new ApiServer.Fail("用户不存在");
        }
        return user;
    }

    private static Map<String, Object> occupation(String id) {
        for (Map<String, Object> group : Store.table("occupation")) {
            for (Object son : (List<?>) group.get("son")) {
                if (same(((Map<?, ?>) son).get("id"), id)) {
                    @SuppressWarnings("unchecked")
                    Map<String, Object> s = (Map<String, Object>) son;
                    return s;
                }
            }
        }
        return null;
    }

    private static String occupationNames(String ids) {
        StringBuilder names = new StringBuilder();
        for (String id : ids.split(",")) {
            Map<String, Object> son = occupation(id.trim());
            if (son != null) {
                names.append(names.length() == 0 ? "" : ",").append(son.get("name"));
            }
        }
        return names.toString();
    }

    /** The name of a city (or district) of the city table, by id. */
    private static String cityName(Object id) {
        for (Map<String, Object> province : Store.table("city")) {
            String name = cityName((List<?>) province.get("son"), id);
            if (name != null) {
                return name;
            }
        }
        return "";
    }

    private static String cityName(List<?> sons, Object id) {
        if (sons == null) {
            return null;
        }
        for (Object o : sons) {
            Map<?, ?> son = (Map<?, ?>) o;
            if (same(son.get("id"), id)) {
                return text(son.get("name"));
            }
            String name = cityName((List<?>) son.get("son"), id);
            if (name != null) {
                return name;
            }
        }
        return null;
    }

    private static boolean same(Object a, Object b) {
        return text(a).equals(text(b));
    }

    /** A value as text; whole numbers (Gson reads seed numbers as long or double) without ".0". */
    private static String text(Object v) {
        if (v == null) {
            return "";
        }
        if (v instanceof Double && (Double) v == Math.rint((Double) v)) {
            return String.valueOf(((Double) v).longValue());
        }
        return String.valueOf(v);
    }

    private static boolean blank(String s) {
        return s == null || s.trim().isEmpty() || "null".equals(s);
    }

    private static long num(Object v) {
        try {
            return (long) Double.parseDouble(text(v));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    private static long time(String s) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(s).getTime();
        } catch (Exception e) {
            return 0;
        }
    }
}
