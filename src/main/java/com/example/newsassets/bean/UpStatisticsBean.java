/*
 * Has the same nested shape as StatisticsBean: a status code, a message and a DataBeanX whose
 * title, type and inner data list hold the records. Its inner DataBean adds count_people and
 * number to the seven string fields and keeps everything as text. The two classes are separate
 * types, so a response read into one cannot be assigned to the other even though most fields
 * match.
 */
package com.example.newsassets.bean;

import java.util.List;

public class UpStatisticsBean {
    private int success;
    private String message;
    /**
     * DataBeanX wraps the list, and the records sit one level deeper under the same name, data.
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
        private String title;
        private String type;
        /**
         * Reached through getData().getData(); both levels can be null when unset, so check each
         * one.
         */
        private List<DataBean> data;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public List<DataBean> getData() {
            return data;
        }

        public void setData(List<DataBean> data) {
            this.data = data;
        }

        public static class DataBean {
            private String id;
            /**
             * Text, so totals across records need each value parsed.
             */
            private String money;
            private String status;
            private String tmsg;
            private String bmsg;
            private String help;
            /**
             * Text like the rest, so treating it as a ratio needs parsing and a case for empty
             * values.
             */
            private String proportion;
            /**
             * Both added fields are strings too. Counting with them needs Integer.parseInt or
             * similar, which throws on non-numeric text.
             */
            private String count_people;
            private String number;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getMoney() {
                return money;
            }

            public void setMoney(String money) {
                this.money = money;
            }

            public String getStatus() {
                return status;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public String getTmsg() {
                return tmsg;
            }

            public void setTmsg(String tmsg) {
                this.tmsg = tmsg;
            }

            public String getBmsg() {
                return bmsg;
            }

            public void setBmsg(String bmsg) {
                this.bmsg = bmsg;
            }

            public String getHelp() {
                return help;
            }

            public void setHelp(String help) {
                this.help = help;
            }

            public String getProportion() {
                return proportion;
            }

            public void setProportion(String proportion) {
                this.proportion = proportion;
            }

            public String getCount_people() {
                return count_people;
            }

            public void setCount_people(String count_people) {
                this.count_people = count_people;
            }

            public String getNumber() {
                return number;
            }

            public void setNumber(String number) {
                this.number = number;
            }
        }
    }
}
