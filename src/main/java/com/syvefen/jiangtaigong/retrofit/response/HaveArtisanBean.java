/*
 * Holds one record of seventeen string and int fields with getters and setters, and implements
 * Parcelable so the record can be written to an Android Parcel and rebuilt from it. writeToParcel
 * and the protected Parcel constructor move the fields in one shared fixed order, so the two must
 * be edited together whenever a field is added, removed or moved. Two extra getters turn the
 * free-date strings into short month/day labels through TimeUtils and leave the stored strings
 * unchanged.
 */
package com.syvefen.jiangtaigong.retrofit.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.blankj.utilcode.util.TimeUtils;

import java.util.Date;

public class HaveArtisanBean implements Parcelable {

    private String nickname;
    private String profile;
    private String jtg_no;
    private String avatar;
    private int city_id;
    private String occupation_ids;
    /**
     * Both salary bounds are kept as text rather than numbers and pass through the parcel
     * unchanged; nothing here checks that the minimum is below the maximum.
     */
    private String min_except_salary;
    private String max_except_salary;
    /**
     * Both free-date strings must use the yyyy.MM.dd layout, because the derived label getters
     * parse them with exactly that pattern.
     */
    private String free_date_start;
    private String free_date_end;
    private String address_name;
    /**
     * Coordinates are kept as strings exactly as set; no conversion to a number happens in this
     * class.
     */
    private String lat;
    private String lng;
    private int user_id;
    private String city_name;
    private String occupation_names;
    private String created_at;

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getProfile() {
        return profile;
    }

    public void setProfile(String profile) {
        this.profile = profile;
    }

    public String getJtg_no() {
        return jtg_no;
    }

    public void setJtg_no(String jtg_no) {
        this.jtg_no = jtg_no;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public int getCity_id() {
        return city_id;
    }

    public void setCity_id(int city_id) {
        this.city_id = city_id;
    }

    public String getOccupation_ids() {
        return occupation_ids;
    }

    public void setOccupation_ids(String occupation_ids) {
        this.occupation_ids = occupation_ids;
    }

    public String getMin_except_salary() {
        return min_except_salary;
    }

    public void setMin_except_salary(String min_except_salary) {
        this.min_except_salary = min_except_salary;
    }

    public String getMax_except_salary() {
        return max_except_salary;
    }

    public void setMax_except_salary(String max_except_salary) {
        this.max_except_salary = max_except_salary;
    }

    public String getFree_date_start() {
        return free_date_start;
    }

    /**
     * Parses free_date_start with the pattern yyyy.MM.dd and reformats it as M月d日 without zero
     * padding, so an input with month 3 and day 5 becomes 3月5日 and the year is dropped. The input
     * must use dots as separators to match the parse pattern.
     */
    public String getFree_date_start_2() {
        Date date = TimeUtils.string2Date(free_date_start, "yyyy.MM.dd");
        String date2String = TimeUtils.date2String(date, "M月d日");
        return date2String;
    }

    public void setFree_date_start(String free_date_start) {
        this.free_date_start = free_date_start;
    }

    public String getFree_date_end() {
        return free_date_end;
    }

    /**
     * Applies the same yyyy.MM.dd to M月d日 conversion to free_date_end; the name carries no
     * underscore before the 2, unlike the start-date getter.
     */
    public String getFree_date_end2() {
        Date date = TimeUtils.string2Date(free_date_end, "yyyy.MM.dd");
        String date2String = TimeUtils.date2String(date, "M月d日");
        return date2String;
    }

    public void setFree_date_end(String free_date_end) {
        this.free_date_end = free_date_end;
    }

    public String getAddress_name() {
        return address_name;
    }

    public void setAddress_name(String address_name) {
        this.address_name = address_name;
    }

    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public String getLng() {
        return lng;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }

    public int getUser_id() {
        return user_id;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    public String getCity_name() {
        return city_name;
    }

    public void setCity_name(String city_name) {
        this.city_name = city_name;
    }

    public String getOccupation_names() {
        return occupation_names;
    }

    public void setOccupation_names(String occupation_names) {
        this.occupation_names = occupation_names;
    }

    /**
     * Leaves every string null and every int zero, so the fields must be filled through the
     * setters afterwards.
     */
    public HaveArtisanBean() {
    }

    public String getCreated_at() {
        return created_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    /**
     * Returns 0 because no field holds a file descriptor, so no special marshalling flag is
     * needed.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Parcel values are untagged, so this write order is the only contract with the Parcel
     * constructor: moving, adding or removing one write without the matching read shifts every
     * later value. For example, swapping avatar and city_id here would make the reader take an int
     * where a string was written. flags is ignored because every field is a plain string or int.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.nickname);
        dest.writeString(this.profile);
        dest.writeString(this.jtg_no);
        dest.writeString(this.avatar);
        dest.writeInt(this.city_id);
        dest.writeString(this.occupation_ids);
        dest.writeString(this.min_except_salary);
        dest.writeString(this.max_except_salary);
        dest.writeString(this.free_date_start);
        dest.writeString(this.free_date_end);
        dest.writeString(this.address_name);
        dest.writeString(this.lat);
        dest.writeString(this.lng);
        dest.writeInt(this.user_id);
        dest.writeString(this.city_name);
        dest.writeString(this.occupation_names);
        dest.writeString(this.created_at);
    }

    /**
     * Reads the fields back in exactly the order writeToParcel wrote them. Being protected, it is
     * reached from outside the class only through CREATOR.
     */
    protected HaveArtisanBean(Parcel in) {
        this.nickname = in.readString();
        this.profile = in.readString();
        this.jtg_no = in.readString();
        this.avatar = in.readString();
        this.city_id = in.readInt();
        this.occupation_ids = in.readString();
        this.min_except_salary = in.readString();
        this.max_except_salary = in.readString();
        this.free_date_start = in.readString();
        this.free_date_end = in.readString();
        this.address_name = in.readString();
        this.lat = in.readString();
        this.lng = in.readString();
        this.user_id = in.readInt();
        this.city_name = in.readString();
        this.occupation_names = in.readString();
        this.created_at = in.readString();
    }

    /**
     * Android's Parcelable machinery uses this to rebuild single objects through the Parcel
     * constructor and to allocate typed arrays of the requested size.
     */
    public static final Creator<HaveArtisanBean> CREATOR = new Creator<HaveArtisanBean>() {
        @Override
        public HaveArtisanBean createFromParcel(Parcel source) {
            return new HaveArtisanBean(source);
        }

        @Override
        public HaveArtisanBean[] newArray(int size) {
            return new HaveArtisanBean[size];
        }
    };
}
