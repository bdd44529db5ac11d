/*
 * Holds a reward-list response whose data is a list of entries directly, not an object wrapping a
 * list. Each entry gives a name, an award message and a date string.
 */
package com.example.newsassets.bean;

import java.util.List;

public class DailyRewardGetListBean {
    private int success;
    private String message;
    /**
     * Stays null until set, so a caller iterating over it should check it first.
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
        private String name;
        private String award_msg;
        /**
         * The date is kept as a String exactly as set, with no parsing or time-zone handling here.
         */
        private String date;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getAward_msg() {
            return award_msg;
        }

        public void setAward_msg(String award_msg) {
            this.award_msg = award_msg;
        }

        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }
    }
}
