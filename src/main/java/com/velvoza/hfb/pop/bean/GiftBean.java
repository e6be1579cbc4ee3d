/*
 * Holds a gift list in its data field. Each DataBean entry carries a gift's id, name, thumb,
 * price, zip_addr and zip_name, all kept as strings.
 */
package com.velvoza.hfb.pop.bean;

import java.util.List;

public class GiftBean {

    /**
     * Stays null until setData is called, so readers must check it.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        private String id;
        private String name;
        private String thumb;
        /**
         * price is a String, so any arithmetic first needs parsing, and a non-numeric value fails
         * at that step.
         */
        private String price;
        private String zip_addr;
        private String zip_name;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getThumb() {
            return thumb;
        }

        public void setThumb(String thumb) {
            this.thumb = thumb;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getZip_addr() {
            return zip_addr;
        }

        public void setZip_addr(String zip_addr) {
            this.zip_addr = zip_addr;
        }

        public String getZip_name() {
            return zip_name;
        }

        public void setZip_name(String zip_name) {
            this.zip_name = zip_name;
        }
    }
}
