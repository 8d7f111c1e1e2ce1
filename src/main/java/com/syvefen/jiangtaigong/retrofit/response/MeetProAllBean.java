package com.syvefen.jiangtaigong.retrofit.response;

import java.util.List;

/**
 * One page of a company's exhibition products.
 */
public class MeetProAllBean {

    private List<MeetProBean> list;

    public List<MeetProBean> getList() {
        return list;
    }

    public void setList(List<MeetProBean> list) {
        this.list = list;
    }
}
