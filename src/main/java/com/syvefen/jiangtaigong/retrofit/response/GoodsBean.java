/*
 * Carries one shop item and can be written to and rebuilt from a Parcel, so the item passes
 * between screens. It also converts its string price to a number on request.
 */
package com.syvefen.jiangtaigong.retrofit.response;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A shop item. price stays the server's string; is_new is 1 for new items. Parcelable so the
 * detail screen can hand it to the order screen.
 */
public class GoodsBean implements Parcelable {

    private int id;
    private String title;
    private String cover;
    private String desc;
    /**
     * Kept as text. getPriceNum converts it each time it is called, with no caching.
     */
    private String price;
    private int buy_count;
    private int is_new;
    private String tel;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public int getBuy_count() {
        return buy_count;
    }

    public void setBuy_count(int buy_count) {
        this.buy_count = buy_count;
    }

    public int getIs_new() {
        return is_new;
    }

    public void setIs_new(int is_new) {
        this.is_new = is_new;
    }

    public String getTel() {
        return tel;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    /**
     * The unit price as a number, for the order total. price must hold a number such as "99" or
     * "9.9".
     */
    public double getPriceNum() {
        // Double.parseDouble throws NullPointerException when price is null and
        // NumberFormatException for text such as "abc". It trims surrounding whitespace, so " 99 "
        // gives 99.0. A double cannot hold 9.9 exactly, so multiplying it by 3 gives
        // 29.700000000000003 unless the result is rounded.
        return Double.parseDouble(price);
    }

    public GoodsBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order is id, title, cover, desc, price, buy_count, is_new, tel, matched one
        // for one by the Parcel constructor. price travels as its string, so getPriceNum behaves
        // the same after the trip.
        dest.writeInt(this.id);
        dest.writeString(this.title);
        dest.writeString(this.cover);
        dest.writeString(this.desc);
        dest.writeString(this.price);
        dest.writeInt(this.buy_count);
        dest.writeInt(this.is_new);
        dest.writeString(this.tel);
    }

    protected GoodsBean(Parcel in) {
        this.id = in.readInt();
        this.title = in.readString();
        this.cover = in.readString();
        this.desc = in.readString();
        this.price = in.readString();
        this.buy_count = in.readInt();
        this.is_new = in.readInt();
        this.tel = in.readString();
    }

    public static final Creator<GoodsBean> CREATOR = new Creator<GoodsBean>() {
        @Override
        public GoodsBean createFromParcel(Parcel source) {
            return new GoodsBean(source);
        }

        @Override
        public GoodsBean[] newArray(int size) {
            return new GoodsBean[size];
        }
    };
}
