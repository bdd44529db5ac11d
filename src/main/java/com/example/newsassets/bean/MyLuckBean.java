/*
 * Holds a result whose payload is a list of entries rather than a single object, so getData()
 * returns List<DataBean> directly. Each entry keeps an id, a name and a count, all as strings.
 */
package com.example.newsassets.bean;

import java.util.List;

/**
 * luck/myLuck 的返回：我的龙盒和数量
 */
public class MyLuckBean {
    private int success;
    private String message;
    private List<DataBean> data;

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

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        private String id;
        private String cname;
        /**
         * gourp_sum is used as spelled, and its accessors are getGourp_sum and setGourp_sum; it is
         * text, so a count must be parsed before arithmetic.
         */
        private String gourp_sum;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getCname() {
            return cname;
        }

        public void setCname(String cname) {
            this.cname = cname;
        }

        public String getGourp_sum() {
            return gourp_sum;
        }

        public void setGourp_sum(String gourp_sum) {
            this.gourp_sum = gourp_sum;
        }
    }
}
