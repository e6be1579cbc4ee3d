/*
 * Getters and setters for the enter reply's socket and playback fields, with pull reusing
 * PushBean. Unlike LiveHomePageBean it does not implement Serializable, so it cannot be passed as
 * a Serializable Intent extra.
 */
package com.velvoza.hfb.ui.bean;

import com.velvoza.hfb.bean.PushBean;

/**
 * The socket and playback part of the enter reply; pull's rtmp is the address to play.
 */
public class LiveRoomBean {

    private String socket_url;
    private String stream;
    private SocketHandleBean socket_handle;
    private PushBean pull;

    public String getSocket_url() {
        return socket_url;
    }

    public void setSocket_url(String socket_url) {
        this.socket_url = socket_url;
    }

    public String getStream() {
        return stream;
    }

    public void setStream(String stream) {
        this.stream = stream;
    }

    public SocketHandleBean getSocket_handle() {
        return socket_handle;
    }

    public void setSocket_handle(SocketHandleBean socket_handle) {
        this.socket_handle = socket_handle;
    }

    public PushBean getPull() {
        return pull;
    }

    public void setPull(PushBean pull) {
        this.pull = pull;
    }
}
