/*
 * Carries one exhibition product's name, description, cover, company name and creation time, all
 * as strings. It can be written to and rebuilt from a Parcel for passing between screens.
 */
package com.syvefen.jiangtaigong.retrofit.response;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * An exhibition product. Parcelable so the list can open its detail screen.
 */
public class MeetProBean implements Parcelable {

    /**
     * No id field exists, so the Parcel carries only these five display strings.
     */
    private String name;
    private String desc;
    private String cover;
    private String company_name;
    private String created_at;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getCompany_name() {
        return company_name;
    }

    public void setCompany_name(String company_name) {
        this.company_name = company_name;
    }

    public String getCreated_at() {
        return created_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public MeetProBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Five strings are written in the order name, desc, cover, company_name, created_at, and
        // the Parcel constructor reads them back in that order. Since every value is a string, a
        // mismatch would not fail; it would silently put values in the wrong fields.
        dest.writeString(this.name);
        dest.writeString(this.desc);
        dest.writeString(this.cover);
        dest.writeString(this.company_name);
        dest.writeString(this.created_at);
    }

    protected MeetProBean(Parcel in) {
        this.name = in.readString();
        this.desc = in.readString();
        this.cover = in.readString();
        this.company_name = in.readString();
        this.created_at = in.readString();
    }

    /**
     * Android finds this by its exact name CREATOR to rebuild products from a Parcel.
     */
    public static final Creator<MeetProBean> CREATOR = new Creator<MeetProBean>() {
        @Override
        public MeetProBean createFromParcel(Parcel source) {
            return new MeetProBean(source);
        }

        @Override
        public MeetProBean[] newArray(int size) {
            return new MeetProBean[size];
        }
    };
}
