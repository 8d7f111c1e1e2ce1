/*
 * Carries eleven order-submission values, all typed as strings including price, ids and counts,
 * with getters, setters and Parcelable support. The parcel order starts with user_id and differs
 * from the field declaration order. The Parcel constructor reads in that same parcel order, so the
 * write list and read list must be changed together, not the field list alone.
 */
package com.syvefen.jiangtaigong.retrofit.response;

import android.os.Parcel;
import android.os.Parcelable;

public class OrderSubmitBean implements Parcelable {

    private String pay_type;
    /**
     * Price is kept as a string, so this class does no rounding, currency handling or numeric
     * validation.
     */
    private String price;
    private String user_id;
    private String type;
    private String goods_id;
    private String is_agree;
    private String receiver_id;
    private String vip_type_id;
    private String card_id;
    /**
     * The count is also a string; converting it to a number, and rejecting zero or negative
     * values, is left to whoever reads it.
     */
    private String buy_count;
    private String tag;

    public String getPay_type() {
        return pay_type;
    }

    public void setPay_type(String pay_type) {
        this.pay_type = pay_type;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getIs_agree() {
        return is_agree;
    }

    public void setIs_agree(String is_agree) {
        this.is_agree = is_agree;
    }

    public String getVip_type_id() {
        return vip_type_id;
    }

    public void setVip_type_id(String vip_type_id) {
        this.vip_type_id = vip_type_id;
    }

    public String getCard_id() {
        return card_id;
    }

    public void setCard_id(String card_id) {
        this.card_id = card_id;
    }

    public String getGoods_id() {
        return goods_id;
    }

    public void setGoods_id(String goods_id) {
        this.goods_id = goods_id;
    }

    public String getReceiver_id() {
        return receiver_id;
    }

    public void setReceiver_id(String receiver_id) {
        this.receiver_id = receiver_id;
    }

    public String getBuy_count() {
        return buy_count;
    }

    public void setBuy_count(String buy_count) {
        this.buy_count = buy_count;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    /**
     * Leaves all eleven strings null until the setters are called.
     */
    public OrderSubmitBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes in parcel order (user_id, type, is_agree, pay_type and so on), not declaration order.
     * Every value is a string, so a mismatch with the reader would not fail; it would silently put
     * one field's text into another.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.user_id);
        dest.writeString(this.type);
        dest.writeString(this.is_agree);
        dest.writeString(this.pay_type);
        dest.writeString(this.vip_type_id);
        dest.writeString(this.card_id);
        dest.writeString(this.price);
        dest.writeString(this.goods_id);
        dest.writeString(this.receiver_id);
        dest.writeString(this.buy_count);
        dest.writeString(this.tag);
    }

    /**
     * Reads in the same order writeToParcel uses; for example, the third string read lands in
     * is_agree, matching the third string written.
     */
    protected OrderSubmitBean(Parcel in) {
        this.user_id = in.readString();
        this.type = in.readString();
        this.is_agree = in.readString();
        this.pay_type = in.readString();
        this.vip_type_id = in.readString();
        this.card_id = in.readString();
        this.price = in.readString();
        this.goods_id = in.readString();
        this.receiver_id = in.readString();
        this.buy_count = in.readString();
        this.tag = in.readString();
    }

    /**
     * Lets Android rebuild instances through the protected Parcel constructor and size typed
     * arrays.
     */
    public static final Creator<OrderSubmitBean> CREATOR = new Creator<OrderSubmitBean>() {
        @Override
        public OrderSubmitBean createFromParcel(Parcel source) {
            return new OrderSubmitBean(source);
        }

        @Override
        public OrderSubmitBean[] newArray(int size) {
            return new OrderSubmitBean[size];
        }
    };
}
