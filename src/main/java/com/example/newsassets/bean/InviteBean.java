/*
 * Holds a result with an int status, a message and a payload wrapping one user object that keeps
 * three strings: an invite value, a link and an advert text. Reaching them takes
 * getData().getUser() first, and both levels are null until their setters run.
 */
package com.example.newsassets.bean;

public class InviteBean {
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
        private UserBean user;

        public UserBean getUser() {
            return user;
        }

        public void setUser(UserBean user) {
            this.user = user;
        }

        public static class UserBean {
            /**
             * All three values are plain strings with no format check, so an empty or malformed
             * link passes through unchanged.
             */
            private String invite;
            private String link;
            private String advert;

            public String getInvite() {
                return invite;
            }

            public void setInvite(String invite) {
                this.invite = invite;
            }

            public String getLink() {
                return link;
            }

            public void setLink(String link) {
                this.link = link;
            }

            public String getAdvert() {
                return advert;
            }

            public void setAdvert(String advert) {
                this.advert = advert;
            }
        }
    }
}
