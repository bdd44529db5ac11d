/*
 * Holds a result with the same layout as GetAirshipUpListBean, an int status, a message, and an
 * outer DataBeanX with a text total and a list of DataBean records, but with different record
 * fields. Records are reached as getData().getData(), and every record value is a String.
 */
package com.example.newsassets.bean;

import java.util.List;

/**
 * 飞船升级记录 (getAirshipUpList type 3)
 */
public class LevelBean {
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
         * sum is a separate string and is not computed from the list, so it can differ from a
         * total built from the s_money values.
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
             * c_time, s_money, hlevel and qlevel are kept exactly as set; nothing here compares
             * the two level fields or checks their order.
             */
            private String c_time;
            private String s_money;
            private String hlevel;
            private String qlevel;

            public String getC_time() {
                return c_time;
            }

            public void setC_time(String c_time) {
                this.c_time = c_time;
            }

            public String getS_money() {
                return s_money;
            }

            public void setS_money(String s_money) {
                this.s_money = s_money;
            }

            public String getHlevel() {
                return hlevel;
            }

            public void setHlevel(String hlevel) {
                this.hlevel = hlevel;
            }

            public String getQlevel() {
                return qlevel;
            }

            public void setQlevel(String qlevel) {
                this.qlevel = qlevel;
            }
        }
    }
}
