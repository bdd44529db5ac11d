/*
 * Wraps an integer status and one nested record whose fields are all strings, exposed through
 * matching getters and setters with no computation. Many fields come in pairs such as invite_up
 * and invite_up_next. Each member of a pair is set on its own, and the class keeps no rule linking
 * the two, so updating one leaves the other as it was.
 */
package com.example.newsassets.bean;

public class UserVipInfoBean {

    /**
     * Defaults to 0; callers read it, and nothing here inspects it.
     */
    private int success;
    /**
     * Null until setData stores a record. The getter returns that same object, so edits made
     * through it show up in this bean.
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
     * Static nested, so it can be created without a UserVipInfoBean; each of its fields starts as
     * null.
     */
    public static class DataBean {

        private String dividends_coin;
        /**
         * Totals, including the one beside it, are text, so no currency conversion or summing
         * happens here; a caller must parse them before comparing.
         */
        private String dividends_total;
        private String dividends_total_cny;
        /**
         * Kept as text; its format is never checked.
         */
        private String dividend_time;
        private String dividend_num;
        private String vip_dividend_next;
        private String invite_up;
        private String invite_up_next;
        private String game_up;
        private String game_up_next;
        private String buy_up;
        private String buy_up_next;
        private String quantization_up;
        private String quantization_up_next;
        /**
         * Stored unchanged with no format check; the getter returns exactly what was set, possibly
         * null.
         */
        private String vip_url;

        public String getDividends_coin() {
            return dividends_coin;
        }

        public void setDividends_coin(String dividends_coin) {
            this.dividends_coin = dividends_coin;
        }

        public String getDividends_total() {
            return dividends_total;
        }

        public void setDividends_total(String dividends_total) {
            this.dividends_total = dividends_total;
        }

        public String getDividends_total_cny() {
            return dividends_total_cny;
        }

        public void setDividends_total_cny(String dividends_total_cny) {
            this.dividends_total_cny = dividends_total_cny;
        }

        public String getDividend_time() {
            return dividend_time;
        }

        public void setDividend_time(String dividend_time) {
            this.dividend_time = dividend_time;
        }

        public String getDividend_num() {
            return dividend_num;
        }

        public void setDividend_num(String dividend_num) {
            this.dividend_num = dividend_num;
        }

        public String getVip_dividend_next() {
            return vip_dividend_next;
        }

        public void setVip_dividend_next(String vip_dividend_next) {
            this.vip_dividend_next = vip_dividend_next;
        }

        public String getInvite_up() {
            return invite_up;
        }

        public void setInvite_up(String invite_up) {
            this.invite_up = invite_up;
        }

        public String getInvite_up_next() {
            return invite_up_next;
        }

        public void setInvite_up_next(String invite_up_next) {
            this.invite_up_next = invite_up_next;
        }

        public String getGame_up() {
            return game_up;
        }

        public void setGame_up(String game_up) {
            this.game_up = game_up;
        }

        public String getGame_up_next() {
            return game_up_next;
        }

        public void setGame_up_next(String game_up_next) {
            this.game_up_next = game_up_next;
        }

        public String getBuy_up() {
            return buy_up;
        }

        public void setBuy_up(String buy_up) {
            this.buy_up = buy_up;
        }

        public String getBuy_up_next() {
            return buy_up_next;
        }

        public void setBuy_up_next(String buy_up_next) {
            this.buy_up_next = buy_up_next;
        }

        public String getQuantization_up() {
            return quantization_up;
        }

        public void setQuantization_up(String quantization_up) {
            this.quantization_up = quantization_up;
        }

        public String getQuantization_up_next() {
            return quantization_up_next;
        }

        public void setQuantization_up_next(String quantization_up_next) {
            this.quantization_up_next = quantization_up_next;
        }

        public String getVip_url() {
            return vip_url;
        }

        public void setVip_url(String vip_url) {
            this.vip_url = vip_url;
        }
    }
}
