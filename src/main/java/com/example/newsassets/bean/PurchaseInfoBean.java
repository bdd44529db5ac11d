/*
 * Holds one remittance response as a flat outer envelope of status code, message and a single
 * nested DataBean. The getters and setters only store and return fields, so nothing is validated
 * or converted here. The amount and the payee fields stay as strings, and only the remaining time
 * is numeric.
 */
package com.example.newsassets.bean;

/**
 * 买入订单的汇款单：付款金额、剩余付款时间（秒）和收款人信息
 */
public class PurchaseInfoBean {
    /**
     * An int that is never set stays 0, so a missing status cannot be told apart from a status of
     * 0.
     */
    private int success;
    private String message;
    /**
     * Null until set, so callers must check it before reading payee details.
     */
    private DataBean data;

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

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * Kept as text, so any arithmetic on the amount needs parsing first.
         */
        private String mcny_total_price;
        /**
         * Left at 0 when absent. A countdown built from it, for example 125 seconds, splits as 125
         * / 60 = 2 minutes and 125 % 60 = 5 seconds.
         */
        private long active_time;
        private String agrant_name;
        private String agrant_bank;
        private String agrant_bank_card;
        private String remark;
        private String mcny_remark;

        public String getMcny_total_price() {
            return mcny_total_price;
        }

        public void setMcny_total_price(String mcny_total_price) {
            this.mcny_total_price = mcny_total_price;
        }

        public long getActive_time() {
            return active_time;
        }

        public void setActive_time(long active_time) {
            this.active_time = active_time;
        }

        public String getAgrant_name() {
            return agrant_name;
        }

        public void setAgrant_name(String agrant_name) {
            this.agrant_name = agrant_name;
        }

        public String getAgrant_bank() {
            return agrant_bank;
        }

        public void setAgrant_bank(String agrant_bank) {
            this.agrant_bank = agrant_bank;
        }

        public String getAgrant_bank_card() {
            return agrant_bank_card;
        }

        public void setAgrant_bank_card(String agrant_bank_card) {
            this.agrant_bank_card = agrant_bank_card;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getMcny_remark() {
            return mcny_remark;
        }

        public void setMcny_remark(String mcny_remark) {
            this.mcny_remark = mcny_remark;
        }
    }
}
