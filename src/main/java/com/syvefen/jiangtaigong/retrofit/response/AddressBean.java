/*
 * Holds one address record, with a getter and setter per field, and flattens it to and from a
 * Parcel. writeToParcel and the Parcel constructor must list the eleven fields in the same order,
 * with matching int and string calls, because a Parcel carries no field names and is read back by
 * position. CREATOR is the entry point Android uses to rebuild instances, and it delegates to that
 * constructor.
 */
package com.syvefen.jiangtaigong.retrofit.response;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A saved delivery address. Parcelable because the list hands it to the edit screen and back to
 * the order screen; is_default is 1 for the default address.
 */
public class AddressBean implements Parcelable {

    /**
     * A numeric id, unlike the region ids below, which are strings.
     */
    private int id;
    private String truename;
    private String mobile;
    /**
     * Region ids and names are stored as separate strings. Setting one does not update the other,
     * so callers keep them consistent.
     */
    private String province_id;
    private String city_id;
    private String district_id;
    private String province;
    private String city;
    private String district;
    private String address;
    /**
     * An int flag; zero is also its value on a newly built instance.
     */
    private int is_default;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTruename() {
        return truename;
    }

    public void setTruename(String truename) {
        this.truename = truename;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getProvince_id() {
        return province_id;
    }

    public void setProvince_id(String province_id) {
        this.province_id = province_id;
    }

    public String getCity_id() {
        return city_id;
    }

    public void setCity_id(String city_id) {
        this.city_id = city_id;
    }

    public String getDistrict_id() {
        return district_id;
    }

    public void setDistrict_id(String district_id) {
        this.district_id = district_id;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public int getIs_default() {
        return is_default;
    }

    public void setIs_default(int is_default) {
        this.is_default = is_default;
    }

    /**
     * Builds an empty address in which all strings start null and both ints start at 0.
     */
    public AddressBean() {
    }

    @Override
    public int describeContents() {
        // Returning 0 declares no file descriptors among the written values.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order is the wire format: id, then the nine strings from truename to address, then
        // is_default.
        dest.writeInt(this.id);
        // writeString accepts null and readString returns it as null, so unset fields survive the
        // round trip.
        dest.writeString(this.truename);
        dest.writeString(this.mobile);
        dest.writeString(this.province_id);
        dest.writeString(this.city_id);
        dest.writeString(this.district_id);
        dest.writeString(this.province);
        dest.writeString(this.city);
        dest.writeString(this.district);
        dest.writeString(this.address);
        dest.writeInt(this.is_default);
    }

    protected AddressBean(Parcel in) {
        // Must read in exactly the write order. Swapping two string reads would silently exchange
        // their values, and adding a field on one side only shifts every later read.
        this.id = in.readInt();
        this.truename = in.readString();
        this.mobile = in.readString();
        this.province_id = in.readString();
        this.city_id = in.readString();
        this.district_id = in.readString();
        this.province = in.readString();
        this.city = in.readString();
        this.district = in.readString();
        this.address = in.readString();
        this.is_default = in.readInt();
    }

    /**
     * Android finds this public static field by its name when unparcelling, so its name and
     * modifiers must stay as they are.
     */
    public static final Creator<AddressBean> CREATOR = new Creator<AddressBean>() {
        @Override
        public AddressBean createFromParcel(Parcel source) {
            return new AddressBean(source);
        }

        @Override
        public AddressBean[] newArray(int size) {
            // Returns an array of nulls of the requested size, for Parcel's typed array reads.
            return new AddressBean[size];
        }
    };
}
