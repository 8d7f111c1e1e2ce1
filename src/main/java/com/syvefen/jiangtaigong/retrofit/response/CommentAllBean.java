/*
 * Wraps one page of comments in list, which stays null until set. No total or page number is kept.
 */
package com.syvefen.jiangtaigong.retrofit.response;

import java.util.List;

/**
 * One page of course comments.
 */
public class CommentAllBean {

    private List<CommentBean> list;

    public List<CommentBean> getList() {
        return list;
    }

    public void setList(List<CommentBean> list) {
        this.list = list;
    }
}
