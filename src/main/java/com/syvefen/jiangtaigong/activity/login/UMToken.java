package com.syvefen.jiangtaigong.activity.login;

/**
 * The one-tap login token result that the U-Verify SDK hands over as JSON; code 600000 is a token,
 * 600024 means the SDK is ready to ask for one.
 */
public class UMToken {
    private String code;

    public String getCode() {
        return code;
    }
}
