/*
 * Carries an integer status and one nested record of text and integer settings, with a plain
 * getter and setter for each field and no logic between them. The nested record is a static class,
 * so it can be built on its own and attached with setData; until then getData returns null.
 */
package com.example.newsassets.bean;

public class RechargeBean {

    /**
     * Zero by default; nothing here turns it into a success or failure decision.
     */
    private int success;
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

        private String coin_info;
        private String coin_symbol;
        private String tag;
        /**
         * This and the other int fields default to 0 when never set, so an unset value cannot be
         * told apart from an explicit 0.
         */
        private int is_recharge;
        private String tips;
        private int is_pop;
        private int tag_show;
        private String pop_msg;
        /**
         * Stored exactly as given, with no format check, and null when never set.
         */
        private String addr;
        private String type;
        private String explain_cn;
        private String explain_ext_cn;
        /**
         * Both bounds are text, with no check that the minimum lies below the maximum or that
         * either parses as a number; callers compare them only after parsing.
         */
        private String min_recharge_num;
        private String max_recharge_num;

        public String getCoin_info() {
            return coin_info;
        }

        public void setCoin_info(String coin_info) {
            this.coin_info = coin_info;
        }

        public String getCoin_symbol() {
            return coin_symbol;
        }

        public void setCoin_symbol(String coin_symbol) {
            this.coin_symbol = coin_symbol;
        }

        public String getTag() {
            return tag;
        }

        public void setTag(String tag) {
            this.tag = tag;
        }

        public String getAddr() {
            return addr;
        }

        public void setAddr(String addr) {
            this.addr = addr;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public int getIs_recharge() {
            return is_recharge;
        }

        public void setIs_recharge(int is_recharge) {
            this.is_recharge = is_recharge;
        }

        public int getTag_show() {
            return tag_show;
        }

        public void setTag_show(int tag_show) {
            this.tag_show = tag_show;
        }

        public int getIs_pop() {
            return is_pop;
        }

        public void setIs_pop(int is_pop) {
            this.is_pop = is_pop;
        }

        public String getPop_msg() {
            return pop_msg;
        }

        public void setPop_msg(String pop_msg) {
            this.pop_msg = pop_msg;
        }

        public String getExplain_cn() {
            return explain_cn;
        }

        public void setExplain_cn(String explain_cn) {
            this.explain_cn = explain_cn;
        }

        public String getExplain_ext_cn() {
            return explain_ext_cn;
        }

        public void setExplain_ext_cn(String explain_ext_cn) {
            this.explain_ext_cn = explain_ext_cn;
        }

        public String getMin_recharge_num() {
            return min_recharge_num;
        }

        public void setMin_recharge_num(String min_recharge_num) {
            this.min_recharge_num = min_recharge_num;
        }

        public String getMax_recharge_num() {
            return max_recharge_num;
        }

        public void setMax_recharge_num(String max_recharge_num) {
            this.max_recharge_num = max_recharge_num;
        }

        public String getTips() {
            return tips;
        }

        public void setTips(String tips) {
            this.tips = tips;
        }
    }
}
