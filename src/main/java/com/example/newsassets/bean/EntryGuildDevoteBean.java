/*
 * Holds a response with an int success flag and a DataBean of six String values, accessed through
 * plain getters and setters with no checks or conversion.
 */
package com.example.newsassets.bean;

public class EntryGuildDevoteBean {

    /**
     * Plain int left for callers to interpret.
     */
    private int success;
    /**
     * Null until setData is called.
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

    public static class DataBean {

        private String sum_num_gold;
        /**
         * A String rather than a boolean, so callers must compare its text themselves and an unset
         * value is null.
         */
        private String is_show;
        private String income_gold;
        /**
         * Each amount and its usdt counterpart are stored independently; nothing here converts
         * between them.
         */
        private String income_gold_usdt;
        private String out_gold;
        private String out_gold_usdt;

        public String getSum_num_gold() {
            return sum_num_gold;
        }

        public void setSum_num_gold(String sum_num_gold) {
            this.sum_num_gold = sum_num_gold;
        }

        public String getIs_show() {
            return is_show;
        }

        public void setIs_show(String is_show) {
            this.is_show = is_show;
        }

        public String getIncome_gold() {
            return income_gold;
        }

        public void setIncome_gold(String income_gold) {
            this.income_gold = income_gold;
        }

        public String getIncome_gold_usdt() {
            return income_gold_usdt;
        }

        public void setIncome_gold_usdt(String income_gold_usdt) {
            this.income_gold_usdt = income_gold_usdt;
        }

        public String getOut_gold() {
            return out_gold;
        }

        public void setOut_gold(String out_gold) {
            // Stored as given; callers parse it if they need a number.
            this.out_gold = out_gold;
        }

        public String getOut_gold_usdt() {
            return out_gold_usdt;
        }

        public void setOut_gold_usdt(String out_gold_usdt) {
            this.out_gold_usdt = out_gold_usdt;
        }
    }
}
