package com.syvefen.jiangtaigong.retrofit.response;

import java.util.List;

/**
 * An order. status "1" means not paid yet; status_name is the text shown for it. Shop orders
 * list what was bought in goods.
 */
public class OrderBean {

    private String out_trade_no;
    private String created_at;
    private String status;
    private String status_name;
    private String final_pay;
    private List<OrderGoodsBean> goods;

    public String getOut_trade_no() {
        return out_trade_no;
    }

    public void setOut_trade_no(String out_trade_no) {
        this.out_trade_no = out_trade_no;
    }

    public String getCreated_at() {
        return created_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getStatus_name() {
        return status_name;
    }

    public void setStatus_name(String status_name) {
        this.status_name = status_name;
    }

    public String getFinal_pay() {
        return final_pay;
    }

    public void setFinal_pay(String final_pay) {
        this.final_pay = final_pay;
    }

    public List<OrderGoodsBean> getGoods() {
        return goods;
    }

    public void setGoods(List<OrderGoodsBean> goods) {
        this.goods = goods;
    }

    /**
     * One line of a shop order: the count and the item as it was when ordered.
     */
    public static class OrderGoodsBean {

        private int buy_count;
        private GoodsBean goods_snapshot;

        public int getBuy_count() {
            return buy_count;
        }

        public void setBuy_count(int buy_count) {
            this.buy_count = buy_count;
        }

        public GoodsBean getGoods_snapshot() {
            return goods_snapshot;
        }

        public void setGoods_snapshot(GoodsBean goods_snapshot) {
            this.goods_snapshot = goods_snapshot;
        }
    }
}
