/*
 * Holds one page of orders as a status code, a message and a list of entries. Each entry keeps its
 * type, status and three amount fields as strings, and only the creation time as a long.
 */
package com.example.newsassets.bean;

import java.util.List;

/**
 * MCNY 全部订单，一页一页取（create_at 为秒）
 */
public class TradingAllBean {
    private int success;
    private String message;
    /**
     * Holds only the current page, so merging pages is up to callers. A null list means the value
     * was never set, not that this is the last page.
     */
    private List<DataBean> data;

    public int getSuccess() {
        return success;
    }

    public void setSuccess(int success) {
        this.success = success;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        private String type;
        private String status;
        private String mcny_num;
        private String mcny_total_price;
        /**
         * Kept as text beside mcny_num and mcny_total_price, and nothing checks that the three
         * agree.
         */
        private String mcny_price;
        /**
         * java.util.Date and most Android formatters take milliseconds, so multiply by 1000L
         * first; 1500 seconds becomes 1500000 ms. Because the field is a long, the product does
         * not overflow for realistic values.
         */
        private long create_at;

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getMcny_num() {
            return mcny_num;
        }

        public void setMcny_num(String mcny_num) {
            this.mcny_num = mcny_num;
        }

        public String getMcny_total_price() {
            return mcny_total_price;
        }

        public void setMcny_total_price(String mcny_total_price) {
            this.mcny_total_price = mcny_total_price;
        }

        public String getMcny_price() {
            return mcny_price;
        }

        public void setMcny_price(String mcny_price) {
            this.mcny_price = mcny_price;
        }

        public long getCreate_at() {
            return create_at;
        }

        public void setCreate_at(long create_at) {
            this.create_at = create_at;
        }
    }
}
