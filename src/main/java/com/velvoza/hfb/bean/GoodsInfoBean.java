/*
 * Wraps a list of GoodsBean under the field data; it is null until set.
 */
package com.velvoza.hfb.bean;

import java.util.List;

public class GoodsInfoBean {

    private List<GoodsBean> data;

    public List<GoodsBean> getData() {
        return data;
    }

    public void setData(List<GoodsBean> data) {
        this.data = data;
    }
}
