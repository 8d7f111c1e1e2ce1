// Stand-in server, square (video feed, comments, reports, shop, exhibitions) area (part of the stand-in for the app's REST server).
package server;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.function.Function;
import java.util.function.Predicate;

import javax.imageio.ImageIO;

class SquareApi {
    static final String FILES = "/square-file/";

    static void register() {
        Store.seed("square.json");
        for (Map<String, Object> video : Store.table("video")) {
            Object author = video.remove("author");
            if (video.get("user_id") == null) {
                video.put("user_id", author(String.valueOf(author)).get("id"));
            }
        }
        files();
        videos();
        reports();
        shop();
        exhibitions();
    }

    /** The user of that nickname, made (as sign-up does) when the server has none. */
    static Map<String, Object> author(String nickname) {
        Map<String, Object> user = Store.find("user", "nickname", nickname);
        if (user == null) {
            user = AccountApi.newUser(nickname, "", "1", "");
            user.put("jim_username", "user-" + user.get("id"));
        }
        return user;
    }

    /** The small files the seed rows point at: a few bytes of MP4 header per video, a 2x3 PNG per image, a page of a product's name and description. */
    static void files() {
        for (String table : new String[]{"video", "mall_banner", "mall_goods", "exhibition", "exhibition_company", "exhibition_product"}) {
            for (Map<String, Object> row : Store.table(table)) {
                for (String field : new String[]{"url", "cover", "image_url", "logo", "content"}) {
                    String path = String.valueOf(row.get(field));
                    if (path.startsWith(ApiServer.PREFIX + FILES)) {
                        String name = path.substring(path.lastIndexOf('/') + 1);
                        byte[] bytes = name.endsWith(".mp4") ? mp4(name) : png(name.hashCode());
                        ApiServer.route(FILES + name, req -> name.endsWith(".html") ? AccountApi.page(String.valueOf(row.get("name")), String.valueOf(row.get("desc")))
                                : new ApiServer.Raw(name.endsWith(".mp4") ? "video/mp4" : "image/png", bytes));
                    }
                }
            }
        }
    }

    static byte[] mp4(String name) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] brand = "ftypisom\0\0\2\0isomiso2mp41".getBytes(StandardCharsets.ISO_8859_1);
        out.writeBytes(new byte[]{0, 0, 0, (byte) (brand.length + 4)});
        out.writeBytes(brand);
        byte[] free = name.getBytes(StandardCharsets.UTF_8);
        out.writeBytes(new byte[]{0, 0, 0, (byte) (free.length + 8)});
        out.writeBytes("free".getBytes(StandardCharsets.ISO_8859_1));
        out.writeBytes(free);
        return out.toByteArray();
    }

    static byte[] png(int rgb) {
        BufferedImage image = new BufferedImage(2, 3, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 2; x++) {
            for (int y = 0; y < 3; y++) {
                image.setRGB(x, y, rgb);
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", out);
        } catch (java.io.IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
        return out.toByteArray();
    }

    /** A server path as the full address the app loads. */
    static String abs(Object path) {
        String p = path == null ? "" : String.valueOf(path);
        return p.startsWith("/") ? System.getProperty("api.base.url") + p : p;
    }

    static boolean has(String table, String f1, Object v1, String f2, Object v2) {
        return !matching(table, f1, v1, f2, v2).isEmpty();
    }

    static List<Map<String, Object>> matching(String table, String f1, Object v1, String f2, Object v2) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> r : Store.where(table, f1, v1)) {
            if (String.valueOf(r.get(f2)).equals(String.valueOf(v2))) {
                out.add(r);
            }
        }
        return out;
    }

    static void remove(String table, Predicate<Map<String, Object>> which) {
        synchronized (Store.class) {
            Store.table(table).removeIf(which);
        }
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    static List<Map<String, Object>> newestFirst(List<Map<String, Object>> rows) {
        List<Map<String, Object>> out;
        synchronized (Store.class) {
            out = new ArrayList<>(rows);
        }
        java.util.Collections.reverse(out);
        return out;
    }

    static Map<String, Object> video(String id) throws ApiServer.Fail {
        Map<String, Object> video = Store.find("video", "id", id);
        if (video == null) {
            throw new ApiServer.Fail("视频不存在");
        }
        return video;
    }

    /** A video as the viewer sees it (Define.VideoList / WorkThingBean): author, counts, and is_like / is_follow 1 yes, 2 no. */
    static Map<String, Object> videoView(Map<String, Object> video, String viewerId) {
        Map<String, Object> view = new LinkedHashMap<>(video);
        Object id = video.get("id");
        Map<String, Object> author = Store.find("user", "id", video.get("user_id"));
        view.put("nickname", author == null ? "" : author.get("nickname"));
        view.put("avatar", author == null ? "" : abs(author.get("avatar")));
        view.put("cover", abs(video.get("cover")));
        view.put("url", abs(video.get("url")));
        view.put("share_url", abs(video.get("url")));
        view.put("goods_url", abs(video.get("goods_url")));
        view.put("like_count", Store.where("video_like", "video_id", id).size());
        view.put("comment_count", Store.where("video_comment", "video_id", id).size());
        view.put("share_count", video.get("share_count") == null ? 0 : video.get("share_count"));
        view.put("is_like", has("video_like", "user_id", viewerId, "video_id", id) ? "1" : "2");
        view.put("is_follow", has("fans_follow", "user_id", viewerId, "target_user_id", video.get("user_id")) ? "1" : "2");
        return view;
    }

    static void videos() {
        // The list: the user's own works (is_mine / is_target_mine), the works they like (is_like),
        // those of the users they follow (is_follow), a title search, or else the recommended
        // feed without the users they blocked; of one type if asked; newest first.
        ApiServer.route("/video", req -> {
            String userId = req.str("user_id");
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> v : newestFirst(Store.table("video"))) {
                Object owner = v.get("user_id");
                boolean keep;
                if (req.str("is_mine").equals("1") || req.str("is_target_mine").equals("1")) {
                    keep = String.valueOf(owner).equals(userId);
                } else if (req.str("is_like").equals("1")) {
                    keep = has("video_like", "user_id", userId, "video_id", v.get("id"));
                } else if (req.str("is_follow").equals("1")) {
                    keep = has("fans_follow", "user_id", userId, "target_user_id", owner);
                } else {
                    keep = !has("user_black", "user_id", userId, "target_user_id", owner);
                }
                if (keep && String.valueOf(v.get("title")).contains(req.str("title"))
                        && (req.str("type").isEmpty() || req.str("type").equals(String.valueOf(v.get("type"))))) {
                    rows.add(videoView(v, userId));
                }
            }
            if (req.str("is_nearby").equals("1")) {
                // nearest authors first, by the position each last reported; each row tells how far
                Function<Map<String, Object>, Double> from = HomeApi.kmFrom(req);
                Map<Object, Double> km = new HashMap<>();
                for (Map<String, Object> row : rows) {
                    Map<String, Object> author = Store.find("user", "id", row.get("user_id"));
                    km.put(row.get("id"), author == null ? Double.MAX_VALUE : from.apply(author));
                    if (km.get(row.get("id")) < Double.MAX_VALUE) {
                        row.put("distance", String.format(Locale.ROOT, "%.1fkm", km.get(row.get("id"))));
                    }
                }
                rows.sort(Comparator.comparing(r -> km.get(r.get("id"))));
            }
            return Store.page(rows, req.page(), req.limit(10));
        });
        ApiServer.route("/video/detail", req -> videoView(video(req.str("video_id")), req.str("user_id")));
        // is_cancel 2 likes, 1 takes the like back; the answer carries the new count.
        ApiServer.route("/video-like/write", req -> {
            String userId = req.str("user_id");
            Object videoId = video(req.str("video_id")).get("id");
            if (req.str("is_cancel").equals("2")) {
                if (!has("video_like", "user_id", userId, "video_id", videoId)) {
                    Map<String, Object> like = new LinkedHashMap<>();
                    like.put("user_id", userId);
                    like.put("video_id", videoId);
                    like.put("created_at", now());
                    Store.insert("video_like", like);
                }
            } else if (req.str("is_cancel").equals("1")) {
                remove("video_like", r -> String.valueOf(r.get("user_id")).equals(userId)
                        && String.valueOf(r.get("video_id")).equals(String.valueOf(videoId)));
            } else {
                throw new ApiServer.Fail("参数错误");
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("like_count", Store.where("video_like", "video_id", videoId).size());
            return data;
        });
        ApiServer.route("/video/inc-share-count", req -> {
            Map<String, Object> video = video(req.str("video_id"));
            synchronized (Store.class) {
                video.put("share_count", Long.parseLong(String.valueOf(video.get("share_count") == null ? 0 : video.get("share_count"))) + 1);
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("share_count", video.get("share_count"));
            return data;
        });
        ApiServer.route("/video-comment", req -> {
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> c : newestFirst(Store.where("video_comment", "video_id", req.str("video_id")))) {
                Map<String, Object> view = new LinkedHashMap<>(c);
                Map<String, Object> from = Store.find("user", "id", c.get("from_user_id"));
                Map<String, Object> target = Store.find("user", "id", c.get("target_user_id"));
                view.put("from_nickname", from == null ? "" : from.get("nickname"));
                view.put("from_avatar", from == null ? "" : abs(from.get("avatar")));
                view.put("target_nickname", target == null ? "" : target.get("nickname"));
                rows.add(view);
            }
            return Store.page(rows, req.page(), req.limit(10));
        });
        // target_user_id 0 comments on the video, an author's id replies to that author.
        ApiServer.route("/video-comment/write", req -> {
            Object videoId = video(req.str("video_id")).get("id");
            if (req.str("content").trim().isEmpty()) {
                throw new ApiServer.Fail("评论内容不能为空");
            }
            if (Store.find("user", "id", req.str("from_user_id")) == null) {
                throw new ApiServer.Fail("用户不存在");
            }
            Map<String, Object> comment = new LinkedHashMap<>();
            comment.put("video_id", videoId);
            comment.put("from_user_id", req.str("from_user_id"));
            comment.put("user_id", req.str("from_user_id"));
            comment.put("target_user_id", req.str("target_user_id").isEmpty() ? "0" : req.str("target_user_id"));
            comment.put("content", req.str("content"));
            comment.put("created_at", now());
            return Store.insert("video_comment", comment);
        });
        // Follow (is_cancel 2) or unfollow (1): fans_id follows follow_id.
        ApiServer.route("/fans-follow/write", req -> {
            String fans = req.str("fans_id");
            String follow = req.str("follow_id");
            if (Store.find("user", "id", follow) == null) {
                throw new ApiServer.Fail("用户不存在");
            }
            if (fans.equals(follow)) {
                throw new ApiServer.Fail("不能关注自己");
            }
            if (req.str("is_cancel").equals("2")) {
                if (!has("fans_follow", "user_id", fans, "target_user_id", follow)) {
                    Map<String, Object> row = new LinkedHashMap<>();
                    row.put("user_id", fans);
                    row.put("target_user_id", follow);
                    row.put("created_at", now());
                    Store.insert("fans_follow", row);
                }
            } else {
                remove("fans_follow", r -> String.valueOf(r.get("user_id")).equals(fans)
                        && String.valueOf(r.get("target_user_id")).equals(follow));
            }
            return new ArrayList<>();
        });
    }

    static void reports() {
        ApiServer.route("/video-tip-offs-reason", req -> Store.table("video_tip_offs_reason"));
        ApiServer.route("/user-tip-offs-reason", req -> Store.table("user_tip_offs_reason"));
        ApiServer.route("/video-tip-offs", req -> {
            video(req.str("video_id"));
            return report("video_tip_offs", req, "video_id");
        });
        ApiServer.route("/user-tip-offs", req -> {
            if (Store.find("user", "id", req.str("target_user_id")) == null) {
                throw new ApiServer.Fail("用户不存在");
            }
            return report("user_tip_offs", req, "target_user_id");
        });
        ApiServer.route("/user-black", req -> {
            String userId = req.str("user_id");
            String target = req.str("target_user_id");
            if (Store.find("user", "id", target) == null) {
                throw new ApiServer.Fail("用户不存在");
            }
            if (!has("user_black", "user_id", userId, "target_user_id", target)) {
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("user_id", userId);
                row.put("target_user_id", target);
                row.put("created_at", now());
                Store.insert("user_black", row);
            }
            return new ArrayList<>();
        });
    }

    static Object report(String table, ApiServer.Req req, String what) throws ApiServer.Fail {
        if (Store.find(table + "_reason", "id", req.str("tip_offs_reason_id")) == null) {
            throw new ApiServer.Fail("请选择举报原因");
        }
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("user_id", req.str("user_id"));
        row.put(what, req.str(what));
        row.put("tip_offs_reason_id", req.str("tip_offs_reason_id"));
        row.put("created_at", now());
        Store.insert(table, row);
        return new ArrayList<>();
    }

    static Map<String, Object> goodsView(Map<String, Object> goods) {
        Map<String, Object> view = new LinkedHashMap<>(goods);
        view.put("cover", abs(goods.get("cover")));
        return view;
    }

    static void shop() {
        ApiServer.route("/mall-banner", req -> {
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> b : Store.table("mall_banner")) {
                Map<String, Object> view = new LinkedHashMap<>(b);
                view.put("image_url", abs(b.get("image_url")));
                rows.add(view);
            }
            return rows;
        });
        ApiServer.route("/mall-goods-cate", req -> Store.table("mall_goods_cate"));
        ApiServer.route("/mall-goods", req -> {
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> g : Store.table("mall_goods")) {
                if (req.str("cate_id").isEmpty() || String.valueOf(g.get("cate_id")).equals(req.str("cate_id"))) {
                    rows.add(goodsView(g));
                }
            }
            return Store.page(rows, req.page(), req.limit(10));
        });
        ApiServer.route("/mall-goods/detail", req -> {
            Map<String, Object> goods = Store.find("mall_goods", "id", req.str("goods_id"));
            if (goods == null) {
                throw new ApiServer.Fail("商品不存在");
            }
            return goodsView(goods);
        });
        ApiServer.route("/user-receiver/default", req -> {
            Map<String, Object> address = null;
            for (Map<String, Object> a : Store.where("user_receiver", "user_id", req.str("user_id"))) {
                if (String.valueOf(a.get("is_default")).equals("1")) {
                    address = a;
                }
            }
            if (address == null) {
                throw new ApiServer.Fail("暂无默认地址");
            }
            return MineApi.addressView(address);
        });
        // The order is made unpaid (status 1 待付款); only a payment notice marks it paid.
        ApiServer.route("/mall-goods-order/submit", req -> {
            Map<String, Object> goods = Store.find("mall_goods", "id", req.str("goods_id"));
            if (goods == null) {
                throw new ApiServer.Fail("商品不存在");
            }
            List<Map<String, Object>> address = matching("user_receiver", "id", req.str("receiver_id"), "user_id", req.str("user_id"));
            if (address.isEmpty()) {
                throw new ApiServer.Fail("请选择收货地址");
            }
            int count = req.num("buy_count");
            if (count < 1 || count > 999) {
                throw new ApiServer.Fail("商品数量应为1至999");
            }
            String total = new java.math.BigDecimal(String.valueOf(goods.get("price")))
                    .multiply(java.math.BigDecimal.valueOf(count)).setScale(2).toPlainString();
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("buy_count", count);
            item.put("goods_snapshot", goodsView(goods));
            List<Object> items = new ArrayList<>();
            items.add(item);
            Map<String, Object> fields = new LinkedHashMap<>();
            fields.put("goods_id", goods.get("id"));
            fields.put("receiver_id", req.str("receiver_id"));
            fields.put("buy_count", count);
            fields.put("goods", items);
            return PayApi.submit(req, "goods", total, String.valueOf(goods.get("title")), fields);
        });
    }

    static Map<String, Object> pageOf(List<Map<String, Object>> rows, ApiServer.Req req, int limit) {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("total", rows.size());
        data.put("list", Store.page(rows, req.page(), req.limit(limit)));
        return data;
    }

    static void exhibitions() {
        ApiServer.route("/exhibition", req -> {
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> e : Store.table("exhibition")) {
                Map<String, Object> view = new LinkedHashMap<>(e);
                view.put("cover", abs(e.get("cover")));
                rows.add(view);
            }
            return pageOf(rows, req, 10);
        });
        ApiServer.route("/exhibition-bind-company", req -> {
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> bind : Store.where("exhibition_bind_company", "exhibition_id", req.str("exhibition_id"))) {
                Map<String, Object> company = new LinkedHashMap<>(Store.find("exhibition_company", "id", bind.get("company_id")));
                company.put("logo", abs(company.get("logo")));
                rows.add(company);
            }
            return pageOf(rows, req, 10);
        });
        ApiServer.route("/exhibition-product", req -> {
            Map<String, Object> company = Store.find("exhibition_company", "id", req.str("company_id"));
            if (company == null) {
                throw new ApiServer.Fail("企业不存在");
            }
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> p : Store.where("exhibition_product", "company_id", company.get("id"))) {
                Map<String, Object> view = new LinkedHashMap<>(p);
                view.put("cover", abs(p.get("cover")));
                view.put("company_name", company.get("name"));
                rows.add(view);
            }
            return pageOf(rows, req, 10);
        });
    }
}
