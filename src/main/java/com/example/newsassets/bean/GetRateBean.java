/*
 * Carries an int success value and a nested DataBean of eight String fields. These are now_price,
 * a day/month/annual trio of yield_num values, a matching trio of yield_rate values, and
 * yield_coin. Each rate is stored beside its num and is not computed from it or from now_price.
 * The accessors only copy values in and out.
 */
package com.example.newsassets.bean;

public class GetRateBean {

    /**
     * Java default 0 until set; no value is given a meaning here.
     */
    private int success;
    /**
     * Null until setData is called, so read it with a null check.
     */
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


    /**
     * Static, so it can be created on its own. It is a distinct type from the other DataBean
     * classes in this package that share its simple name.
     */
    public static class DataBean {

        /**
         * Text rather than a number. Arithmetic, such as multiplying by day_yield_num, needs
         * parsing first and a null check, since the field is null until set.
         */
        private String now_price;
        private String day_yield_num;
        private String month_yield_num;
        private String annual_yield_num;
        /**
         * The rate fields are filled independently of the num fields above. If day_yield_num is
         * set and day_yield_rate is not, the rate getter still returns null.
         */
        private String day_yield_rate;
        private String month_yield_rate;
        private String annual_yield_rate;
        /**
         * Declared last but read and written first in the accessor list. That order has no effect
         * on behaviour.
         */
        private String yield_coin;

        public String getYield_coin() {
            return yield_coin;
        }

        public void setYield_coin(String yield_coin) {
            this.yield_coin = yield_coin;
        }

        public String getDay_yield_rate() {
            return day_yield_rate;
        }

        public void setDay_yield_rate(String day_yield_rate) {
            this.day_yield_rate = day_yield_rate;
        }

        public String getMonth_yield_rate() {
            return month_yield_rate;
        }

        public void setMonth_yield_rate(String month_yield_rate) {
            this.month_yield_rate = month_yield_rate;
        }

        public String getAnnual_yield_rate() {
            return annual_yield_rate;
        }

        public void setAnnual_yield_rate(String annual_yield_rate) {
            this.annual_yield_rate = annual_yield_rate;
        }

        public String getDay_yield_num() {
            return day_yield_num;
        }

        public void setDay_yield_num(String day_yield_num) {
            this.day_yield_num = day_yield_num;
        }

        public String getMonth_yield_num() {
            return month_yield_num;
        }

        public void setMonth_yield_num(String month_yield_num) {
            this.month_yield_num = month_yield_num;
        }

        public String getAnnual_yield_num() {
            return annual_yield_num;
        }

        public void setAnnual_yield_num(String annual_yield_num) {
            this.annual_yield_num = annual_yield_num;
        }

        public String getNow_price() {
            return now_price;
        }

        public void setNow_price(String now_price) {
            this.now_price = now_price;
        }
    }
}
