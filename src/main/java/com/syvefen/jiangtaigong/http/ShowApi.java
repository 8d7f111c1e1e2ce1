/*
 * Collects the server's base address and the relative paths of its version 3.0 API as static
 * strings, grouped by feature: account, video and course content, reports and blocking, payouts,
 * VIP orders and contacts, messages, exhibitions and reward records. Each path begins with
 * "/api/v3.0/". Paths ending in "?" expect a query string to follow them, and the rest are
 * complete as they stand.
 */
package com.syvefen.jiangtaigong.http;

/**
 * Every field here is static and none is final, so any code can reassign the base address or an
 * endpoint at run time, and all later readers see the new value.
 */
public class ShowApi {
    /**
     * Has no trailing slash because every path below starts with one; adding one would give a
     * doubled slash when the two are joined.
     */
    public static String API_BASE_URL = "https://api.example";

    /**
     * These account endpoints have no trailing "?", unlike the list and detail lookups further
     * down.
     */
    public static String LoginMobile = "/api/v3.0/user/login-by-mobile";
    public static String ThirdLoginUrl = "/api/v3.0/user/login-by-third";
    public static String MobileVcode = "/api/v3.0/mobile-vcode/send";
    public static String BindMobile = "/api/v3.0/user/bind-mobile";
    public static String UnBindMobile = "/api/v3.0/user/unbind-mobile";
    public static String PostFeedback = "/api/v3.0/feedback/write";
    public static String ChangeInfo = "/api/v3.0/user/change-base-info";
    public static String UpdatePhoto = "/api/v3.0/upload/user-avatar";
    public static String MangeFollow = "/api/v3.0/fans-follow/write";
    public static String videoPath = "/api/v3.0/upload/video";//上传视频
    public static String coverPath = "/api/v3.0/upload/video-cover";//上传封面
    public static String publish = "/api/v3.0/video/publish";//发布短视频
    public static String incShareCount = "/api/v3.0/video/inc-share-count";
    public static String VideoLike = "/api/v3.0/video-like/write";//点赞添加
    /**
     * A path ending in "?" takes its query parameters directly after it; appending "page=2" to
     * this one gives "/api/v3.0/video-comment?page=2".
     */
    public static String videoComments = "/api/v3.0/video-comment?";//视频评论列表
    /**
     * Comments for videos and for courses each have two endpoints on the same resource path: one
     * ending in "/write" with no "?", and one ending in "?".
     */
    public static String toComment = "/api/v3.0/video-comment/write";//发表评论或者回复
    public static String courseLists = "/api/v3.0/course?";//全部课程列表
    public static String courseClassly = "/api/v3.0/course-cate?";//课程分类
    public static String courseDetails = "/api/v3.0/course/detail?";//课程详情
    public static String courseVideoComment = "/api/v3.0/course-comment/write";//课程评论
    public static String courseGetComment = "/api/v3.0/course-comment?";//课程评论列表
    public static String SongList = "/api/v3.0/song?";//音频列表
    public static String VideoList = "/api/v3.0/video?";//视频列表
    public static String nameCardId = "/api/v3.0/user/real-name-auth";//实名认证
    /**
     * AttentionList and FansList both use the fans-follow resource, the second under "/msg", so
     * they are separate endpoints despite the shared segment.
     */
    public static String AttentionList = "/api/v3.0/fans-follow?";//关注列表
    public static String FansList = "/api/v3.0/msg/fans-follow?";//粉丝列表
    public static String CommentList = "/api/v3.0/msg/video-comment?";//评论
    public static String LikesList = "/api/v3.0/msg/video-like?";//点赞
    public static String GetUserInfo = "/api/v3.0/user?";//用户信息
    /**
     * Each report target has two paths: a "-reason" path that ends in "?" and a plain one without
     * it.
     */
    public static String reportUser = "/api/v3.0/user-tip-offs-reason?";//举报用户头部
    public static String reportUserPush = "/api/v3.0/user-tip-offs";//举报用户
    public static String reportVideo = "/api/v3.0/video-tip-offs-reason?";//举报视频头部
    public static String reportVideoPush = "/api/v3.0/video-tip-offs";//举报视频
    public static String blockUser = "/api/v3.0/user-black";//拉黑用户
    public static String blockUserList = "/api/v3.0/user-black-list?";//拉黑用户列表
    public static String relieveBlockUser = "/api/v3.0/user-remove-black";//移黑用户
    /**
     * videoDelete and refreshDetails both sit under the video resource; only refreshDetails takes
     * a query string.
     */
    public static String videoDelete = "/api/v3.0/video/delete";//删除视频
    public static String JobLists = "/api/v3.0/occupation?";//所属分类
    public static String UpdateIdCard = "/api/v3.0/upload/idcard-img";//上传身份证
    public static String uploadPhoto = "/api/v3.0/upload/business-license";//上传营业执照
    /**
     * The account-removal endpoint sits directly under "/api/v3.0" rather than under "/user" like
     * the other account paths.
     */
    public static String zhuxiaoLogin = "/api/v3.0/unregister";//注销
    public static String refreshDetails = "/api/v3.0/video/detail?";//刷新详情
    public static String searchUserList = "/api/v3.0/search-user?";//搜索用户列表

/************ 会员 ************/
    /**
     * 城市列表
     */
    public static String CityDatas = "/api/v3.0/city?";

    /**
     * 绑定支付宝

     */
    public static String alipaySign = "/api/v3.0/alipay/auth-code-get?";

    /**
     * 提现申请

     */
    public static String cashMoney = "/api/v3.0/get-cash/write";


/************ VIP ************/

    /**
     * VIP种类

     */
    public static String vipType = "/api/v3.0/vip/type?";

    /**
     * VIP购买说明

     */
    public static String vipBugExplain = "/api/v3.0/vip-buy-tip?";

    /**
     * 获得无忧福利

     */
    public static String getBXWeal = "/api/v3.0/vip/order/insurance/write";

    /**
     * 获取vip联系人

     */
    public static String getVipContacts = "/api/v3.0/vip/contacts?";


    /**
     * 添加联系人

     */
    public static String addVipContacts = "/api/v3.0/vip/contacts/add";

    /**
     * 更新联系人

     */
    public static String updateVipUser = "/api/v3.0/vip/contacts/edit";

    /**
     * 删除联系人

     */
    public static String deleteVipUser = "/api/v3.0/vip/contacts/delete";

    /**
     * 会员提交订单

     */
    public static String payInfo = "/api/v3.0/vip/order";

    /**
     * 买单 提交订单
     */
    public static String payInfoLearn = "/api/v3.0/train-learn-card-order/submit";

    /**
     * 获取key

     */
    public static String getKey = "/api/v3.0/sign/key";


    /**
     * 订单列表

     */
    public static String payOrderList = "/api/v3.0/vip/order/list?";
    /**
     * 订单详情

     */
    public static String orderDetail = "/api/v3.0/vip/order/detail?";
    /**
     * 消息通知

     */
    public static String msgNotices = "/api/v3.0/msg/unread?";
    /**
     * 消息列表

     */
    public static String msgNoticesList = "/api/v3.0/msg/notification?";


/**********************展会**********************/

    /**
     * 展会banner
     */
    public static String showBannerLists = "/api/v3.0/exhibition?";

    /**
     * 展会banner关联动态列表
     */
    public static String showDynamicList = "/api/v3.0/exhibition-news?";
    /**
     * 展会banner关联动态详情
     */
    public static String showDynamicDetail = "/api/v3.0/exhibition-news/detail?";

    /**
     * 展会banner关联企业列表
     */
    public static String showOffice = "/api/v3.0/exhibition-bind-company?";
    /**
     * 展会banner关联企业详情
     */
    public static String showOfficeDetail = "/api/v3.0/exhibition-company/detail?";


    /**
     * 展会banner关联企业的产品列表
     */
    public static String showOfficeProduct = "/api/v3.0/exhibition-product?";
    /**
     * 展会banner关联企业的产品详情
     */
    public static String showOfficeProductDetail = "/api/v3.0/exhibition-product/detail?";

    /**
     * 邀请好友交易比例
     */
    public static String inviteFriendFilpper = "/api/v3.0/user-tg-reward-info?";

    /**
     * 邀请好友交易列表

     */
    public static String inviteFriendList = "/api/v3.0/user-tg-record?";

    /**
     * 任务好友交易比例

     */
    public static String taskvideoFilpper = "/api/v3.0/video-reward-info?";

    /**
     * 任务列表

     */
    public static String taskVideoList = "/api/v3.0/video-reward-record?";


    /**
     * 提现交易记录

     */
    public static String billRecords = "/api/v3.0/get-cash/record?";

    /**
     * 现金提现

     */
    public static String cashMoneyNum = "/api/v3.0/get-cash/money?";

}
