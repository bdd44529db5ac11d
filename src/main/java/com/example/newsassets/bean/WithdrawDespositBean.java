/*
 * Holds a flat record under an int success code: one DataBean with ten fields that mix text
 * amounts and int counters, each reached through a plain getter and setter that neither validate
 * nor convert anything. Strings such as fee_rate, insured_price_num and coin_cny keep their values
 * exactly as set, while the int fields read 0 until assigned.
 */
package com.example.newsassets.bean;

public class WithdrawDespositBean {

    private int success;
    private DataBean data;

    public int getSuccess() {
        return success;
    }

    public void setSuccess(int success) {
        this.success = success;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Text, so arithmetic needs parsing first; an unset value is null, not a number.
         */
        private String enable_money;
        private String coin_symbol;
        private String fee_rate;
        /**
         * exceed_day, fee_day, fee_time and exceed_time are independent ints; nothing here keeps a
         * day field consistent with its time counterpart, so each is read and set on its own.
         */
        private int exceed_day;
        private int fee_day;
        /**
         * An int flag beside a String amount; the bean does not link them, so insured_price_num
         * can be set while the flag still reads 0.
         */
        private int insured_price_flag;
        private String insured_price_num;
        private String coin_cny;
        private int fee_time;
        private int exceed_time;

        public String getEnable_money() {
            return enable_money;
        }

        public void setEnable_money(String enable_money) {
            this.enable_money = enable_money;
        }

        public String getCoin_symbol() {
            return coin_symbol;
        }

        public void setCoin_symbol(String coin_symbol) {
            this.coin_symbol = coin_symbol;
        }

        public String getFee_rate() {
            return fee_rate;
        }

        public void setFee_rate(String fee_rate) {
            this.fee_rate = fee_rate;
        }

        public int getExceed_day() {
            return exceed_day;
        }

        public void setExceed_day(int exceed_day) {
            this.exceed_day = exceed_day;
        }

        public int getFee_day() {
            return fee_day;
        }

        public void setFee_day(int fee_day) {
            this.fee_day = fee_day;
        }

        public int getInsured_price_flag() {
            return insured_price_flag;
        }

        public void setInsured_price_flag(int insured_price_flag) {
            this.insured_price_flag = insured_price_flag;
        }

        public String getInsured_price_num() {
            return insured_price_num;
        }

        public void setInsured_price_num(String insured_price_num) {
            this.insured_price_num = insured_price_num;
        }

        public String getCoin_cny() {
            return coin_cny;
        }

        public void setCoin_cny(String coin_cny) {
            this.coin_cny = coin_cny;
        }

        public int getFee_time() {
            return fee_time;
        }

        public void setFee_time(int fee_time) {
            this.fee_time = fee_time;
        }

        public int getExceed_time() {
            return exceed_time;
        }

        public void setExceed_time(int exceed_time) {
            this.exceed_time = exceed_time;
        }
    }
}
