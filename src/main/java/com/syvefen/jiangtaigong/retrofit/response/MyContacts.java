package com.syvefen.jiangtaigong.retrofit.response;

/**
 * A phone-book contact and, once looked up, the registered user behind its number.
 */
public class MyContacts {
    public String name;
    public String phone;
    public String note;
    public UserBean bean;

    public String getName() {
        return name;
    }

    public UserBean getBean() {
        return bean;
    }
}
