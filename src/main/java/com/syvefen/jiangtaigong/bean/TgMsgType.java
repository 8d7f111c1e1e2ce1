/*
 * Wraps one string, showReword, which the only constructor sets and the setter can change.
 */
package com.syvefen.jiangtaigong.bean;

public class TgMsgType {
    private String showReword;

    public String getShowReword() {
        return showReword;
    }

    public void setShowReword(String showReword) {
        this.showReword = showReword;
    }

    public TgMsgType(String showReword){
        this.showReword = showReword;
    }
}
