/*
 * Holds the exhibition count in total and the exhibitions themselves in list, each reduced to an
 * id and a cover address.
 */
package com.syvefen.jiangtaigong.retrofit.response;

import java.util.List;

/**
 * The exhibitions, with their count in total.
 */
public class MeetAllBean {

    /**
     * Set independently of list; nothing here keeps total equal to list.size().
     */
    private int total;
    /**
     * Means the nested MeetAllBean.ListBean, which shadows the package's top-level ListBean inside
     * this class.
     */
    private List<ListBean> list;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * An exhibition, shown in the banner by its cover.
     */
    public static class ListBean {

        private int id;
        private String cover;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getCover() {
            return cover;
        }

        public void setCover(String cover) {
            this.cover = cover;
        }
    }
}
