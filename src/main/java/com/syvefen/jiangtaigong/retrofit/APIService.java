package com.syvefen.jiangtaigong.retrofit;

import com.syvefen.jiangtaigong.bean.LearnCardBean;
import com.syvefen.jiangtaigong.retrofit.response.AddressBean;
import com.syvefen.jiangtaigong.retrofit.response.ArtTypeBean;
import com.syvefen.jiangtaigong.retrofit.response.BannerBean;
import com.syvefen.jiangtaigong.retrofit.response.BaseBean;
import com.syvefen.jiangtaigong.retrofit.response.CityBean;
import com.syvefen.jiangtaigong.retrofit.response.ComAllBean;
import com.syvefen.jiangtaigong.retrofit.response.CommentAllBean;
import com.syvefen.jiangtaigong.retrofit.response.CourseAllBean;
import com.syvefen.jiangtaigong.retrofit.response.CourseAllClassBean;
import com.syvefen.jiangtaigong.retrofit.response.FansBean;
import com.syvefen.jiangtaigong.retrofit.response.GoodsBean;
import com.syvefen.jiangtaigong.retrofit.response.HaveArtisanBean;
import com.syvefen.jiangtaigong.retrofit.response.ImageBean;
import com.syvefen.jiangtaigong.retrofit.response.ListBean;
import com.syvefen.jiangtaigong.retrofit.response.MeetAllBean;
import com.syvefen.jiangtaigong.retrofit.response.MeetProAllBean;
import com.syvefen.jiangtaigong.retrofit.response.MessageCenterBean;
import com.syvefen.jiangtaigong.retrofit.response.MessageFanBean;
import com.syvefen.jiangtaigong.retrofit.response.MessageLikeBean;
import com.syvefen.jiangtaigong.retrofit.response.NeedArtisanBean;
import com.syvefen.jiangtaigong.retrofit.response.NoticeBean;
import com.syvefen.jiangtaigong.retrofit.response.NullBean;
import com.syvefen.jiangtaigong.retrofit.response.OrderBean;
import com.syvefen.jiangtaigong.retrofit.response.OrderResultBean;
import com.syvefen.jiangtaigong.retrofit.response.ProblemAllBean;
import com.syvefen.jiangtaigong.retrofit.response.TeacherBean;
import com.syvefen.jiangtaigong.retrofit.response.TeamBean;
import com.syvefen.jiangtaigong.retrofit.response.TrainClassBean;
import com.syvefen.jiangtaigong.retrofit.response.UserBean;
import com.syvefen.jiangtaigong.retrofit.response.WorkThingBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.http.Streaming;

/**
 * 业务的操作请求
 */


public interface APIService {

    /*-------------公共类-------------*/

    /**
     * 上传证件照片
     *
     * @param file    拍照照片
     * @param user_id 用户id
     * @return image_url:图片地址
     */
    @POST("/api/v3.0/upload/idcard-img")
    @Multipart
    Call<BaseBean<ImageBean>> uploadIdCard(@Part MultipartBody.Part file,
                                           @Query("user_id") String user_id);

    /**
     * 上传营业执照
     *
     * @param file    拍照照片
     * @param user_id 用户id
     * @return image_url:图片地址
     */
    @POST("/api/v3.0/upload/business-license")
    @Multipart
    Call<BaseBean<ImageBean>> uploadComCard(@Part MultipartBody.Part file,
                                            @Query("user_id") String user_id);


    /*--------------首页模块--------------*/

    /**
     * 获取所有城市列表
     *
     * @return List<CityBean>
     */
    @GET("/api/v3.0/city")
    Call<BaseBean<ArrayList<CityBean>>> getCityList();

    /**
     * 获取所有工种列表
     *
     * @return List<ArtTypeBean>
     */
    @GET("/api/v3.0/occupation")
    Call<BaseBean<ArrayList<ArtTypeBean>>> getArtTypeList();

    /**
     * 获取找工匠热门搜索关键字
     *
     * @return List<String>
     */
    @GET("/api/v3.0/find-artisan/search-hot-keywords")
    Call<BaseBean<List<String>>> getArtisanKeys();

    /**
     * 获取找工匠列表(已有工匠)
     * 获取最新工匠
     *
     * @param page            int:页码
     * @param city_id         String:城市
     * @param occupation_ids  String:一级工种
     * @param keywords        String:关键字
     * @return List<HaveArtisanBean>
     */
    @GET("/api/v3.0/find-artisan/newest")
    Call<BaseBean<List<HaveArtisanBean>>> getHaveArtisanListNew(@Query("page") String page,
                                                                @Query("city_id") String city_id,
                                                                @Query("occupation_ids") String occupation_ids,
                                                                @Query("keywords") String keywords);

    /**
     * 获取找工匠列表(已有工匠)
     * 获取精选工匠
     *
     * @param page            int:页码
     * @param city_id         String:城市
     * @param occupation_ids  String:一级工种
     * @param keywords        String:关键字
     * @return List<HaveArtisanBean>
     */
    @GET("/api/v3.0/find-artisan/recommend")
    Call<BaseBean<List<HaveArtisanBean>>> getHaveArtisanListRecommend(@Query("page") String page,
                                                                      @Query("city_id") String city_id,
                                                                      @Query("occupation_ids") String occupation_ids,
                                                                      @Query("keywords") String keywords);

    /**
     * 获取找工匠列表(已有工匠)
     * 获取附近工匠
     *
     * @param page            int:页码
     * @param lat             String:纬度
     * @param lng             String:经度
     * @param occupation_ids  String:一级工种
     * @param keywords        String:关键字
     * @return List<HaveArtisanBean>
     */
    @GET("/api/v3.0/find-artisan/nearby")
    Call<BaseBean<List<HaveArtisanBean>>> getHaveArtisanListNear(@Query("page") String page,
                                                                 @Query("lat") String lat,
                                                                 @Query("lng") String lng,
                                                                 @Query("occupation_ids") String occupation_ids,
                                                                 @Query("keywords") String keywords);

    /**
     * 获取找工匠详情(已有工匠)
     *
     * @param artisan_user_id String:工匠用户id
     * @param user_id         String:雇主用户id
     * @return HaveArtisanBean
     */
    @GET("/api/v3.0/find-artisan/detail")
    Call<BaseBean<HaveArtisanBean>> getHaveArtisanDetails(@Query("artisan_user_id") String artisan_user_id,
                                                          @Query("user_id") String user_id);

    /**
     * 发布工匠需求
     *
     * @param user_id           String:工匠用户id
     * @param title             String:标题
     * @param city_id           String:所选城市id
     * @param address_name      String:门店位置名称
     * @param address_detail    String:详细位置
     * @param lat               String:门店纬度
     * @param lng               String:门店经度
     * @param occupation_ids    String:工匠id
     * @param mobile            String:联系人手机号
     * @param work_time_start   String:开始日期(2020-04)
     * @param work_time_end     String:结束日期(2020-05)
     * @param min_salary        String:最低期望工资
     * @param max_salary        String:最高期望工资
     * @param salary_unit       String:期望工资单位:day天,hour时,month月,meter米,square平方,id个,set套
     * @param is_expedited      String:是否加急 1是 2否
     * @param content           String:工作内容
     */
    @POST("/api/v3.0/artisan-needs/publish")
    Call<BaseBean<List<NullBean>>> postNeedArtisan(@Query("user_id") String user_id,
                                                   @Query("title") String title,
                                                   @Query("city_id") String city_id,
                                                   @Query("address_name") String address_name,
                                                   @Query("address_detail") String address_detail,
                                                   @Query("lat") String lat,
                                                   @Query("lng") String lng,
                                                   @Query("occupation_ids") String occupation_ids,
                                                   @Query("mobile") String mobile,
                                                   @Query("work_time_start") String work_time_start,
                                                   @Query("work_time_end") String work_time_end,
                                                   @Query("min_salary") String min_salary,
                                                   @Query("max_salary") String max_salary,
                                                   @Query("salary_unit") String salary_unit,
                                                   @Query("is_expedited") String is_expedited,
                                                   @Query("content") String content);

    /**
     * 获取找工匠页商家需发布列表
     * 获取精选工匠
     *
     * @param page            int:页码
     * @param city_id         String:城市
     * @param occupation_ids  String:一级工种
     * @param keywords        String:关键字
     * @return List<NeedArtisanBean>
     */
    @GET("/api/v3.0/artisan-needs/recommend")
    Call<BaseBean<List<NeedArtisanBean>>> getFindArtisanListRecommend(@Query("page") String page,
                                                                      @Query("city_id") String city_id,
                                                                      @Query("occupation_ids") String occupation_ids,
                                                                      @Query("keywords") String keywords);

    /**
     * 获取找工匠页商家需发布列表
     * 获取最新工匠
     *
     * @param page            int:页码
     * @param city_id         String:城市
     * @param occupation_ids  String:一级工种
     * @param keywords        String:关键字
     * @return List<NeedArtisanBean>
     */
    @GET("/api/v3.0/artisan-needs/newest")
    Call<BaseBean<List<NeedArtisanBean>>> getFindArtisanListNew(@Query("page") String page,
                                                                      @Query("city_id") String city_id,
                                                                      @Query("occupation_ids") String occupation_ids,
                                                                      @Query("keywords") String keywords);

    /**
     * 获取找工匠页商家需发布列表
     * 获取附近工匠
     *
     * @param page            int:页码
     * @param lat             String:纬度
     * @param lng             String:经度
     * @param occupation_ids  String:一级工种
     * @param keywords        String:关键字
     * @return List<NeedArtisanBean>
     */
    @GET("/api/v3.0/artisan-needs/nearby")
    Call<BaseBean<List<NeedArtisanBean>>> getFindArtisanListNear(@Query("page") String page,
                                                                 @Query("lat") String lat,
                                                                 @Query("lng") String lng,
                                                                 @Query("occupation_ids") String occupation_ids,
                                                                 @Query("keywords") String keywords);

    /**
     * 查看招工信息
     *
     * @param user_id   String:用户id
     * @param needs_id  String:需求id
     * @return NeedArtisanBean
     */
    @GET("/api/v3.0/artisan-needs/detail")
    Call<BaseBean<NeedArtisanBean>> getFindArtisanDetail(@Query("user_id") String user_id,
                                                          @Query("needs_id") String needs_id);

    /**
     * 收藏招工信息
     *
     * @param user_id   String:用户id
     * @param needs_id  String:需求id
     */
    @POST("/api/v3.0/user-collect-artisan-needs/collect")
    Call<BaseBean> postNeedsCollect(@Query("user_id") String user_id,
                                    @Query("needs_id") String needs_id);

    /**
     * 取消收藏招工信息
     *
     * @param user_id   String:用户id
     * @param needs_id  String:需求id
     */
    @POST("/api/v3.0/user-collect-artisan-needs/cancel")
    Call<BaseBean> postNeedsUnCollect(@Query("user_id") String user_id,
                                    @Query("needs_id") String needs_id);

    /**
     * 招工信息增加分享次数
     *
     * @param user_id   String:用户id
     */
    @POST("/api/v3.0/find-artisan-share/inc-fa-chances")
    Call<BaseBean> postArtisanShare(@Query("user_id") String user_id);

    /*--------------发现-商家-----------*/

    /**
     * 获取展会列表
     *
     * @param page            int:页码
     * @param limit           每页条数
     * @return MeetAllBean
     */
    @GET("/api/v3.0/exhibition")
    Call<BaseBean<MeetAllBean>> getMeetList(@Query("page") String page,
                                            @Query("limit") String limit);

    /**
     * 展会获取参展企业
     *
     * @param exhibition_id int:展会ID
     * @param page          int:页码
     * @param limit         每页条数
     * @return ComAllBean
     */
    @GET("/api/v3.0/exhibition-bind-company")
    Call<BaseBean<ComAllBean>> getComForMeet(@Query("exhibition_id") String exhibition_id,
                                            @Query("page") String page,
                                            @Query("limit") String limit);

    /**
     * 获取企业产品列表
     *
     * @param company_id   int:企业ID
     * @param page          int:页码
     * @return MeetProAllBean
     */
    @GET("/api/v3.0/exhibition-product")
    Call<BaseBean<MeetProAllBean>> getProForCom(@Query("company_id") int company_id,
                                                @Query("page") int page);


    /*--------------发现-用户-----------*/

    /**
     * 获取我的工作列表:别人收藏我,我收藏别人
     *
     * @param page          int:页码
     * @param user_id       String:用户id
     * @param is_mine       String:是否只看我的 1是
     * @param is_target_mine String:是只看用户id作品(否喜欢作品) 1是
     * @return List<WorkThingBean>
     */
    @GET("/api/v3.0/video")
    Call<BaseBean<ArrayList<WorkThingBean>>> getMyWorkThing(@Query("user_id") String user_id,
                                                            @Query("is_mine") String is_mine,
                                                            @Query("is_target_mine") String is_target_mine,
                                                            @Query("page") String page);

    /**
     * 获取工作列表:别人收藏我,我收藏别人
     *
     * @param page          int:页码
     * @param user_id       String:用户id
     * @param is_like       String:是否喜欢的视频
     * @return List<WorkThingBean>
     */
    @GET("/api/v3.0/video")
    Call<BaseBean<ArrayList<WorkThingBean>>> getMyWorkThing(@Query("user_id") String user_id,
                                                            @Query("is_like") String is_like,
                                                            @Query("page") String page);
    /**
     * 获取我的招工列表
     *
     * @param page          int:页码
     * @param limit         每页条数
     * @param user_id       String:用户id
     * @return List<NeedArtisanBean>
     */
    @GET("/api/v3.0/user/artisan-needs")
    Call<BaseBean<List<NeedArtisanBean>>> getMyNeedList(@Query("user_id") String user_id,
                                                        @Query("page") String page,
                                                        @Query("limit") String limit);

    /**
     * 提交招工加急订单
     *
     * @param user_id           String:用户id
     * @param pay_type          String:支付类型
     * @param is_agree          String:是否同意协议
     * @return OrderResultBean
     */
    @POST("/api/v3.0/artisan-needs-expedite-order/submit")
    Call<BaseBean<OrderResultBean>> postJiArtisan(@Query("user_id") String user_id,
                                                @Query("pay_type") String pay_type,
                                                @Query("is_agree") String is_agree);

    /**
     * 招工加急
     *
     * @param needs_id          String:需求ID
     * @param user_id           String:用户id
     */
    @POST("/api/v3.0/artisan-needs/expedite")
    Call<BaseBean> postNeedExpedite(@Query("user_id") String user_id,
                                                  @Query("needs_id") String needs_id);

    /**
     * 见工刷新
     *
     * @param needs_id          String:需求ID
     * @param user_id           String:用户id
     */
    @POST("/api/v3.0/artisan-needs/refresh")
    Call<BaseBean> postNeedRefresh(@Query("user_id") String user_id,
                                        @Query("needs_id") String needs_id);

    /**
     * 见工删除
     *
     * @param needs_id          String:需求ID
     * @param user_id           String:用户id
     */
    @POST("/api/v3.0/artisan-needs/del")
    Call<BaseBean> postNeedDel(@Query("user_id") String user_id,
                                   @Query("needs_id") String needs_id);

    /**
     * 获取我的收藏招工列表
     *
     * @param page          int:页码
     * @param limit         每页条数
     * @param user_id       String:用户id
     * @return List<NeedArtisanBean>
     */
    @GET("/api/v3.0/user-collect-artisan-needs")
    Call<BaseBean<List<NeedArtisanBean>>> getMyNeedCollect(@Query("user_id") String user_id,
                                                           @Query("page") String page,
                                                           @Query("limit") String limit);

    /**
     * 雇主-看工匠
     *
     * @param is_agree          String:是否同意协议 是
     * @param pay_type          String:支付类型:0积分支付，1购买
     * @param user_id           String:用户id
     * @return OrderResultBean
     */
    @POST("/api/v3.0/find-artisan-order/submit")
    Call<BaseBean<OrderResultBean>> postSeeArtisan(@Query("user_id") String user_id,
                                                   @Query("pay_type") String pay_type,
                                                   @Query("is_agree") String is_agree);

    /**
     * 雇主-优先展示
     *
     * @param is_agree          String:是否同意协议 是
     * @param pay_type          String:支付类型:0积分支付，1购买
     * @param user_id           String:用户id
     * @return OrderResultBean
     */
    @POST("/api/v3.0/artisan-needs-hot-occupation-order/submit")
    Call<BaseBean<OrderResultBean>> postHotArtisan(@Query("user_id") String user_id,
                                                   @Query("pay_type") String pay_type,
                                                   @Query("is_agree") String is_agree);

    /**
     * 获取通知消息
     *
     * @param page          int:页码
     * @param limit         每页条数
     * @param user_id       String:用户id
     * @return List<NoticeBean>
     */
    @GET("/api/v3.0/msg/notification")
    Call<BaseBean<List<NoticeBean>>> getNotificationMsg(@Query("user_id") String user_id,
                                                        @Query("page") String page,
                                                        @Query("limit") String limit);

    /**
     * 消息中心
     *
     * @param user_id       String:用户id
     * @return MessageCenterBean
     */
    @GET("/api/v3.0/msg/unread")
    Call<BaseBean<MessageCenterBean>> getMessageCenter(@Query("user_id") String user_id);

    /**
     * 获取用户信息
     *
     * @param user_id           String:用户id
     * @param target_user_id    String:目标用户id
     * @return UserBean
     */
    @GET("/api/v3.0/user")
    Call<BaseBean<UserBean>> getUser(@Query("target_user_id") String target_user_id,
                                     @Query("user_id") String user_id);

    /**
     * 修改用户信息
     *
     * @param nickname           String:用户昵称
     * @param avatar             String:用户头像
     * @param city_id            String:用户所在城市
     * @param address_name       String:门店地址
     * @param gender             String:性别 1男 0女
     * @param occupation_ids     String:工种id
     * @param profile            String:个人简介
     * @param lat                String:经纬度
     * @param lng                String:经纬度
     * @param free_date_start    String:空闲时间
     * @param free_date_end      String:空闲时间
     * @param min_except_salary  String:期望最低工资
     * @param max_except_salary  String:期望最高工资
     * @param address_detail     String:详细地址
     * @param user_id            String:用户id
     * @return NullBean
     */
    @POST("/api/v3.0/user/change-base-info")
    Call<BaseBean<NullBean>> postUser(@Query("nickname") String nickname,
                                      @Query("avatar") String avatar,
                                      @Query("gender") String gender,
                                      @Query("city_id") String city_id,
                                      @Query("occupation_ids") String occupation_ids,
                                      @Query("free_date_start") String free_date_start,
                                      @Query("free_date_end") String free_date_end,
                                      @Query("min_except_salary") String min_except_salary,
                                      @Query("max_except_salary") String max_except_salary,
                                      @Query("profile") String profile,
                                      @Query("lng") String lng,
                                      @Query("lat") String lat,
                                      @Query("address_name") String address_name,
                                      @Query("address_detail") String address_detail,
                                      @Query("user_id") String user_id);

    /**
     * 获取用户二维码图片流
     *
     * @param user_id           String:用户id
     * @return ResponseBody
     */
    @GET("/api/v3.0/user/qrcode")
    @Streaming
    Call<ResponseBody> getQrcode(@Query("user_id") String user_id);

    /**
     * 获取手机通讯录好友列表
     *
     * @param user_id           String:用户id
     * @param mobiles           String:手机号码,以逗号分隔
     * @return List<UserBean>
     */
    @GET("/api/v3.0/user/contacts-friends")
    Call<BaseBean<List<UserBean>>> getFriends(@Query("user_id") String user_id,
                                              @Query("mobiles") String mobiles);

    /*---------------粉丝模块----------------*/

    /**
     * 关注或取消关注
     *
     * @param fans_id           String:关注者
     * @param follow_id         String:被关注者
     * @param is_cancel         String: 是否取消关注 是
     * @return NullBean
     */
    @POST("/api/v3.0/fans-follow/write")
    Call<BaseBean<List<NullBean>>> postFansFollow(@Query("fans_id") String fans_id,
                                                  @Query("follow_id") String follow_id,
                                                  @Query("is_cancel") String is_cancel);

    /**
     * 粉丝列表
     *
     * @param user_id           String:用户id
     * @param target_user_id    String:目标用户id
     * @param page           	int:页码
     * @param type              int:1-关注 2-粉丝
     * @param limit             int:每页限制条数
     * @return List<FansBean>
     */
    @GET("/api/v3.0/fans-follow")
    Call<BaseBean<List<FansBean>>> getFansFollowsList(@Query("user_id") String user_id,
                                                      @Query("target_user_id") String target_user_id,
                                                      @Query("type") String type,
                                                      @Query("page") String page,
                                                      @Query("limit") String limit);

    /**
     * 消息中心粉丝列表
     *
     * @param user_id           String:用户id
     * @return List<MessageFanBean>
     */
    @GET("/api/v3.0/msg/fans-follow")
    Call<BaseBean<List<MessageFanBean>>> getMessageFan(@Query("user_id") String user_id);

    /**
     * 消息中心获赞列表
     *
     * @param user_id           String:用户id
     * @param page           	int:页码
     * @param limit             int:每页限制条数
     * @return List<MessageLikeBean>
     */
    @GET("/api/v3.0/msg/video-like")
    Call<BaseBean<List<MessageLikeBean>>> getMessageLike(@Query("user_id") String user_id,
                                                      @Query("page") String page,
                                                      @Query("limit") String limit);


    /*---------------项目模块----------------*/

    /**
     * 获取项目团列表
     *
     * @param page           	int:页码
     * @param limit             int:每页限制条数
     * @return List<TeamBean>
     */
    @GET("/api/v3.0/artisan-union")
    Call<BaseBean<List<TeamBean>>> getTeamList(@Query("page") String page,
                                               @Query("limit") String limit);

    /**
     * 获取项目团详情
     *
     * @param union_id           String:项目团ID
     * @return TeamBean
     */
    @GET("/api/v3.0/artisan-union/detail")
    Call<BaseBean<TeamBean>> getTeamDetail(@Query("union_id") String union_id);

    /**
     * 获取大师列表
     *
     * @param page           	int:页码
     * @param limit             int:每页限制条数
     * @return List<TeacherBean>
     */
    @GET("/api/v3.0/artisan-master")
    Call<BaseBean<List<TeacherBean>>> getTeacherList(@Query("page") String page,
                                                     @Query("limit") String limit);

    /**
     * 获取大师详情
     *
     * @param master_id           String:大师ID
     * @return TeacherBean
     */
    @GET("/api/v3.0/artisan-master/detail")
    Call<BaseBean<TeacherBean>> getTeacherDetail(@Query("master_id") String master_id);


    /**
     * 获取热门商品列表
     *
     * @param page           	int:页码
     * @param limit             int:每页限制条数
     * @return List<GoodsBean>
     */
    @GET("/api/v3.0/mall-goods/hot")
    Call<BaseBean<List<GoodsBean>>> getGoodsHotList(@Query("page") String page,
                                                    @Query("limit") String limit);

    /**
     * 获取一般商品列表
     *
     * @param page           	int:页码
     * @return List<GoodsBean>
     */
    @GET("/api/v3.0/mall-goods")
    Call<BaseBean<List<GoodsBean>>> getGoodsNormalList(@Query("page") String page);

    /**
     * 获取分类商品列表
     *
     * @param page           	int:页码
     * @param limit             int:每页限制条数
     * @param cate_id           int:所选分类id
     * @return List<GoodsBean>
     */
    @GET("/api/v3.0/mall-goods")
    Call<BaseBean<List<GoodsBean>>> getGoodsNormalList(@Query("cate_id") String cate_id,
                                                       @Query("page") String page,
                                                       @Query("limit") String limit);

    /**
     * 获取商品分类列表
     *
     * @return List<ListBean>
     */
    @GET("/api/v3.0/mall-goods-cate")
    Call<BaseBean<List<ListBean>>> getGoodsClassList();

    /**
     * 获取商品详情
     *
     * @param goods_id          String:商品id
     * @return GoodsBean
     */
    @GET("/api/v3.0/mall-goods/detail")
    Call<BaseBean<GoodsBean>> getGoodsDetails(@Query("goods_id") String goods_id);

    /**
     * 提交商品订单
     *
     * @param goods_id        String:商品id
     * @param user_id         String:用户id
     * @param pay_type        int:支付方式
     * @param receiver_id     String:收货地址id
     * @param buy_count       String:购买数量
     * @return OrderResultBean
     */
    @POST("/api/v3.0/mall-goods-order/submit")
    Call<BaseBean<OrderResultBean>> postOrderGoods(@Query("goods_id") String goods_id,
                                                   @Query("user_id") String user_id,
                                                   @Query("pay_type") String pay_type,
                                                   @Query("receiver_id") String receiver_id,
                                                   @Query("buy_count") String buy_count);
    /**
     * 提交学习劵订单
     *
     * @param card_id        String:学习劵ID
     * @param user_id         String:用户id
     * @param pay_type        int:支付方式
     * @param is_agree       是否同意
     * @return OrderResultBean
     */
    @POST("/api/v3.0/train-learn-card-order/submit")
    Call<BaseBean<OrderResultBean>> postOrderLearn(@Query("card_id") String card_id,
                                                   @Query("user_id") String user_id,
                                                   @Query("pay_type") String pay_type,
                                                   @Query("is_agree") String is_agree);

    /**
     * 提交vip订单
     *
     * @param vip_type_id        String:vipID
     * @param user_id          String:用户id
     * @param pay_type        int:支付方式
     * @param is_agree       是否同意
     * @param type            int:1积分抵扣，2出米抵扣
     * @return OrderResultBean
     */
    @POST("/api/v3.0/vip/order")
    Call<BaseBean<OrderResultBean>> postOrderVip(@Query("vip_type_id") String vip_type_id,
                                                 @Query("user_id") String user_id,
                                                 @Query("pay_type") String pay_type,
                                                 @Query("type") String type,
                                                 @Query("is_agree") String is_agree);

    /**
     * 获取我的商品订单列表
     *
     * @param user_id        String:用户id
     * @param page           int:页码
     * @return List<OrderBean>
     */
    @GET("/api/v3.0/mall-goods-order")
    Call<BaseBean<List<OrderBean>>> getOrderGoods(@Query("user_id") String user_id,
                                                  @Query("page") String page);

    /**
     * 获取我的学习券订单列表
     *
     * @param user_id        String:用户id
     * @param page           int:页码
     * @return List<OrderBean>
     */
    @GET("/api/v3.0/train-learn-card-order")
    Call<BaseBean<List<OrderBean>>> getOrderLearn(@Query("user_id") String user_id,
                                                  @Query("page") String page);

    /**
     * 获取我的vip订单列表
     *
     * @param user_id        String:用户id
     * @param page           int:页码
     * @return List<OrderBean>
     */
    @GET("/api/v3.0/vip/order/list")
    Call<BaseBean<List<OrderBean>>> getOrderVip(@Query("user_id") String user_id,
                                                @Query("page") String page);

    /**
     * 获取我的地址列表
     *
     * @param user_id        String:用户id
     * @return List<AddressBean>
     */
    @GET("/api/v3.0/user-receiver")
    Call<BaseBean<List<AddressBean>>> getAddressList(@Query("user_id") String user_id);

    /**
     * 获取我的默认地址
     *
     * @param user_id        String:用户id
     * @return AddressBean
     */
    @GET("/api/v3.0/user-receiver/default")
    Call<BaseBean<AddressBean>> getAddressDefault(@Query("user_id") String user_id);

    /**
     * 新增地址
     *
     * @param user_id          String:用户id
     * @param truename         String:姓名
     * @param mobile           String:手机号
     * @param province_id      String:省份id
     * @param city_id          String:市id
     * @param district_id      String:区id
     * @param address          String:详细地址
     * @param is_default       String:是否是默认地址 是
     * @return List<NullBean>
     */
    @POST("/api/v3.0/user-receiver/add")
    Call<BaseBean<List<NullBean>>> postAddressAdd(@Query("user_id") String user_id,
                                                  @Query("truename") String truename,
                                                  @Query("mobile") String mobile,
                                                  @Query("province_id") String province_id,
                                                  @Query("city_id") String city_id,
                                                  @Query("district_id") String district_id,
                                                  @Query("address") String address,
                                                  @Query("is_default") String is_default);

    /**
     * 修改地址
     *
     * @param record_id        String:地址id
     * @param truename         String:姓名
     * @param mobile           String:手机号
     * @param province_id      String:省份id
     * @param city_id          String:市id
     * @param district_id      String:区id
     * @param address          String:详细地址
     * @param is_default       String:是否是默认地址 是
     * @return List<NullBean>
     */
    @POST("/api/v3.0/user-receiver/update")
    Call<BaseBean<List<NullBean>>> postAddressUpdate(@Query("record_id") String record_id,
                                                  @Query("truename") String truename,
                                                  @Query("mobile") String mobile,
                                                  @Query("province_id") String province_id,
                                                  @Query("city_id") String city_id,
                                                  @Query("district_id") String district_id,
                                                  @Query("address") String address,
                                                  @Query("is_default") String is_default);
    /**
     * 发送验证码
     *
     * @param mobile    String:手机号码
     * @param type      int:1已注册 2未注册
     */
    @POST("/api/v3.0/mobile-vcode/send")
    Call<BaseBean<List>> postPhoneCode(@Query("mobile") String mobile,
                                       @Query("type") String type);

    /**
     * 获取是否实名和企业认证
     * @return HashMap<String, String>
     */
    @GET("/api/v3.0/real-company-auth-level")
    Call<BaseBean<HashMap<String, String>>> getRealCompanyAuth();

    /**
     * 获取是否实名认证
     * @return HashMap<String, String>
     */
    @GET("/api/v3.0/real-name-auth-level")
    Call<BaseBean<HashMap<String, String>>> getRealNameAuth();

    /**
     * 实名认证
     *
     * @param user_id          String:用户id
     * @param truename         String:姓名
     * @param level            String:等级认证:realName实名,realCompany企业
     * @param extra            String:认证信息时字典
     * @param code             String:验证码
     * @param mobile           String:手机号码
     * @param type             String:认证类型:idCard-身份证，bizLicense-营业执照
     */
    @POST("/api/v3.0/user/real-name-auth")
    Call<BaseBean> postRealAuth(@Query("user_id") String user_id,
                                       @Query("truename") String truename,
                                       @Query("level") String level,
                                       @QueryMap HashMap<String, String> extra,
                                       @Query("code") String code,
                                       @Query("mobile") String mobile,
                                       @Query("type") String type);

    /**
     * 商城轮播图列表
     *
     * @return List<BannerBean>
     */
    @GET("/api/v3.0/mall-banner")
    Call<BaseBean<List<BannerBean>>> getShopBannerList();

    /**
     * 签到
     *
     * @param target_user_id    String:目标用户id
     * @param user_id           String:用户id
     */
    @POST("/api/v3.0/sign/check")
    Call<BaseBean> postSignCheck(@Query("target_user_id") String target_user_id,
                                 @Query("user_id") String user_id);

    /**
     * 获取学习卡列表
     *
     * @return List<LearnCardBean>
     */
    @GET("/api/v3.0/train-learn-card")
    Call<BaseBean<List<LearnCardBean>>> getLearnCard();

    /**
     * 获取课程分类
     *
     * @param page    String:页码
     */
    @GET("/api/v3.0/course-cate")
    Call<BaseBean<CourseAllClassBean>> getCourseClassList(@Query("page") String page);

    /**
     * 获取课程列表
     *
     * @param cate_id         String:课程分类id
     * @param page            String:页码
     */
    @GET("/api/v3.0/course")
    Call<BaseBean<CourseAllBean>> getCourseList(@Query("page") String page,
                                                @Query("cate_id") String cate_id);

    /**
     * 获取课程详情
     *
     * @param course_id         String:课程id
     */
    @GET("/api/v3.0/course/detail")
    Call<BaseBean<CourseAllBean>> getCourseDetail(@Query("course_id") String course_id);

    /**
     * 获取课程评论列表
     *
     * @param course_id         String:课程id
     * @param page              String:页码
     */
    @GET("/api/v3.0/course-comment")
    Call<BaseBean<CommentAllBean>> getCourseCommentList(@Query("page") String page,
                                                        @Query("course_id") String course_id);

    /**
     * 添加课程评论
     *
     * @param course_id         String:课程id
     * @param from_user_id      String:用户id
     * @param content           String:评论内容
     */
    @POST("/api/v3.0/course-comment/write")
    Call<BaseBean<CommentAllBean>> addCourseCommentWrite(@Query("course_id") String course_id,
                                                         @Query("from_user_id") String from_user_id,
                                                         @Query("content") String content);

    /**
     * 答题器分类
     *
     * @param pid         int:父级ID
     */
    @GET("/api/v3.0/train-question-cate")
    Call<BaseBean<List<TrainClassBean>>> getTrainClassList(@Query("pid") String pid);

    /**
     * 答题器题目列表
     *
     * @param user_id         int:用户ID
     * @param cate_id         int:分类ID
     */
    @GET("/api/v3.0/train-question")
    Call<BaseBean<ProblemAllBean>> getTrainProblemList(@Query("user_id") String user_id,
                                                       @Query("cate_id") String cate_id);

}
