/*
 * Holds a success flag plus a DataBean of fourteen string fields, filled and read only through
 * plain getters and setters. There is no parsing, formatting or validation, so every
 * numeric-looking value stays text and the callers must handle null and malformed strings.
 */
package com.example.newsassets.bean;

public class FotOutDetail {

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

    /**
     * Static nested class, so it can be built without an outer FotOutDetail, for example through
     * its implicit no-argument constructor.
     */
    public static class DataBean {

        /**
         * detail sits beside detail_link as two separate strings. Setting one never changes the
         * other.
         */
        private String detail;
        /**
         * current_price is text, so arithmetic with it needs Double.parseDouble or BigDecimal, and
         * both throw on non-numeric input.
         */
        private String current_price;
        private String plan_next;
        private String use_fund;
        private String fot_fund;
        private String fot_buy_back;
        private String fot_output;
        private String fot_total;
        /**
         * detail_link, query_link and destroy_link are stored verbatim. No format or scheme is
         * checked here, so an empty or null value reaches whatever consumes it unchanged.
         */
        private String detail_link;
        private String query_link;
        private String destroy_link;
        /**
         * fot_surplus and surplus_fund are independent strings, and no shown code derives one from
         * fot_total, fot_output or fot_buy_back.
         */
        private String fot_surplus;
        private String surplus_fund;
        /**
         * plan_reduce pairs with plan_next by prefix only. Each has its own getter and setter with
         * no link between them.
         */
        private String plan_reduce;

        public String getDestroy_link() {
            return destroy_link;
        }

        public void setDestroy_link(String destroy_link) {
            this.destroy_link = destroy_link;
        }

        public String getFot_surplus() {
            return fot_surplus;
        }

        public void setFot_surplus(String fot_surplus) {
            this.fot_surplus = fot_surplus;
        }

        public String getSurplus_fund() {
            return surplus_fund;
        }

        public void setSurplus_fund(String surplus_fund) {
            this.surplus_fund = surplus_fund;
        }

        public String getQuery_link() {
            return query_link;
        }

        public void setQuery_link(String query_link) {
            this.query_link = query_link;
        }

        public String getDetail() {
            return detail;
        }

        public void setDetail(String detail) {
            this.detail = detail;
        }

        public String getDetail_link() {
            return detail_link;
        }

        public void setDetail_link(String detail_link) {
            this.detail_link = detail_link;
        }

        public String getFot_total() {
            return fot_total;
        }

        public void setFot_total(String fot_total) {
            this.fot_total = fot_total;
        }

        public String getFot_output() {
            return fot_output;
        }

        public void setFot_output(String fot_output) {
            this.fot_output = fot_output;
        }

        public String getFot_buy_back() {
            return fot_buy_back;
        }

        public void setFot_buy_back(String fot_buy_back) {
            this.fot_buy_back = fot_buy_back;
        }

        public String getFot_fund() {
            return fot_fund;
        }

        public void setFot_fund(String fot_fund) {
            this.fot_fund = fot_fund;
        }

        public String getUse_fund() {
            return use_fund;
        }

        public void setUse_fund(String use_fund) {
            this.use_fund = use_fund;
        }

        public String getCurrent_price() {
            return current_price;
        }

        public void setCurrent_price(String current_price) {
            this.current_price = current_price;
        }

        public String getPlan_next() {
            return plan_next;
        }

        public void setPlan_next(String plan_next) {
            this.plan_next = plan_next;
        }

        public String getPlan_reduce() {
            return plan_reduce;
        }

        public void setPlan_reduce(String plan_reduce) {
            this.plan_reduce = plan_reduce;
        }
    }
}
