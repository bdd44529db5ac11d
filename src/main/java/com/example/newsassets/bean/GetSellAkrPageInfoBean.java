/*
 * Holds a result with an int status, a message and one payload split into a single header object
 * and a list of coin entries. The header keeps an amount, a USD figure and a text, and each coin
 * entry keeps a name, a rate, a rate text and a rate in USD, all as strings. No conversion happens
 * here; any rate math is done by the caller after parsing.
 */
package com.example.newsassets.bean;

import java.util.List;

/**
 * AKr兑换页面 getSellAkrPageInfo
 */
public class GetSellAkrPageInfoBean {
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
        private TopBean top;
        /**
         * coin_list is null until set and is returned as the stored reference.
         */
        private List<CoinListBean> coin_list;

        public TopBean getTop() {
            return top;
        }

        public void setTop(TopBean top) {
            this.top = top;
        }

        public List<CoinListBean> getCoin_list() {
            return coin_list;
        }

        public void setCoin_list(List<CoinListBean> coin_list) {
            this.coin_list = coin_list;
        }

        public static class TopBean {
            /**
             * These field names begin with uppercase letters, and the accessors keep them as
             * getAKr_num and getAKr_usd, so renaming a field means renaming its pair of methods
             * too.
             */
            private String AKr_num;
            private String AKr_usd;
            private String text;

            public String getAKr_num() {
                return AKr_num;
            }

            public void setAKr_num(String AKr_num) {
                this.AKr_num = AKr_num;
            }

            public String getAKr_usd() {
                return AKr_usd;
            }

            public void setAKr_usd(String AKr_usd) {
                this.AKr_usd = AKr_usd;
            }

            public String getText() {
                return text;
            }

            public void setText(String text) {
                this.text = text;
            }
        }

        public static class CoinListBean {
            private String coin_name;
            /**
             * rate, rate_text and rate_usd are three separate strings that this class never keeps
             * in step; setting one leaves the others unchanged.
             */
            private String rate;
            private String rate_text;
            private String rate_usd;

            public String getCoin_name() {
                return coin_name;
            }

            public void setCoin_name(String coin_name) {
                this.coin_name = coin_name;
            }

            public String getRate() {
                return rate;
            }

            public void setRate(String rate) {
                this.rate = rate;
            }

            public String getRate_text() {
                return rate_text;
            }

            public void setRate_text(String rate_text) {
                this.rate_text = rate_text;
            }

            public String getRate_usd() {
                return rate_usd;
            }

            public void setRate_usd(String rate_usd) {
                this.rate_usd = rate_usd;
            }
        }
    }
}
