package com.velvoza.hfb.ui.bean;

import java.util.List;

public class SocketResponseHeaderBean2 {

    private String retcode;
    private String retmsg;
    private List<SocketResponseBodyBean2> msg;

    public String getRetcode() {
        return retcode;
    }

    public void setRetcode(String retcode) {
        this.retcode = retcode;
    }

    public String getRetmsg() {
        return retmsg;
    }

    public void setRetmsg(String retmsg) {
        this.retmsg = retmsg;
    }

    public List<SocketResponseBodyBean2> getMsg() {
        return msg;
    }

    public void setMsg(List<SocketResponseBodyBean2> msg) {
        this.msg = msg;
    }
}
