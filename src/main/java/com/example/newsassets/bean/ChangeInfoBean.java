/*
 * Holds the trade-information response: success and message at the top, then a payload grouping
 * coin prices, the user's bank card, a remark text and a list of the user's orders. Prices,
 * amounts and ids are Strings, and only create_at is numeric, a long.
 */
package com.example.newsassets.bean;

import java.util.List;

/**
 * MCNY 交易信息：买入/卖出价格、绑定的银行卡、说明和用户最近的订单（type "1" 卖出 / "2" 买入，create_at 为秒）
 */
public class ChangeInfoBean {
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
        private CoinInfoBean coin_info;
        /**
         * Its holder maps only bank_card, which stays null when it is not set.
         */
        private UserInfoBean userInfo;
        private String mcny_remark;
        /**
         * getUserOrder returns this list itself, and it is null rather than empty until
         * setUserOrder runs.
         */
        private List<UserOrderBean> userOrder;

        public CoinInfoBean getCoin_info() {
            return coin_info;
        }

        public void setCoin_info(CoinInfoBean coin_info) {
            this.coin_info = coin_info;
        }

        public UserInfoBean getUserInfo() {
            return userInfo;
        }

        public void setUserInfo(UserInfoBean userInfo) {
            this.userInfo = userInfo;
        }

        public String getMcny_remark() {
            return mcny_remark;
        }

        public void setMcny_remark(String mcny_remark) {
            this.mcny_remark = mcny_remark;
        }

        public List<UserOrderBean> getUserOrder() {
            return userOrder;
        }

        public void setUserOrder(List<UserOrderBean> userOrder) {
            this.userOrder = userOrder;
        }

        /**
         * purchase_price and sell_price are both Strings. A total such as 3 times "6.9" is best
         * computed as new BigDecimal("6.9").multiply(BigDecimal.valueOf(3)), which gives 20.7
         * without double rounding.
         */
        public static class CoinInfoBean {
            private String purchase_price;
            private String sell_price;

            public String getPurchase_price() {
                return purchase_price;
            }

            public void setPurchase_price(String purchase_price) {
                this.purchase_price = purchase_price;
            }

            public String getSell_price() {
                return sell_price;
            }

            public void setSell_price(String sell_price) {
                this.sell_price = sell_price;
            }
        }

        public static class UserInfoBean {
            private String bank_card;

            public String getBank_card() {
                return bank_card;
            }

            public void setBank_card(String bank_card) {
                this.bank_card = bank_card;
            }
        }

        /**
         * One order. type and status are Strings, so tests use equals, e.g. "2".equals(getType()),
         * never ==.
         */
        public static class UserOrderBean {
            private String id;
            private String type;
            private String status;
            private String mcny_num;
            /**
             * mcny_total_price is its own field and is not derived here from mcny_num times
             * mcny_price; all three are stored exactly as set.
             */
            private String mcny_total_price;
            private String mcny_price;
            /**
             * Given in seconds, so new java.util.Date(create_at * 1000L) gives the time; for
             * example, 1500000000 becomes 1500000000000 milliseconds.
             */
            private long create_at;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }

            public String getStatus() {
                return status;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public String getMcny_num() {
                return mcny_num;
            }

            public void setMcny_num(String mcny_num) {
                this.mcny_num = mcny_num;
            }

            public String getMcny_total_price() {
                return mcny_total_price;
            }

            public void setMcny_total_price(String mcny_total_price) {
                this.mcny_total_price = mcny_total_price;
            }

            public String getMcny_price() {
                return mcny_price;
            }

            public void setMcny_price(String mcny_price) {
                this.mcny_price = mcny_price;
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
