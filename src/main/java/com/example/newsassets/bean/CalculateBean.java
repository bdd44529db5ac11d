/*
 * Holds a calculation response: an int success flag and a DataBean of yield figures, text fields
 * and a list of ZeroGetUserArrBean entries. Every member is a private field with a plain getter
 * and setter, with no validation or conversion. All figures are Strings, so any parsing happens in
 * the caller.
 */
package com.example.newsassets.bean;

import java.util.List;

public class CalculateBean {

    /**
     * Plain int; the bean does not interpret it.
     */
    private int success;
    /**
     * Null until setData is called, so callers should check it before reading yields.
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
     * The four yield values are separate Strings, so nothing in the bean keeps them consistent
     * with each other.
     */
    public static class DataBean {

        /**
         * Text, not a number; reading it as a number is left to the caller, including null and
         * malformed values.
         */
        private String yield;
        private String yield_rate;
        private String yield_symbol;
        private String yield_cny;
        private String exceed_usd;
        private String detail_link;
        /**
         * The about and base values come in pairs for zero_get_user and recharge_x_user; each is
         * stored independently.
         */
        private String zero_get_user_about;
        private String recharge_x_user_about;
        private String zero_get_user_base;
        private String recharge_x_user_base;
        /**
         * Null until set, so callers should treat null as distinct from an empty list.
         */
        private List<ZeroGetUserArrBean> zero_get_user_arr;

        public String getYield() {
            return yield;
        }

        public void setYield(String yield) {
            this.yield = yield;
        }

        public String getYield_rate() {
            return yield_rate;
        }

        public void setYield_rate(String yield_rate) {
            this.yield_rate = yield_rate;
        }

        public String getYield_symbol() {
            return yield_symbol;
        }

        public void setYield_symbol(String yield_symbol) {
            this.yield_symbol = yield_symbol;
        }

        public String getYield_cny() {
            return yield_cny;
        }

        public void setYield_cny(String yield_cny) {
            this.yield_cny = yield_cny;
        }

        public String getExceed_usd() {
            return exceed_usd;
        }

        public void setExceed_usd(String exceed_usd) {
            this.exceed_usd = exceed_usd;
        }

        public String getDetail_link() {
            return detail_link;
        }

        public void setDetail_link(String detail_link) {
            this.detail_link = detail_link;
        }

        public String getZero_get_user_base() {
            return zero_get_user_base;
        }

        public void setZero_get_user_base(String zero_get_user_base) {
            this.zero_get_user_base = zero_get_user_base;
        }

        public String getZero_get_user_about() {
            return zero_get_user_about;
        }

        public void setZero_get_user_about(String zero_get_user_about) {
            this.zero_get_user_about = zero_get_user_about;
        }

        public String getRecharge_x_user_base() {
            return recharge_x_user_base;
        }

        public void setRecharge_x_user_base(String recharge_x_user_base) {
            this.recharge_x_user_base = recharge_x_user_base;
        }

        public String getRecharge_x_user_about() {
            return recharge_x_user_about;
        }

        public void setRecharge_x_user_about(String recharge_x_user_about) {
            this.recharge_x_user_about = recharge_x_user_about;
        }

        /**
         * Returns the stored list reference itself, so changes made through it by a caller alter
         * this bean's data.
         */
        public List<ZeroGetUserArrBean> getZero_get_user_arr() {
            return zero_get_user_arr;
        }

        /**
         * Stores the given reference without copying it, so the caller and the bean share one
         * list.
         */
        public void setZero_get_user_arr(List<ZeroGetUserArrBean> zero_get_user_arr) {
            this.zero_get_user_arr = zero_get_user_arr;
        }

        /**
         * One entry of zero_get_user_arr, made of three String values that are stored as given.
         */
        public static class ZeroGetUserArrBean {

            private String vip_base_rate;
            private String vip_get_fot;
            private String vip_about;

            /**
             * Returned as text; a caller that wants a number must parse it.
             */
            public String getVip_base_rate() {
                return vip_base_rate;
            }

            public void setVip_base_rate(String vip_base_rate) {
                this.vip_base_rate = vip_base_rate;
            }

            public String getVip_get_fot() {
                return vip_get_fot;
            }

            public void setVip_get_fot(String vip_get_fot) {
                this.vip_get_fot = vip_get_fot;
            }

            public String getVip_about() {
                return vip_about;
            }

            public void setVip_about(String vip_about) {
                this.vip_about = vip_about;
            }
        }
    }
}
