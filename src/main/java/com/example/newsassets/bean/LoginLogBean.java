/*
 * Holds a result whose payload is a list of login records directly, rather than an object wrapping
 * a list, so getData() returns List<DataBean>. Each record keeps a username, a remark, an IP text
 * and a numeric time.
 */
package com.example.newsassets.bean;

import java.util.List;

public class LoginLogBean {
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
        private String username;
        /**
         * create_at is a long, so it reads 0 when never set, unlike the String fields which stay
         * null; a 0 time cannot be told apart from a missing one.
         */
        private long create_at;
        private String remark;
        private String login_ip;

        public String getUsername() {
            return username;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        public long getCreate_at() {
            return create_at;
        }

        public void setCreate_at(long create_at) {
            this.create_at = create_at;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getLogin_ip() {
            return login_ip;
        }

        public void setLogin_ip(String login_ip) {
            this.login_ip = login_ip;
        }
    }
}
