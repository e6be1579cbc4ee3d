/*
 * A frame whose only field is msg, a list of SocketResponseBodyBean2 messages. No return code or
 * message is kept.
 */
package com.velvoza.hfb.ui.bean;

import java.util.List;

public class SocketResponseHeaderBean2 {

    private List<SocketResponseBodyBean2> msg;

    public List<SocketResponseBodyBean2> getMsg() {
        return msg;
    }

    public void setMsg(List<SocketResponseBodyBean2> msg) {
        this.msg = msg;
    }
}
