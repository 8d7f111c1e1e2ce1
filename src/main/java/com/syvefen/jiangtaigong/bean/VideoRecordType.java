/*
 * One static, mutable field shared across the process; it stays null until assigned.
 */
package com.syvefen.jiangtaigong.bean;

public class VideoRecordType {
    public static String type;
}
