package com.syvefen.jiangtaigong.retrofit.response;

import java.util.List;

/**
 * A province with its cities in son; each city holds its districts in its own son. Gson-cached
 * by the city pickers. Cloneable so the city filter can give a copy a shorter city list.
 */
public class CityBean implements Cloneable {

    private int id;
    private String name;
    private List<SonBean> son;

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

    /**
     * Shallow copy: the clone shares son with this bean until setSon replaces it.
     */
    @Override
    public CityBean clone() throws CloneNotSupportedException {
        return (CityBean) super.clone();
    }

    /**
     * A city (under a province) or a district (under a city). pinyin is the city's spelling, whose
     * first letter files it in the A-Z index.
     */
    public static class SonBean {

        private int id;
        private String name;
        private String pinyin;
        private List<SonBean> son;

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

        public String getPinyin() {
            return pinyin;
        }

        public void setPinyin(String pinyin) {
            this.pinyin = pinyin;
        }

        public List<SonBean> getSon() {
            return son;
        }

        public void setSon(List<SonBean> son) {
            this.son = son;
        }
    }
}
