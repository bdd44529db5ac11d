/*
 * Holds one response listing dragons that can be bought: top-level success and message, then a
 * payload with two countdown strings, a diamonds string and a nested item list. The payload class
 * is DataBeanX and the item class is DataBean, and both are reached through fields named data.
 */
package com.example.newsassets.bean;

import java.util.List;

/**
 * 龙巢-可购买的龙 (loongList)
 */
public class BuyLoongListBean {
    private int success;
    private String message;
    /**
     * This data is the DataBeanX object, not the item list; the list itself is
     * getData().getData().
     */
    private DataBeanX data;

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

    public DataBeanX getData() {
        return data;
    }

    public void setData(DataBeanX data) {
        this.data = data;
    }

    public static class DataBeanX {
        /**
         * count_down and count_down_SM are both Strings, so using either as a number needs
         * parsing, and each stays null if never set.
         */
        private String count_down;
        private String count_down_SM;
        private String diamonds;
        private List<DataBean> data;

        public String getCount_down() {
            return count_down;
        }

        public void setCount_down(String count_down) {
            this.count_down = count_down;
        }

        public String getCount_down_SM() {
            return count_down_SM;
        }

        public void setCount_down_SM(String count_down_SM) {
            this.count_down_SM = count_down_SM;
        }

        public String getDiamonds() {
            return diamonds;
        }

        public void setDiamonds(String diamonds) {
            this.diamonds = diamonds;
        }

        public List<DataBean> getData() {
            return data;
        }

        public void setData(List<DataBean> data) {
            this.data = data;
        }

        /**
         * One dragon entry. Every field, including level, quality, buy_price and status, is a
         * String, so comparing levels as text puts "10" before "9", because "10".compareTo("9") is
         * negative.
         */
        public static class DataBean {
            private String level;
            private String blood;
            private String quality;
            private String image;
            private String image_details;
            private String buy_price;
            /**
             * status is a String, so a test must use equals, e.g. "1".equals(getStatus()), because
             * == compares references.
             */
            private String status;
            /**
             * nl and db are Strings like the rest, and no conversion is done on them here.
             */
            private String nl;
            private String db;

            public String getLevel() {
                return level;
            }

            public void setLevel(String level) {
                this.level = level;
            }

            public String getBlood() {
                return blood;
            }

            public void setBlood(String blood) {
                this.blood = blood;
            }

            public String getQuality() {
                return quality;
            }

            public void setQuality(String quality) {
                this.quality = quality;
            }

            public String getImage() {
                return image;
            }

            public void setImage(String image) {
                this.image = image;
            }

            public String getImage_details() {
                return image_details;
            }

            public void setImage_details(String image_details) {
                this.image_details = image_details;
            }

            public String getBuy_price() {
                return buy_price;
            }

            public void setBuy_price(String buy_price) {
                this.buy_price = buy_price;
            }

            public String getStatus() {
                return status;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public String getNl() {
                return nl;
            }

            public void setNl(String nl) {
                this.nl = nl;
            }

            public String getDb() {
                return db;
            }

            public void setDb(String db) {
                this.db = db;
            }
        }
    }
}
