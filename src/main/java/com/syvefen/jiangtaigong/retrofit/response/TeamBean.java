/*
 * Carries one artisan union's id, name, logo address, profile text and verification flag.
 */
package com.syvefen.jiangtaigong.retrofit.response;

/**
 * An artisan union; is_renzheng is 1 when it is verified.
 */
public class TeamBean {

    private int id;
    /**
     * Stored as union_name, not name as in most beans here.
     */
    private String union_name;
    private String logo;
    private String profile;
    /**
     * An int compared against 1, not a boolean. It stays 0, which counts as unverified, when never
     * set.
     */
    private int is_renzheng;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getUnion_name() {
        return union_name;
    }

    public void setUnion_name(String union_name) {
        this.union_name = union_name;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getProfile() {
        return profile;
    }

    public void setProfile(String profile) {
        this.profile = profile;
    }

    public int getIs_renzheng() {
        return is_renzheng;
    }

    public void setIs_renzheng(int is_renzheng) {
        this.is_renzheng = is_renzheng;
    }
}
