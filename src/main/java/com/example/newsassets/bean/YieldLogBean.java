/*
 * Holds a list of entries under an int success code, each DataBean carrying seventeen fields: a
 * text datetime, an int unixtime, and amount and rate strings grouped as base, extra and got_total
 * values, each amount with _usd and _cny variants. The classes only store and return what is set.
 * No field is derived from another, so a got_total value is never checked against the base and
 * extra values beside it.
 */
package com.example.newsassets.bean;

import java.util.List;

public class YieldLogBean {

    private int success;
    /**
     * A List rather than a single object; null until set, which differs from an empty list, so a
     * loop over getData() needs a null check first, and entries keep whatever order the setter
     * received.
     */
    private List<DataBean> data;

    public int getSuccess() {
        return success;
    }

    public void setSuccess(int success) {
        this.success = success;
    }

    /**
     * Returns the stored list itself, so adding or removing through it changes this bean's
     * contents, provided the list passed in allows modification.
     */
    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Text kept separately from unixtime; neither is derived from the other here, so the two
         * can disagree.
         */
        private String datetime;
        /**
         * An int, capped at 2147483647; if it is treated as seconds and multiplied by 1000 for
         * milliseconds, the multiply has to be done as long, since 1600000000 * 1000 in int
         * arithmetic wraps to a wrong value.
         */
        private int unixtime;
        private String puf_num;
        private String puf_symbol;
        private String yield_symbol;
        /**
         * Rates and amounts are Strings; summing base_yield_num and extra_yield_num after
         * Double.parseDouble can show float error, as 0.1 + 0.2 gives 0.30000000000000004, whereas
         * BigDecimal addition gives exactly 0.3.
         */
        private String base_yield_rate;
        private String base_yield_num;
        private String base_yield_num_usd;
        private String base_yield_num_cny;
        private String extra_yield_rate;
        private String extra_yield_num;
        private String extra_yield_num_usd;
        private String extra_yield_num_cny;
        private String got_total_yield;
        private String got_total_yield_usd;
        private String got_total_yield_cny;
        /**
         * Stored as text like the _cny fields above and not combined with any of them here.
         */
        private String fot_cny;

        public String getDatetime() {
            return datetime;
        }

        public void setDatetime(String datetime) {
            this.datetime = datetime;
        }

        public int getUnixtime() {
            return unixtime;
        }

        public void setUnixtime(int unixtime) {
            this.unixtime = unixtime;
        }

        public String getPuf_num() {
            return puf_num;
        }

        public void setPuf_num(String puf_num) {
            this.puf_num = puf_num;
        }

        public String getPuf_symbol() {
            return puf_symbol;
        }

        public void setPuf_symbol(String puf_symbol) {
            this.puf_symbol = puf_symbol;
        }

        public String getYield_symbol() {
            return yield_symbol;
        }

        public void setYield_symbol(String yield_symbol) {
            this.yield_symbol = yield_symbol;
        }

        public String getBase_yield_rate() {
            return base_yield_rate;
        }

        public void setBase_yield_rate(String base_yield_rate) {
            this.base_yield_rate = base_yield_rate;
        }

        public String getBase_yield_num() {
            return base_yield_num;
        }

        public void setBase_yield_num(String base_yield_num) {
            this.base_yield_num = base_yield_num;
        }

        public String getBase_yield_num_usd() {
            return base_yield_num_usd;
        }

        public void setBase_yield_num_usd(String base_yield_num_usd) {
            this.base_yield_num_usd = base_yield_num_usd;
        }

        public String getBase_yield_num_cny() {
            return base_yield_num_cny;
        }

        public void setBase_yield_num_cny(String base_yield_num_cny) {
            this.base_yield_num_cny = base_yield_num_cny;
        }

        public String getExtra_yield_rate() {
            return extra_yield_rate;
        }

        public void setExtra_yield_rate(String extra_yield_rate) {
            this.extra_yield_rate = extra_yield_rate;
        }

        public String getExtra_yield_num() {
            return extra_yield_num;
        }

        public void setExtra_yield_num(String extra_yield_num) {
            this.extra_yield_num = extra_yield_num;
        }

        public String getExtra_yield_num_usd() {
            return extra_yield_num_usd;
        }

        public void setExtra_yield_num_usd(String extra_yield_num_usd) {
            this.extra_yield_num_usd = extra_yield_num_usd;
        }

        public String getExtra_yield_num_cny() {
            return extra_yield_num_cny;
        }

        public void setExtra_yield_num_cny(String extra_yield_num_cny) {
            this.extra_yield_num_cny = extra_yield_num_cny;
        }

        public String getGot_total_yield() {
            return got_total_yield;
        }

        public void setGot_total_yield(String got_total_yield) {
            this.got_total_yield = got_total_yield;
        }

        public String getGot_total_yield_usd() {
            return got_total_yield_usd;
        }

        public void setGot_total_yield_usd(String got_total_yield_usd) {
            this.got_total_yield_usd = got_total_yield_usd;
        }

        public String getGot_total_yield_cny() {
            return got_total_yield_cny;
        }

        public void setGot_total_yield_cny(String got_total_yield_cny) {
            this.got_total_yield_cny = got_total_yield_cny;
        }

        public String getFot_cny() {
            return fot_cny;
        }

        public void setFot_cny(String fot_cny) {
            this.fot_cny = fot_cny;
        }
    }
}
