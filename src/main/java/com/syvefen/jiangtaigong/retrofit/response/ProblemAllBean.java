/*
 * Groups a title and an int count with a list of ProblemBean items, and parcels the list through
 * ProblemBean.CREATOR so each nested item is rebuilt by its own Parcel constructor.
 */
package com.syvefen.jiangtaigong.retrofit.response;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class ProblemAllBean implements Parcelable {
    /**
     * count is stored independently of the list; nothing here keeps it equal to list.size().
     */
    private int count;
    private String title;

    public int getCount() {
        return count;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public ArrayList<ProblemBean> getList() {
        return list;
    }

    public void setList(ArrayList<ProblemBean> list) {
        this.list = list;
    }

    private ArrayList<ProblemBean> list;

    public ProblemAllBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.count);
        dest.writeString(this.title);
        // writeTypedList records the size and then each item. A null list is recorded as null, and
        // createTypedArrayList then returns null.
        dest.writeTypedList(this.list);
    }

    protected ProblemAllBean(Parcel in) {
        this.count = in.readInt();
        this.title = in.readString();
        this.list = in.createTypedArrayList(ProblemBean.CREATOR);
    }

    public static final Parcelable.Creator<ProblemAllBean> CREATOR = new Parcelable.Creator<ProblemAllBean>() {
        @Override
        public ProblemAllBean createFromParcel(Parcel source) {
            return new ProblemAllBean(source);
        }

        @Override
        public ProblemAllBean[] newArray(int size) {
            return new ProblemAllBean[size];
        }
    };
}
