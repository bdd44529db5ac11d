/*
 * Holds one response whose data is a list of task entries, each with ten string fields: an id, a
 * status, a condition, a title and subtitle, current_num and num counts, a reward message, a help
 * text and a proportion. Nothing is converted here; every value, the counts included, is kept as
 * text and callers do any parsing.
 */
package com.example.newsassets.bean;

import java.util.List;

public class UserTaskBean {
    private int success;
    private String message;
    /**
     * Left null when the response has no data key, since the field has no initial value; an empty
     * JSON array gives an empty list instead.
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
        private String tid;
        private String status;
        private String condition;
        private String title;
        private String subtitle;
        /**
         * Underscore names mirror the JSON keys, and the accessors keep them, as in
         * getCurrent_num.
         */
        private String current_num;
        /**
         * Like current_num, num is a string, so comparing the two needs parsing first; compared as
         * text, "9" sorts after "10".
         */
        private String num;
        private String reward_msg;
        private String help;
        /**
         * Kept as text; any numeric use needs parsing first.
         */
        private String proportion;

        public String getTid() {
            return tid;
        }

        public void setTid(String tid) {
            this.tid = tid;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getCondition() {
            return condition;
        }

        public void setCondition(String condition) {
            this.condition = condition;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getSubtitle() {
            return subtitle;
        }

        public void setSubtitle(String subtitle) {
            this.subtitle = subtitle;
        }

        public String getCurrent_num() {
            return current_num;
        }

        public void setCurrent_num(String current_num) {
            this.current_num = current_num;
        }

        public String getNum() {
            return num;
        }

        public void setNum(String num) {
            this.num = num;
        }

        public String getReward_msg() {
            return reward_msg;
        }

        public void setReward_msg(String reward_msg) {
            this.reward_msg = reward_msg;
        }

        public String getHelp() {
            return help;
        }

        public void setHelp(String help) {
            this.help = help;
        }

        public String getProportion() {
            return proportion;
        }

        public void setProportion(String proportion) {
            this.proportion = proportion;
        }
    }
}
