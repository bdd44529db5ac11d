/*
 * Holds one response as plain fields with getters and setters: an int success code, a message, and
 * a data object whose five profile entries (nickname, wechat, QQ, birth, email) are all strings.
 * When read with Gson, which matches fields by exact name, each field name is the JSON key it
 * takes.
 */
package com.example.newsassets.bean;

public class UploadBasicBean {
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
     * Nested data object; birth stays a string, so no date format is checked here.
     */
    public static class DataBean {
        private String nickname;
        private String wechat;
        /**
         * The upper-case name means the JSON key must be QQ exactly, and the accessors are getQQ
         * and setQQ.
         */
        private String QQ;
        private String birth;
        private String email;

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getWechat() {
            return wechat;
        }

        public void setWechat(String wechat) {
            this.wechat = wechat;
        }

        public String getQQ() {
            return QQ;
        }

        public void setQQ(String QQ) {
            this.QQ = QQ;
        }

        public String getBirth() {
            return birth;
        }

        public void setBirth(String birth) {
            this.birth = birth;
        }

        public String getEmail() {
            return email;
        }

        public void setEmail(String email) {
            this.email = email;
        }
    }
}
