package com.syvefen.jiangtaigong.retrofit.response;

/**
 * Result of a photo upload: the image address and the storage key sent back with the auth form.
 */
public class ImageBean {

    private String image_url;
    private String object_key;

    public String getImage_url() {
        return image_url;
    }

    public void setImage_url(String image_url) {
        this.image_url = image_url;
    }

    public String getObject_key() {
        return object_key;
    }

    public void setObject_key(String object_key) {
        this.object_key = object_key;
    }
}
