/*
 * Maps numeric message-type codes to names. getName(int) scans values() in declaration order and
 * returns the name of the first constant whose index matches, or null when none does; e.g. 4 gives
 * YELLO's name and 3 gives null.
 */
package com.velvoza.hfb.ui.bean;

/**
 * 消息类型
 */

public enum MsgType {

    ADD("消息新增", 0),
    GREEN("绿色", 1),
    APPEND("消息追加", 2),
    YELLO("黄色", 4);
    private String name;
    private int index;

    // 构造方法
    private MsgType(String name, int index) {
        this.name = name;
        this.index = index;
    }

    public static String getName(int index) {
        for (MsgType c : MsgType.values()) {
            if (c.getIndex() == index) {
                return c.name;
            }
        }
        return null;
    }

    // get set 方法
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

}
