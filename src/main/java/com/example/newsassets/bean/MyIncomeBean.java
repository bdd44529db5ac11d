/*
 * Carries an int success value and a nested DataBean of fourteen String fields. Twelve are
 * figures: total, already_yield, and num/rate pairs for yesterday, plan_today, day, month and
 * annual. The other two are coin symbol fields. Every accessor only stores or returns its field,
 * with no arithmetic between fields and no validation. Callers must set data before reaching into
 * it, because getData() returns null until then.
 */
package com.example.newsassets.bean;

public class MyIncomeBean {

    /**
     * Defaults to 0 when unset. The class defines no values for it.
     */
    private int success;
    /**
     * Null until setData is called.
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
     * One of several same-named static DataBean classes in this package. Import it as
     * MyIncomeBean.DataBean where another is in scope.
     */
    public static class DataBean {

        /**
         * total and already_yield are separate inputs. Nothing here computes either one from the
         * other or from the yield pairs, so both must be supplied.
         */
        private String total;
        private String already_yield;
        private String yesterday_yield_num;
        private String yesterday_yield_rate;
        /**
         * The plan_today pair is held like the yesterday pair, as plain text. There is no
         * projection logic here, and either value is null if never set.
         */
        private String plan_today_yield_num;
        private String plan_today_yield_rate;
        /**
         * The day, month and annual num/rate pairs are each stored as given. A month value is not
         * built from the day value, so all six must be filled separately.
         */
        private String day_yield_num;
        private String day_yield_rate;
        private String month_yield_num;
        private String month_yield_rate;
        private String annual_yield_num;
        private String annual_yield_rate;
        /**
         * yield_coin_symbol and total_coin_symbol are independent fields. If they are set
         * differently, the yield figures and the total can show different symbols.
         */
        private String yield_coin_symbol;
        private String total_coin_symbol;

        /**
         * The accessors begin with the two symbol fields although those are declared last. The
         * order of declaration changes nothing.
         */
        public String getTotal_coin_symbol() {
            return total_coin_symbol;
        }

        public void setTotal_coin_symbol(String total_coin_symbol) {
            this.total_coin_symbol = total_coin_symbol;
        }

        public String getYield_coin_symbol() {
            return yield_coin_symbol;
        }

        public void setYield_coin_symbol(String yield_coin_symbol) {
            this.yield_coin_symbol = yield_coin_symbol;
        }

        public String getTotal() {
            return total;
        }

        public void setTotal(String total) {
            this.total = total;
        }

        public String getAlready_yield() {
            return already_yield;
        }

        public void setAlready_yield(String already_yield) {
            this.already_yield = already_yield;
        }

        public String getYesterday_yield_num() {
            return yesterday_yield_num;
        }

        public void setYesterday_yield_num(String yesterday_yield_num) {
            this.yesterday_yield_num = yesterday_yield_num;
        }

        public String getYesterday_yield_rate() {
            return yesterday_yield_rate;
        }

        public void setYesterday_yield_rate(String yesterday_yield_rate) {
            this.yesterday_yield_rate = yesterday_yield_rate;
        }

        public String getPlan_today_yield_num() {
            return plan_today_yield_num;
        }

        public void setPlan_today_yield_num(String plan_today_yield_num) {
            this.plan_today_yield_num = plan_today_yield_num;
        }

        public String getPlan_today_yield_rate() {
            return plan_today_yield_rate;
        }

        public void setPlan_today_yield_rate(String plan_today_yield_rate) {
            this.plan_today_yield_rate = plan_today_yield_rate;
        }

        public String getDay_yield_num() {
            return day_yield_num;
        }

        public void setDay_yield_num(String day_yield_num) {
            this.day_yield_num = day_yield_num;
        }

        public String getDay_yield_rate() {
            return day_yield_rate;
        }

        public void setDay_yield_rate(String day_yield_rate) {
            this.day_yield_rate = day_yield_rate;
        }

        public String getMonth_yield_num() {
            return month_yield_num;
        }

        public void setMonth_yield_num(String month_yield_num) {
            this.month_yield_num = month_yield_num;
        }

        public String getMonth_yield_rate() {
            return month_yield_rate;
        }

        public void setMonth_yield_rate(String month_yield_rate) {
            this.month_yield_rate = month_yield_rate;
        }

        public String getAnnual_yield_num() {
            return annual_yield_num;
        }

        public void setAnnual_yield_num(String annual_yield_num) {
            this.annual_yield_num = annual_yield_num;
        }

        public String getAnnual_yield_rate() {
            return annual_yield_rate;
        }

        public void setAnnual_yield_rate(String annual_yield_rate) {
            this.annual_yield_rate = annual_yield_rate;
        }
    }
}
