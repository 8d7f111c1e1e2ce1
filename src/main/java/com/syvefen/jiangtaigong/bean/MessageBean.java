/*
 * Carries a tag string plus optional payload fields: an int id, an ids string, a name, a
 * Parcelable object and a boolean flag.
 */
package com.syvefen.jiangtaigong.bean;

import android.os.Parcelable;

public class MessageBean {
    public String tag;
    public int id;
    public String ids;
    public String name;
    public Parcelable object;
    public boolean b;

    public MessageBean(String tag) {
        this.tag = tag;
    }

    public MessageBean(String tag, int id) {
        this.tag = tag;
        this.id = id;
    }

    /**
     * Each setter returns this, so a message can be built in one chain, e.g. new
     * MessageBean(tag).setId(3).setB(true). Unset fields keep Java defaults (0, null, false).
     */
    public MessageBean setId(int id) {
        this.id = id;
        return this;
    }

    public MessageBean setIds(String ids) {
        this.ids = ids;
        return this;
    }

    public MessageBean setName(String name) {
        this.name = name;
        return this;
    }

    public MessageBean setObject(Parcelable object) {
        this.object = object;
        return this;
    }

    public MessageBean setB(boolean flag) {
        this.b = flag;
        return this;
    }
}
