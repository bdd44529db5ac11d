/*
 * Holds a result with an int status, a message and a payload nested three deep:
 * getData().getAsset() yields one asset object, and its getCoin_list() yields per-coin entries.
 * The asset object keeps totals and display texts as strings, and each coin entry keeps a symbol,
 * an amount, a USD estimate and two int flags. Nothing here adds coin amounts into asset_usd or
 * converts between fields, so every figure is shown as set.
 */
package com.example.newsassets.bean;

import java.util.List;

/**
 * 我的资产（myassets）
 */
public class PropertyBean {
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
        /**
         * asset is the only payload field, so a null data or a null asset both leave callers with
         * nothing to read.
         */
        private AssetBean asset;

        public AssetBean getAsset() {
            return asset;
        }

        public void setAsset(AssetBean asset) {
            this.asset = asset;
        }

        public static class AssetBean {
            /**
             * asset_usd, num, convert_usd and price are separate strings; this class never derives
             * one from another or checks that they agree.
             */
            private String asset_usd;
            /**
             * user_level is text, so comparing levels numerically needs parsing first.
             */
            private String user_level;
            private String url;
            private String num;
            private String convert_usd;
            private String price;
            private String title;
            private String content;
            /**
             * coin_list is returned as the stored reference and is null until setCoin_list runs.
             */
            private List<CoinListBean> coin_list;

            public String getAsset_usd() {
                return asset_usd;
            }

            public void setAsset_usd(String asset_usd) {
                this.asset_usd = asset_usd;
            }

            public String getUser_level() {
                return user_level;
            }

            public void setUser_level(String user_level) {
                this.user_level = user_level;
            }

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }

            public String getNum() {
                return num;
            }

            public void setNum(String num) {
                this.num = num;
            }

            public String getConvert_usd() {
                return convert_usd;
            }

            public void setConvert_usd(String convert_usd) {
                this.convert_usd = convert_usd;
            }

            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public List<CoinListBean> getCoin_list() {
                return coin_list;
            }

            public void setCoin_list(List<CoinListBean> coin_list) {
                this.coin_list = coin_list;
            }

            public static class CoinListBean {
                /**
                 * coin_symbol is not checked for uniqueness, so the list may hold two entries with
                 * the same symbol.
                 */
                private String coin_symbol;
                /**
                 * money and about_usd are independent strings; about_usd is not computed from
                 * money here.
                 */
                private String money;
                private String about_usd;
                /**
                 * is_recharge and is_withdraw are ints rather than booleans, so they read 0 when
                 * never set; this class assigns no meaning to 0, 1 or other values and does not
                 * limit their range.
                 */
                private int is_recharge;
                private int is_withdraw;

                public String getCoin_symbol() {
                    return coin_symbol;
                }

                public void setCoin_symbol(String coin_symbol) {
                    this.coin_symbol = coin_symbol;
                }

                public String getMoney() {
                    return money;
                }

                public void setMoney(String money) {
                    this.money = money;
                }

                public String getAbout_usd() {
                    return about_usd;
                }

                public void setAbout_usd(String about_usd) {
                    this.about_usd = about_usd;
                }

                public int getIs_recharge() {
                    return is_recharge;
                }

                public void setIs_recharge(int is_recharge) {
                    this.is_recharge = is_recharge;
                }

                public int getIs_withdraw() {
                    return is_withdraw;
                }

                public void setIs_withdraw(int is_withdraw) {
                    this.is_withdraw = is_withdraw;
                }
            }
        }
    }
}
