/*
 * Carries one anchor's room through getters and setters: the user and display fields, the stream
 * and rtmp addresses, the socket_url to open, and the socket handle to send once connected. It is
 * Serializable so it can travel as an Intent extra; StartTest reads it back under "model". Its
 * socket_handle field is a SocketHandleBean, which is also Serializable.
 */
package com.velvoza.hfb.ui.bean;

import java.io.Serializable;

/**
 * The anchor's room as the open and enter replies give it; nums is the viewer count as text.
 */
public class LiveHomePageBean implements Serializable {

    private String user_id;
    private String nickname;
    private String avatar;
    private String stream;
    private String nums;
    /**
     * is_follow and is_like are ints that stay 0 when a reply leaves them out. Their values are
     * not interpreted here.
     */
    private int is_follow;
    private int is_like;
    /**
     * lives_money stays text like nums.
     */
    private String lives_money;
    private String rtmp;
    /**
     * socket_url and socket_handle go together: the address to connect to, and the handle to
     * announce on that connection.
     */
    private String socket_url;
    private SocketHandleBean socket_handle;

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getStream() {
        return stream;
    }

    public void setStream(String stream) {
        this.stream = stream;
    }

    public String getNums() {
        return nums;
    }

    public void setNums(String nums) {
        this.nums = nums;
    }

    public int getIs_follow() {
        return is_follow;
    }

    public void setIs_follow(int is_follow) {
        this.is_follow = is_follow;
    }

    public int getIs_like() {
        return is_like;
    }

    public void setIs_like(int is_like) {
        this.is_like = is_like;
    }

    public String getLives_money() {
        return lives_money;
    }

    public void setLives_money(String lives_money) {
        this.lives_money = lives_money;
    }

    public String getRtmp() {
        return rtmp;
    }

    public void setRtmp(String rtmp) {
        this.rtmp = rtmp;
    }

    public String getSocket_url() {
        return socket_url;
    }

    public void setSocket_url(String socket_url) {
        this.socket_url = socket_url;
    }

    public SocketHandleBean getSocket_handle() {
        return socket_handle;
    }

    public void setSocket_handle(SocketHandleBean socket_handle) {
        this.socket_handle = socket_handle;
    }
}
