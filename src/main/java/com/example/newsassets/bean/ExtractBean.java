/*
 * Holds a success flag plus a DataBean that mixes strings and doubles, a quota object and a
 * per-name map of CoinBean entries. Collections are stored and returned by reference, so a caller
 * that mutates the map or list from a getter changes this object's state. No defaults are
 * substituted, so unset objects read as null and unset numbers as 0.
 */
package com.example.newsassets.bean;

import java.util.List;
import java.util.Map;

public class ExtractBean {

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

        private String xnb;
        /**
         * A primitive double, so it reads 0.0 when never set and cannot be null, unlike the
         * String-typed amounts elsewhere.
         */
        private double user_coin;
        private QuotaBean quota;
        /**
         * The setter keeps the caller's map itself, not a copy. An entry added later to that map
         * is visible through getCoin_list, and a missing key yields null.
         */
        private Map<String,CoinBean> coin_list;
        /**
         * The wildcard type means element types are unknown here. Callers can read elements only
         * as Object, and the compiler rejects adding anything but null.
         */
        private List<?> userQianbaoList;

        public Map<String, CoinBean> getCoin_list() {
            return coin_list;
        }

        public void setCoin_list(Map<String, CoinBean> coin_list) {
            this.coin_list = coin_list;
        }

        public String getXnb() {
            return xnb;
        }

        public void setXnb(String xnb) {
            this.xnb = xnb;
        }

        public double getUser_coin() {
            return user_coin;
        }

        public void setUser_coin(double user_coin) {
            this.user_coin = user_coin;
        }

        public QuotaBean getQuota() {
            return quota;
        }

        public void setQuota(QuotaBean quota) {
            this.quota = quota;
        }

        public List<?> getUserQianbaoList() {
            return userQianbaoList;
        }

        public void setUserQianbaoList(List<?> userQianbaoList) {
            this.userQianbaoList = userQianbaoList;
        }

        public static class QuotaBean {

            /**
             * QuotaBean.zc_min is a double while CoinBean.zc_min below is a String. Code reading
             * both must convert one side, for example parsing "0.5" with Double.parseDouble.
             */
            private double zc_min;
            /**
             * zc_max and zc_maxs are Strings while zc_min is a double, so comparing an amount
             * against both bounds needs a parse step on the upper side.
             */
            private String zc_max;
            /**
             * An int that defaults to 0 when never set, so a 0 read back cannot be told apart from
             * an unset value.
             */
            private int realname;
            private String zc_maxs;


            public double getZc_min() {
                return zc_min;
            }

            public void setZc_min(double zc_min) {
                this.zc_min = zc_min;
            }

            public int getRealname() {
                return realname;
            }

            public void setRealname(int realname) {
                this.realname = realname;
            }

            public String getZc_max() {
                return zc_max;
            }

            public void setZc_max(String zc_max) {
                this.zc_max = zc_max;
            }

            public String getZc_maxs() {
                return zc_maxs;
            }

            public void setZc_maxs(String zc_maxs) {
                this.zc_maxs = zc_maxs;
            }
        }
        /**
         * Keyed by name in coin_list, each entry holds its own id, which is 0 until set, plus text
         * fields. Nothing ties the map key to the name field.
         */
        public static class CoinBean {

            private int id;
            private String name;
            private String type;
            private String zc_jz;
            private String zc_fee;
            private String zc_min;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }

            public String getZc_jz() {
                return zc_jz;
            }

            public void setZc_jz(String zc_jz) {
                this.zc_jz = zc_jz;
            }

            public String getZc_fee() {
                return zc_fee;
            }

            public void setZc_fee(String zc_fee) {
                this.zc_fee = zc_fee;
            }

            public String getZc_min() {
                return zc_min;
            }

            public void setZc_min(String zc_min) {
                this.zc_min = zc_min;
            }
        }
    }
}
