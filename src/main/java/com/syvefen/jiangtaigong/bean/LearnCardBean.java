/*
 * Holds one learning-card entry: an id, a name, a display price, a description, purchase privilege
 * text and a purchase tip.
 */
package com.syvefen.jiangtaigong.bean;

public class LearnCardBean {

    /**
     * Fields are public and also have getters and setters, so direct access and the accessors read
     * and write the same values. show_price is held as text, not a number.
     */
    public int id;
    public String name;
    public String show_price;
    public String desc;
    public String buy_privilege;
    public String buy_tip;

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

    public String getShow_price() {
        return show_price;
    }

    public void setShow_price(String show_price) {
        this.show_price = show_price;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getBuy_privilege() {
        return buy_privilege;
    }

    public void setBuy_privilege(String buy_privilege) {
        this.buy_privilege = buy_privilege;
    }

    public String getBuy_tip() {
        return buy_tip;
    }

    public void setBuy_tip(String buy_tip) {
        this.buy_tip = buy_tip;
    }
}
