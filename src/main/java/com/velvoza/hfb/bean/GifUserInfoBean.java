/*
 * Holds one avatar string, read and written through a getter and setter.
 */
package com.velvoza.hfb.bean;

public class GifUserInfoBean {

    private String avatar;

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }
}
