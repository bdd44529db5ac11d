/*
 * Holds a result with an int status, a message and a payload that combines two texts, a list of
 * remark lines and a list of reward records. The remark list wraps each line in its own one-field
 * object, so callers read getRemark().get(i).getRemark_show(). Each record keeps a username, type,
 * amount, coin, remark and time, all as strings, and the class does no sorting, filtering or
 * summing of them.
 */
package com.example.newsassets.bean;

import java.util.List;

public class InviteRewardBean {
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
        private String explain;
        /**
         * asset is text and is not derived from the records below; it is stored exactly as set.
         */
        private String asset;
        /**
         * The remark field here is a list, while each InfoBean also has its own String remark, so
         * the two names refer to different things.
         */
        private List<RemarkBean> remark;
        private List<InfoBean> info;

        public String getExplain() {
            return explain;
        }

        public void setExplain(String explain) {
            this.explain = explain;
        }

        public String getAsset() {
            return asset;
        }

        public void setAsset(String asset) {
            this.asset = asset;
        }

        public List<RemarkBean> getRemark() {
            return remark;
        }

        public void setRemark(List<RemarkBean> remark) {
            this.remark = remark;
        }

        public List<InfoBean> getInfo() {
            return info;
        }

        public void setInfo(List<InfoBean> info) {
            this.info = info;
        }

        public static class RemarkBean {
            private String remark_show;

            public String getRemark_show() {
                return remark_show;
            }

            public void setRemark_show(String remark_show) {
                this.remark_show = remark_show;
            }
        }

        public static class InfoBean {
            private String username;
            private String type;
            /**
             * num and type stay strings; grouping records by type or adding amounts needs parsing
             * by the caller.
             */
            private String num;
            private String coin;
            private String remark;
            /**
             * add_time is text, unlike the long create_at in LoginLogBean, so times from the two
             * classes cannot be compared without conversion.
             */
            private String add_time;

            public String getUsername() {
                return username;
            }

            public void setUsername(String username) {
                this.username = username;
            }

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }

            public String getNum() {
                return num;
            }

            public void setNum(String num) {
                this.num = num;
            }

            public String getCoin() {
                return coin;
            }

            public void setCoin(String coin) {
                this.coin = coin;
            }

            public String getRemark() {
                return remark;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }

            public String getAdd_time() {
                return add_time;
            }

            public void setAdd_time(String add_time) {
                this.add_time = add_time;
            }
        }
    }
}
