/*
 * Holds one user record from a server response and passes it around as plain data, with no
 * behaviour beyond storing and returning values. Most fields are private behind getter and setter
 * pairs. The five verification fields are public and also have accessors, so a caller may read
 * them either way and both paths see the same value. Counts are ints, while coordinates, salary
 * bounds and dates stay the server's strings, so whoever needs them as numbers or dates must parse
 * them.
 */
package com.syvefen.jiangtaigong.retrofit.response;

/**
 * A user's profile as seen by the asking user: contact data, work profile, counters, VIP and
 * learning card state, and verification state.
 */
public class UserBean {

    /**
     * A bean built without data holds 0 here, so this class cannot tell an id of 0 from an unset
     * one.
     */
    private int id;
    private String nickname;
    private String avatar;
    private String gender;
    private String jtg_no;
    private String mobile;
    private String jim_username;
    private String profile;
    private String city_name;
    private String occupation_names;
    /**
     * Start and end of the free period, kept as the server's text; the bean never compares them,
     * so their order is whatever the server sent.
     */
    private String free_date_start;
    private String free_date_end;
    /**
     * The salary bounds are text, so compare them only after parsing both: as strings "900" sorts
     * after "1000" although it is the smaller number.
     */
    private String min_except_salary;
    private String max_except_salary;
    /**
     * Latitude and longitude stay strings; Double.parseDouble throws on null or empty text, so
     * check them before converting.
     */
    private String lat;
    private String lng;
    private String address_name;
    private String address_detail;
    /**
     * Whether the asking user follows this one, as the server words it: "1"/"2" on the profile,
     * "true"/"false" in the contact match.
     */
    private String is_follow;
    /**
     * The counters are ints here, unlike WorkThingBean where counts stay text; a bean built
     * without data reports 0 for each.
     */
    private int fans_count;
    private int follow_count;
    private int be_like_count;
    private int like_video_count;
    /**
     * An int flag rather than a boolean, so callers compare it with a number; this class gives no
     * meaning to its values.
     */
    private int is_vip;
    /**
     * The expiry flag, the expiry time and the ready-made hint are three separate fields, and the
     * bean does nothing to keep them consistent with each other.
     */
    private boolean train_learn_card_expired;
    private String train_learn_card_expired_at;
    private String train_learn_card_expired_at_tip;
    /**
     * Verification states, read directly by the mine screen: is_real_name_auth and
     * is_real_company_auth are "1" verified, "3" in review, "4" refused; the level indexes are
     * "1" to "3" for a person and a star count for a company.
     */
    public String is_real_name_auth;
    /**
     * A level text kept apart from the level index below it; the company side has only an index.
     */
    public String real_name_auth_level;
    public String real_name_auth_level_index;
    public String is_real_company_auth;
    public String real_company_auth_level_index;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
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

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getJtg_no() {
        return jtg_no;
    }

    public void setJtg_no(String jtg_no) {
        this.jtg_no = jtg_no;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getJim_username() {
        return jim_username;
    }

    public void setJim_username(String jim_username) {
        this.jim_username = jim_username;
    }

    public String getProfile() {
        return profile;
    }

    public void setProfile(String profile) {
        this.profile = profile;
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

    public String getFree_date_start() {
        return free_date_start;
    }

    public void setFree_date_start(String free_date_start) {
        this.free_date_start = free_date_start;
    }

    public String getFree_date_end() {
        return free_date_end;
    }

    public void setFree_date_end(String free_date_end) {
        this.free_date_end = free_date_end;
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

    public String getAddress_name() {
        return address_name;
    }

    public void setAddress_name(String address_name) {
        this.address_name = address_name;
    }

    public String getAddress_detail() {
        return address_detail;
    }

    public void setAddress_detail(String address_detail) {
        this.address_detail = address_detail;
    }

    /**
     * Returns the raw text, so a check must accept both wordings described on the field.
     */
    public String getIs_follow() {
        return is_follow;
    }

    public void setIs_follow(String is_follow) {
        this.is_follow = is_follow;
    }

    public int getFans_count() {
        return fans_count;
    }

    public void setFans_count(int fans_count) {
        this.fans_count = fans_count;
    }

    public int getFollow_count() {
        return follow_count;
    }

    public void setFollow_count(int follow_count) {
        this.follow_count = follow_count;
    }

    public int getBe_like_count() {
        return be_like_count;
    }

    public void setBe_like_count(int be_like_count) {
        this.be_like_count = be_like_count;
    }

    public int getLike_video_count() {
        return like_video_count;
    }

    public void setLike_video_count(int like_video_count) {
        this.like_video_count = like_video_count;
    }

    public int getIs_vip() {
        return is_vip;
    }

    public void setIs_vip(int is_vip) {
        this.is_vip = is_vip;
    }

    public boolean isTrain_learn_card_expired() {
        return train_learn_card_expired;
    }

    public void setTrain_learn_card_expired(boolean train_learn_card_expired) {
        this.train_learn_card_expired = train_learn_card_expired;
    }

    public String getTrain_learn_card_expired_at() {
        return train_learn_card_expired_at;
    }

    public void setTrain_learn_card_expired_at(String train_learn_card_expired_at) {
        this.train_learn_card_expired_at = train_learn_card_expired_at;
    }

    public String getTrain_learn_card_expired_at_tip() {
        return train_learn_card_expired_at_tip;
    }

    public void setTrain_learn_card_expired_at_tip(String train_learn_card_expired_at_tip) {
        this.train_learn_card_expired_at_tip = train_learn_card_expired_at_tip;
    }

    /**
     * Reads the same public field that screens may read directly, so a write through the setter
     * and a direct write to the field are both seen here.
     */
    public String getIs_real_name_auth() {
        return is_real_name_auth;
    }

    public void setIs_real_name_auth(String is_real_name_auth) {
        this.is_real_name_auth = is_real_name_auth;
    }

    public String getReal_name_auth_level() {
        return real_name_auth_level;
    }

    public void setReal_name_auth_level(String real_name_auth_level) {
        this.real_name_auth_level = real_name_auth_level;
    }

    public String getReal_name_auth_level_index() {
        return real_name_auth_level_index;
    }

    public void setReal_name_auth_level_index(String real_name_auth_level_index) {
        this.real_name_auth_level_index = real_name_auth_level_index;
    }

    public String getIs_real_company_auth() {
        return is_real_company_auth;
    }

    public void setIs_real_company_auth(String is_real_company_auth) {
        this.is_real_company_auth = is_real_company_auth;
    }

    public String getReal_company_auth_level_index() {
        return real_company_auth_level_index;
    }

    public void setReal_company_auth_level_index(String real_company_auth_level_index) {
        this.real_company_auth_level_index = real_company_auth_level_index;
    }
}
