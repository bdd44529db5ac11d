/*
 * Holds a result with an int status, a message and one payload carrying three independent lists:
 * game entries, banner entries and notice entries. Each list element is a small holder of strings
 * with no logic, so a screen reads getData() once and then walks whichever list it needs. Any of
 * the three lists is null if never set, so each needs its own null check.
 */
package com.example.newsassets.bean;

import java.util.List;

/**
 * 游戏列表（getGameList）：游戏、轮播、通知
 */
public class GetGameListBean {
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
         * Lists are stored by reference; the getter hands back the same object the setter
         * received, with no copy.
         */
        private List<GamelistBean> gamelist;
        private List<BannarBean> bannar;
        private List<NoticeBean> notice;

        public List<GamelistBean> getGamelist() {
            return gamelist;
        }

        public void setGamelist(List<GamelistBean> gamelist) {
            this.gamelist = gamelist;
        }

        public List<BannarBean> getBannar() {
            return bannar;
        }

        public void setBannar(List<BannarBean> bannar) {
            this.bannar = bannar;
        }

        public List<NoticeBean> getNotice() {
            return notice;
        }

        public void setNotice(List<NoticeBean> notice) {
            this.notice = notice;
        }

        public static class GamelistBean {
            /**
             * status is text, so comparing it with numbers needs parsing or string comparison.
             */
            private String status;
            private String url;
            private String poster;

            public String getStatus() {
                return status;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }

            public String getPoster() {
                return poster;
            }

            public void setPoster(String poster) {
                this.poster = poster;
            }
        }

        /**
         * BannarBean has the same two fields as the banner type in NewsBean but is a separate
         * class, so the two cannot be used in place of each other.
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

        /**
         * A notice pairs display text with a URL string; neither is checked for emptiness here.
         */
        public static class NoticeBean {
            private String advert;
            private String url;

            public String getAdvert() {
                return advert;
            }

            public void setAdvert(String advert) {
                this.advert = advert;
            }

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }
        }
    }
}
