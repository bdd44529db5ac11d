/*
 * Holds a response with an integer success flag and a DataBean of buy and sell settings, accessed
 * only through plain getters and setters.
 */
package com.example.newsassets.bean;

public class BuyGoldBean {

    /**
     * Plain int with no checks, so which values mean success is left to callers.
     */
    private int success;
    /**
     * Stays null until setData is called.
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
     * Most values here are Strings, amounts and rate included, so callers must parse them before
     * doing arithmetic and must handle null or non-numeric text.
     */
    public static class DataBean {

        private String name;
        private String eth_txt;
        private String lj_txt;
        /**
         * Kept as text like eth_num, so no numeric precision is lost before the caller parses it.
         */
        private String eth_num;
        private String lj_num;
        /**
         * Returned exactly as stored; no conversion happens inside the bean.
         */
        private String rate;
        private String txt_remark;
        private String fee_buy_note;
        private String fee_sell_note;
        /**
         * The two fees are ints while their matching notes are Strings, so an unset fee reads as 0
         * rather than null.
         */
        private int fee_buy;
        private int fee_sell;
        /**
         * Both switches are Strings rather than booleans, so callers must compare the text
         * themselves and an unset switch is null.
         */
        private String buy_switch;
        private String sell_switch;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getEth_txt() {
            return eth_txt;
        }

        public void setEth_txt(String eth_txt) {
            this.eth_txt = eth_txt;
        }

        public String getLj_txt() {
            return lj_txt;
        }

        public void setLj_txt(String lj_txt) {
            this.lj_txt = lj_txt;
        }

        public String getEth_num() {
            return eth_num;
        }

        public void setEth_num(String eth_num) {
            this.eth_num = eth_num;
        }

        public String getLj_num() {
            return lj_num;
        }

        public void setLj_num(String lj_num) {
            this.lj_num = lj_num;
        }

        public String getRate() {
            return rate;
        }

        public void setRate(String rate) {
            this.rate = rate;
        }

        public String getTxt_remark() {
            return txt_remark;
        }

        public void setTxt_remark(String txt_remark) {
            this.txt_remark = txt_remark;
        }

        public String getFee_buy_note() {
            return fee_buy_note;
        }

        public void setFee_buy_note(String fee_buy_note) {
            this.fee_buy_note = fee_buy_note;
        }

        public String getFee_sell_note() {
            return fee_sell_note;
        }

        public void setFee_sell_note(String fee_sell_note) {
            this.fee_sell_note = fee_sell_note;
        }

        public int getFee_buy() {
            return fee_buy;
        }

        public void setFee_buy(int fee_buy) {
            this.fee_buy = fee_buy;
        }

        public int getFee_sell() {
            return fee_sell;
        }

        public void setFee_sell(int fee_sell) {
            this.fee_sell = fee_sell;
        }

        public String getBuy_switch() {
            return buy_switch;
        }

        public void setBuy_switch(String buy_switch) {
            this.buy_switch = buy_switch;
        }

        public String getSell_switch() {
            return sell_switch;
        }

        public void setSell_switch(String sell_switch) {
            this.sell_switch = sell_switch;
        }
    }
}
