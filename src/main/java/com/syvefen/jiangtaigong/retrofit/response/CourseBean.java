/*
 * Carries one course's id, name, cover, description, creation time, play count and its video or
 * document address. It can be written to and rebuilt from a Parcel, so a whole course moves
 * between screens in one extra.
 */
package com.syvefen.jiangtaigong.retrofit.response;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A course. Video courses carry their stream in video, study material courses their PDF address in
 * doc. Parcelable so the list screens can pass it to the detail screens.
 */
public class CourseBean implements Parcelable {

    private int id;
    private String name;
    private String cover;
    private String desc;
    private String created_at;
    private int play_count;
    /**
     * video and doc are plain strings with no link between them. Nothing here stops both, or
     * neither, from being set.
     */
    private String video;
    private String doc;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getCreated_at() {
        return created_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public int getPlay_count() {
        return play_count;
    }

    public void setPlay_count(int play_count) {
        this.play_count = play_count;
    }

    public String getVideo() {
        return video;
    }

    public void setVideo(String video) {
        this.video = video;
    }

    public String getDoc() {
        return doc;
    }

    public void setDoc(String doc) {
        this.doc = doc;
    }

    public CourseBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Eight values go out in the order id, name, cover, desc, created_at, play_count, video,
        // doc, and the Parcel constructor must read them in the same order. A Parcel carries no
        // field names, so a swap would put, say, the cover address into name.
        dest.writeInt(this.id);
        dest.writeString(this.name);
        dest.writeString(this.cover);
        dest.writeString(this.desc);
        // writeString accepts null and readString gives null back, so an unset doc or video
        // survives the round trip as null.
        dest.writeString(this.created_at);
        dest.writeInt(this.play_count);
        dest.writeString(this.video);
        dest.writeString(this.doc);
    }

    protected CourseBean(Parcel in) {
        this.id = in.readInt();
        this.name = in.readString();
        this.cover = in.readString();
        this.desc = in.readString();
        this.created_at = in.readString();
        this.play_count = in.readInt();
        this.video = in.readString();
        this.doc = in.readString();
    }

    public static final Creator<CourseBean> CREATOR = new Creator<CourseBean>() {
        @Override
        public CourseBean createFromParcel(Parcel source) {
            return new CourseBean(source);
        }

        @Override
        public CourseBean[] newArray(int size) {
            return new CourseBean[size];
        }
    };
}
