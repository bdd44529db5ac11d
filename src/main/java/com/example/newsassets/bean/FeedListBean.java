/*
 * Holds the submission-record response: success and message, then a payload with an instructions
 * text and the list of records. Each record keeps its numeric status and the text shown for it
 * side by side.
 */
package com.example.newsassets.bean;

import java.util.List;

/**
 * user/Feedback/feedList 的返回：一个任务的提交记录（status 0 审核中 / 1 通过 / 2 未通过）
 */
public class FeedListBean {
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
        private String instructions;
        /**
         * getList returns the stored list itself, and it is null until set.
         */
        private List<ListBean> list;

        public String getInstructions() {
            return instructions;
        }

        public void setInstructions(String instructions) {
            this.instructions = instructions;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {
            private String fid;
            private String message;
            /**
             * ymd is a String, and no date parsing happens here.
             */
            private String ymd;
            /**
             * Declared as an int, so a record with no status reads as 0, the same value as the
             * under-review code.
             */
            private int status;
            /**
             * status_msg is a separate String and is not derived from status here, so the two
             * agree only as far as the values set into them do.
             */
            private String status_msg;
            private String award_msg;
            /**
             * accden is kept as a String, like award_msg, with no conversion.
             */
            private String accden;

            public String getFid() {
                return fid;
            }

            public void setFid(String fid) {
                this.fid = fid;
            }

            public String getMessage() {
                return message;
            }

            public void setMessage(String message) {
                this.message = message;
            }

            public String getYmd() {
                return ymd;
            }

            public void setYmd(String ymd) {
                this.ymd = ymd;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public String getStatus_msg() {
                return status_msg;
            }

            public void setStatus_msg(String status_msg) {
                this.status_msg = status_msg;
            }

            public String getAward_msg() {
                return award_msg;
            }

            public void setAward_msg(String award_msg) {
                this.award_msg = award_msg;
            }

            public String getAccden() {
                return accden;
            }

            public void setAccden(String accden) {
                this.accden = accden;
            }
        }
    }
}
