/*
 * Holds one message of a socket frame, with every field a string. The accessor names keep the wire
 * keys, such as get_method_ for _method_. It is Serializable, so a whole message can be handed on.
 * Values that look numeric, such as level, second and timestamp, stay text and must be parsed by
 * whoever reads them.
 */
package com.velvoza.hfb.ui.bean;

import java.io.Serializable;

/**
 * One socket message body. ct is plain text, or the JSON text of a structured payload
 * (enter, disconnect, gift).
 */
public class SocketResponseBodyBean implements Serializable {

    /**
     * Field and accessor names match the message keys, underscores included. Renaming them changes
     * which key a name-based JSON mapper binds.
     */
    private String _method_;
    private String action;
    /**
     * ct stays a String so it can hold plain text or JSON. A structured payload must be parsed a
     * second time from this text.
     */
    private String ct;
    private String msgtype;
    private String uid;
    private String uname;
    private String uhead;
    private String touid;
    private String toname;
    private String level;
    /**
     * second and timestamp are text, so comparing or ordering them as numbers needs parsing first.
     */
    private String second;
    private String timestamp;
    private String stream;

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

    public String getCt() {
        return ct;
    }

    public void setCt(String ct) {
        this.ct = ct;
    }

    public String getMsgtype() {
        return msgtype;
    }

    public void setMsgtype(String msgtype) {
        this.msgtype = msgtype;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getUname() {
        return uname;
    }

    public void setUname(String uname) {
        this.uname = uname;
    }

    public String getUhead() {
        return uhead;
    }

    public void setUhead(String uhead) {
        this.uhead = uhead;
    }

    public String getTouid() {
        return touid;
    }

    public void setTouid(String touid) {
        this.touid = touid;
    }

    public String getToname() {
        return toname;
    }

    public void setToname(String toname) {
        this.toname = toname;
    }

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public String getSecond() {
        return second;
    }

    public void setSecond(String second) {
        this.second = second;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public String getStream() {
        return stream;
    }

    public void setStream(String stream) {
        this.stream = stream;
    }
}
