package com.syvefen.jiangtaigong.bean;

/**
 * A city cell of the city picker: its name and id (0 when it stands for no city).
 */
public class ListChildBean {

    private String name;
    private int id;

    public ListChildBean(String name, int id) {
        this.name = name;
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
}
