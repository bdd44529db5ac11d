/*
 * Holds a response that pairs an integer status with a list of log entries; each entry is a flat
 * record of text amounts, text times and integer timestamps. Nothing here computes or validates. A
 * caller or a mapper fills the fields through the setters and reads them back through getters
 * whose names keep the fields' underscores. DataBean is a static nested class, so entries can be
 * built without an outer instance.
 */
package com.example.newsassets.bean;

import java.util.List;

public class QuantizationLogBean {

    /**
     * Defaults to 0 until set; the class gives the value no meaning of its own.
     */
    private int success;
    /**
     * Null until setData runs. The getter returns the same list object, so a caller that adds or
     * removes entries changes this bean's contents.
     */
    private List<DataBean> data;

    public int getSuccess() {
        return success;
    }

    public void setSuccess(int success) {
        this.success = success;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        private int id;
        private String coin;
        /**
         * Money amounts and prices in this record are kept as strings, not numbers, so no rounding
         * happens here and callers must parse them before any arithmetic. Null or non-numeric text
         * passes through untouched.
         */
        private String surplus_money;
        private String time;
        /**
         * Held as a 32-bit int, so it cannot store a value above 2147483647. The readable time
         * string beside it is stored separately and never checked against it.
         */
        private int unixtime;
        private String raw_money;
        private String use_money;
        /**
         * Has the same int range as unixtime; effect_time is kept apart from it with no link
         * between the two.
         */
        private int effect_unixtime;
        private String effect_time;
        private String raw_insured_price;
        private String change_insured_price;
        private String surplus_insured_price;
        private String insured_price_rate;
        private String insured_price_flag;

        public String getInsured_price_flag() {
            return insured_price_flag;
        }

        public void setInsured_price_flag(String insured_price_flag) {
            this.insured_price_flag = insured_price_flag;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getCoin() {
            return coin;
        }

        public void setCoin(String coin) {
            this.coin = coin;
        }

        public String getSurplus_money() {
            return surplus_money;
        }

        public void setSurplus_money(String surplus_money) {
            this.surplus_money = surplus_money;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public int getUnixtime() {
            return unixtime;
        }

        public void setUnixtime(int unixtime) {
            this.unixtime = unixtime;
        }

        public String getRaw_money() {
            return raw_money;
        }

        public void setRaw_money(String raw_money) {
            this.raw_money = raw_money;
        }

        public String getUse_money() {
            return use_money;
        }

        public void setUse_money(String use_money) {
            this.use_money = use_money;
        }

        public int getEffect_unixtime() {
            return effect_unixtime;
        }

        public void setEffect_unixtime(int effect_unixtime) {
            this.effect_unixtime = effect_unixtime;
        }

        public String getEffect_time() {
            return effect_time;
        }

        public void setEffect_time(String effect_time) {
            this.effect_time = effect_time;
        }

        public String getRaw_insured_price() {
            return raw_insured_price;
        }

        public void setRaw_insured_price(String raw_insured_price) {
            this.raw_insured_price = raw_insured_price;
        }

        public String getChange_insured_price() {
            return change_insured_price;
        }

        public void setChange_insured_price(String change_insured_price) {
            this.change_insured_price = change_insured_price;
        }

        public String getSurplus_insured_price() {
            return surplus_insured_price;
        }

        public void setSurplus_insured_price(String surplus_insured_price) {
            this.surplus_insured_price = surplus_insured_price;
        }

        public String getInsured_price_rate() {
            return insured_price_rate;
        }

        public void setInsured_price_rate(String insured_price_rate) {
            this.insured_price_rate = insured_price_rate;
        }
    }
}
