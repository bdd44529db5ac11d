/* Part of the API server stand-in (see ApiServer): the paths of mall, dragon nest and spacecraft. */
package com.example.newsassets.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.Date;

class MallApi {
    static void register(ApiServer server) {
        long started = System.currentTimeMillis() / 1000;

        // 商城：商品列表与 ETH 余额
        server.route("product", req -> {
            JsonObject data = new JsonObject();
            data.addProperty("eth", eth(server).get("balance").getAsBigDecimal().toPlainString());
            data.add("list", req.page(mall(server).getAsJsonArray("products")));
            return data;
        });
        // 买入 (type 0) 或卖出 (type 1) 一件商品，ETH 结算
        server.route("userProduct", req -> {
            JsonObject m = mall(server);
            String id = req.required("product_id");
            BigDecimal sum = number(req.required("sum"));
            String type = req.required("type");
            String sign = req.required("sign");
            if (sum.signum() <= 0) {
                throw new ApiServer.Fail("请输入数量");
            }
            JsonObject coin = eth(server);
            BigDecimal balance = coin.get("balance").getAsBigDecimal();
            if ("0".equals(type)) {
                JsonObject product = ApiServer.find(m.getAsJsonArray("products"), "id", id);
                check(product, sign);
                if (sum.compareTo(new BigDecimal(product.get("max_sum").getAsString())) > 0) {
                    throw new ApiServer.Fail("超出最大购买数量");
                }
                BigDecimal cost = sum.multiply(new BigDecimal(product.get("p_price").getAsString()));
                if (balance.compareTo(cost) < 0) {
                    throw new ApiServer.Fail("ETH余额不足");
                }
                coin.addProperty("balance", balance.subtract(cost));
                JsonObject owned = ApiServer.find(m.getAsJsonArray("mine"), "id", id);
                if (owned == null) {
                    owned = new JsonObject();
                    for (String key : new String[]{"id", "name", "image", "s_price", "sign"}) {
                        owned.add(key, product.get(key));
                    }
                    owned.addProperty("value", "0");
                    owned.addProperty("status", "0");
                    m.getAsJsonArray("mine").add(owned);
                }
                setValue(owned, new BigDecimal(owned.get("value").getAsString()).add(sum));
                record(m, "0", product, cost);
                return "购买成功，花费" + text(cost) + "ETH";
            } else if ("1".equals(type)) {
                JsonObject owned = ApiServer.find(m.getAsJsonArray("mine"), "id", id);
                check(owned, sign);
                BigDecimal value = new BigDecimal(owned.get("value").getAsString());
                if (sum.compareTo(value) > 0) {
                    throw new ApiServer.Fail("超出可出售数量");
                }
                BigDecimal total = sum.multiply(new BigDecimal(owned.get("s_price").getAsString()));
                coin.addProperty("balance", balance.add(total));
                setValue(owned, value.subtract(sum));
                if (value.compareTo(sum) == 0) {
                    m.getAsJsonArray("mine").remove(owned);
                }
                record(m, "1", owned, total);
                return "出售成功，获得" + text(total) + "ETH";
            }
            throw new ApiServer.Fail("type 错误");
        });
        server.route("productRecord", req -> {
            String type = req.param("type").isEmpty() ? "0" : req.param("type");
            JsonArray rows = new JsonArray();
            for (JsonElement e : mall(server).getAsJsonArray("records")) {
                if (type.equals(e.getAsJsonObject().get("type").getAsString())) {
                    rows.add(e);
                }
            }
            return req.page(rows);
        });
        server.route("myProduct", req -> {
            JsonObject m = mall(server);
            JsonObject data = new JsonObject();
            data.add("frozen_diamonds", m.get("frozen_diamonds"));
            data.add("explain", m.get("explain"));
            data.add("list", req.page(m.getAsJsonArray("mine")));
            return data;
        });

        // 龙巢：倒计时、钻石余额和龙的列表，等级不高于当前等级的龙不能再买
        server.route("loongList", req -> {
            JsonObject m = mall(server);
            int level = m.get("level").getAsInt();
            JsonArray list = new JsonArray();
            for (JsonElement e : m.getAsJsonArray("dragons")) {
                JsonObject dragon = e.getAsJsonObject().deepCopy();
                dragon.addProperty("status", dragon.get("level").getAsInt() <= level ? "0" : "1");
                list.add(dragon);
            }
            JsonObject data = new JsonObject();
            data.addProperty("count_down", String.valueOf(left(m, "count_down", started)));
            data.add("count_down_SM", m.get("count_down_SM"));
            data.addProperty("diamonds", m.get("diamonds").getAsString());
            data.add("data", list);
            return data;
        });
        // type 1：买龙（level 为龙的等级）；isFlag 1：飞船升级（level 为要升的级数）。都用钻石支付
        server.route("getLevelNew", req -> {
            JsonObject m = mall(server);
            int count = integer(req.required("level"));
            req.required("type");
            int level = m.get("level").getAsInt();
            int diamonds = m.get("diamonds").getAsInt();
            if ("1".equals(req.param("isFlag"))) {
                if (count <= 0) {
                    throw new ApiServer.Fail("请输入大于当前级数");
                }
                if (count > m.get("top_level").getAsInt() - level) {
                    throw new ApiServer.Fail("超出可升级的级数");
                }
                int cost = count * m.get("level_cost").getAsInt();
                if (cost > diamonds) {
                    throw new ApiServer.Fail("钻石余额不足");
                }
                m.addProperty("diamonds", diamonds - cost);
                m.addProperty("level", level + count);
                JsonObject row = new JsonObject();
                row.addProperty("c_time", now());
                row.addProperty("s_money", String.valueOf(cost));
                row.addProperty("qlevel", String.valueOf(level));
                row.addProperty("hlevel", String.valueOf(level + count));
                ApiServer.prepend(m.getAsJsonArray("upgrade_records"), row);
                return "升级成功，当前等级" + (level + count);
            }
            JsonObject dragon = ApiServer.find(m.getAsJsonArray("dragons"), "level", String.valueOf(count));
            if (dragon == null) {
                throw new ApiServer.Fail("没有该等级的龙");
            }
            if (count <= level) {
                throw new ApiServer.Fail("您已超出当前购买等级");
            }
            int price = dragon.get("buy_price").getAsInt();
            if (price > diamonds) {
                throw new ApiServer.Fail("钻石余额不足");
            }
            m.addProperty("diamonds", diamonds - price);
            m.addProperty("level", count);
            return "购买成功";
        });

        // 飞船升级预览：level 为要升的级数，最多升到顶级，全部 = 钻石够升的级数
        server.route("entryUpAirShipDetail", req -> {
            JsonObject m = mall(server);
            int level = m.get("level").getAsInt();
            int max = m.get("top_level").getAsInt() - level;
            int count = Math.max(0, Math.min(max, integer(req.param("level"))));
            int cost = m.get("level_cost").getAsInt();
            JsonObject data = new JsonObject();
            figures(server, data, "q_", level, 1);
            figures(server, data, "h_", level + count, 1);
            figures(server, data, "cn_q_", level, 2);
            figures(server, data, "cn_h_", level + count, 2);
            data.addProperty("q_level", "Lv." + level);
            data.addProperty("h_level", "Lv." + (level + count));
            data.addProperty("q_zs_lb_usd", data.get("q_zs_usd").getAsString());
            data.addProperty("q_mon_rate", data.get("q_mon_fh_rate").getAsString());
            data.addProperty("max_level", String.valueOf(max));
            data.addProperty("qb_level", String.valueOf(Math.min(max, m.get("diamonds").getAsInt() / cost)));
            data.addProperty("consume_diamonds", String.valueOf(count * cost));
            data.addProperty("diamonds", m.get("diamonds").getAsString());
            data.addProperty("count_down", String.valueOf(left(m, "crystal_count_down", started)));
            data.add("count_down_SM", m.get("crystal_SM"));
            data.add("diamonds_SM", m.get("diamonds_SM"));
            data.add("sj_SM", m.get("sj_SM"));
            data.add("lb_rmb", m.get("lb_rmb"));
            return data;
        });
        // 产币 (1)、分红 (2)、升级 (3) 记录和累计
        server.route("getAirshipUpList", req -> {
            JsonObject m = mall(server);
            String type = req.required("type");
            String key = "1".equals(type) ? "coin_records" : "2".equals(type) ? "dividend_records" : "3".equals(type) ? "upgrade_records" : null;
            if (key == null) {
                throw new ApiServer.Fail("type 错误");
            }
            JsonArray rows = m.getAsJsonArray(key);
            BigDecimal sum = BigDecimal.ZERO;
            for (JsonElement e : rows) {
                sum = sum.add(new BigDecimal(e.getAsJsonObject().get("3".equals(type) ? "s_money" : "num").getAsString()));
            }
            JsonObject data = new JsonObject();
            data.addProperty("sum", text(sum));
            data.add("data", req.page(rows));
            return data;
        });
        // 其他等级的持币奖励 (1)、分红预估 (2)、估值 (3)：当前等级对比输入的等级
        server.route("getParameter", req -> {
            JsonObject m = mall(server);
            String type = req.required("type");
            int top = m.get("top_level").getAsInt();
            int level = m.get("level").getAsInt();
            int target = integer(req.param("level"));
            target = target <= 0 ? level : Math.min(top, target);
            JsonObject data = new JsonObject();
            data.addProperty("max_level", String.valueOf(top));
            data.addProperty("q_level", "Lv." + level);
            data.addProperty("h_level", "Lv." + target);
            JsonObject q = new JsonObject();
            JsonObject h = new JsonObject();
            figures(server, q, "", level, 1);
            figures(server, h, "", target, 1);
            if ("1".equals(type)) {
                data.add("q_lb", q.get("zs_lb"));
                data.add("q_lb_usd", q.get("zs_usd"));
                data.add("h_lb", h.get("zs_lb"));
                data.add("h_lb_usd", h.get("zs_usd"));
            } else if ("2".equals(type)) {
                JsonObject cq = new JsonObject();
                JsonObject ch = new JsonObject();
                figures(server, cq, "", level, 2);
                figures(server, ch, "", target, 2);
                data.add("q_eth", q.get("mon_eth"));
                data.add("q_eth_usd", q.get("mon_usd"));
                data.add("h_eth", h.get("mon_eth"));
                data.add("h_eth_usd", h.get("mon_usd"));
                data.add("cn_q_eth", cq.get("mon_eth"));
                data.add("cn_q_eth_usd", cq.get("mon_usd"));
                data.add("cn_h_eth", ch.get("mon_eth"));
                data.add("cn_h_eth_usd", ch.get("mon_usd"));
            } else if ("3".equals(type)) {
                for (String side : new String[]{"q_", "h_"}) {
                    JsonObject f = "q_".equals(side) ? q : h;
                    int lv = "q_".equals(side) ? level : target;
                    BigDecimal value = new BigDecimal(f.get("mon_eth").getAsString()).multiply(BigDecimal.valueOf(12));
                    data.add(side + "name", f.get("name"));
                    data.add(side + "quality", f.get("quality"));
                    data.add(side + "blood", f.get("blood"));
                    data.addProperty(side + "level_sum", String.valueOf(lv));
                    data.addProperty(side + "eth", text(value));
                    data.addProperty(side + "eth_usd", "≈$" + text(value.multiply(eth(server).get("price_usd").getAsBigDecimal())));
                }
                data.addProperty("dj", "第" + ((level - 1) / 20 + 1) + "代");
            } else {
                throw new ApiServer.Fail("type 错误");
            }
            return data;
        });
    }

    /** The figures of one dragon level (factor 1 young, 2 adult), written under the prefix. */
    private static void figures(ApiServer server, JsonObject into, String prefix, int level, int factor) {
        JsonObject m = mall(server);
        BigDecimal ethUsd = eth(server).get("price_usd").getAsBigDecimal();
        String quality = level <= 20 ? "普通" : level <= 50 ? "精良" : level <= 80 ? "史诗" : "传奇";
        BigDecimal lb = BigDecimal.valueOf(level * 10L * factor);
        BigDecimal fh = new BigDecimal("0.0001").multiply(BigDecimal.valueOf(level * factor));
        BigDecimal rate = new BigDecimal("0.01").multiply(BigDecimal.valueOf(level * factor));
        into.addProperty(prefix + "name", (factor == 1 ? "幼年龙" : "成年龙") + " Lv." + level);
        into.addProperty(prefix + "blood", "第" + ((level - 1) / 20 + 1) + "代");
        into.addProperty(prefix + "quality", quality);
        into.addProperty(prefix + "zs_lb", text(lb));
        into.addProperty(prefix + "zs_usd", "≈$" + text(lb.multiply(m.get("lb_usd").getAsBigDecimal())));
        into.addProperty(prefix + "fh_eth", text(fh));
        into.addProperty(prefix + "fh_usd", "≈$" + text(fh.multiply(ethUsd)));
        into.addProperty(prefix + "fh_rate", text(rate) + "%");
        into.addProperty(prefix + "mon_eth", text(fh.multiply(BigDecimal.valueOf(30))));
        into.addProperty(prefix + "mon_usd", "≈$" + text(fh.multiply(BigDecimal.valueOf(30)).multiply(ethUsd)));
        into.addProperty(prefix + "mon_fh_rate", text(rate.multiply(BigDecimal.valueOf(30))) + "%");
    }

    private static JsonObject mall(ApiServer server) {
        return server.state.getAsJsonObject("mall");
    }

    private static JsonObject eth(ApiServer server) {
        return server.coin("ETH");
    }

    private static void check(JsonObject item, String sign) {
        if (item == null) {
            throw new ApiServer.Fail("商品不存在");
        }
        if (!sign.equals(item.get("sign").getAsString())) {
            throw new ApiServer.Fail("签名错误");
        }
    }

    private static void setValue(JsonObject owned, BigDecimal value) {
        owned.addProperty("value", text(value));
        owned.addProperty("max_sum", text(value));
    }

    private static void record(JsonObject m, String type, JsonObject item, BigDecimal money) {
        JsonObject row = new JsonObject();
        row.addProperty("type", type);
        row.add("name", item.get("name"));
        row.addProperty("money", text(money));
        row.addProperty("c_time", now());
        ApiServer.prepend(m.getAsJsonArray("records"), row);
    }

    /** Seconds left of a countdown that the state gives from the stand-in's start. */
    private static long left(JsonObject m, String key, long started) {
        return Math.max(0, m.get(key).getAsLong() - (System.currentTimeMillis() / 1000 - started));
    }

    private static BigDecimal number(String text) {
        try {
            return new BigDecimal(text);
        } catch (NumberFormatException e) {
            throw new ApiServer.Fail("请输入数量");
        }
    }

    private static int integer(String text) {
        try {
            return text.isEmpty() ? 0 : Integer.parseInt(text);
        } catch (NumberFormatException e) {
            throw new ApiServer.Fail("请输入正确的级数");
        }
    }

    private static String text(BigDecimal value) {
        BigDecimal v = value.setScale(4, RoundingMode.HALF_UP).stripTrailingZeros();
        return v.signum() == 0 ? "0" : v.toPlainString();
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }
}
