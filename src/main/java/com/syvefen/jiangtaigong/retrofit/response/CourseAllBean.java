/*
 * Wraps one page of courses in list, which stays null until set. No total or page number is kept.
 */
package com.syvefen.jiangtaigong.retrofit.response;

import java.util.List;

/**
 * One page of courses.
 */
public class CourseAllBean {

    private List<CourseBean> list;

    public List<CourseBean> getList() {
        return list;
    }

    public void setList(List<CourseBean> list) {
        this.list = list;
    }
}
