package com.velvoza.hfb.pop.bean;

/**
 * What ShapePopup shares and hands to onSuccess.
 */
public class ShareInfoBean {
}
