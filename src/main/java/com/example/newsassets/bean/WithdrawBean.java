/*
 * Holds a nested data record as plain mutable objects: an int success code and a DataBean, which
 * carries one CoinInfoBean, a CoinsListBean with six fixed per-coin slots, five text fields and an
 * untyped list. Every field is private and is reached only through a getter that returns it and a
 * setter that assigns it. Nothing is validated, parsed, copied or defaulted beyond Java's own 0
 * and null. Amounts and rates are held as Strings, so arithmetic and comparison are left to the
 * caller. No call order is enforced, and a getter called before its setter yields 0 or null.
 */
package com.example.newsassets.bean;

import java.util.List;

/**
 * Root of the tree, with success and data as its only state; the two are never checked against
 * each other, so a nonzero success can sit beside a null data and the reverse.
 */
public class WithdrawBean {

    /**
     * Stored as a plain int and never interpreted here; an instance that was never given a value
     * reports 0, so 0 cannot be told apart from an unset value.
     */
    private int success;
    /**
     * Null until setData is called, so a chained read such as getData().getCoin_info() throws
     * NullPointerException unless data is checked first.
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

    /**
     * Replaces the reference outright, with no copy and no null check; the DataBean passed in is
     * the same object later returned by getData, so changes the caller makes to it afterwards show
     * through.
     */
    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Groups the per-record fields; each is independent of the others, so a DataBean may have
     * coin_info set while coins_list is null, or any other mix.
     */
    public static class DataBean {

        /**
         * coin_info and the six beans under coins_list have the same ten fields but are separate
         * types; a CoinInfoBean cannot be assigned to or from any of them, so moving data between
         * them means copying field by field.
         */
        private CoinInfoBean coin_info;
        /**
         * Holds the six per-coin records as named fields, not as a map or list, so looking one up
         * by a symbol string takes a branch per name, and a symbol outside the six has no slot.
         */
        private CoinsListBean coins_list;
        /**
         * phone, tips, fee_remark, time_remark and arrival_time are kept exactly as given; none is
         * trimmed, formatted or parsed, and arrival_time stays text rather than a date type.
         */
        private String phone;
        private String tips;
        private String fee_remark;
        private String time_remark;
        private String arrival_time;
        /**
         * Declared with a wildcard, so elements read back only as Object and their type is never
         * checked here; through List<?> the compiler allows adding nothing but null.
         */
        private List<?> user_wallet_list;

        public CoinInfoBean getCoin_info() {
            return coin_info;
        }

        public void setCoin_info(CoinInfoBean coin_info) {
            this.coin_info = coin_info;
        }

        public CoinsListBean getCoins_list() {
            return coins_list;
        }

        public void setCoins_list(CoinsListBean coins_list) {
            this.coins_list = coins_list;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getTips() {
            return tips;
        }

        public void setTips(String tips) {
            this.tips = tips;
        }

        public String getFee_remark() {
            return fee_remark;
        }

        public void setFee_remark(String fee_remark) {
            this.fee_remark = fee_remark;
        }

        public String getTime_remark() {
            return time_remark;
        }

        public void setTime_remark(String time_remark) {
            this.time_remark = time_remark;
        }

        public String getArrival_time() {
            return arrival_time;
        }

        public void setArrival_time(String arrival_time) {
            this.arrival_time = arrival_time;
        }

        /**
         * Returns the stored list itself, not a copy; null if never set, which differs from an
         * empty list and needs its own check before iterating.
         */
        public List<?> getUser_wallet_list() {
            return user_wallet_list;
        }

        /**
         * Accepts a list of any element type, since List<?> matches List<String>, List<Object> and
         * so on; which element type is used is left to whoever fills it.
         */
        public void setUser_wallet_list(List<?> user_wallet_list) {
            this.user_wallet_list = user_wallet_list;
        }

        /**
         * One ten-field record; the same field names, types and order recur in each of the six
         * classes under CoinsListBean, so a change to the field set here has to be repeated in all
         * six to keep them aligned.
         */
        public static class CoinInfoBean {

            /**
             * Free text; nothing ties its value to which slot of CoinsListBean, if any, a record
             * with the same symbol occupies.
             */
            private String coin_symbol;
            /**
             * Held as a String and stored and returned without parsing.
             */
            private String own_coin;
            private String type;
            /**
             * An int rather than a boolean, so any value can be stored; a record whose setter was
             * never called reads 0, and no value is checked here.
             */
            private int is_withdraw;
            /**
             * Both limits are Strings, so compareTo compares them as text: "10".compareTo("9") is
             * negative because '1' sorts before '9', while converting to BigDecimal first gives 10
             * > 9; new BigDecimal on an unset, null field throws NullPointerException.
             */
            private String min_withdraw_num;
            private String max_withdraw_num;
            /**
             * The rate is text while withdraw_fee_type beside it is an int; this class neither
             * combines the two nor computes any fee from them.
             */
            private String withdraw_fee_rate;
            private int withdraw_fee_type;
            /**
             * A 32-bit int, so values stay within -2147483648 to 2147483647; adding past the top
             * wraps around, as 2147483647 + 1 gives -2147483648.
             */
            private int withdraw_limit;
            /**
             * Kept under this exact name in the field, getter and setter, and stored and returned
             * unchanged as a String.
             */
            private String under_aoto;

            public String getCoin_symbol() {
                return coin_symbol;
            }

            public void setCoin_symbol(String coin_symbol) {
                this.coin_symbol = coin_symbol;
            }

            public String getOwn_coin() {
                return own_coin;
            }

            public void setOwn_coin(String own_coin) {
                this.own_coin = own_coin;
            }

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }

            public int getIs_withdraw() {
                return is_withdraw;
            }

            public void setIs_withdraw(int is_withdraw) {
                this.is_withdraw = is_withdraw;
            }

            public String getMin_withdraw_num() {
                return min_withdraw_num;
            }

            public void setMin_withdraw_num(String min_withdraw_num) {
                this.min_withdraw_num = min_withdraw_num;
            }

            public String getMax_withdraw_num() {
                return max_withdraw_num;
            }

            public void setMax_withdraw_num(String max_withdraw_num) {
                this.max_withdraw_num = max_withdraw_num;
            }

            public String getWithdraw_fee_rate() {
                return withdraw_fee_rate;
            }

            public void setWithdraw_fee_rate(String withdraw_fee_rate) {
                this.withdraw_fee_rate = withdraw_fee_rate;
            }

            public int getWithdraw_fee_type() {
                return withdraw_fee_type;
            }

            public void setWithdraw_fee_type(int withdraw_fee_type) {
                this.withdraw_fee_type = withdraw_fee_type;
            }

            public int getWithdraw_limit() {
                return withdraw_limit;
            }

            public void setWithdraw_limit(int withdraw_limit) {
                this.withdraw_limit = withdraw_limit;
            }

            public String getUnder_aoto() {
                return under_aoto;
            }

            public void setUnder_aoto(String under_aoto) {
                this.under_aoto = under_aoto;
            }
        }

        /**
         * Six independent slots; each starts null and is set separately, so any subset can be
         * present and code that walks the coins has to null-check each getter.
         */
        public static class CoinsListBean {

            /**
             * Upper-case field names, unlike the snake_case used elsewhere here; the accessors
             * reuse them unchanged, as in getETH and setUSDT, and each field's type is its own
             * name plus Bean.
             */
            private ETHBean ETH;
            private BTCBean BTC;
            private USDTBean USDT;
            private EOSBean EOS;
            private POINTBean POINT;
            private FOTBean FOT;

            /**
             * Returns the stored ETHBean or null and never creates a default instance, so
             * getCoins_list().getETH().getCoin_symbol() throws NullPointerException whenever
             * either step is unset.
             */
            public ETHBean getETH() {
                return ETH;
            }

            /**
             * Assigns without copying; an ETHBean that is also stored elsewhere is then shared, so
             * a later setMin_withdraw_num on it shows in both places.
             */
            public void setETH(ETHBean ETH) {
                this.ETH = ETH;
            }

            public BTCBean getBTC() {
                return BTC;
            }

            public void setBTC(BTCBean BTC) {
                this.BTC = BTC;
            }

            public USDTBean getUSDT() {
                return USDT;
            }

            public void setUSDT(USDTBean USDT) {
                this.USDT = USDT;
            }

            public EOSBean getEOS() {
                return EOS;
            }

            public void setEOS(EOSBean EOS) {
                this.EOS = EOS;
            }

            public POINTBean getPOINT() {
                return POINT;
            }

            public void setPOINT(POINTBean POINT) {
                this.POINT = POINT;
            }

            public FOTBean getFOT() {
                return FOT;
            }

            public void setFOT(FOTBean FOT) {
                this.FOT = FOT;
            }

            /**
             * Declares only accessors, so equals and hashCode come from Object: two ETHBean
             * instances holding identical values are not equal, and a HashSet or HashMap treats
             * each as a distinct key.
             */
            public static class ETHBean {

                private String coin_symbol;
                private String own_coin;
                private String type;
                private int is_withdraw;
                private String min_withdraw_num;
                private String max_withdraw_num;
                private String withdraw_fee_rate;
                private int withdraw_fee_type;
                private int withdraw_limit;
                private String under_aoto;

                public String getCoin_symbol() {
                    return coin_symbol;
                }

                public void setCoin_symbol(String coin_symbol) {
                    this.coin_symbol = coin_symbol;
                }

                public String getOwn_coin() {
                    return own_coin;
                }

                public void setOwn_coin(String own_coin) {
                    this.own_coin = own_coin;
                }

                public String getType() {
                    return type;
                }

                public void setType(String type) {
                    this.type = type;
                }

                public int getIs_withdraw() {
                    return is_withdraw;
                }

                public void setIs_withdraw(int is_withdraw) {
                    this.is_withdraw = is_withdraw;
                }

                public String getMin_withdraw_num() {
                    return min_withdraw_num;
                }

                public void setMin_withdraw_num(String min_withdraw_num) {
                    this.min_withdraw_num = min_withdraw_num;
                }

                public String getMax_withdraw_num() {
                    return max_withdraw_num;
                }

                public void setMax_withdraw_num(String max_withdraw_num) {
                    this.max_withdraw_num = max_withdraw_num;
                }

                public String getWithdraw_fee_rate() {
                    return withdraw_fee_rate;
                }

                public void setWithdraw_fee_rate(String withdraw_fee_rate) {
                    this.withdraw_fee_rate = withdraw_fee_rate;
                }

                public int getWithdraw_fee_type() {
                    return withdraw_fee_type;
                }

                public void setWithdraw_fee_type(int withdraw_fee_type) {
                    this.withdraw_fee_type = withdraw_fee_type;
                }

                public int getWithdraw_limit() {
                    return withdraw_limit;
                }

                public void setWithdraw_limit(int withdraw_limit) {
                    this.withdraw_limit = withdraw_limit;
                }

                public String getUnder_aoto() {
                    return under_aoto;
                }

                public void setUnder_aoto(String under_aoto) {
                    this.under_aoto = under_aoto;
                }
            }

            /**
             * toString is not overridden, so printing a BTCBean shows the class name, '@' and a
             * hex hash code rather than any field values.
             */
            public static class BTCBean {

                private String coin_symbol;
                private String own_coin;
                private String type;
                private int is_withdraw;
                private String min_withdraw_num;
                private String max_withdraw_num;
                private String withdraw_fee_rate;
                private int withdraw_fee_type;
                private int withdraw_limit;
                private String under_aoto;

                public String getCoin_symbol() {
                    return coin_symbol;
                }

                public void setCoin_symbol(String coin_symbol) {
                    this.coin_symbol = coin_symbol;
                }

                public String getOwn_coin() {
                    return own_coin;
                }

                public void setOwn_coin(String own_coin) {
                    this.own_coin = own_coin;
                }

                public String getType() {
                    return type;
                }

                public void setType(String type) {
                    this.type = type;
                }

                public int getIs_withdraw() {
                    return is_withdraw;
                }

                public void setIs_withdraw(int is_withdraw) {
                    this.is_withdraw = is_withdraw;
                }

                public String getMin_withdraw_num() {
                    return min_withdraw_num;
                }

                public void setMin_withdraw_num(String min_withdraw_num) {
                    this.min_withdraw_num = min_withdraw_num;
                }

                /**
                 * Returns the String exactly as stored, so "1.0" and "1" are different values
                 * here, even though new BigDecimal("1.0").compareTo(new BigDecimal("1")) is 0;
                 * equals on those two BigDecimals is false because their scales differ.
                 */
                public String getMax_withdraw_num() {
                    return max_withdraw_num;
                }

                public void setMax_withdraw_num(String max_withdraw_num) {
                    this.max_withdraw_num = max_withdraw_num;
                }

                public String getWithdraw_fee_rate() {
                    return withdraw_fee_rate;
                }

                public void setWithdraw_fee_rate(String withdraw_fee_rate) {
                    this.withdraw_fee_rate = withdraw_fee_rate;
                }

                public int getWithdraw_fee_type() {
                    return withdraw_fee_type;
                }

                public void setWithdraw_fee_type(int withdraw_fee_type) {
                    this.withdraw_fee_type = withdraw_fee_type;
                }

                public int getWithdraw_limit() {
                    return withdraw_limit;
                }

                public void setWithdraw_limit(int withdraw_limit) {
                    this.withdraw_limit = withdraw_limit;
                }

                public String getUnder_aoto() {
                    return under_aoto;
                }

                public void setUnder_aoto(String under_aoto) {
                    this.under_aoto = under_aoto;
                }
            }

            /**
             * Implements no interface, like every class in this tree, so it is not Serializable;
             * writing one with ObjectOutputStream throws NotSerializableException.
             */
            public static class USDTBean {

                private String coin_symbol;
                private String own_coin;
                private String type;
                private int is_withdraw;
                private String min_withdraw_num;
                private String max_withdraw_num;
                private String withdraw_fee_rate;
                private int withdraw_fee_type;
                private int withdraw_limit;
                private String under_aoto;

                public String getCoin_symbol() {
                    return coin_symbol;
                }

                public void setCoin_symbol(String coin_symbol) {
                    this.coin_symbol = coin_symbol;
                }

                public String getOwn_coin() {
                    return own_coin;
                }

                public void setOwn_coin(String own_coin) {
                    this.own_coin = own_coin;
                }

                public String getType() {
                    return type;
                }

                public void setType(String type) {
                    this.type = type;
                }

                public int getIs_withdraw() {
                    return is_withdraw;
                }

                public void setIs_withdraw(int is_withdraw) {
                    this.is_withdraw = is_withdraw;
                }

                public String getMin_withdraw_num() {
                    return min_withdraw_num;
                }

                public void setMin_withdraw_num(String min_withdraw_num) {
                    this.min_withdraw_num = min_withdraw_num;
                }

                public String getMax_withdraw_num() {
                    return max_withdraw_num;
                }

                public void setMax_withdraw_num(String max_withdraw_num) {
                    this.max_withdraw_num = max_withdraw_num;
                }

                /**
                 * Double.parseDouble on this value throws NumberFormatException for non-numeric
                 * text and NullPointerException when the field was never set.
                 */
                public String getWithdraw_fee_rate() {
                    return withdraw_fee_rate;
                }

                public void setWithdraw_fee_rate(String withdraw_fee_rate) {
                    this.withdraw_fee_rate = withdraw_fee_rate;
                }

                public int getWithdraw_fee_type() {
                    return withdraw_fee_type;
                }

                public void setWithdraw_fee_type(int withdraw_fee_type) {
                    this.withdraw_fee_type = withdraw_fee_type;
                }

                public int getWithdraw_limit() {
                    return withdraw_limit;
                }

                public void setWithdraw_limit(int withdraw_limit) {
                    this.withdraw_limit = withdraw_limit;
                }

                public String getUnder_aoto() {
                    return under_aoto;
                }

                public void setUnder_aoto(String under_aoto) {
                    this.under_aoto = under_aoto;
                }
            }

            /**
             * No constructor is declared, so the compiler supplies a public no-argument one; a
             * fresh EOSBean reads null from every String getter and 0 from getIs_withdraw,
             * getWithdraw_fee_type and getWithdraw_limit.
             */
            public static class EOSBean {

                private String coin_symbol;
                private String own_coin;
                private String type;
                private int is_withdraw;
                private String min_withdraw_num;
                private String max_withdraw_num;
                private String withdraw_fee_rate;
                private int withdraw_fee_type;
                private int withdraw_limit;
                private String under_aoto;

                public String getCoin_symbol() {
                    return coin_symbol;
                }

                public void setCoin_symbol(String coin_symbol) {
                    this.coin_symbol = coin_symbol;
                }

                public String getOwn_coin() {
                    return own_coin;
                }

                public void setOwn_coin(String own_coin) {
                    this.own_coin = own_coin;
                }

                public String getType() {
                    return type;
                }

                public void setType(String type) {
                    this.type = type;
                }

                public int getIs_withdraw() {
                    return is_withdraw;
                }

                public void setIs_withdraw(int is_withdraw) {
                    this.is_withdraw = is_withdraw;
                }

                public String getMin_withdraw_num() {
                    return min_withdraw_num;
                }

                public void setMin_withdraw_num(String min_withdraw_num) {
                    this.min_withdraw_num = min_withdraw_num;
                }

                public String getMax_withdraw_num() {
                    return max_withdraw_num;
                }

                public void setMax_withdraw_num(String max_withdraw_num) {
                    this.max_withdraw_num = max_withdraw_num;
                }

                public String getWithdraw_fee_rate() {
                    return withdraw_fee_rate;
                }

                public void setWithdraw_fee_rate(String withdraw_fee_rate) {
                    this.withdraw_fee_rate = withdraw_fee_rate;
                }

                /**
                 * Returns the int as set, or 0; the class attaches no meaning to particular
                 * values, so any branching on them is up to the caller.
                 */
                public int getWithdraw_fee_type() {
                    return withdraw_fee_type;
                }

                public void setWithdraw_fee_type(int withdraw_fee_type) {
                    this.withdraw_fee_type = withdraw_fee_type;
                }

                public int getWithdraw_limit() {
                    return withdraw_limit;
                }

                public void setWithdraw_limit(int withdraw_limit) {
                    this.withdraw_limit = withdraw_limit;
                }

                public String getUnder_aoto() {
                    return under_aoto;
                }

                public void setUnder_aoto(String under_aoto) {
                    this.under_aoto = under_aoto;
                }
            }

            /**
             * Nested three levels deep but static at each level, so new
             * WithdrawBean.DataBean.CoinsListBean.POINTBean() compiles without any enclosing
             * instance, and a POINTBean holds no hidden reference to a CoinsListBean.
             */
            public static class POINTBean {

                private String coin_symbol;
                private String own_coin;
                private String type;
                private int is_withdraw;
                private String min_withdraw_num;
                private String max_withdraw_num;
                private String withdraw_fee_rate;
                private int withdraw_fee_type;
                private int withdraw_limit;
                private String under_aoto;

                public String getCoin_symbol() {
                    return coin_symbol;
                }

                public void setCoin_symbol(String coin_symbol) {
                    this.coin_symbol = coin_symbol;
                }

                public String getOwn_coin() {
                    return own_coin;
                }

                public void setOwn_coin(String own_coin) {
                    this.own_coin = own_coin;
                }

                public String getType() {
                    return type;
                }

                public void setType(String type) {
                    this.type = type;
                }

                public int getIs_withdraw() {
                    return is_withdraw;
                }

                public void setIs_withdraw(int is_withdraw) {
                    this.is_withdraw = is_withdraw;
                }

                public String getMin_withdraw_num() {
                    return min_withdraw_num;
                }

                public void setMin_withdraw_num(String min_withdraw_num) {
                    this.min_withdraw_num = min_withdraw_num;
                }

                public String getMax_withdraw_num() {
                    return max_withdraw_num;
                }

                public void setMax_withdraw_num(String max_withdraw_num) {
                    this.max_withdraw_num = max_withdraw_num;
                }

                public String getWithdraw_fee_rate() {
                    return withdraw_fee_rate;
                }

                public void setWithdraw_fee_rate(String withdraw_fee_rate) {
                    this.withdraw_fee_rate = withdraw_fee_rate;
                }

                public int getWithdraw_fee_type() {
                    return withdraw_fee_type;
                }

                public void setWithdraw_fee_type(int withdraw_fee_type) {
                    this.withdraw_fee_type = withdraw_fee_type;
                }

                public int getWithdraw_limit() {
                    return withdraw_limit;
                }

                public void setWithdraw_limit(int withdraw_limit) {
                    this.withdraw_limit = withdraw_limit;
                }

                public String getUnder_aoto() {
                    return under_aoto;
                }

                public void setUnder_aoto(String under_aoto) {
                    this.under_aoto = under_aoto;
                }
            }

            /**
             * The six per-coin classes share no supertype or interface, so one method over all of
             * them needs six overloads, Object with casts, or reflection; a field added to one
             * class does not appear in the others.
             */
            public static class FOTBean {

                private String coin_symbol;
                private String own_coin;
                private String type;
                private int is_withdraw;
                private String min_withdraw_num;
                private String max_withdraw_num;
                private String withdraw_fee_rate;
                private int withdraw_fee_type;
                private int withdraw_limit;
                private String under_aoto;

                public String getCoin_symbol() {
                    return coin_symbol;
                }

                public void setCoin_symbol(String coin_symbol) {
                    this.coin_symbol = coin_symbol;
                }

                public String getOwn_coin() {
                    return own_coin;
                }

                public void setOwn_coin(String own_coin) {
                    this.own_coin = own_coin;
                }

                public String getType() {
                    return type;
                }

                public void setType(String type) {
                    this.type = type;
                }

                public int getIs_withdraw() {
                    return is_withdraw;
                }

                public void setIs_withdraw(int is_withdraw) {
                    this.is_withdraw = is_withdraw;
                }

                public String getMin_withdraw_num() {
                    return min_withdraw_num;
                }

                public void setMin_withdraw_num(String min_withdraw_num) {
                    this.min_withdraw_num = min_withdraw_num;
                }

                public String getMax_withdraw_num() {
                    return max_withdraw_num;
                }

                public void setMax_withdraw_num(String max_withdraw_num) {
                    this.max_withdraw_num = max_withdraw_num;
                }

                public String getWithdraw_fee_rate() {
                    return withdraw_fee_rate;
                }

                public void setWithdraw_fee_rate(String withdraw_fee_rate) {
                    this.withdraw_fee_rate = withdraw_fee_rate;
                }

                public int getWithdraw_fee_type() {
                    return withdraw_fee_type;
                }

                public void setWithdraw_fee_type(int withdraw_fee_type) {
                    this.withdraw_fee_type = withdraw_fee_type;
                }

                public int getWithdraw_limit() {
                    return withdraw_limit;
                }

                public void setWithdraw_limit(int withdraw_limit) {
                    this.withdraw_limit = withdraw_limit;
                }

                /**
                 * Like every accessor in the tree, it returns exactly the reference last passed to
                 * setUnder_aoto, or null if none was.
                 */
                public String getUnder_aoto() {
                    return under_aoto;
                }

                public void setUnder_aoto(String under_aoto) {
                    this.under_aoto = under_aoto;
                }
            }
        }
    }
}
