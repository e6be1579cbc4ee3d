package com.velvoza.hfb.ui.bean;

import java.io.Serializable;

/**
 * The room's socket handle, sent as the "conn" message once the socket connects.
 */
public class SocketHandleBean implements Serializable {

    private String stream;
    private String uid;
    private String nickname;

    public String getStream() {
        return stream;
    }

    public void setStream(String stream) {
        this.stream = stream;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }
}
