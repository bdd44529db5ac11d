/*
 * Maps one response into three levels: top-level success and message, a DataBeanX with a text
 * string and an inner data list, and list entries of title, comment and information strings. Only
 * getters and setters; no value is checked or converted.
 */
package com.example.newsassets.bean;

import java.util.List;

/**
 * getContact 的返回：说明文字和联系方式
 */
public class ViewBean {
    private int success;
    private String message;
    /**
     * The X suffix is required: a nested class may not share the simple name of a class that
     * encloses it, and DataBeanX encloses DataBean.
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
        private String text;
        /**
         * Reached as data.data in the JSON; null when the inner key is absent.
         */
        private List<DataBean> data;

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }

        public List<DataBean> getData() {
            return data;
        }

        public void setData(List<DataBean> data) {
            this.data = data;
        }

        public static class DataBean {
            private String title;
            private String comment;
            private String information;

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getComment() {
                return comment;
            }

            public void setComment(String comment) {
                this.comment = comment;
            }

            public String getInformation() {
                return information;
            }

            public void setInformation(String information) {
                this.information = information;
            }
        }
    }
}
