/*
 * Holds a result with an int status, a message and a nested object whose single field is a URL
 * string; callers read the URL through getData().getUrl(), so they must handle a null data object
 * first, since it stays null until setData runs.
 */
package com.example.newsassets.bean;

/**
 * 游戏地址（getGameAddr）
 */
public class GameBean {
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
        private String url;

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
