/*
 * Carries one question bank category's id, title, description and question count. It can be
 * written to and rebuilt from a Parcel.
 */
package com.syvefen.jiangtaigong.retrofit.response;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A question bank category. Parcelable so it can open the training screen.
 */
public class TrainClassBean implements Parcelable {

    private int id;
    private String title;
    private String desc;
    /**
     * An int that is 0 when never set. Nothing here checks it against any list of questions.
     */
    private int question_count;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public int getQuestion_count() {
        return question_count;
    }

    public void setQuestion_count(int question_count) {
        this.question_count = question_count;
    }

    public TrainClassBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes two ints around two strings in the order id, title, desc, question_count, and the
        // Parcel constructor reads in the same order. Swapping the two ints would not fail; it
        // would trade the id with the count.
        dest.writeInt(this.id);
        dest.writeString(this.title);
        dest.writeString(this.desc);
        dest.writeInt(this.question_count);
    }

    protected TrainClassBean(Parcel in) {
        this.id = in.readInt();
        this.title = in.readString();
        this.desc = in.readString();
        this.question_count = in.readInt();
    }

    public static final Creator<TrainClassBean> CREATOR = new Creator<TrainClassBean>() {
        @Override
        public TrainClassBean createFromParcel(Parcel source) {
            return new TrainClassBean(source);
        }

        @Override
        public TrainClassBean[] newArray(int size) {
            return new TrainClassBean[size];
        }
    };
}
