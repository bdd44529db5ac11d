/*
 * Carries an int success value and a nested DataBean of eleven String fields. There are five q_
 * values (q_eth, q_level, q_eth_usd and cn_ copies of the two eth values), the same five for h_,
 * and max_level. Nothing is converted or validated; every accessor just stores or returns its
 * field, so callers parse and null-check the text themselves.
 */
package com.example.newsassets.bean;

public class GetParameterTwoBean {

    /**
     * Defaults to 0 when never set. The class attaches no meaning to any particular value.
     */
    private int success;
    /**
     * Null until setData runs.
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
     * Static nested holder with the same simple name as the DataBean classes in the sibling beans.
     * Qualify it as GetParameterTwoBean.DataBean when several are imported.
     */
    public static class DataBean {

        private String q_eth;
        private String q_level;
        private String q_eth_usd;
        /**
         * The cn_ fields are independent of q_eth and q_eth_usd. Setting one never updates the
         * other, so a caller filling the bean must set each of them.
         */
        private String cn_q_eth;
        private String cn_q_eth_usd;
        private String h_eth;
        private String h_level;
        private String h_eth_usd;
        /**
         * Mirrors cn_q_eth for the h_ side, with the same independence from h_eth.
         */
        private String cn_h_eth;
        private String cn_h_eth_usd;
        /**
         * The only unprefixed field. It is held as text, so comparing it with q_level or h_level
         * requires parsing both first.
         */
        private String max_level;

        public String getQ_level() {
            return q_level;
        }

        public void setQ_level(String q_level) {
            this.q_level = q_level;
        }

        public String getQ_eth() {
            return q_eth;
        }

        public void setQ_eth(String q_eth) {
            this.q_eth = q_eth;
        }

        public String getQ_eth_usd() {
            return q_eth_usd;
        }

        public void setQ_eth_usd(String q_eth_usd) {
            this.q_eth_usd = q_eth_usd;
        }

        public String getCn_q_eth() {
            return cn_q_eth;
        }

        public void setCn_q_eth(String cn_q_eth) {
            this.cn_q_eth = cn_q_eth;
        }

        public String getCn_q_eth_usd() {
            return cn_q_eth_usd;
        }

        public void setCn_q_eth_usd(String cn_q_eth_usd) {
            this.cn_q_eth_usd = cn_q_eth_usd;
        }

        public String getH_level() {
            return h_level;
        }

        public void setH_level(String h_level) {
            this.h_level = h_level;
        }

        public String getH_eth() {
            return h_eth;
        }

        public void setH_eth(String h_eth) {
            this.h_eth = h_eth;
        }

        public String getH_eth_usd() {
            return h_eth_usd;
        }

        public void setH_eth_usd(String h_eth_usd) {
            this.h_eth_usd = h_eth_usd;
        }

        public String getCn_h_eth() {
            return cn_h_eth;
        }

        public void setCn_h_eth(String cn_h_eth) {
            this.cn_h_eth = cn_h_eth;
        }

        public String getCn_h_eth_usd() {
            return cn_h_eth_usd;
        }

        public void setCn_h_eth_usd(String cn_h_eth_usd) {
            this.cn_h_eth_usd = cn_h_eth_usd;
        }

        public String getMax_level() {
            return max_level;
        }

        public void setMax_level(String max_level) {
            this.max_level = max_level;
        }
    }
}
