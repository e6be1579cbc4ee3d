/*
 * Holds one viewer's headimgurl string with a getter and a setter.
 */
package com.velvoza.hfb.bean;

public class ViewerBean {

    private String headimgurl;

    public String getHeadimgurl() {
        return headimgurl;
    }

    public void setHeadimgurl(String headimgurl) {
        this.headimgurl = headimgurl;
    }
}
