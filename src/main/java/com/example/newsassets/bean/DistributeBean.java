/*
 * Holds a distribution response: an int success flag and a DataBean that groups a TopBean summary,
 * a VipBean rate pair and a list of ListBean records. Each level is a plain holder whose getters
 * return the stored reference and whose setters store without copying. Numeric figures are kept as
 * Strings except unixtime, which is an int.
 */
package com.example.newsassets.bean;

import java.util.List;

public class DistributeBean {

    /**
     * Plain int; the bean attaches no meaning to its values.
     */
    private int success;
    /**
     * Null until setData is called, so top, vip and list are reachable only after that.
     */
    private DataBean data;

    public int getSuccess() {
        return success;
    }

    public void setSuccess(int success) {
        this.success = success;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * top and vip are single objects while list holds many records; any of the three may be null
     * if it was never set.
     */
    public static class DataBean {

        private TopBean top;
        private VipBean vip;
        /**
         * Returned by reference from getList, so the caller and the bean share one list.
         */
        private List<ListBean> list;

        public TopBean getTop() {
            return top;
        }

        public void setTop(TopBean top) {
            this.top = top;
        }

        public VipBean getVip() {
            return vip;
        }

        public void setVip(VipBean vip) {
            this.vip = vip;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * Summary values, all Strings; profit and profit_cny are separate fields, so the bean does
         * not derive one from the other.
         */
        public static class TopBean {

            private String distribute;
            private String puf_symbol;
            private String profit;
            private String fot_symbol;
            private String profit_cny;
            /**
             * Kept apart from daily_profit with no computation linking the two inside the bean.
             */
            private String daily_rate;
            private String daily_profit;

            public String getDistribute() {
                return distribute;
            }

            public void setDistribute(String distribute) {
                this.distribute = distribute;
            }

            public String getPuf_symbol() {
                return puf_symbol;
            }

            public void setPuf_symbol(String puf_symbol) {
                this.puf_symbol = puf_symbol;
            }

            public String getProfit() {
                return profit;
            }

            public void setProfit(String profit) {
                this.profit = profit;
            }

            public String getFot_symbol() {
                return fot_symbol;
            }

            public void setFot_symbol(String fot_symbol) {
                this.fot_symbol = fot_symbol;
            }

            public String getProfit_cny() {
                return profit_cny;
            }

            public void setProfit_cny(String profit_cny) {
                this.profit_cny = profit_cny;
            }

            public String getDaily_rate() {
                return daily_rate;
            }

            public void setDaily_rate(String daily_rate) {
                this.daily_rate = daily_rate;
            }

            public String getDaily_profit() {
                return daily_profit;
            }

            public void setDaily_profit(String daily_profit) {
                this.daily_profit = daily_profit;
            }
        }

        /**
         * Two String values, rate and rate_profit, with no derivation between them.
         */
        public static class VipBean {

            private String rate;
            private String rate_profit;

            public String getRate() {
                return rate;
            }

            public void setRate(String rate) {
                this.rate = rate;
            }

            public String getRate_profit() {
                return rate_profit;
            }

            public void setRate_profit(String rate_profit) {
                this.rate_profit = rate_profit;
            }
        }

        /**
         * One record of the list, with both a text datetime and an int unixtime that the bean
         * never checks against each other.
         */
        public static class ListBean {

            private String datetime;
            /**
             * Stored as an int, so it can only hold values up to 2147483647; an unset record reads
             * as 0.
             */
            private int unixtime;
            private String puf_num;
            /**
             * Also present in TopBean; each copy is set on its own and not synced.
             */
            private String puf_symbol;
            /**
             * Kept as text beside puf_num; any total is not computed here.
             */
            private String puf_total_num;

            public String getDatetime() {
                return datetime;
            }

            public void setDatetime(String datetime) {
                this.datetime = datetime;
            }

            public int getUnixtime() {
                return unixtime;
            }

            public void setUnixtime(int unixtime) {
                this.unixtime = unixtime;
            }

            public String getPuf_num() {
                return puf_num;
            }

            public void setPuf_num(String puf_num) {
                this.puf_num = puf_num;
            }

            public String getPuf_symbol() {
                return puf_symbol;
            }

            public void setPuf_symbol(String puf_symbol) {
                this.puf_symbol = puf_symbol;
            }

            public String getPuf_total_num() {
                return puf_total_num;
            }

            public void setPuf_total_num(String puf_total_num) {
                this.puf_total_num = puf_total_num;
            }
        }
    }
}
