/*
 * Maps one submission's detail: top-level success and message, then a payload with the submitted
 * text, a url and a list of image holders.
 */
package com.example.newsassets.bean;

import java.util.List;

/**
 * user/feedback/feedDedatil 的返回：一条提交的内容、链接和图片
 */
public class FeedDetailBean {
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
         * This message is the submitted text, not the outer response message that shares its name.
         */
        private String message;
        private String url;
        /**
         * Each image is an object with only file_path. The list is null until set, so a caller
         * should handle both null and an empty list.
         */
        private List<ImgListBean> img_list;

        public String getMessage() {
            return message;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public List<ImgListBean> getImg_list() {
            return img_list;
        }

        public void setImg_list(List<ImgListBean> img_list) {
            this.img_list = img_list;
        }

        public static class ImgListBean {
            private String file_path;

            public String getFile_path() {
                return file_path;
            }

            public void setFile_path(String file_path) {
                this.file_path = file_path;
            }
        }
    }
}
