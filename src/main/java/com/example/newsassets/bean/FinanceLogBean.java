/*
 * Holds the finance-log response: success and message, then a payload with two lists, one of coin
 * movements and one of remark values. Each movement keeps its amount, coin, the user's coin amount
 * and its creation time as Strings.
 */
package com.example.newsassets.bean;

import java.util.List;

/**
 * 财务日志 sfinance_log
 */
public class FinanceLogBean {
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
        private List<CoinListBean> coin_list;
        /**
         * Each remark_list entry wraps a single remark String, so building a plain list of them
         * means calling getRemark on each entry.
         */
        private List<RemarkListBean> remark_list;

        public List<CoinListBean> getCoin_list() {
            return coin_list;
        }

        public void setCoin_list(List<CoinListBean> coin_list) {
            this.coin_list = coin_list;
        }

        public List<RemarkListBean> getRemark_list() {
            return remark_list;
        }

        public void setRemark_list(List<RemarkListBean> remark_list) {
            this.remark_list = remark_list;
        }

        public static class CoinListBean {
            /**
             * This remark belongs to one movement and is a different field from the entries of
             * remark_list, even though they share the name.
             */
            private String remark;
            /**
             * num and user_coin_num are Strings; Double.parseDouble("-5") gives -5.0, and a null
             * value throws when parsed.
             */
            private String num;
            private String coin;
            private String user_coin_num;
            /**
             * create_time is a String, unlike the long create_at in ChangeInfoBean, so no seconds
             * conversion applies here.
             */
            private String create_time;

            public String getRemark() {
                return remark;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }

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

            public String getUser_coin_num() {
                return user_coin_num;
            }

            public void setUser_coin_num(String user_coin_num) {
                this.user_coin_num = user_coin_num;
            }

            public String getCreate_time() {
                return create_time;
            }

            public void setCreate_time(String create_time) {
                this.create_time = create_time;
            }
        }

        public static class RemarkListBean {
            private String remark;

            public String getRemark() {
                return remark;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }
        }
    }
}
