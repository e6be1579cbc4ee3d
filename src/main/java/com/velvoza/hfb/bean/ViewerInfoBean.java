/*
 * Wraps a list of ViewerBean under the field lists; it is null until set.
 */
package com.velvoza.hfb.bean;

import java.util.List;

public class ViewerInfoBean {

    private List<ViewerBean> lists;

    public List<ViewerBean> getLists() {
        return lists;
    }

    public void setLists(List<ViewerBean> lists) {
        this.lists = lists;
    }
}
