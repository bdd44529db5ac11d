/*
 * Wraps a list response made of a status code, a message and a list of DataBean entries with four
 * strings each; the class only stores and returns what is set.
 */
package com.example.newsassets.bean;

import java.util.List;

/**
 * luck/random 的返回：在售的龙盒
 */
public class RandomBean {
    private int success;
    private String message;
    /**
     * Stays null rather than empty when never set, so iterate only after a null check.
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

    /**
     * Every field here is a String, including the two money fields, so comparing or summing them
     * requires parsing.
     */
    public static class DataBean {
        private String id;
        private String cname;
        private String max_money;
        private String bx_money;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getCname() {
            return cname;
        }

        public void setCname(String cname) {
            this.cname = cname;
        }

        public String getMax_money() {
            return max_money;
        }

        public void setMax_money(String max_money) {
            this.max_money = max_money;
        }

        public String getBx_money() {
            return bx_money;
        }

        public void setBx_money(String bx_money) {
            this.bx_money = bx_money;
        }
    }
}
