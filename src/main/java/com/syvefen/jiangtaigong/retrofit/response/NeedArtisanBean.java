/*
 * Holds one listing record of thirty fields (ids, location, work period, salary range, contact
 * text and display flags) with getters and setters, and implements Parcelable. writeToParcel and
 * the protected Parcel constructor handle the fields in one shared order, writing the three
 * booleans as single bytes after all the ints and strings. Derived getters turn the work-time
 * strings into zero-padded MM月dd日 labels and map the salary_unit code to a one-character label.
 * None of them changes the stored values.
 */
package com.syvefen.jiangtaigong.retrofit.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.blankj.utilcode.util.TimeUtils;

import java.util.Date;

public class NeedArtisanBean implements Parcelable {
    /**
     * id and needs_id are two independent ints; this class neither links nor validates them, and
     * id is parceled first.
     */
    private int id;
    private int needs_id;
    private String title;
    private int city_id;
    private String address_name;
    private String lat;
    private String lng;
    private String occupation_ids;
    private String mobile;
    /**
     * Both work-time strings must be in yyyy.MM.dd form for the derived label getters to parse
     * them.
     */
    private String work_time_start;
    private String work_time_end;
    /**
     * Salary bounds are strings, so any numeric handling or ordering check is left to the code
     * that reads them.
     */
    private String min_salary;
    private String max_salary;
    /**
     * Only the codes day and month receive a label in getSalary_unit_str; any other value,
     * including null, yields an empty string.
     */
    private String salary_unit;
    private String content;
    private int user_id;
    /**
     * Stored as ints rather than booleans and passed through as received; this class never
     * interprets their values, and the same holds for is_show and is_expedited.
     */
    private int is_recommend;
    private String created_at;
    private String nickname;
    private String avatar;
    private String city_name;
    private String occupation_names;
    private String address_detail;
    private int is_show;
    private int view_count;
    private int is_expedited;
    private String refreshed_at;
    private boolean show_view_record; // 是否显示浏览量记录
    private boolean today_is_refreshed; // 今日是否刷新
    private boolean is_collected; // 是否收藏了

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getNeeds_id() {
        return needs_id;
    }

    public void setNeeds_id(int needs_id) {
        this.needs_id = needs_id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getCity_id() {
        return city_id;
    }

    public void setCity_id(int city_id) {
        this.city_id = city_id;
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

    public String getOccupation_ids() {
        return occupation_ids;
    }

    public void setOccupation_ids(String occupation_ids) {
        this.occupation_ids = occupation_ids;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getWork_time_start() {
        return work_time_start;
    }

    /**
     * Parses work_time_start with yyyy.MM.dd and formats it as MM月dd日 with zero padding, so month
     * 3 and day 5 give 03月05日. HaveArtisanBean uses the unpadded M月d日 pattern instead, which would
     * give 3月5日.
     */
    public String getWork_time_start2() {
        Date date = TimeUtils.string2Date(work_time_start, "yyyy.MM.dd");
        String date2String = TimeUtils.date2String(date, "MM月dd日");
        return date2String;
    }

    public void setWork_time_start(String work_time_start) {
        this.work_time_start = work_time_start;
    }

    public String getWork_time_end() {
        return work_time_end;
    }

    /**
     * Applies the same zero-padded MM月dd日 conversion to work_time_end; the input must also use
     * dots as separators.
     */
    public String getWork_time_end2() {
        Date date = TimeUtils.string2Date(work_time_end, "yyyy.MM.dd");
        String date2String = TimeUtils.date2String(date, "MM月dd日");
        return date2String;
    }

    public void setWork_time_end(String work_time_end) {
        this.work_time_end = work_time_end;
    }

    public String getMax_salary() {
        return max_salary;
    }

    public void setMax_salary(String max_salary) {
        this.max_salary = max_salary;
    }

    public String getMin_salary() {
        return min_salary;
    }

    public void setMin_salary(String min_salary) {
        this.min_salary = min_salary;
    }

    public String getSalary_unit() {
        return salary_unit;
    }

    /**
     * The literal sits on the left of equals, so a null salary_unit falls through to the empty
     * string instead of throwing. For example, day gives 日, month gives 月, and week gives an empty
     * string.
     */
    public String getSalary_unit_str() {
        if ("day".equals(salary_unit)) {
            return "日";
        } else if ("month".equals(salary_unit)) {
            return "月";
        }
        return "";
    }

    public void setSalary_unit(String salary_unit) {
        this.salary_unit = salary_unit;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getUser_id() {
        return user_id;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    public int getIs_recommend() {
        return is_recommend;
    }

    public void setIs_recommend(int is_recommend) {
        this.is_recommend = is_recommend;
    }

    public String getCreated_at() {
        return created_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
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
     * Starts with null strings, zero ints and false booleans until the setters fill it.
     */
    public NeedArtisanBean() {
    }

    public String getAddress_detail() {
        return address_detail;
    }

    public void setAddress_detail(String address_detail) {
        this.address_detail = address_detail;
    }

    public int getIs_show() {
        return is_show;
    }

    public void setIs_show(int is_show) {
        this.is_show = is_show;
    }

    public int getView_count() {
        return view_count;
    }

    public void setView_count(int view_count) {
        this.view_count = view_count;
    }

    public int getIs_expedited() {
        return is_expedited;
    }

    public void setIs_expedited(int is_expedited) {
        this.is_expedited = is_expedited;
    }

    public String getRefreshed_at() {
        return refreshed_at;
    }

    public void setRefreshed_at(String refreshed_at) {
        this.refreshed_at = refreshed_at;
    }

    public boolean isShow_view_record() {
        return show_view_record;
    }

    public void setShow_view_record(boolean show_view_record) {
        this.show_view_record = show_view_record;
    }

    public boolean isToday_is_refreshed() {
        return today_is_refreshed;
    }

    public void setToday_is_refreshed(boolean today_is_refreshed) {
        this.today_is_refreshed = today_is_refreshed;
    }

    public boolean isIs_collected() {
        return is_collected;
    }

    public void setIs_collected(boolean is_collected) {
        this.is_collected = is_collected;
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The ints and strings are written untagged in a fixed order that the Parcel constructor
     * mirrors line for line. Moving one write without its read makes every later field misread,
     * possibly as the wrong type. flags is ignored.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeInt(this.needs_id);
        dest.writeString(this.title);
        dest.writeInt(this.city_id);
        dest.writeString(this.address_name);
        dest.writeString(this.lat);
        dest.writeString(this.lng);
        dest.writeString(this.occupation_ids);
        dest.writeString(this.mobile);
        dest.writeString(this.work_time_start);
        dest.writeString(this.work_time_end);
        dest.writeString(this.min_salary);
        dest.writeString(this.max_salary);
        dest.writeString(this.salary_unit);
        dest.writeString(this.content);
        dest.writeInt(this.user_id);
        dest.writeInt(this.is_recommend);
        dest.writeString(this.created_at);
        dest.writeString(this.nickname);
        dest.writeString(this.avatar);
        dest.writeString(this.city_name);
        dest.writeString(this.occupation_names);
        dest.writeString(this.address_detail);
        dest.writeInt(this.is_show);
        dest.writeInt(this.view_count);
        dest.writeInt(this.is_expedited);
        dest.writeString(this.refreshed_at);
        // The three booleans travel as bytes 1 or 0, and they must remain the last three values
        // because the reader consumes them last.
        dest.writeByte(this.show_view_record ? (byte) 1 : (byte) 0);
        dest.writeByte(this.today_is_refreshed ? (byte) 1 : (byte) 0);
        dest.writeByte(this.is_collected ? (byte) 1 : (byte) 0);
    }

    /**
     * Reads fields in exactly the order writeToParcel wrote them. It is protected, so outside code
     * creates instances from a parcel through CREATOR.
     */
    protected NeedArtisanBean(Parcel in) {
        this.id = in.readInt();
        this.needs_id = in.readInt();
        this.title = in.readString();
        this.city_id = in.readInt();
        this.address_name = in.readString();
        this.lat = in.readString();
        this.lng = in.readString();
        this.occupation_ids = in.readString();
        this.mobile = in.readString();
        this.work_time_start = in.readString();
        this.work_time_end = in.readString();
        this.min_salary = in.readString();
        this.max_salary = in.readString();
        this.salary_unit = in.readString();
        this.content = in.readString();
        this.user_id = in.readInt();
        this.is_recommend = in.readInt();
        this.created_at = in.readString();
        this.nickname = in.readString();
        this.avatar = in.readString();
        this.city_name = in.readString();
        this.occupation_names = in.readString();
        this.address_detail = in.readString();
        this.is_show = in.readInt();
        this.view_count = in.readInt();
        this.is_expedited = in.readInt();
        this.refreshed_at = in.readString();
        // Any non-zero byte reads back as true, matching the 1 or 0 written for each flag.
        this.show_view_record = in.readByte() != 0;
        this.today_is_refreshed = in.readByte() != 0;
        this.is_collected = in.readByte() != 0;
    }

    /**
     * Android uses this to rebuild an instance from a parcel through the protected constructor and
     * to allocate arrays of the requested size.
     */
    public static final Creator<NeedArtisanBean> CREATOR = new Creator<NeedArtisanBean>() {
        @Override
        public NeedArtisanBean createFromParcel(Parcel source) {
            return new NeedArtisanBean(source);
        }

        @Override
        public NeedArtisanBean[] newArray(int size) {
            return new NeedArtisanBean[size];
        }
    };
}
