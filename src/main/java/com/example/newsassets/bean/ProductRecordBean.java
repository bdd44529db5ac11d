/*
 * Holds a result whose payload is a list of records, so getData() returns List<DataBean> directly.
 * Each record keeps a name, an amount and a time, all as strings.
 */
package com.example.newsassets.bean;

import java.util.List;

/**
 * 商城购买/出售记录 (productRecord)
 */
public class ProductRecordBean {
    private int success;
    private String message;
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
        private String name;
        /**
         * money and c_time are plain text; sorting by time or summing amounts needs parsing by the
         * caller, and no field marks a record as purchase or sale.
         */
        private String money;
        private String c_time;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getMoney() {
            return money;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public String getC_time() {
            return c_time;
        }

        public void setC_time(String c_time) {
            this.c_time = c_time;
        }
    }
}
