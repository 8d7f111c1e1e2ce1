/*
 * Carries three string ids as one Parcelable value. writeToParcel writes them as id1, id2, id3,
 * and the Parcel constructor, called through CREATOR, reads them back in that same order.
 */
package com.syvefen.jiangtaigong.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Three ids picked together: province, city and district. Parcelable so it can ride in a
 * MessageBean.
 */
public class IdsBean implements Parcelable {

    public String id1;
    public String id2;
    public String id3;

    public IdsBean(String id1, String id2, String id3) {
        this.id1 = id1;
        this.id2 = id2;
        this.id3 = id3;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id1);
        dest.writeString(this.id2);
        dest.writeString(this.id3);
    }

    protected IdsBean(Parcel in) {
        this.id1 = in.readString();
        this.id2 = in.readString();
        this.id3 = in.readString();
    }

    public static final Creator<IdsBean> CREATOR = new Creator<IdsBean>() {
        @Override
        public IdsBean createFromParcel(Parcel source) {
            return new IdsBean(source);
        }

        @Override
        public IdsBean[] newArray(int size) {
            return new IdsBean[size];
        }
    };
}
