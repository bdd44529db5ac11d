/*
 * Maps one response into success, message and a data object whose single gamelist field holds the
 * entries; each entry carries name, slogan, poster and url strings. Accessors only, with no checks
 * or conversion.
 */
package com.example.newsassets.bean;

import java.util.List;

/**
 * HX 游戏列表（getHXGameList）
 */
public class XhBean {
    private int success;
    private String message;
    /**
     * Null when the data key is absent, so callers reach gamelist only after a null check.
     */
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
         * The field name is the JSON key, all lower case, so a key spelled gameList would not fill
         * it.
         */
        private List<GamelistBean> gamelist;

        public List<GamelistBean> getGamelist() {
            return gamelist;
        }

        public void setGamelist(List<GamelistBean> gamelist) {
            this.gamelist = gamelist;
        }

        public static class GamelistBean {
            private String name;
            private String slogan;
            private String poster;
            /**
             * Stored as given; nothing here checks that it is a well-formed address.
             */
            private String url;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getSlogan() {
                return slogan;
            }

            public void setSlogan(String slogan) {
                this.slogan = slogan;
            }

            public String getPoster() {
                return poster;
            }

            public void setPoster(String poster) {
                this.poster = poster;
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
