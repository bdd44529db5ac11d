/*
 * Stores a generic envelope whose data field is typed only as Object.
 */
package com.example.newsassets.bean;

/**
 * 接口返回的外层结构：success 0 成功 / 1 失败，message 提示，data 数据
 */
public class ResultBean {
    private int success;
    private String message;
    /**
     * Declared as Object, so callers must cast it to the expected type, and a wrong cast throws
     * ClassCastException.
     */
    private Object data;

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

    public Object getData() {
        return data;
    }

    public void setData(Object data) {
        this.data = data;
    }
}
