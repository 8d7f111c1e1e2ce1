/*
 * Carries one like message: the liker's nickname and avatar, the message text and its creation
 * time.
 */
package com.syvefen.jiangtaigong.retrofit.response;

/**
 * A "liked your video" message.
 */
public class MessageLikeBean {

    /**
     * Unlike MessageFanBean, no user id is kept, so a like row identifies the liker only by
     * nickname and avatar.
     */
    private String nickname;
    private String avatar;
    private String msg;
    private String created_at;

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
