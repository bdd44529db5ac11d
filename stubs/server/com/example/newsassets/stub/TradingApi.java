/* Part of the API server stand-in (see ApiServer): the paths of MCNY trading: orders, sell, pay, bank card. */
package com.example.newsassets.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;

class TradingApi {
    static void register(ApiServer server) {
        server.route("user/Mcny/changeInfo", req -> {
            JsonObject t = trading(server);
            JsonObject coinInfo = new JsonObject();
            coinInfo.addProperty("purchase_price", t.get("purchase_price").getAsString());
            coinInfo.addProperty("sell_price", t.get("sell_price").getAsString());
            JsonObject userInfo = new JsonObject();
            userInfo.addProperty("bank_card", card(t) == null ? "" : card(t).get("bank_card_num").getAsString());
            JsonArray recent = new JsonArray();
            JsonArray orders = t.getAsJsonArray("orders");
            for (int i = 0; i < Math.min(orders.size(), t.get("recent").getAsInt()); i++) {
                recent.add(orders.get(i));
            }
            JsonObject data = new JsonObject();
            data.add("coin_info", coinInfo);
            data.add("userInfo", userInfo);
            data.addProperty("mcny_remark", t.get("mcny_remark").getAsString());
            data.add("userOrder", recent);
            return data;
        });
        server.route("user/Mcny/mcnyOrderList", req -> req.page(trading(server).getAsJsonArray("orders")));
        server.route("user/Mcny/purchase", req -> {
            JsonObject t = trading(server);
            JsonObject order = addOrder(t, "2", "1", amount(req), t.get("purchase_price").getAsString());
            return "下单成功，请在" + t.get("pay_seconds").getAsInt() / 60 + "分钟内付款 " + order.get("mcny_total_price").getAsString() + "CNY";
        });
        server.route("user/Mcny/sell", req -> {
            JsonObject t = trading(server);
            BigDecimal num = amount(req);
            if (card(t) == null) {
                throw new ApiServer.Fail("请先绑定银行卡");
            }
            BigDecimal balance = t.get("mcny_balance").getAsBigDecimal();
            if (balance.compareTo(num) < 0) {
                throw new ApiServer.Fail("MCNY余额不足");
            }
            t.addProperty("mcny_balance", balance.subtract(num));
            JsonObject order = addOrder(t, "1", "2", num, t.get("sell_price").getAsString());
            return "卖出成功，" + order.get("mcny_total_price").getAsString() + "CNY将汇入尾号" + tail(card(t)) + "的银行卡";
        });
        server.route("user/Mcny/purchaseInfo", req -> {
            JsonObject t = trading(server);
            JsonObject order = buyOrder(t, req.required("id"));
            JsonObject data = new JsonObject();
            data.addProperty("mcny_total_price", order.get("mcny_total_price").getAsString());
            long left = order.get("create_at").getAsLong() + t.get("pay_seconds").getAsLong() - System.currentTimeMillis() / 1000;
            data.addProperty("active_time", "1".equals(order.get("status").getAsString()) ? Math.max(0, left) : 0);
            for (String key : new String[]{"agrant_name", "agrant_bank", "agrant_bank_card"}) {
                data.addProperty(key, t.getAsJsonObject("payee").get(key).getAsString());
            }
            data.addProperty("remark", "MC" + order.get("id").getAsString());
            data.addProperty("mcny_remark", t.get("mcny_remark").getAsString());
            return data;
        });
        server.route("user/Mcny/pay", req -> {
            JsonObject t = trading(server);
            JsonObject order = buyOrder(t, req.required("id"));
            if (!"1".equals(order.get("status").getAsString())) {
                throw new ApiServer.Fail("订单不是待付款状态");
            }
            order.addProperty("status", "3");
            t.addProperty("mcny_balance", t.get("mcny_balance").getAsBigDecimal().add(new BigDecimal(order.get("mcny_num").getAsString())));
            return "付款成功，" + order.get("mcny_num").getAsString() + "MCNY已到账";
        });
        server.route("user/Mcny/showBankCard", req -> {
            JsonObject card = card(trading(server));
            JsonObject data = new JsonObject();
            data.addProperty("username", card == null ? "" : card.get("username").getAsString());
            data.addProperty("bank_card_num", card == null ? "" : card.get("bank_card_num").getAsString());
            return data;
        });
        server.route("user/Mcny/addBankCard", req -> {
            JsonObject t = trading(server);
            JsonObject card = new JsonObject();
            for (String key : new String[]{"username", "bank_card_num", "bank_deposit", "bank_branch", "mobile"}) {
                card.addProperty(key, req.required(key));
            }
            if (!req.required("paypassword").equals(server.user().get("paypassword_md5").getAsString())) {
                throw new ApiServer.Fail("交易密码错误");
            }
            if (card(t) != null) {
                throw new ApiServer.Fail("已绑定银行卡，请先解除绑定");
            }
            t.add("bank_card", card);
            return "绑定成功";
        });
        server.route("user/Mcny/delBankCard", req -> {
            JsonObject t = trading(server);
            if (card(t) == null) {
                throw new ApiServer.Fail("未绑定银行卡");
            }
            String tail = tail(card(t));
            t.remove("bank_card");
            return "已解除绑定尾号" + tail + "的银行卡";
        });
    }

    private static JsonObject trading(ApiServer server) {
        return server.state.getAsJsonObject("trading");
    }

    private static JsonObject card(JsonObject t) {
        JsonElement card = t.get("bank_card");
        return card == null || card.isJsonNull() ? null : card.getAsJsonObject();
    }

    private static String tail(JsonObject card) {
        String num = card.get("bank_card_num").getAsString();
        return num.substring(Math.max(0, num.length() - 4));
    }

    /** The request's num: a number above 0. */
    private static BigDecimal amount(ApiServer.Req req) {
        BigDecimal num;
        try {
            num = new BigDecimal(req.required("num"));
        } catch (NumberFormatException e) {
            throw new ApiServer.Fail("数量格式不正确");
        }
        if (num.signum() <= 0) {
            throw new ApiServer.Fail("数量必须大于0");
        }
        return num;
    }

    /** Puts a new order first (the list is newest first). */
    private static JsonObject addOrder(JsonObject t, String type, String status, BigDecimal num, String price) {
        int id = t.get("next_id").getAsInt();
        t.addProperty("next_id", id + 1);
        JsonObject order = new JsonObject();
        order.addProperty("id", String.valueOf(id));
        order.addProperty("type", type);
        order.addProperty("status", status);
        order.addProperty("mcny_num", num.stripTrailingZeros().toPlainString());
        order.addProperty("mcny_price", price);
        order.addProperty("mcny_total_price", num.multiply(new BigDecimal(price)).setScale(2, RoundingMode.HALF_UP).toPlainString());
        order.addProperty("create_at", System.currentTimeMillis() / 1000);
        JsonArray updated = new JsonArray();
        updated.add(order);
        updated.addAll(t.getAsJsonArray("orders"));
        t.add("orders", updated);
        return order;
    }

    private static JsonObject buyOrder(JsonObject t, String id) {
        for (JsonElement e : t.getAsJsonArray("orders")) {
            JsonObject order = e.getAsJsonObject();
            if (order.get("id").getAsString().equals(id) && "2".equals(order.get("type").getAsString())) {
                return order;
            }
        }
        throw new ApiServer.Fail("订单不存在");
    }
}
