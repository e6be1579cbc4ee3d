/*
 * Empty class with no fields or methods.
 */
package com.velvoza.hfb.ui.bean;

public class CommodityBean {

}
