/*
 * Carries one video item between screens. The public fields are filled from the response, and the
 * Parcelable methods flatten them so that a list of items can travel in an Intent or Bundle.
 * writeToParcel and the Parcel constructor must keep the same order and types, because a Parcel
 * stores no field names, so a new field has to go in at the same spot in both. Android uses
 * CREATOR to rebuild single items and arrays on the receiving side.
 */
package com.syvefen.jiangtaigong.retrofit.response;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A published video. The player reads the fields directly; the counters stay the server's text
 * and is_like is 1 when the asking user liked it. Parcelable so the grids can hand their whole
 * list to the player.
 */
public class WorkThingBean implements Parcelable {

    public String id;
    public String user_id;
    public String title;
    public String content;
    public String cover;
    public String url;
    public String nickname;
    public String avatar;
    public String like_count;
    public String comment_count;
    public String share_count;
    public int is_like;
    public String share_url;
    public String goods_name;
    public String goods_url;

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

    public int getIs_like() {
        return is_like;
    }

    public void setIs_like(int is_like) {
        this.is_like = is_like;
    }

    /**
     * Empty constructor for building a bean by hand or by deserialisation; the Parcel constructor
     * below is the other way to create one.
     */
    public WorkThingBean() {
    }

    @Override
    public int describeContents() {
        // 0 because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.user_id);
        dest.writeString(this.title);
        dest.writeString(this.content);
        dest.writeString(this.cover);
        dest.writeString(this.url);
        dest.writeString(this.nickname);
        dest.writeString(this.avatar);
        dest.writeString(this.like_count);
        dest.writeString(this.comment_count);
        dest.writeString(this.share_count);
        // This writeInt pairs with the readInt at the same position in the constructor; if one
        // side used a string instead, every later field would be read wrongly.
        dest.writeInt(this.is_like);
        dest.writeString(this.share_url);
        dest.writeString(this.goods_name);
        dest.writeString(this.goods_url);
    }

    /**
     * Reads the fields in exactly the order they were written; readString gives back null for a
     * null that was written, so null fields survive the round trip.
     */
    protected WorkThingBean(Parcel in) {
        this.id = in.readString();
        this.user_id = in.readString();
        this.title = in.readString();
        this.content = in.readString();
        this.cover = in.readString();
        this.url = in.readString();
        this.nickname = in.readString();
        this.avatar = in.readString();
        this.like_count = in.readString();
        this.comment_count = in.readString();
        this.share_count = in.readString();
        this.is_like = in.readInt();
        this.share_url = in.readString();
        this.goods_name = in.readString();
        this.goods_url = in.readString();
    }

    public static final Creator<WorkThingBean> CREATOR = new Creator<WorkThingBean>() {
        @Override
        public WorkThingBean createFromParcel(Parcel source) {
            return new WorkThingBean(source);
        }

        @Override
        public WorkThingBean[] newArray(int size) {
            return new WorkThingBean[size];
        }
    };
}
