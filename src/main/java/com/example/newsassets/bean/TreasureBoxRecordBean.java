/*
 * Stores a status code, a message and a list of records with three strings each; no parsing or
 * ordering happens here.
 */
package com.example.newsassets.bean;

import java.util.List;

/**
 * 开启记录的返回：龙盒名称、所得奖品和时间
 */
public class TreasureBoxRecordBean {
    private int success;
    private String message;
    /**
     * Null when unset, so a missing record history looks different from an empty one.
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
        private String cname;
        private String prize_name;
        /**
         * Plain text in whatever format arrived, so sorting records by time needs parsing first.
         */
        private String time;

        public String getCname() {
            return cname;
        }

        public void setCname(String cname) {
            this.cname = cname;
        }

        public String getPrize_name() {
            return prize_name;
        }

        public void setPrize_name(String prize_name) {
            this.prize_name = prize_name;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }
    }
}
