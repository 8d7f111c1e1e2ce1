/*
 * Carries one unit's registration details as seven plain strings, all fixed at construction. There
 * are getters but no setters, so a changed value needs a new instance.
 */
package com.syvefen.jiangtaigong.bean;

/**
 * 团体会员的单位信息（单位名称、统一社会信用代码、联系人、电话、地址、营业执照图片、期望参保日期）
 */
public class UnitInfoBean {

    private String unitName;
    private String unitCardId;
    private String contactName;
    private String contactPhone;
    private String unitAdress;
    private String unitIconUrl;
    /**
     * Kept exactly as passed in; nothing here parses or checks the date, the phone, the card id or
     * the image URL, and any of them may be null.
     */
    private String bxDate;

    public UnitInfoBean(String unitName, String unitCardId, String contactName, String contactPhone,
                        String unitAdress, String unitIconUrl, String bxDate) {
        this.unitName = unitName;
        this.unitCardId = unitCardId;
        this.contactName = contactName;
        this.contactPhone = contactPhone;
        this.unitAdress = unitAdress;
        this.unitIconUrl = unitIconUrl;
        this.bxDate = bxDate;
    }

    public String getUnitName() {
        return unitName;
    }

    public String getUnitCardId() {
        return unitCardId;
    }

    public String getContactName() {
        return contactName;
    }

    public String getContactPhone() {
        return contactPhone;
    }

    public String getUnitAdress() {
        return unitAdress;
    }

    public String getUnitIconUrl() {
        return unitIconUrl;
    }

    public String getBxDate() {
        return bxDate;
    }
}
