/*
 * Carries one new-fan message: the fan's id, nickname and avatar, the message text and its
 * creation time.
 */
package com.syvefen.jiangtaigong.retrofit.response;

/**
 * A "new fan" message.
 */
public class MessageFanBean {

    /**
     * Named fans_id rather than user_id as in FansBean, so code moving between the two types must
     * map this field by hand.
     */
    private int fans_id;
    private String nickname;
    private String avatar;
    private String msg;
    private String created_at;

    public int getFans_id() {
        return fans_id;
    }

    public void setFans_id(int fans_id) {
        this.fans_id = fans_id;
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

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getCreated_at() {
        return created_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }
}
