/*
 * Wraps a page of company entries in list. Each entry is a ComAllBean.ListBean, which can be
 * written to a Parcel and rebuilt from one, so it can travel between screens.
 */
package com.syvefen.jiangtaigong.retrofit.response;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * One page of the companies taking part in an exhibition.
 */
public class ComAllBean {

    /**
     * This refers to the nested ListBean below, which shadows the package's top-level ListBean
     * inside this class. It stays null if never set.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * A company. Parcelable so the grid can open the company screen with it.
     */
    public static class ListBean implements Parcelable {

        private int id;
        private String name;
        private String logo;
        private String desc;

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

        public String getLogo() {
            return logo;
        }

        public void setLogo(String logo) {
            this.logo = logo;
        }

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public ListBean() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The write order is id, name, logo, desc, and the Parcel constructor reads in that
            // same order. A field added here must be added there at the same position.
            dest.writeInt(this.id);
            dest.writeString(this.name);
            dest.writeString(this.logo);
            dest.writeString(this.desc);
        }

        protected ListBean(Parcel in) {
            this.id = in.readInt();
            this.name = in.readString();
            this.logo = in.readString();
            this.desc = in.readString();
        }

        /**
         * Android finds this public static field by its exact name CREATOR to rebuild entries.
         * newArray returns an array of the given size filled with nulls.
         */
        public static final Creator<ListBean> CREATOR = new Creator<ListBean>() {
            @Override
            public ListBean createFromParcel(Parcel source) {
                return new ListBean(source);
            }

            @Override
            public ListBean[] newArray(int size) {
                return new ListBean[size];
            }
        };
    }
}
