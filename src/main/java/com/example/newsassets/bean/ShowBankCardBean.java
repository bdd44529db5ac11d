/*
 * Stores a status code, a message and one DataBean with the account's username and card number,
 * both as strings.
 */
package com.example.newsassets.bean;

/**
 * 绑定的银行卡，未绑定时 bank_card_num 为空
 */
public class ShowBankCardBean {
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
        private String username;
        /**
         * An absent key leaves it null rather than empty, so an unbound check should treat null
         * and empty alike, for example with TextUtils.isEmpty.
         */
        private String bank_card_num;

        public String getUsername() {
            return username;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        public String getBank_card_num() {
            return bank_card_num;
        }

        public void setBank_card_num(String bank_card_num) {
            this.bank_card_num = bank_card_num;
        }
    }
}
