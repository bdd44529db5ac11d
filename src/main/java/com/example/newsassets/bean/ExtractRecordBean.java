/*
 * Holds the withdrawal-log response: success, message and a list with one record per withdrawal.
 * Only the record class is Serializable, so a single record can go into an Intent extra or a
 * Bundle while the wrapper cannot.
 */
package com.example.newsassets.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 提币记录 getWithdrawLog：status 0失败 1完成 2处理中 3已撤销
 */
public class ExtractRecordBean {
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

    public static class DataBean implements Serializable {
        /**
         * id is an int here, unlike the String ids in the other beans.
         */
        private int id;
        private String num;
        private String coin;
        /**
         * Declared as an int, so an absent status reads as 0, the same value as the failure code.
         */
        private int status;
        private String datetime;
        /**
         * num, actual_num and fee are all Strings and need parsing before any arithmetic; a null
         * or non-numeric value throws when parsed.
         */
        private String actual_num;
        private String fee;
        private String txid;
        private String note;
        /**
         * to_addr and txid are plain Strings, and neither gets a format check here.
         */
        private String to_addr;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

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

        public String getNote() {
            return note;
        }

        public void setNote(String note) {
            this.note = note;
        }

        public String getTo_addr() {
            return to_addr;
        }

        public void setTo_addr(String to_addr) {
            this.to_addr = to_addr;
        }
    }
}
