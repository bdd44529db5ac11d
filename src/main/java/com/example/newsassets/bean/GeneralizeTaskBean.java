/*
 * Holds a result made of an int status, a message and a nested payload that pairs one instructions
 * text with a list of task entries. Each entry carries an id string, a title, a subtitle and an
 * award text. The entries are plain values with no logic; callers walk getData().getList() and
 * read each field directly.
 */
package com.example.newsassets.bean;

import java.util.List;

/**
 * user/Feedback/generalizeTask 的返回：推广任务和说明
 */
public class GeneralizeTaskBean {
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
         * The list is stored and returned as the same reference, so changes a caller makes to it
         * are seen by every later getList() call; it stays null until setList runs.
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
            /**
             * gid is kept as text, so any numeric comparison needs parsing first.
             */
            private String gid;
            private String title;
            private String subtitle;
            private String award_msg;

            public String getGid() {
                return gid;
            }

            public void setGid(String gid) {
                this.gid = gid;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getSubtitle() {
                return subtitle;
            }

            public void setSubtitle(String subtitle) {
                this.subtitle = subtitle;
            }

            public String getAward_msg() {
                return award_msg;
            }

            public void setAward_msg(String award_msg) {
                this.award_msg = award_msg;
            }
        }
    }
}
