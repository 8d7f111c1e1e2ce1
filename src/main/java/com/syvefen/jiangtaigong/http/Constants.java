/*
 * Holds one public static final string, an app identifier, for other classes.
 */
package com.syvefen.jiangtaigong.http;

public class Constants {
    public static final String WX_APPID = "YOUR_WX_APPID";
}
