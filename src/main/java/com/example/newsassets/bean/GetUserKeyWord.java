/*
 * Holds a result with an int status, a message and a payload whose only field is one text value.
 * Nothing here splits, trims or checks that value; callers that need its parts must split it
 * themselves and handle null.
 */
package com.example.newsassets.bean;

public class GetUserKeyWord {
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
        /**
         * 助记词，逗号隔开
         */
        private String keyword;

        public String getKeyword() {
            return keyword;
        }

        public void setKeyword(String keyword) {
            this.keyword = keyword;
        }
    }
}
