/*
 * Holds a typed data payload with integer status and code fields and a message.
 */
package com.syvefen.jiangtaigong.retrofit.response;

public class BaseBean<T> {
    public T data;

    public int status;
    public int code;
    public String msg;
}
