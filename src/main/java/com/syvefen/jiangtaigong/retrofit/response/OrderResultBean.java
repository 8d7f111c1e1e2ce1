package com.syvefen.jiangtaigong.retrofit.response;

/**
 * Answer to an order submit: the order id plus what the chosen pay channel needs. query is the
 * Alipay order string; partnerid, prepayid, noncestr, timestamp and sign fill the WeChat PayReq.
 */
public class OrderResultBean {
    public String order_id;
    public String query;
    public String partnerid;
    public String prepayid;
    public String noncestr;
    public String timestamp;
    public String sign;
}
