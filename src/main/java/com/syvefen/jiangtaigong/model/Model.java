/*
 * A generic reply wrapper plus one empty subclass per reply shape. Each subclass fixes BaseModel's
 * type argument, so the data type is recorded in its generic superclass, and Gson reads it there
 * when asked to parse into that subclass. Replies whose data is not used in a typed way declare
 * Object.
 */
package com.syvefen.jiangtaigong.model;

import java.util.List;

/**
 * 服务器应答的模型：{"status":"1","msg":"...","data":...}，data 的类型由各子类决定（Gson 解析）。
 */
public class Model {

    /**
     * status and msg are shared by every reply, while data takes whatever JSON sits under that
     * key, shaped by T.
     */
    public static class BaseModel<T> {
        /**
         * The status is kept as text, so compare it as a string rather than as a number.
         */
        public String status;
        public String msg;
        /**
         * Left null when the reply has no data key, or when data is JSON null.
         */
        public T data;
    }

    public static class AttionListModel extends BaseModel<List<Define.AttionList>> {
    }

    public static class BillRecordsModel extends BaseModel<List<Define.BillRecords>> {
    }

    /**
     * With Object, Gson builds plain maps, lists, strings or doubles from whatever data holds, so
     * no typed fields are available.
     */
    public static class BindMobileModel extends BaseModel<Object> {
    }

    public static class CashMoneyModel extends BaseModel<Object> {
    }

    public static class ChangeInfoModel extends BaseModel<Object> {
    }

    public static class FansListModel extends BaseModel<List<Define.FansList>> {
    }

    public static class GetInfoModel extends BaseModel<Define.getInfo> {
    }

    public static class InviteFriendModel extends BaseModel<List<Define.InviteFriend>> {
    }

    public static class JobListsModel extends BaseModel<List<Define.JobLists>> {
    }

    public static class MoneyNumModel extends BaseModel<Define.MoneyNum> {
    }

    public static class MsgNoticeListModel extends BaseModel<List<Define.MsgNoticesList>> {
    }

    public static class MsgNoticeModel extends BaseModel<Define.MsgNotices> {
    }

    public static class ReportUserModel extends BaseModel<List<Define.ReportUser>> {
    }

    public static class SearchUserModel extends BaseModel<List<Define.SearchUser>> {
    }

    public static class SongListModel extends BaseModel<List<Define.SongList>> {
    }

    public static class TaskVideoModel extends BaseModel<List<Define.TaskVideo>> {
    }

    public static class VideoDetailModel extends BaseModel<Define.VideoList> {
    }

    /**
     * The only wrapper whose data type lives outside Define; it is named in full instead of
     * imported.
     */
    public static class WorkDetailModel extends BaseModel<com.syvefen.jiangtaigong.retrofit.response.WorkThingBean> {
    }

    /**
     * Shares Define.VideoList with VideoDetailModel, but this one expects a JSON array and that
     * one a single object.
     */
    public static class VideoListModel extends BaseModel<List<Define.VideoList>> {
    }

    public static class blockUserModel extends BaseModel<List<Define.BlockUser>> {
    }

    public static class orderDetailModel extends BaseModel<Define.orderDetail> {
    }

    public static class orderVipListModel extends BaseModel<List<Define.orderVipList>> {
    }

    public static class toCourseClasslyModel extends BaseModel<Define.courseClassly> {
    }

    public static class toCourseCommentByIdModel extends BaseModel<Define.courseCommentById> {
    }

    public static class toCourseDetailsByIdModel extends BaseModel<Define.courseDetailsById> {
    }

    public static class toCourseListsByIdModel extends BaseModel<Define.courseListsbyId> {
    }

    public static class toDynamicDetailModel extends BaseModel<Define.showDynamictDetail> {
    }

    public static class toOfficeProductDetailModel extends BaseModel<Define.showOfficeProductDetail> {
    }

    public static class toShowBannerModel extends BaseModel<Define.showBanner> {
    }

    public static class toShowDynamicListModel extends BaseModel<Define.showDynamicList> {
    }

    public static class toShowOfficeDetailModel extends BaseModel<Define.showOfficeDetail> {
    }

    public static class toShowOfficeModel extends BaseModel<Define.showOffice> {
    }

    public static class toShowOfficeProductModel extends BaseModel<Define.showOfficeProduct> {
    }

    public static class toVipContactModel extends BaseModel<List<Define.toVipContact>> {
    }

    public static class vCommentsListModel extends BaseModel<List<Define.CommentsList>> {
    }

    public static class vipExplainModel extends BaseModel<Define.vipExplain> {
    }

    public static class vipPayInfoModel extends BaseModel<Define.vipPayInfo> {
    }

    public static class vipTypeModel extends BaseModel<List<Define.VipTypeList>> {
    }
}
