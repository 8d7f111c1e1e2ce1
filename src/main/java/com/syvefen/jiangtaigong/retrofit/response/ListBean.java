package com.syvefen.jiangtaigong.retrofit.response;

import com.syvefen.jiangtaigong.bean.ListChildBean;

import java.util.ArrayList;
import java.util.List;

/**
 * A named row used by many lists: shop categories (id, name), tab and pay-way titles, answer
 * options (selected, and selectState -1 wrong, 0 missed, 1 right once checked), message-centre
 * rows (count, value, time) and the letter groups of the city picker (list).
 */
public class ListBean {

    private int id;
    private String name;
    private int count;
    private String value;
    private String time;
    private boolean selected;
    private int selectState;
    /**
     * Starts empty so groups can be filled with getList().add(...).
     */
    private List<ListChildBean> list = new ArrayList<>();

    public ListBean() {
    }

    public ListBean(String name) {
        this.name = name;
    }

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

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public int getSelectState() {
        return selectState;
    }

    public void setSelectState(int selectState) {
        this.selectState = selectState;
    }

    public List<ListChildBean> getList() {
        return list;
    }

    public void setList(List<ListChildBean> list) {
        this.list = list;
    }
}
