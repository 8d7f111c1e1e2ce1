/*
 * Declares no fields or methods, so an instance carries no data at all.
 */
package com.syvefen.jiangtaigong.retrofit.response;

public class NullBean {
}
