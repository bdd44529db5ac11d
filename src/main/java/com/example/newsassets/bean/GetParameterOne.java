/*
 * Holds a response made of an int success value and one nested DataBean of seven String fields:
 * three prefixed q_, three prefixed h_ that mirror them suffix for suffix, and max_level. The
 * accessors only store and return values and never parse, check or compute anything, so any
 * numeric use of the Strings is left to the caller.
 */
package com.example.newsassets.bean;

public class GetParameterOne {

    /**
     * Stays at the Java default of 0 until setSuccess is called; the class gives no value a
     * meaning of its own.
     */
    private int success;
    /**
     * Null until setData runs, so code that reads fields through getData() has to check it first.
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
     * Static, so it can be built without an outer instance. Every bean in this package declares
     * its own class named DataBean, so code that imports more than one must use the qualified name
     * GetParameterOne.DataBean.
     */
    public static class DataBean {

        private String q_level;
        private String q_lb;
        private String q_lb_usd;
        private String h_level;
        private String h_lb;
        private String h_lb_usd;
        /**
         * Unprefixed, unlike the six fields above it, and stored as text like them, so comparing
         * it with q_level or h_level needs parsing first.
         */
        private String max_level;

        public String getQ_level() {
            return q_level;
        }

        public void setQ_level(String q_level) {
            this.q_level = q_level;
        }

        public String getQ_lb() {
            return q_lb;
        }

        public void setQ_lb(String q_lb) {
            this.q_lb = q_lb;
        }

        public String getQ_lb_usd() {
            return q_lb_usd;
        }

        public void setQ_lb_usd(String q_lb_usd) {
            this.q_lb_usd = q_lb_usd;
        }

        public String getH_level() {
            return h_level;
        }

        public void setH_level(String h_level) {
            this.h_level = h_level;
        }

        public String getH_lb() {
            return h_lb;
        }

        public void setH_lb(String h_lb) {
            this.h_lb = h_lb;
        }

        public String getH_lb_usd() {
            return h_lb_usd;
        }

        public void setH_lb_usd(String h_lb_usd) {
            this.h_lb_usd = h_lb_usd;
        }

        public String getMax_level() {
            return max_level;
        }

        public void setMax_level(String max_level) {
            this.max_level = max_level;
        }
    }
}
