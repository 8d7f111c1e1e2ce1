/*
 * Plain data holders that Gson fills from the data part of server replies, with one static nested
 * class per reply shape. Most of them serve as the data type of a Model subclass. Every value,
 * including ids, counts, amounts and flags, is a String, so callers compare or parse text rather
 * than numbers. Each class, nested ones such as Count, LastMsg and the list rows included,
 * implements Serializable, so writing a parent into a Bundle or Intent extra does not fail on a
 * child. Paged replies wrap their rows in a nested class named list, and each parent has its own
 * separate list type.
 */
package com.syvefen.jiangtaigong.model;

import java.io.Serializable;
import java.util.List;

/**
 * 服务器应答里 data 的数据类（字段名即 JSON 的键）
 */
public class Define {

    /**
     * 关注/粉丝列表的一项（is_each_other：1 互相关注，2 单向）
     */
    public static class AttionList implements Serializable {
        public String user_id;
        public String nickname;
        public String avatar;
        public String is_each_other;
        public String is_follow;
    }

    /**
     * 提现记录
     */
    public static class BillRecords implements Serializable {
        public String bank_name;
        public String created_at;
        public String status;
        public String money;
    }

    /**
     * 黑名单的一项（id 为拉黑记录 id）
     */
    public static class BlockUser implements Serializable {
        /**
         * This is the record id. The class has no user id field, so nickname and jtg_no are the
         * only user identifiers it carries.
         */
        public String id;
        public String avatar;
        public String nickname;
        public String jtg_no;
    }

    /**
     * 城市
     */
    public static class CityDatas implements Serializable {
        public String id;
        public String name;
    }

    /**
     * 视频评论
     */
    public static class CommentsList implements Serializable {
        public String id;
        public String from_user_id;
        public String from_nickname;
        public String from_avatar;
        public String content;
        public String created_at;
    }

    /**
     * 粉丝/点赞/评论消息
     */
    public static class FansList implements Serializable {
        public String user_id;
        public String fans_id;
        public String from_user_id;
        public String nickname;
        public String avatar;
        public String msg;
        public String created_at;
    }

    /**
     * 邀请好友奖励记录
     */
    public static class InviteFriend implements Serializable {
        public String nickname;
        public String created_at;
        public String money;
    }

    /**
     * 职业
     */
    public static class JobLists implements Serializable {
        public String id;
        public String name;
    }

    /**
     * 可提现金额及提现档位
     */
    public static class MoneyNum implements Serializable {
        /**
         * The total amount, kept as text; parse it before any arithmetic.
         */
        public String money;
        /**
         * The element type list here resolves to MoneyNum.list below, not to any other nested list
         * class.
         */
        public List<list> list;

        /**
         * 可提现金额档位：显示名称与金额
         */
        public static class list implements Serializable {
            public String name;
            /**
             * The amount for this option is text, like every other value here.
             */
            public String value;
        }
    }

    /**
     * 消息中心各类未读数
     */
    public static class MsgNotices implements Serializable {
        /**
         * Notification extends Count, so this object carries both count and last_msg, while fans,
         * video_like and video_comment carry only count.
         */
        public Notification notification;
        public Count fans;
        public Count video_like;
        public Count video_comment;

        /**
         * 未读数
         */
        public static class Count implements Serializable {
            /**
             * The unread number, kept as a string; convert it before comparing or adding.
             */
            public String count;
        }

        /**
         * 通知未读数与最近一条通知（没有通知时 last_msg 为 null）
         */
        public static class Notification extends Count {
            /**
             * Gson also fills inherited fields, so a parsed Notification gets count from Count as
             * well as this field.
             */
            public LastMsg last_msg;
        }

        /**
         * Implements Serializable itself, so serialising a Notification does not fail on this
         * field.
         */
        public static class LastMsg implements Serializable {
            public String title;
            public String created_at;
        }
    }

    /**
     * 通知
     */
    public static class MsgNoticesList implements Serializable {
        public String id;
        public String title;
        public String content;
        public String created_at;
    }

    /**
     * 举报理由
     */
    public static class ReportUser implements Serializable {
        public String id;
        public String name;
    }

    /**
     * 搜索到的用户
     */
    public static class SearchUser implements Serializable {
        public String user_id;
        public String nickname;
        public String avatar;
        public String jtg_no;
        public String occupation_names;
        public String is_follow;
    }

    /**
     * 背景音乐
     */
    public static class SongList implements Serializable {
        public String id;
        public String name;
        public String cover;
        public String creator;
        public String time;
        public String url;
    }

    /**
     * 任务视频奖励记录
     */
    public static class TaskVideo implements Serializable {
        public String cover;
        public String created_at;
        public String money;
    }

    /**
     * 视频（is_like / is_follow：1 是，2 否）
     */
    public static class VideoList implements Serializable {
        /**
         * Used both as a list row, in VideoListModel, and as a single detail object, in
         * VideoDetailModel.
         */
        public String id;
        public String user_id;
        public String nickname;
        public String avatar;
        public String title;
        public String content;
        public String cover;
        public String url;
        public String created_at;
        public String distance;
        public String play_count;
        /**
         * The like, comment, share and play counters are strings. A displayed count has to be
         * parsed, changed and stored back as text.
         */
        public String like_count;
        public String comment_count;
        public String share_count;
        public String share_url;
        public String is_like;
        public String is_follow;
        public String goods_name;
        public String goods_url;

        /**
         * Accessor pairs cover only three counters and two flags. All other fields are read and
         * written directly, and both routes reach the same public field.
         */
        public String getLike_count() {
            return like_count;
        }

        public void setLike_count(String like_count) {
            this.like_count = like_count;
        }

        public String getComment_count() {
            return comment_count;
        }

        public void setComment_count(String comment_count) {
            this.comment_count = comment_count;
        }

        public String getShare_count() {
            return share_count;
        }

        public void setShare_count(String share_count) {
            this.share_count = share_count;
        }

        public String getIs_like() {
            return is_like;
        }

        public void setIs_like(String is_like) {
            this.is_like = is_like;
        }

        public String getIs_follow() {
            return is_follow;
        }

        public void setIs_follow(String is_follow) {
            this.is_follow = is_follow;
        }
    }

    /**
     * 会员种类
     */
    public static class VipTypeList implements Serializable {
        public String id;
        public String name;
        /**
         * The price is kept as text; parse it before any calculation.
         */
        public String show_price;
        public String desc;
    }

    /**
     * 课程分类
     */
    public static class courseClassly implements Serializable {
        /**
         * The element type list resolves to courseClassly.list, a class distinct from the other
         * nested list types despite the shared name.
         */
        public List<list> list;

        public static class list implements Serializable {
            public String id;
            public String name;
        }
    }

    /**
     * 课程评论分页
     */
    public static class courseCommentById implements Serializable {
        /**
         * Rows are courseCommentById.list; an empty page would arrive as an empty list, while a
         * missing key leaves this field null.
         */
        public List<list> list;

        /**
         * 课程评论（target_user_nickname 为 null 时不是回复）
         */
        public static class list implements Serializable {
            public String id;
            public String from_user_id;
            public String from_user_nickname;
            public String from_user_avatar;
            public String target_user_nickname;
            public String content;
            public String created_at;
        }
    }

    /**
     * 课程详情
     */
    public static class courseDetailsById implements Serializable {
        public String id;
        public String name;
        public String video;
        public String play_count;
    }

    /**
     * 某分类的课程分页
     */
    public static class courseListsbyId implements Serializable {
        /**
         * Rows are courseListsbyId.list, with fields different from the other list classes, so
         * rows are not interchangeable between parents.
         */
        public List<list> list;

        /**
         * 课程（doc 不为空时是文档课程）
         */
        public static class list implements Serializable {
            public String id;
            public String name;
            public String teacher;
            public String cover;
            public String video;
            public String doc;
            public String is_vip;
            public String play_count;
            public String created_at;
        }
    }

    /**
     * 用户信息
     */
    public static class getInfo implements Serializable {
        public String user_id;
        public String nickname;
        public String avatar;
        public String jtg_no;
        public String profile;
        public String city_name;
        public String occupation_names;
        public String is_vip;
        public String is_follow;
        /**
         * be_like_count, fans_count and follow_count are strings, so parse them before comparing
         * or doing arithmetic.
         */
        public String be_like_count;
        public String fans_count;
        public String follow_count;
        public String jim_username;
    }

    /**
     * 会员订单详情
     */
    public static class orderDetail implements Serializable {
        /**
         * Each part maps to its own JSON object; a part absent from the reply stays null after
         * parsing.
         */
        public OrderInfo order_info;
        public UnitInfo unit_info;
        /**
         * The field and its element class share the name insurance_info. Java keeps field and type
         * names apart, so both resolve.
         */
        public List<insurance_info> insurance_info;

        /**
         * 订单信息（pay_type：2 支付宝，其他微信）
         */
        public static class OrderInfo implements Serializable {
            public String final_pay;
            public String payed_at;
            public String out_trade_no;
            public String pay_type;
            public String get_insurance_remain_days;
        }

        /**
         * 团体会员的单位
         */
        public static class UnitInfo implements Serializable {
            public String name;
            public String code;
            public String address;
        }

        /**
         * 参保人（status：1 办理中，2 已办理）
         */
        public static class insurance_info implements Serializable {
            public String truename;
            public String idcard;
            public String mobile;
            public String vip_type_name;
            public String status;
            public String created_at;
        }
    }

    /**
     * 会员订单（type：2 个人会员，其他团体会员）
     */
    public static class orderVipList implements Serializable {
        public String id;
        public String type;
        public String pay_type;
        public String out_trade_no;
        public String payed_at;
        public String final_pay;
        public String is_get_insurance;
    }

    /**
     * 展会轮播
     */
    public static class showBanner implements Serializable {
        /**
         * Rows are showBanner.list, holding only an id and a cover string each.
         */
        public List<list> list;

        public static class list implements Serializable {
            public String id;
            public String cover;
        }
    }

    /**
     * 展会动态分页
     */
    public static class showDynamicList implements Serializable {
        public List<list> list;

        public static class list implements Serializable {
            public String id;
            public String title;
            public String desc;
            public String created_at;
        }
    }

    /**
     * 展会动态详情（content 为网页地址）
     */
    public static class showDynamictDetail implements Serializable {
        public String id;
        public String title;
        public String content;
    }

    /**
     * 参展单位分页
     */
    public static class showOffice implements Serializable {
        /**
         * Rows are showOffice.list, which lists id, name and logo, not the longer detail fields of
         * showOfficeDetail.
         */
        public List<list> list;

        public static class list implements Serializable {
            public String id;
            public String name;
            public String logo;
        }
    }

    /**
     * 参展单位详情
     */
    public static class showOfficeDetail implements Serializable {
        public String id;
        public String name;
        public String logo;
        public String desc;
    }

    /**
     * 参展单位的产品分页
     */
    public static class showOfficeProduct implements Serializable {
        public List<list> list;

        public static class list implements Serializable {
            public String id;
            public String name;
            public String desc;
            public String cover;
        }
    }

    /**
     * 产品详情（content 为网页地址）
     */
    public static class showOfficeProductDetail implements Serializable {
        public String id;
        public String name;
        public String content;
    }

    /**
     * 会员联系人（参保人）
     */
    public static class toVipContact implements Serializable {
        /**
         * Only the string fields below come from JSON. The isSelect flag starts false on every
         * newly parsed object and is serialised along with them.
         */
        public String id;
        public String truename;
        public String idcard;
        public String mobile;
        public String vip_type_id;
        public String vip_type_name;
        public String idcard_img_1;
        public String idcard_img_2;
        /**
         * 界面上的选中状态（服务器不返回）
         */
        public boolean isSelect;
    }

    /**
     * 会员购买说明：特权与说明
     */
    public static class vipExplain implements Serializable {
        /**
         * Each list holds display lines as plain strings, one string per line.
         */
        public List<String> privilege;
        public List<String> explain;
    }

    /**
     * 会员下单结果：支付宝 query，或微信支付参数
     */
    public static class vipPayInfo implements Serializable {
        /**
         * One class serves both payment forms named in the class note, and fields absent from a
         * given reply stay null after parsing.
         */
        public String order_id;
        public String query;
        public String partnerid;
        public String prepayid;
        public String noncestr;
        public String timestamp;
        public String sign;
    }
}
