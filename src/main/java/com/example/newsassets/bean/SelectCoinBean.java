/*
 * Holds a status code, a message and a list of entries that each carry only a name string.
 */
package com.example.newsassets.bean;

import java.util.List;

/**
 * 币种列表 wallet/finance/getcoinlist
 */
public class SelectCoinBean {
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
        /**
         * The only field of an entry, so a list of these is in effect a list of names.
         */
        private String name;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
