/*
 * An empty class with no fields or methods; its instances carry no data.
 */
package com.velvoza.hfb.bean.socket;

public class GiftCategoryInfoBean {

}
