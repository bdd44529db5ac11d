/*
 * Holds one product-list response: an int success flag, a message, and a data object carrying an
 * eth string plus the list of items. Every value below the top level is a String, so prices and
 * limits need parsing before any arithmetic.
 */
package com.example.newsassets.bean;

import java.util.List;

/**
 * 超级商城-商品列表 (product)
 */
public class BuyBean {
    /**
     * success defaults to 0 and data to null when never set, so check data before reading into it.
     */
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

    /**
     * Payload in which eth is a single value for the whole list, kept apart from the per-item
     * entries.
     */
    public static class DataBean {
        private String eth;
        private List<ListBean> list;

        public String getEth() {
            return eth;
        }

        public void setEth(String eth) {
            this.eth = eth;
        }

        /**
         * Returns the held list itself rather than a copy, so a caller's changes to it show in
         * this bean.
         */
        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * One item. p_price and max_sum stay Strings, so a value such as "12.5" must go through
         * Double.parseDouble, and a null or non-numeric value throws there.
         */
        public static class ListBean {
            private String id;
            private String name;
            private String p_price;
            private String image;
            private String connect;
            private String max_sum;
            private String sign;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getP_price() {
                return p_price;
            }

            public void setP_price(String p_price) {
                this.p_price = p_price;
            }

            public String getImage() {
                return image;
            }

            public void setImage(String image) {
                this.image = image;
            }

            public String getConnect() {
                return connect;
            }

            public void setConnect(String connect) {
                this.connect = connect;
            }

            public String getMax_sum() {
                return max_sum;
            }

            public void setMax_sum(String max_sum) {
                this.max_sum = max_sum;
            }

            public String getSign() {
                return sign;
            }

            public void setSign(String sign) {
                this.sign = sign;
            }
        }
    }
}
