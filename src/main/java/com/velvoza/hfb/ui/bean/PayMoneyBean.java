/*
 * One payment choice. money and gold are strings kept as given, and select marks the chosen entry;
 * it is false until set.
 */
package com.velvoza.hfb.ui.bean;

public class PayMoneyBean {

    private String money;
    private String gold;
    private boolean select;

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getGold() {
        return gold;
    }

    public void setGold(String gold) {
        this.gold = gold;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
