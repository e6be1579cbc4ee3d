/*
 * Declares two enums, MsgAction and MsgType, with the same four constants, labels and indices 0,
 * 1, 2 and 4, and each has a lookup from index to label. The setters change the single shared
 * instance of a constant, so a change is seen everywhere that constant is used.
 */
package com.velvoza.hfb.bean.action;

public interface Message {

    enum MsgAction{
        ADD("消息新增", 0),
        GREEN("绿色", 1),
        APPEND("消息追加", 2),
        YELLOW("黄色", 4);

        private String name;
        private int index;

        MsgAction(String name, int index) {
            this.name = name;
            this.index = index;
        }

        /**
         * Scans values() in declaration order and returns the first label whose index matches,
         * else null. For example, getName(4) yields YELLOW's label and getName(3) yields null,
         * since no constant uses 3.
         */
        public static String getName(int index){
            for(MsgAction type : MsgAction.values()){
                if (type.getIndex() == index){
                    return type.name;
                }
            }
            return null;
        }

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

    enum MsgType{
        ADD("消息新增", 0),
        GREEN("绿色", 1),
        APPEND("消息追加", 2),
        YELLOW("黄色", 4);

        private String name;
        private int index;

        MsgType(String name, int index) {
            this.name = name;
            this.index = index;
        }

        /**
         * Does the same lookup over MsgType's own constants.
         */
        public static String getName(int index){
            for(MsgType type : MsgType.values()){
                if (type.getIndex() == index){
                    return type.name;
                }
            }
            return null;
        }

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
}
