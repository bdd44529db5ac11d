/*
 * Holds a result with an int status, a message and a payload of four strings: a rate, two balances
 * and a message. The rate and balances are text, so any conversion between them is done by callers
 * after parsing.
 */
package com.example.newsassets.bean;

/**
 * 游戏钱包详情（ywDetails）：兑换比例、龙晶余额、游戏内余额、说明
 */
public class LyDetailsBean {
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
        private String rate;
        private String gold_money;
        /**
         * freeMoney is camelCase while gold_money uses an underscore, so their accessors are
         * getFreeMoney and getGold_money.
         */
        private String freeMoney;
        /**
         * This inner message is separate from the outer one; getMessage() on the result and on
         * getData() return different fields.
         */
        private String message;

        public String getRate() {
            return rate;
        }

        public void setRate(String rate) {
            this.rate = rate;
        }

        public String getGold_money() {
            return gold_money;
        }

        public void setGold_money(String gold_money) {
            this.gold_money = gold_money;
        }

        public String getFreeMoney() {
            return freeMoney;
        }

        public void setFreeMoney(String freeMoney) {
            this.freeMoney = freeMoney;
        }

        public String getMessage() {
            return message;
        }

        public void setMessage(String message) {
            this.message = message;
        }
    }
}
