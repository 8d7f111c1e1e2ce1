/*
 * Carries one user in a fan or following list: user id, nickname, avatar and the mutual-follow
 * flag.
 */
package com.syvefen.jiangtaigong.retrofit.response;

/**
 * A fan or a followed user; is_each_other is 1 when both follow each other.
 */
public class FansBean {

    private int user_id;
    private String nickname;
    private String avatar;
    /**
     * Compared against 1. Any other value, including the 0 it holds when never set, counts as not
     * mutual.
     */
    private int is_each_other;

    public int getUser_id() {
        return user_id;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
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

    public int getIs_each_other() {
        return is_each_other;
    }

    public void setIs_each_other(int is_each_other) {
        this.is_each_other = is_each_other;
    }
}
