/*
 * Carries an int success value and a nested DataBean of sixteen String fields. Seven are q_
 * fields, seven are h_ fields with the same suffixes, and dj and max_level complete the set. The
 * outer object and DataBean are filled and read only through plain setters and getters, with no
 * derived values and no checks. A caller must set data before reading through it, because
 * getData() returns null until then.
 */
package com.example.newsassets.bean;

public class GetParameterThreeBean {

    /**
     * Left at 0 when nothing sets it; no constant or check here ties particular values to a
     * meaning.
     */
    private int success;
    /**
     * Null until setData is called; nested getters cannot be reached safely before that.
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
     * Separate from the other DataBean classes in this package despite the shared simple name.
     * Refer to it as GetParameterThreeBean.DataBean wherever another DataBean is also in scope.
     */
    public static class DataBean {

        private String q_name;
        private String q_quality;
        private String q_eth;
        private String q_blood;
        /**
         * Kept apart from q_level. Nothing here derives one from the other, so whoever fills the
         * bean sets both, and they can disagree.
         */
        private String q_level_sum;
        private String q_level;
        private String q_eth_usd;
        /**
         * The only prefix-less field besides max_level, and it has no h_ counterpart. Code that
         * treats q_ and h_ fields as mirrored pairs has to handle dj on its own.
         */
        private String dj;
        private String h_name;
        private String h_quality;
        private String h_eth;
        private String h_blood;
        /**
         * Like q_level_sum, it is stored independently of h_level and is never recomputed.
         */
        private String h_level_sum;
        private String h_level;
        private String h_eth_usd;
        private String max_level;

        /**
         * The accessors are declared in a different order from the fields. The order has no
         * effect, because each getter and setter touches only its own field.
         */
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

        public String getQ_name() {
            return q_name;
        }

        public void setQ_name(String q_name) {
            this.q_name = q_name;
        }

        public String getQ_blood() {
            return q_blood;
        }

        public void setQ_blood(String q_blood) {
            this.q_blood = q_blood;
        }

        public String getQ_level_sum() {
            return q_level_sum;
        }

        public void setQ_level_sum(String q_level_sum) {
            this.q_level_sum = q_level_sum;
        }

        public String getQ_quality() {
            return q_quality;
        }

        public void setQ_quality(String q_quality) {
            this.q_quality = q_quality;
        }

        public String getDj() {
            return dj;
        }

        public void setDj(String dj) {
            this.dj = dj;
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

        public String getH_name() {
            return h_name;
        }

        public void setH_name(String h_name) {
            this.h_name = h_name;
        }

        public String getH_blood() {
            return h_blood;
        }

        public void setH_blood(String h_blood) {
            this.h_blood = h_blood;
        }

        public String getH_level_sum() {
            return h_level_sum;
        }

        public void setH_level_sum(String h_level_sum) {
            this.h_level_sum = h_level_sum;
        }

        public String getH_quality() {
            return h_quality;
        }

        public void setH_quality(String h_quality) {
            this.h_quality = h_quality;
        }

        public String getMax_level() {
            return max_level;
        }

        public void setMax_level(String max_level) {
            this.max_level = max_level;
        }
    }
}
