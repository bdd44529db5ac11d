/*
 * Holds a status code, a message and a list of entries with eight string fields each: an id, a
 * title, two display strings, a rate, a flag and two values. All numbers arrive as text, so any
 * computation from the value fields needs parsing first.
 */
package com.example.newsassets.bean;

import java.util.List;

/**
 * sociallist 的返回：充值或客服渠道（flag "1" 可查看）
 */
public class SociallistBean {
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
        private String id;
        private String title;
        private String now_str;
        private String max_str;
        private String rate;
        /**
         * A String, so the "1" check must use "1".equals(flag). == compares references, and
         * putting the constant first also copes with a null flag.
         */
        private String flag;
        /**
         * If a ratio is built from the two value fields, for example 30 and 120 giving 30 / 120 =
         * 0.25, a max of 0 needs its own case before dividing.
         */
        private String now_value;
        private String max_value;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getNow_str() {
            return now_str;
        }

        public void setNow_str(String now_str) {
            this.now_str = now_str;
        }

        public String getMax_str() {
            return max_str;
        }

        public void setMax_str(String max_str) {
            this.max_str = max_str;
        }

        public String getRate() {
            return rate;
        }

        public void setRate(String rate) {
            this.rate = rate;
        }

        public String getFlag() {
            return flag;
        }

        public void setFlag(String flag) {
            this.flag = flag;
        }

        public String getNow_value() {
            return now_value;
        }

        public void setNow_value(String now_value) {
            this.now_value = now_value;
        }

        public String getMax_value() {
            return max_value;
        }

        public void setMax_value(String max_value) {
            this.max_value = max_value;
        }
    }
}
