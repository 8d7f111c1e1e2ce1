package com.syvefen.jiangtaigong.retrofit.response;

import java.util.List;

/**
 * A trade group with its trades in son. select is kept on the client only: on the group it
 * unfolds the grid, on a trade it marks the choice.
 */
public class ArtTypeBean {

    private int id;
    private String name;
    private List<SonBean> son;
    private boolean select;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<SonBean> getSon() {
        return son;
    }

    public void setSon(List<SonBean> son) {
        this.son = son;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    /**
     * A trade; is_hot is 1 for trades in demand.
     */
    public static class SonBean {

        private int id;
        private String name;
        private int is_hot;
        private boolean select;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getIs_hot() {
            return is_hot;
        }

        public void setIs_hot(int is_hot) {
            this.is_hot = is_hot;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }
    }
}
