/*
 * Holds one tag as an id and a display name plus a select flag. The constructor sets only the id
 * and the name, so select starts false until setSelect is called. Serializable lets instances
 * travel through Java serialization.
 */
package com.syvefen.jiangtaigong.bean;

import java.io.Serializable;

/**
 * 职业标签：id、名称，以及是否被选中
 */
public class TagBean implements Serializable {

    private String tag_id;
    private String tag_name;
    private boolean select;

    public TagBean(String tag_id, String tag_name) {
        this.tag_id = tag_id;
        this.tag_name = tag_name;
    }

    public String getTag_id() {
        return tag_id;
    }

    public void setTag_id(String tag_id) {
        this.tag_id = tag_id;
    }

    public String getTag_name() {
        return tag_name;
    }

    public void setTag_name(String tag_name) {
        this.tag_name = tag_name;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
