/*
 * Maps one response to plain fields: an int success code, a message, and a data object with two
 * summary strings and a log list of entries, each holding an amount, a coin label and a create_at
 * number. Getters and setters only; no conversion happens here.
 */
package com.example.newsassets.bean;

import java.util.List;

/**
 * uservipdetail 的返回：分红总额和分红记录（create_at 为秒）
 */
public class UserVipDetailsBean {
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
        /**
         * Totals are strings, so the digits stay as sent and any sum needs parsing.
         */
        private String dividends_total_usdt;
        private String dividends_coin;
        /**
         * Null when the log key is absent; callers must check before iterating.
         */
        private List<LogBean> log;

        public String getDividends_total_usdt() {
            return dividends_total_usdt;
        }

        public void setDividends_total_usdt(String dividends_total_usdt) {
            this.dividends_total_usdt = dividends_total_usdt;
        }

        public String getDividends_coin() {
            return dividends_coin;
        }

        public void setDividends_coin(String dividends_coin) {
            this.dividends_coin = dividends_coin;
        }

        public List<LogBean> getLog() {
            return log;
        }

        public void setLog(List<LogBean> log) {
            this.log = log;
        }

        public static class LogBean {
            /**
             * Amount of one entry, kept as text beside its coin label.
             */
            private String num;
            private String coin;
            /**
             * In seconds, so multiply by 1000 before passing it to millisecond APIs such as
             * java.util.Date: 1600000000 becomes 1600000000000.
             */
            private long create_at;

            public String getNum() {
                return num;
            }

            public void setNum(String num) {
                this.num = num;
            }

            public String getCoin() {
                return coin;
            }

            public void setCoin(String coin) {
                this.coin = coin;
            }

            public long getCreate_at() {
                return create_at;
            }

            public void setCreate_at(long create_at) {
                this.create_at = create_at;
            }
        }
    }
}
