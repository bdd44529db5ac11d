/*
 * Holds a result with an int status, a message and a payload carrying two lists: article entries
 * and banner entries. Each article keeps a title, a creation time, an int flag, an image URL and
 * an article URL; each banner keeps an image URL and a link. A screen reads getData() once and
 * walks each list separately.
 */
package com.example.newsassets.bean;

import java.util.List;

public class NewsBean {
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
        private List<ListBean> list;
        /**
         * Both lists are returned as stored, with no copy, and either can be null independently of
         * the other.
         */
        private List<BannarBean> bannar;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public List<BannarBean> getBannar() {
            return bannar;
        }

        public void setBannar(List<BannarBean> bannar) {
            this.bannar = bannar;
        }

        public static class ListBean {
            private String title;
            /**
             * create_at here is a String, while LoginLogBean keeps its create_at as a long.
             */
            private String create_at;
            /**
             * flag is an int, so an entry without it set reads 0; this class gives no meaning to
             * any value.
             */
            private int flag;
            private String img_url;
            private String article_url;

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getCreate_at() {
                return create_at;
            }

            public void setCreate_at(String create_at) {
                this.create_at = create_at;
            }

            public int getFlag() {
                return flag;
            }

            public void setFlag(int flag) {
                this.flag = flag;
            }

            public String getImg_url() {
                return img_url;
            }

            public void setImg_url(String img_url) {
                this.img_url = img_url;
            }

            public String getArticle_url() {
                return article_url;
            }

            public void setArticle_url(String article_url) {
                this.article_url = article_url;
            }
        }

        /**
         * Same two fields as the banner type in GetGameListBean, yet a separate class.
         */
        public static class BannarBean {
            private String bannar_url;
            private String link;

            public String getBannar_url() {
                return bannar_url;
            }

            public void setBannar_url(String bannar_url) {
                this.bannar_url = bannar_url;
            }

            public String getLink() {
                return link;
            }

            public void setLink(String link) {
                this.link = link;
            }
        }
    }
}
