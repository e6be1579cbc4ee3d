/*
 * Binds the reply in three levels: the frame's msg list, each MsgBean with its _method_ and a
 * typed ct, and CtBean with two counts and a ViewerBean list. Here ct is an object, unlike the
 * string ct of SocketResponseBodyBean, so the whole reply binds in one step.
 */
package com.velvoza.hfb.ui.bean;

import com.velvoza.hfb.bean.ViewerBean;
import java.util.List;

/**
 * The requestFans reply: ct carries the order count, the viewer count and the first viewers.
 */
public class SocketResponseHeaderBean3 {

    private List<MsgBean> msg;

    public List<MsgBean> getMsg() {
        return msg;
    }

    public void setMsg(List<MsgBean> msg) {
        this.msg = msg;
    }

    public static class MsgBean {

        private String _method_;
        private CtBean ct;

        public String get_method_() {
            return _method_;
        }

        public void set_method_(String _method_) {
            this._method_ = _method_;
        }

        public CtBean getCt() {
            return ct;
        }

        public void setCt(CtBean ct) {
            this.ct = ct;
        }

        public static class CtBean {

            /**
             * orders and nums are ints that stay 0 when the reply leaves them out. lists stays
             * null if absent.
             */
            private int orders;
            private int nums;
            private List<ViewerBean> lists;

            public int getOrders() {
                return orders;
            }

            public void setOrders(int orders) {
                this.orders = orders;
            }

            public int getNums() {
                return nums;
            }

            public void setNums(int nums) {
                this.nums = nums;
            }

            public List<ViewerBean> getLists() {
                return lists;
            }

            public void setLists(List<ViewerBean> lists) {
                this.lists = lists;
            }
        }
    }
}
