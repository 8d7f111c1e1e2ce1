/*
 * Holds a VIP option's name, price, type and card id, all as strings.
 */
package com.syvefen.jiangtaigong.bean;

import java.io.Serializable;

/**
 * Implementing Serializable lets instances travel in an Intent or Bundle as a serializable extra.
 * All fields are private and reachable only through their getters and setters.
 */
public class addVipBean implements Serializable {
    private String vip_name;
    private String vip_price;
    private String vip_type;
    private String vip_cardId;

    public String getVip_name() {
        return vip_name;
    }

    public void setVip_name(String vip_name) {
        this.vip_name = vip_name;
    }

    public String getVip_cardId() {
        return vip_cardId;
    }

    public void setVip_cardId(String vip_cardId) {
        this.vip_cardId = vip_cardId;
    }

    public String getVip_type() {
        return vip_type;
    }

    public void setVip_type(String vip_type) {
        this.vip_type = vip_type;
    }

    public String getVip_price() {
        return vip_price;
    }

    public void setVip_price(String vip_price) {
        this.vip_price = vip_price;
    }
}
