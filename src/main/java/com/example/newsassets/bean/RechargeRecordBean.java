/*
 * Carries a status code, a message and a list of recharge entries. Only the entry type is
 * Serializable, so a single entry can go through Java serialization, for example as an Android
 * Intent extra, while the outer wrapper cannot. Entries mix one int field with strings for the
 * amounts, fee, transaction id and addresses.
 */
package com.example.newsassets.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 充币记录 getRechargeLog
 */
public class RechargeRecordBean {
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

    /**
     * Implementing Serializable lets one entry be written as a whole. Every field is a String or
     * an int, so the entry serializes with no extra code.
     */
    public static class DataBean implements Serializable {
        private String num;
        private String coin;
        /**
         * The only numeric field of an entry. Unlike the string statuses in other beans it is an
         * int, so a missing value reads as 0.
         */
        private int status;
        private String datetime;
        /**
         * num, actual_num and fee are separate strings, and nothing here checks that they relate
         * to each other.
         */
        private String actual_num;
        private String fee;
        private String txid;
        private String from_addr;
        private String to_addr;

        public String getNum() {
            return num;
        }

        public void setNum(String num) {
            this.num = num;
        }

        public String getCoin() {
            return coin;
        }

        public void setCoin(String coin) {
            this.coin = coin;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getDatetime() {
            return datetime;
        }

        public void setDatetime(String datetime) {
            this.datetime = datetime;
        }

        public String getActual_num() {
            return actual_num;
        }

        public void setActual_num(String actual_num) {
            this.actual_num = actual_num;
        }

        public String getFee() {
            return fee;
        }

        public void setFee(String fee) {
            this.fee = fee;
        }

        public String getTxid() {
            return txid;
        }

        public void setTxid(String txid) {
            this.txid = txid;
        }

        public String getFrom_addr() {
            return from_addr;
        }

        public void setFrom_addr(String from_addr) {
            this.from_addr = from_addr;
        }

        public String getTo_addr() {
            return to_addr;
        }

        public void setTo_addr(String to_addr) {
            this.to_addr = to_addr;
        }
    }
}
