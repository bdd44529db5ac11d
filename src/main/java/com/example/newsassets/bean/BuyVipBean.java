/*
 * Maps the membership response to nested holders. The user's level is an int, while the per-level
 * entries keep every value, level included, as a String in a map.
 */
package com.example.newsassets.bean;

import java.util.List;
import java.util.Map;

/**
 * member 的返回：当前等级、可用币种和各等级的价格（vip_list 每项 level、extra_yield 和每个币种一个价格）
 */
public class BuyVipBean {
    private int success;
    private String message;
    private DataBean data;

    public int getSuccess() {
        return success;
    }

    public void setSuccess(int success) {
        this.success = success;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private UserInfoBean user_info;
        private List<String> coin_list;
        /**
         * Prices are looked up by a name taken from coin_list, e.g. map.get(coin_list.get(0)), and
         * a coin with no price gives null. Comparing a user_info level of 2 with a "level" of "3"
         * needs Integer.parseInt first.
         */
        private List<Map<String, String>> vip_list;

        public UserInfoBean getUser_info() {
            return user_info;
        }

        public void setUser_info(UserInfoBean user_info) {
            this.user_info = user_info;
        }

        public List<String> getCoin_list() {
            return coin_list;
        }

        public void setCoin_list(List<String> coin_list) {
            this.coin_list = coin_list;
        }

        public List<Map<String, String>> getVip_list() {
            return vip_list;
        }

        public void setVip_list(List<Map<String, String>> vip_list) {
            this.vip_list = vip_list;
        }

        public static class UserInfoBean {
            /**
             * Declared as an int, so an absent level reads as 0.
             */
            private int level;

            public int getLevel() {
                return level;
            }

            public void setLevel(int level) {
                this.level = level;
            }
        }
    }
}
