/*
 * Carries the method, action and msgtype strings of a socket response body with plain getters and
 * setters; it is Serializable, so Java serialization can write and restore it.
 */
package com.velvoza.hfb.ui.bean;

import java.io.Serializable;

public class SocketResponseBodyBean2 implements Serializable{

    private String _method_;//请求的方法
    private String action;
    private String msgtype;

    public String get_method_() {
        return _method_;
    }

    public void set_method_(String _method_) {
        this._method_ = _method_;
    }



    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public String getMsgtype() {
        return msgtype;
    }

    public void setMsgtype(String msgtype) {
        this.msgtype = msgtype;
    }
}
