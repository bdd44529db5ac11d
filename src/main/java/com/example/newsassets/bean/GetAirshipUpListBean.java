/*
 * Holds a result with an int status, a message and a payload whose outer object carries a total as
 * text and an inner list of records. The outer payload type is DataBeanX and its list element type
 * is DataBean, so records are reached through getData().getData().
 */
package com.example.newsassets.bean;

import java.util.List;

/**
 * 飞船产币/分红记录 (getAirshipUpList type 1, 2)
 */
public class GetAirshipUpListBean {
    private int success;
    private String message;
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
         * sum is text rather than a number, so totals must be parsed before any arithmetic, and it
         * is not recomputed from the list here.
         */
        private String sum;
        private List<DataBean> data;

        public String getSum() {
            return sum;
        }

        public void setSum(String sum) {
            this.sum = sum;
        }

        public List<DataBean> getData() {
            return data;
        }

        public void setData(List<DataBean> data) {
            this.data = data;
        }

        public static class DataBean {
            /**
             * Every record field, including the timestamp and both amounts, is a String;
             * formatting and parsing are left to the caller.
             */
            private String create_at;
            private String title;
            private String num;
            private String user_coin_num;

            public String getCreate_at() {
                return create_at;
            }

            public void setCreate_at(String create_at) {
                this.create_at = create_at;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getNum() {
                return num;
            }

            public void setNum(String num) {
                this.num = num;
            }

            public String getUser_coin_num() {
                return user_coin_num;
            }

            public void setUser_coin_num(String user_coin_num) {
                this.user_coin_num = user_coin_num;
            }
        }
    }
}
