/*
 * Holds a status code, a message and a list of entries whose date, time, text and status are all
 * strings; nothing here parses or checks them.
 */
package com.example.newsassets.bean;

import java.util.List;

public class ReceiveListBean {
    private int success;
    private String message;
    /**
     * Null until set, so an absent list and an empty list look different here.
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
        private String date;
        private String time;
        private String msg;
        /**
         * A String, so status checks must compare text with equals rather than compare numbers.
         */
        private String status;

        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public String getMsg() {
            return msg;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }
    }
}
