/*
 * Holds one teacher record as plain mutable state: each field is private and reachable only
 * through its own getter and setter, with no checks, defaults or derived values, so whatever is
 * set is returned unchanged.
 */
package com.syvefen.jiangtaigong.retrofit.response;

import java.util.List;

public class TeacherBean {

    /**
     * The int fields read as 0 until set, so a stored 0 cannot be told apart from a value that was
     * never set.
     */
    private int id;
    private String truename;
    private String avatar;
    private String profile;
    private String birthday;
    private String gender;
    private String birthaddress;
    /**
     * Kept as one String; nothing in this class splits or parses it, and it is not kept in step
     * with occupation_names.
     */
    private String occupation_ids;
    private String zhi_cheng;
    private String cheng_jiu;
    private String jing_li;
    private String gan_wu;
    private String zhi_wu;
    /**
     * is_recommend and is_renzheng are plain ints rather than booleans, and nothing here limits
     * them to 0 or 1.
     */
    private int is_recommend;
    private int is_renzheng;
    private String min_zu;
    private String occupation_names;
    /**
     * Stored apart from gender; setting one never updates the other.
     */
    private String gender_name;
    /**
     * Null until setZuo_pin is called; no empty list is created by default.
     */
    private List<String> zuo_pin;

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

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getProfile() {
        return profile;
    }

    public void setProfile(String profile) {
        this.profile = profile;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getBirthaddress() {
        return birthaddress;
    }

    public void setBirthaddress(String birthaddress) {
        this.birthaddress = birthaddress;
    }

    public String getOccupation_ids() {
        return occupation_ids;
    }

    public void setOccupation_ids(String occupation_ids) {
        this.occupation_ids = occupation_ids;
    }

    public String getZhi_cheng() {
        return zhi_cheng;
    }

    public void setZhi_cheng(String zhi_cheng) {
        this.zhi_cheng = zhi_cheng;
    }

    public String getCheng_jiu() {
        return cheng_jiu;
    }

    public void setCheng_jiu(String cheng_jiu) {
        this.cheng_jiu = cheng_jiu;
    }

    public String getJing_li() {
        return jing_li;
    }

    public void setJing_li(String jing_li) {
        this.jing_li = jing_li;
    }

    public String getGan_wu() {
        return gan_wu;
    }

    public void setGan_wu(String gan_wu) {
        this.gan_wu = gan_wu;
    }

    public String getZhi_wu() {
        return zhi_wu;
    }

    public void setZhi_wu(String zhi_wu) {
        this.zhi_wu = zhi_wu;
    }

    public int getIs_recommend() {
        return is_recommend;
    }

    public void setIs_recommend(int is_recommend) {
        this.is_recommend = is_recommend;
    }

    public int getIs_renzheng() {
        return is_renzheng;
    }

    public void setIs_renzheng(int is_renzheng) {
        this.is_renzheng = is_renzheng;
    }

    public String getMin_zu() {
        return min_zu;
    }

    public void setMin_zu(String min_zu) {
        this.min_zu = min_zu;
    }

    public String getOccupation_names() {
        return occupation_names;
    }

    public void setOccupation_names(String occupation_names) {
        this.occupation_names = occupation_names;
    }

    public String getGender_name() {
        return gender_name;
    }

    public void setGender_name(String gender_name) {
        this.gender_name = gender_name;
    }

    public List<String> getZuo_pin() {
        // Returns the stored list itself, so changes made through the returned reference change
        // this object's state.
        return zuo_pin;
    }

    public void setZuo_pin(List<String> zuo_pin) {
        // Keeps the caller's list by reference, so later changes to that list show up through
        // getZuo_pin.
        this.zuo_pin = zuo_pin;
    }
}
