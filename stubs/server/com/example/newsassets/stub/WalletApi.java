/* Part of the API server stand-in (see ApiServer): the paths of wallet: withdraw, recharge, coins, finance log, buy 龙晶, exchange. */
package com.example.newsassets.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.LinkedHashSet;
import java.util.Set;

class WalletApi {
    static void register(ApiServer server) {
        // 提币：手续费另从余额中扣除（固定数量或按比例），到账数量即提币数量
        server.route("getWithdraw", req -> {
            JsonObject coin = coin(server, req.required("coin"));
            JsonObject rule = withdrawRule(server, coin);
            JsonObject info = new JsonObject();
            info.addProperty("coin_symbol", symbol(coin));
            info.addProperty("own_coin", plain(balance(coin)));
            info.addProperty("is_withdraw", coin.get("is_withdraw").getAsInt());
            for (String key : new String[]{"withdraw_fee_rate", "withdraw_fee_type", "min_withdraw_num", "max_withdraw_num"}) {
                info.add(key, rule.get(key));
            }
            JsonObject w = wallet(server);
            JsonObject data = new JsonObject();
            data.add("coin_info", info);
            data.add("arrival_time", w.get("arrival_time"));
            data.add("fee_remark", w.get("fee_remark"));
            data.add("tips", w.get("withdraw_tips"));
            data.add("time_remark", w.get("time_remark"));
            return data;
        });
        // 提币弹窗的发送验证码：短信里的验证码即 user.sms_code，setWithdraw 核对它
        server.route("user/sms/myzc", req -> {
            String phone = server.user().get("phone").getAsString();
            return "验证码已发送至 " + phone.substring(0, 3) + "****" + phone.substring(phone.length() - 4);
        });
        server.route("setWithdraw", req -> {
            req.required("Ticket");
            req.required("Randstr");
            JsonObject coin = coin(server, req.required("coin"));
            JsonObject rule = withdrawRule(server, coin);
            BigDecimal amount = amount(req, "amount");
            String toAddr = req.required("toAddr");
            if (!server.user().get("paypassword_md5").getAsString().equals(req.required("paypassword"))) {
                throw new ApiServer.Fail("交易密码错误");
            }
            if (!server.user().get("sms_code").getAsString().equals(req.required("verify_code"))) {
                throw new ApiServer.Fail("短信验证码错误");
            }
            if (amount.compareTo(rule.get("min_withdraw_num").getAsBigDecimal()) < 0) {
                throw new ApiServer.Fail("最小提币数量 " + rule.get("min_withdraw_num").getAsString());
            }
            if (amount.compareTo(rule.get("max_withdraw_num").getAsBigDecimal()) > 0) {
                throw new ApiServer.Fail("最大提币数量 " + rule.get("max_withdraw_num").getAsString());
            }
            BigDecimal rate = rule.get("withdraw_fee_rate").getAsBigDecimal();
            BigDecimal fee = rule.get("withdraw_fee_type").getAsInt() == 0 ? rate : amount.multiply(rate).setScale(8, RoundingMode.UP);
            BigDecimal total = amount.add(fee);
            BigDecimal left = pay(coin, total);
            JsonObject w = wallet(server);
            int id = w.get("next_withdraw_id").getAsInt();
            w.addProperty("next_withdraw_id", id + 1);
            JsonObject row = new JsonObject();
            row.addProperty("id", id);
            row.addProperty("num", plain(total));
            row.addProperty("coin", symbol(coin));
            row.addProperty("status", 2);
            row.addProperty("datetime", now());
            row.addProperty("actual_num", plain(amount));
            row.addProperty("fee", plain(fee));
            row.addProperty("txid", "");
            row.addProperty("note", req.param("remark"));
            row.addProperty("to_addr", toAddr);
            ApiServer.prepend(w.getAsJsonArray("withdraw_log"), row);
            log(server, symbol(coin), "提币", total.negate(), symbol(coin), left);
            return "提币申请已提交，到账 " + plain(amount) + " " + symbol(coin);
        });
        server.route("getWithdrawLog", req -> req.page(ofCoin(wallet(server).getAsJsonArray("withdraw_log"), req.param("coin"))));
        // 撤销处理中的提币，退回扣除的数量
        server.route("cancelLog", req -> {
            String id = req.required("id");
            for (JsonElement e : wallet(server).getAsJsonArray("withdraw_log")) {
                JsonObject row = e.getAsJsonObject();
                if (row.get("id").getAsString().equals(id)) {
                    if (row.get("status").getAsInt() != 2) {
                        throw new ApiServer.Fail("该提币已处理，不可撤销");
                    }
                    row.addProperty("status", 3);
                    JsonObject coin = coin(server, row.get("coin").getAsString());
                    BigDecimal num = row.get("num").getAsBigDecimal();
                    coin.addProperty("balance", balance(coin).add(num));
                    log(server, symbol(coin), "撤销提币", num, symbol(coin), balance(coin));
                    return "已撤销，退回 " + plain(num) + " " + symbol(coin);
                }
            }
            throw new ApiServer.Fail("记录不存在");
        });

        // 充币
        server.route("getRecharge", req -> {
            JsonObject coin = rechargeable(server, req.required("coin"));
            JsonObject rule = wallet(server).getAsJsonObject("coin_rules").getAsJsonObject(symbol(coin));
            JsonObject data = new JsonObject();
            data.addProperty("coin_symbol", symbol(coin));
            data.add("addr", coin.get("addr"));
            data.add("tag", coin.get("tag"));
            data.addProperty("tag_show", coin.get("tag").getAsString().isEmpty() ? 0 : 1);
            data.add("is_recharge", coin.get("is_recharge"));
            data.addProperty("tips", String.format(wallet(server).get("recharge_tips").getAsString(), symbol(coin)));
            if (rule != null) {
                data.add("min_recharge_num", rule.get("min_recharge_num"));
                data.add("max_recharge_num", rule.get("max_recharge_num"));
            }
            return data;
        });
        server.route("setRecharge", req -> {
            JsonObject coin = rechargeable(server, req.required("coin"));
            BigDecimal num = amount(req, "num");
            JsonObject row = new JsonObject();
            row.addProperty("num", plain(num));
            row.addProperty("coin", symbol(coin));
            row.addProperty("status", 2);
            row.addProperty("datetime", now());
            row.addProperty("actual_num", plain(num));
            row.addProperty("fee", "0");
            row.addProperty("txid", req.param("txid"));
            row.addProperty("from_addr", req.param("from_addr"));
            row.add("to_addr", coin.get("addr"));
            ApiServer.prepend(wallet(server).getAsJsonArray("recharge_log"), row);
            return "充币申请已提交，" + plain(num) + " " + symbol(coin) + " 确认后到账";
        });
        server.route("getRechargeLog", req -> req.page(ofCoin(wallet(server).getAsJsonArray("recharge_log"), req.param("coin"))));

        // 可提币的币种
        server.route("wallet/finance/getcoinlist", req -> {
            JsonArray list = new JsonArray();
            for (JsonElement e : server.state.getAsJsonArray("coins")) {
                if (e.getAsJsonObject().get("is_withdraw").getAsInt() == 1) {
                    JsonObject row = new JsonObject();
                    row.addProperty("name", symbol(e.getAsJsonObject()));
                    list.add(row);
                }
            }
            return list;
        });

        // 财务日志：type 为币种（龙晶为 "2"；"1" 为总资产的记录，即各币种的记录，不含龙晶），remark 为空或“全部”时不筛选
        server.route("sfinance_log", req -> {
            JsonArray ofType = new JsonArray();
            for (JsonElement e : wallet(server).getAsJsonArray("finance_log")) {
                String type = e.getAsJsonObject().get("type").getAsString();
                if (req.param("type").isEmpty() || type.equalsIgnoreCase(req.param("type")) || "1".equals(req.param("type")) && !"2".equals(type)) {
                    ofType.add(e);
                }
            }
            String remark = req.param("remark");
            Set<String> remarks = new LinkedHashSet<>();
            remarks.add("全部");
            JsonArray rows = new JsonArray();
            for (JsonElement e : ofType) {
                String r = e.getAsJsonObject().get("remark").getAsString();
                remarks.add(r);
                if (remark.isEmpty() || remark.equals("全部") || remark.equals(r)) {
                    rows.add(e);
                }
            }
            JsonArray remarkList = new JsonArray();
            for (String r : remarks) {
                JsonObject item = new JsonObject();
                item.addProperty("remark", r);
                remarkList.add(item);
            }
            JsonObject data = new JsonObject();
            data.add("coin_list", req.page(rows));
            data.add("remark_list", remarkList);
            return data;
        });

        // 购买龙晶（user.gold），用 buy_gold.coin 支付，单价取 main.gold_price_usd
        server.route("buy_gold", req -> {
            JsonObject bg = wallet(server).getAsJsonObject("buy_gold");
            JsonObject coin = coin(server, bg.get("coin").getAsString());
            JsonObject data = new JsonObject();
            data.addProperty("name", symbol(coin));
            data.addProperty("eth_txt", "可用" + symbol(coin) + "：");
            data.addProperty("eth_num", plain(balance(coin)));
            data.addProperty("rate", plain(goldRate(server, coin)));
            data.add("txt_remark", bg.get("txt_remark"));
            data.add("fee_buy_note", bg.get("fee_buy_note"));
            return data;
        });
        server.route("sure_buy", req -> {
            JsonObject coin = coin(server, req.required("coinType"));
            if (!"1".equals(req.required("type"))) {
                throw new ApiServer.Fail("暂不支持该操作");
            }
            BigDecimal rate = goldRate(server, coin);
            BigDecimal gold = amount(req, "money");
            BigDecimal cost = gold.multiply(rate);
            if ("1".equals(req.param("all"))) {
                cost = balance(coin);
                gold = cost.divide(rate, 8, RoundingMode.DOWN);
            }
            BigDecimal left = pay(coin, cost);
            BigDecimal golds = server.user().get("gold").getAsBigDecimal().add(gold);
            server.user().addProperty("gold", golds);
            log(server, symbol(coin), "购买龙晶", cost.negate(), symbol(coin), left);
            log(server, "2", "购买龙晶", gold, "龙晶", golds);
            return "购买成功，获得 " + plain(gold) + " 龙晶，花费 " + plain(cost) + " " + symbol(coin);
        });

        // AKr 兑换为 exchange.coins 中的币种，按 price_usd 折算
        server.route("getSellAkrPageInfo", req -> {
            JsonObject akr = coin(server, "AKr");
            BigDecimal price = akr.get("price_usd").getAsBigDecimal();
            JsonObject top = new JsonObject();
            top.addProperty("AKr_num", plain(balance(akr)));
            top.addProperty("AKr_usd", "≈$" + balance(akr).multiply(price).setScale(2, RoundingMode.HALF_UP).toPlainString());
            top.add("text", wallet(server).getAsJsonObject("exchange").get("text"));
            JsonArray list = new JsonArray();
            for (JsonElement name : wallet(server).getAsJsonObject("exchange").getAsJsonArray("coins")) {
                JsonObject coin = coin(server, name.getAsString());
                String rate = plain(akrRate(akr, coin));
                JsonObject row = new JsonObject();
                row.addProperty("coin_name", symbol(coin));
                row.addProperty("rate", rate);
                row.addProperty("rate_text", "1 AKr ≈ " + rate + " " + symbol(coin));
                row.addProperty("rate_usd", "≈$" + plain(price));
                list.add(row);
            }
            JsonObject data = new JsonObject();
            data.add("top", top);
            data.add("coin_list", list);
            return data;
        });
        server.route("sellAKr", req -> {
            BigDecimal num = amount(req, "num");
            String name = req.required("coinType");
            boolean allowed = false;
            for (JsonElement e : wallet(server).getAsJsonObject("exchange").getAsJsonArray("coins")) {
                allowed |= e.getAsString().equalsIgnoreCase(name);
            }
            if (!allowed) {
                throw new ApiServer.Fail("不支持兑换为 " + name);
            }
            JsonObject akr = coin(server, "AKr");
            JsonObject coin = coin(server, name);
            if ("1".equals(req.param("all"))) {
                num = balance(akr);
            }
            BigDecimal get = num.multiply(akrRate(akr, coin)).setScale(8, RoundingMode.DOWN);
            BigDecimal left = pay(akr, num);
            coin.addProperty("balance", balance(coin).add(get));
            log(server, "AKr", "兑换", num.negate(), "AKr", left);
            log(server, symbol(coin), "兑换", get, symbol(coin), balance(coin));
            return "兑换成功，" + plain(num) + " AKr 换得 " + plain(get) + " " + symbol(coin);
        });

        // 没有页面调用的接口
        server.route("wallet/finance/myzc", req -> {
            JsonObject coin = coin(server, req.required("coin"));
            JsonObject rule = withdrawRule(server, coin);
            JsonObject quota = new JsonObject();
            quota.add("zc_min", rule.get("min_withdraw_num"));
            quota.add("zc_max", rule.get("max_withdraw_num"));
            JsonObject item = new JsonObject();
            item.addProperty("name", symbol(coin));
            item.add("zc_fee", rule.get("withdraw_fee_rate"));
            item.add("zc_min", rule.get("min_withdraw_num"));
            JsonObject coinList = new JsonObject();
            coinList.add(symbol(coin), item);
            JsonObject data = new JsonObject();
            data.addProperty("xnb", symbol(coin));
            data.add("user_coin", coin.get("balance"));
            data.add("quota", quota);
            data.add("coin_list", coinList);
            return data;
        });
        server.route("wallet/finance/upmyzc", req -> {
            if (!server.user().get("sms_code").getAsString().equals(req.required("verify_code"))) {
                throw new ApiServer.Fail("短信验证码错误");
            }
            return "验证通过";
        });
        server.route("sellFot", req -> "已卖出 " + plain(pay(coin(server, "FOT"), amount(req, "num"))) + " FOT");
        server.route("buyPuf", req -> {
            JsonObject puf = coin(server, "PUF");
            puf.addProperty("balance", balance(puf).add(amount(req, "num")));
            return "已买入，PUF 余额 " + plain(balance(puf));
        });
    }

    private static JsonObject wallet(ApiServer server) {
        return server.state.getAsJsonObject("wallet");
    }

    /** The user's coin of that symbol (any case). */
    private static JsonObject coin(ApiServer server, String symbol) {
        for (JsonElement e : server.state.getAsJsonArray("coins")) {
            if (symbol(e.getAsJsonObject()).equalsIgnoreCase(symbol)) {
                return e.getAsJsonObject();
            }
        }
        throw new ApiServer.Fail("不支持的币种 " + symbol);
    }

    private static JsonObject withdrawRule(ApiServer server, JsonObject coin) {
        JsonObject rule = wallet(server).getAsJsonObject("coin_rules").getAsJsonObject(symbol(coin));
        if (rule == null || coin.get("is_withdraw").getAsInt() != 1) {
            throw new ApiServer.Fail(symbol(coin) + " 暂停提币");
        }
        return rule;
    }

    private static JsonObject rechargeable(ApiServer server, String symbol) {
        JsonObject coin = coin(server, symbol);
        if (coin.get("is_recharge").getAsInt() != 1) {
            throw new ApiServer.Fail(symbol(coin) + " 暂停充币");
        }
        return coin;
    }

    private static String symbol(JsonObject coin) {
        return coin.get("coin_symbol").getAsString();
    }

    private static BigDecimal balance(JsonObject coin) {
        return coin.get("balance").getAsBigDecimal();
    }

    /** Lowers the coin's balance by the amount, refusing when it is short; the balance left. */
    private static BigDecimal pay(JsonObject coin, BigDecimal amount) {
        BigDecimal left = balance(coin).subtract(amount);
        if (left.signum() < 0) {
            throw new ApiServer.Fail(symbol(coin) + " 余额不足");
        }
        coin.addProperty("balance", left);
        return left;
    }

    /** A positive number in the field, else refused. */
    private static BigDecimal amount(ApiServer.Req req, String name) {
        try {
            BigDecimal value = new BigDecimal(req.required(name));
            if (value.signum() > 0) {
                return value;
            }
        } catch (NumberFormatException ignored) {
        }
        throw new ApiServer.Fail("数量有误");
    }

    /** The price of one 龙晶 in the coin. */
    private static BigDecimal goldRate(ApiServer server, JsonObject coin) {
        BigDecimal price = server.state.getAsJsonObject("main").get("gold_price_usd").getAsBigDecimal();
        return price.divide(coin.get("price_usd").getAsBigDecimal(), 8, RoundingMode.HALF_UP);
    }

    /** How much of the coin one AKr gets. */
    private static BigDecimal akrRate(JsonObject akr, JsonObject coin) {
        return akr.get("price_usd").getAsBigDecimal().divide(coin.get("price_usd").getAsBigDecimal(), 8, RoundingMode.HALF_DOWN);
    }

    private static JsonArray ofCoin(JsonArray rows, String coin) {
        JsonArray out = new JsonArray();
        for (JsonElement e : rows) {
            if (coin.isEmpty() || e.getAsJsonObject().get("coin").getAsString().equalsIgnoreCase(coin)) {
                out.add(e);
            }
        }
        return out;
    }

    /** Adds a finance log row (newest first). */
    private static void log(ApiServer server, String type, String remark, BigDecimal num, String coin, BigDecimal balance) {
        JsonObject row = new JsonObject();
        row.addProperty("type", type);
        row.addProperty("remark", remark);
        row.addProperty("num", (num.signum() > 0 ? "+" : "") + plain(num));
        row.addProperty("coin", coin);
        row.addProperty("user_coin_num", plain(balance));
        row.addProperty("create_time", now());
        ApiServer.prepend(wallet(server).getAsJsonArray("finance_log"), row);
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    private static String plain(BigDecimal value) {
        return value.stripTrailingZeros().toPlainString();
    }
}
