/*
 * Wraps one page of course categories, each a ClassBean holding only an id and a name.
 */
package com.syvefen.jiangtaigong.retrofit.response;

import java.util.List;

/**
 * One page of course categories.
 */
public class CourseAllClassBean {

    /**
     * Stays null until set, so callers must check it before iterating.
     */
    private List<ClassBean> list;

    public List<ClassBean> getList() {
        return list;
    }

    public void setList(List<ClassBean> list) {
        this.list = list;
    }

    /**
     * Unlike CourseBean, this category does not implement Parcelable.
     */
    public static class ClassBean {

        private int id;
        private String name;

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
    }
}
