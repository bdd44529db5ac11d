/*
 * Carries an int success value and a DataBean that groups yield figures into four nested holders:
 * totals, rates, base amounts and extra amounts. Alongside them sit an int vip_flag, a
 * yield_symbol and two yield_explain strings. Totals come in sum, yesterday and about_today rows,
 * each with total, base, extra and cny values. Rates come in day, month and year rows with total,
 * base and extra values. Base and extra amounts each have day, month and year values, each with a
 * cny partner. Reading any figure means walking getData(), then a holder getter, then the field,
 * and any object link on that path may be null.
 */
package com.example.newsassets.bean;

public class MyYieldBean {

    /**
     * Left at 0 when nothing sets it. The class does not interpret it.
     */
    private int success;
    /**
     * Null until setData runs; every nested read starts with a check here.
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
     * Static holder with the same simple name as the DataBean classes in the sibling beans. Refer
     * to it as MyYieldBean.DataBean where another is imported.
     */
    public static class DataBean {

        /**
         * Declared int, so unlike the String fields it reads 0 rather than null when never set. No
         * value is given a meaning inside this class.
         */
        private int vip_flag;
        /**
         * A single symbol stored as text for the whole response. The nested holders carry no
         * symbol fields of their own.
         */
        private String yield_symbol;
        /**
         * Each of the four holder references stays null until its setter is called. A response
         * that fills only some of them leaves the others null, and chained getters then need
         * guarding.
         */
        private YieldTotalBean yield_total;
        private YieldRateBean yield_rate;
        private YieldNumBaseBean yield_num_base;
        private YieldNumExtraBean yield_num_extra;
        /**
         * Both explain fields are stored exactly as given. No formatting, trimming or checking of
         * the link text happens here.
         */
        private String yield_explain_content;
        private String yield_explain_link;

        /**
         * The explain accessors are declared first although their fields come last. The order has
         * no effect, since each accessor touches only its own field.
         */
        public String getYield_explain_content() {
            return yield_explain_content;
        }

        public void setYield_explain_content(String yield_explain_content) {
            this.yield_explain_content = yield_explain_content;
        }

        public String getYield_explain_link() {
            return yield_explain_link;
        }

        public void setYield_explain_link(String yield_explain_link) {
            this.yield_explain_link = yield_explain_link;
        }

        public int getVip_flag() {
            return vip_flag;
        }

        public void setVip_flag(int vip_flag) {
            this.vip_flag = vip_flag;
        }

        public String getYield_symbol() {
            return yield_symbol;
        }

        public void setYield_symbol(String yield_symbol) {
            this.yield_symbol = yield_symbol;
        }

        public YieldTotalBean getYield_total() {
            return yield_total;
        }

        public void setYield_total(YieldTotalBean yield_total) {
            this.yield_total = yield_total;
        }

        public YieldRateBean getYield_rate() {
            return yield_rate;
        }

        public void setYield_rate(YieldRateBean yield_rate) {
            this.yield_rate = yield_rate;
        }

        public YieldNumBaseBean getYield_num_base() {
            return yield_num_base;
        }

        public void setYield_num_base(YieldNumBaseBean yield_num_base) {
            this.yield_num_base = yield_num_base;
        }

        public YieldNumExtraBean getYield_num_extra() {
            return yield_num_extra;
        }

        public void setYield_num_extra(YieldNumExtraBean yield_num_extra) {
            this.yield_num_extra = yield_num_extra;
        }

        /**
         * Twelve Strings arranged as three rows (sum, yesterday, about_today) by four columns
         * (total, base, extra, cny). The total is never computed. If sum_yield_base is set to
         * "1.5" and sum_yield_extra to "0.5" but sum_yield_total is not set, getSum_yield_total()
         * still returns null rather than "2.0".
         */
        public static class YieldTotalBean {

            private String sum_yield_total;
            private String sum_yield_base;
            private String sum_yield_extra;
            /**
             * Each row keeps its cny value beside the other three. No rate is applied here to
             * derive it from total, base or extra, so it must be supplied with them.
             */
            private String sum_yield_cny;
            private String yesterday_yield_total;
            private String yesterday_yield_base;
            private String yesterday_yield_extra;
            private String yesterday_yield_cny;
            /**
             * The about_today row has the same four columns as the sum and yesterday rows and
             * follows the same rule: every value is stored, none is derived.
             */
            private String about_today_yield_total;
            private String about_today_yield_base;
            private String about_today_yield_extra;
            private String about_today_yield_cny;

            /**
             * The getters run base, extra, total, cny within each row, while the fields run total,
             * base, extra, cny. The mismatch has no effect.
             */
            public String getSum_yield_base() {
                return sum_yield_base;
            }

            public void setSum_yield_base(String sum_yield_base) {
                this.sum_yield_base = sum_yield_base;
            }

            public String getSum_yield_extra() {
                return sum_yield_extra;
            }

            public void setSum_yield_extra(String sum_yield_extra) {
                this.sum_yield_extra = sum_yield_extra;
            }

            public String getSum_yield_total() {
                return sum_yield_total;
            }

            public void setSum_yield_total(String sum_yield_total) {
                this.sum_yield_total = sum_yield_total;
            }

            public String getSum_yield_cny() {
                return sum_yield_cny;
            }

            public void setSum_yield_cny(String sum_yield_cny) {
                this.sum_yield_cny = sum_yield_cny;
            }

            public String getYesterday_yield_base() {
                return yesterday_yield_base;
            }

            public void setYesterday_yield_base(String yesterday_yield_base) {
                this.yesterday_yield_base = yesterday_yield_base;
            }

            public String getYesterday_yield_extra() {
                return yesterday_yield_extra;
            }

            public void setYesterday_yield_extra(String yesterday_yield_extra) {
                this.yesterday_yield_extra = yesterday_yield_extra;
            }

            public String getYesterday_yield_total() {
                return yesterday_yield_total;
            }

            public void setYesterday_yield_total(String yesterday_yield_total) {
                this.yesterday_yield_total = yesterday_yield_total;
            }

            public String getYesterday_yield_cny() {
                return yesterday_yield_cny;
            }

            public void setYesterday_yield_cny(String yesterday_yield_cny) {
                this.yesterday_yield_cny = yesterday_yield_cny;
            }

            public String getAbout_today_yield_base() {
                return about_today_yield_base;
            }

            public void setAbout_today_yield_base(String about_today_yield_base) {
                this.about_today_yield_base = about_today_yield_base;
            }

            public String getAbout_today_yield_extra() {
                return about_today_yield_extra;
            }

            public void setAbout_today_yield_extra(String about_today_yield_extra) {
                this.about_today_yield_extra = about_today_yield_extra;
            }

            public String getAbout_today_yield_total() {
                return about_today_yield_total;
            }

            public void setAbout_today_yield_total(String about_today_yield_total) {
                this.about_today_yield_total = about_today_yield_total;
            }

            public String getAbout_today_yield_cny() {
                return about_today_yield_cny;
            }

            public void setAbout_today_yield_cny(String about_today_yield_cny) {
                this.about_today_yield_cny = about_today_yield_cny;
            }
        }

        /**
         * Nine Strings arranged as three periods (day, month, year) by three parts (total, base,
         * extra). Unlike YieldTotalBean it has no cny column. As there, no total is summed from
         * base and extra.
         */
        public static class YieldRateBean {

            private String day_yield_rate_total;
            private String day_yield_rate_base;
            private String day_yield_rate_extra;
            /**
             * The month row is held independently of the day row. Nothing scales a day rate into a
             * month or year rate, so each row must be filled on its own.
             */
            private String month_yield_rate_total;
            private String month_yield_rate_base;
            private String month_yield_rate_extra;
            /**
             * Uses the year_ prefix, whereas GetRateBean and MyIncomeBean name the same period
             * annual_. Code that moves values between these beans has to map the names by hand.
             */
            private String year_yield_rate_total;
            private String year_yield_rate_base;
            private String year_yield_rate_extra;

            public String getDay_yield_rate_base() {
                return day_yield_rate_base;
            }

            public void setDay_yield_rate_base(String day_yield_rate_base) {
                this.day_yield_rate_base = day_yield_rate_base;
            }

            public String getDay_yield_rate_extra() {
                return day_yield_rate_extra;
            }

            public void setDay_yield_rate_extra(String day_yield_rate_extra) {
                this.day_yield_rate_extra = day_yield_rate_extra;
            }

            public String getDay_yield_rate_total() {
                return day_yield_rate_total;
            }

            public void setDay_yield_rate_total(String day_yield_rate_total) {
                this.day_yield_rate_total = day_yield_rate_total;
            }

            public String getMonth_yield_rate_base() {
                return month_yield_rate_base;
            }

            public void setMonth_yield_rate_base(String month_yield_rate_base) {
                this.month_yield_rate_base = month_yield_rate_base;
            }

            public String getMonth_yield_rate_extra() {
                return month_yield_rate_extra;
            }

            public void setMonth_yield_rate_extra(String month_yield_rate_extra) {
                this.month_yield_rate_extra = month_yield_rate_extra;
            }

            public String getMonth_yield_rate_total() {
                return month_yield_rate_total;
            }

            public void setMonth_yield_rate_total(String month_yield_rate_total) {
                this.month_yield_rate_total = month_yield_rate_total;
            }

            public String getYear_yield_rate_base() {
                return year_yield_rate_base;
            }

            public void setYear_yield_rate_base(String year_yield_rate_base) {
                this.year_yield_rate_base = year_yield_rate_base;
            }

            public String getYear_yield_rate_extra() {
                return year_yield_rate_extra;
            }

            public void setYear_yield_rate_extra(String year_yield_rate_extra) {
                this.year_yield_rate_extra = year_yield_rate_extra;
            }

            public String getYear_yield_rate_total() {
                return year_yield_rate_total;
            }

            public void setYear_yield_rate_total(String year_yield_rate_total) {
                this.year_yield_rate_total = year_yield_rate_total;
            }
        }

        /**
         * Six Strings: a base amount and a cny amount for each of day, month and year. There is no
         * total column, and nothing combines it with YieldNumExtraBean.
         */
        public static class YieldNumBaseBean {

            private String day_yield_num_base;
            /**
             * YieldNumExtraBean has a field and getter with this same name. They are separate
             * values in separate objects, so which one a read returns depends on whether it went
             * through getYield_num_base() or getYield_num_extra().
             */
            private String day_yield_num_cny;
            /**
             * The month and year amounts are stored as given. None of them is multiplied up from
             * the day value.
             */
            private String month_yield_num_base;
            private String month_yield_num_cny;
            private String year_yield_num_base;
            private String year_yield_num_cny;

            public String getDay_yield_num_base() {
                return day_yield_num_base;
            }

            public void setDay_yield_num_base(String day_yield_num_base) {
                this.day_yield_num_base = day_yield_num_base;
            }

            public String getDay_yield_num_cny() {
                return day_yield_num_cny;
            }

            public void setDay_yield_num_cny(String day_yield_num_cny) {
                this.day_yield_num_cny = day_yield_num_cny;
            }

            public String getMonth_yield_num_base() {
                return month_yield_num_base;
            }

            public void setMonth_yield_num_base(String month_yield_num_base) {
                this.month_yield_num_base = month_yield_num_base;
            }

            public String getMonth_yield_num_cny() {
                return month_yield_num_cny;
            }

            public void setMonth_yield_num_cny(String month_yield_num_cny) {
                this.month_yield_num_cny = month_yield_num_cny;
            }

            public String getYear_yield_num_base() {
                return year_yield_num_base;
            }

            public void setYear_yield_num_base(String year_yield_num_base) {
                this.year_yield_num_base = year_yield_num_base;
            }

            public String getYear_yield_num_cny() {
                return year_yield_num_cny;
            }

            public void setYear_yield_num_cny(String year_yield_num_cny) {
                this.year_yield_num_cny = year_yield_num_cny;
            }
        }

        /**
         * Mirrors YieldNumBaseBean with _extra in place of _base: six Strings, an extra amount and
         * a cny amount for each of day, month and year.
         */
        public static class YieldNumExtraBean {

            private String day_yield_num_extra;
            /**
             * Not shared with the base holder's field of the same name. Filling one leaves the
             * other null until it is set separately.
             */
            private String day_yield_num_cny;
            private String month_yield_num_extra;
            private String month_yield_num_cny;
            private String year_yield_num_extra;
            /**
             * Like the other cny fields, it is text with no conversion applied. Adding it to the
             * base holder's year cny value needs parsing both and handling null on either side.
             */
            private String year_yield_num_cny;

            /**
             * Like every accessor in the nested holders, this getter returns its field unchanged,
             * and its setter overwrites the field with no check, including when given null.
             */
            public String getDay_yield_num_extra() {
                return day_yield_num_extra;
            }

            public void setDay_yield_num_extra(String day_yield_num_extra) {
                this.day_yield_num_extra = day_yield_num_extra;
            }

            public String getDay_yield_num_cny() {
                return day_yield_num_cny;
            }

            public void setDay_yield_num_cny(String day_yield_num_cny) {
                this.day_yield_num_cny = day_yield_num_cny;
            }

            public String getMonth_yield_num_extra() {
                return month_yield_num_extra;
            }

            public void setMonth_yield_num_extra(String month_yield_num_extra) {
                this.month_yield_num_extra = month_yield_num_extra;
            }

            public String getMonth_yield_num_cny() {
                return month_yield_num_cny;
            }

            public void setMonth_yield_num_cny(String month_yield_num_cny) {
                this.month_yield_num_cny = month_yield_num_cny;
            }

            public String getYear_yield_num_extra() {
                return year_yield_num_extra;
            }

            public void setYear_yield_num_extra(String year_yield_num_extra) {
                this.year_yield_num_extra = year_yield_num_extra;
            }

            public String getYear_yield_num_cny() {
                return year_yield_num_cny;
            }

            public void setYear_yield_num_cny(String year_yield_num_cny) {
                this.year_yield_num_cny = year_yield_num_cny;
            }
        }
    }
}
