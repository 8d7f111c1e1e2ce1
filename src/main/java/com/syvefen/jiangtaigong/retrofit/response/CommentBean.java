/*
 * Carries one comment's author nickname and avatar, its text and its creation time, all as strings
 * with no parsing or checks.
 */
package com.syvefen.jiangtaigong.retrofit.response;

/**
 * One comment under a course video.
 */
public class CommentBean {

    private String from_user_nickname;
    private String from_user_avatar;
    private String content;
    /**
     * Kept as the server's text. Nothing here parses it, so any date formatting happens where it
     * is shown.
     */
    private String created_at;

    public String getFrom_user_nickname() {
        return from_user_nickname;
    }

    public void setFrom_user_nickname(String from_user_nickname) {
        this.from_user_nickname = from_user_nickname;
    }

    public String getFrom_user_avatar() {
        return from_user_avatar;
    }

    public void setFrom_user_avatar(String from_user_avatar) {
        this.from_user_avatar = from_user_avatar;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCreated_at() {
        return created_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }
}
