/*
 * Carries one notice's title, content and creation time, plus a flag that exists only on the
 * client.
 */
package com.syvefen.jiangtaigong.retrofit.response;

/**
 * A notice. is_select is kept on the client only: true while the row is expanded.
 */
public class NoticeBean {

    private String title;
    private String content;
    /**
     * Kept as the server's string, with no parsing.
     */
    private String created_at;
    /**
     * Starts false, so each notice begins collapsed. The getter is named isIs_select because the
     * field name already starts with is_.
     */
    private boolean is_select;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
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

    public boolean isIs_select() {
        return is_select;
    }

    public void setIs_select(boolean is_select) {
        this.is_select = is_select;
    }
}
