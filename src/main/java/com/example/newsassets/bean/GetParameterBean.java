/*
 * Holds a success flag plus a DataBean of eight string values. These are set and read only through
 * plain accessors, with no conversion, so any limit or amount in them must be parsed by the
 * caller.
 */
package com.example.newsassets.bean;

public class GetParameterBean {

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
         * max_power and max_mining_scale are text, so checking a value against them means parsing
         * both sides first.
         */
        private String max_power;
        private String max_mining_scale;
        /**
         * The four _akr_ fields form a grid of rc/yc prefixes by b/m suffixes. Each cell is a
         * separate string with its own accessors.
         */
        private String rc_akr_b;
        private String yc_akr_b;
        private String rc_akr_m;
        private String yc_akr_m;
        /**
         * diamonds is also a String in EntryUpAirShipBean.DataBean, and the two are separate
         * fields that nothing here keeps in sync.
         */
        private String diamonds;
        private String krypton;

        public String getMax_power() {
            return max_power;
        }

        public void setMax_power(String max_power) {
            this.max_power = max_power;
        }

        public String getMax_mining_scale() {
            return max_mining_scale;
        }

        public void setMax_mining_scale(String max_mining_scale) {
            this.max_mining_scale = max_mining_scale;
        }

        public String getRc_akr_b() {
            return rc_akr_b;
        }

        public void setRc_akr_b(String rc_akr_b) {
            this.rc_akr_b = rc_akr_b;
        }

        public String getYc_akr_b() {
            return yc_akr_b;
        }

        public void setYc_akr_b(String yc_akr_b) {
            this.yc_akr_b = yc_akr_b;
        }

        public String getRc_akr_m() {
            return rc_akr_m;
        }

        public void setRc_akr_m(String rc_akr_m) {
            this.rc_akr_m = rc_akr_m;
        }

        public String getYc_akr_m() {
            return yc_akr_m;
        }

        public void setYc_akr_m(String yc_akr_m) {
            this.yc_akr_m = yc_akr_m;
        }

        public String getDiamonds() {
            return diamonds;
        }

        public void setDiamonds(String diamonds) {
            this.diamonds = diamonds;
        }

        public String getKrypton() {
            return krypton;
        }

        public void setKrypton(String krypton) {
            this.krypton = krypton;
        }
    }
}
