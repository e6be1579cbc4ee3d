/*
 * Plain data holder for one goods entry: a thumbnail path, a name, a price kept as text, and a
 * sales count as an int that is 0 until set.
 */
package com.velvoza.hfb.bean;

public class GoodsBean {

    private String thumb;
    private String name;
    private String shop_price;
    private int sales;

    public String getThumb() {
        return thumb;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getShop_price() {
        return shop_price;
    }

    public void setShop_price(String shop_price) {
        this.shop_price = shop_price;
    }

    public int getSales() {
        return sales;
    }

    public void setSales(int sales) {
        this.sales = sales;
    }
}
