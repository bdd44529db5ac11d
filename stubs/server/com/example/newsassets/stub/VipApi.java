/* Part of the API server stand-in (see ApiServer): the paths of VIP, customer service, promotion tasks and treasure boxes. */
package com.example.newsassets.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.Date;

class VipApi {
    static void register(ApiServer server) {
        // VIP：等级、价格、加成、分红
        server.route("member", req -> {
            JsonObject v = vip(server);
            JsonObject userInfo = new JsonObject();
            userInfo.addProperty("level", v.get("level").getAsInt());
            JsonArray vipList = new JsonArray();
            for (JsonElement e : v.getAsJsonArray("levels")) {
                JsonObject l = e.getAsJsonObject();
                JsonObject row = new JsonObject();
                row.addProperty("level", l.get("level").getAsString());
                row.addProperty("extra_yield", l.get("extra_yield").getAsString());
                for (JsonElement coin : v.getAsJsonArray("coin_list")) {
                    row.addProperty(coin.getAsString(), l.getAsJsonObject("price").get(coin.getAsString()).getAsString());
                }
                vipList.add(row);
            }
            JsonObject data = new JsonObject();
            data.add("user_info", userInfo);
            data.add("coin_list", v.getAsJsonArray("coin_list"));
            data.add("vip_list", vipList);
            return data;
        });
        server.route("uservipinfo", req -> {
            JsonObject v = vip(server);
            int level = v.get("level").getAsInt();
            JsonObject now = level(v, level);
            JsonObject next = level(v, Math.min(level + 1, 5));
            JsonArray log = v.getAsJsonArray("dividend_log");
            BigDecimal total = dividendTotal(v);
            JsonObject data = new JsonObject();
            data.addProperty("dividends_coin", v.get("dividend_coin").getAsString());
            data.addProperty("dividends_total", total.toPlainString());
            data.addProperty("dividends_total_cny", total.multiply(v.get("cny_rate").getAsBigDecimal()).setScale(2, RoundingMode.HALF_UP).toPlainString());
            data.addProperty("dividend_time", v.get("dividend_time").getAsString());
            data.addProperty("dividend_num", log.size() == 0 ? "0" : log.get(0).getAsJsonObject().get("num").getAsString());
            data.addProperty("vip_dividend_next", now.get("dividend").getAsString());
            for (String key : new String[]{"invite_up", "game_up", "buy_up", "quantization_up"}) {
                data.addProperty(key, now.get(key).getAsString());
                data.addProperty(key + "_next", next.get(key).getAsString());
            }
            data.addProperty("vip_url", v.get("vip_url").getAsString());
            return data;
        });
        server.route("member/purchase", req -> {
            JsonObject v = vip(server);
            String coin = req.required("coin");
            int level = v.get("level").getAsInt();
            if (level >= 5) {
                throw new ApiServer.Fail("已是最高等级");
            }
            JsonObject price = level(v, level + 1).getAsJsonObject("price");
            if (!price.has(coin)) {
                throw new ApiServer.Fail("不支持的币种 " + coin);
            }
            pay(server, coin, price.get(coin).getAsBigDecimal(), "余额不足");
            v.addProperty("level", level + 1);
            return "购买成功，当前等级 VIP" + (level + 1);
        });
        server.route("uservipdetail", req -> {
            JsonObject v = vip(server);
            JsonObject data = new JsonObject();
            data.addProperty("dividends_total_usdt", dividendTotal(v).toPlainString());
            data.addProperty("dividends_coin", v.get("dividend_coin").getAsString());
            data.add("log", req.page(v.getAsJsonArray("dividend_log")));
            return data;
        });

        // 社交客服：way 1 充值，2 客服；人数未满的渠道可查看
        server.route("sociallist", req -> {
            String way = req.required("way");
            JsonArray out = new JsonArray();
            for (JsonElement e : vip(server).getAsJsonArray("social")) {
                JsonObject s = e.getAsJsonObject();
                if (!way.equals(s.get("way").getAsString())) {
                    continue;
                }
                BigDecimal now = s.get("now_value").getAsBigDecimal();
                BigDecimal max = s.get("max_value").getAsBigDecimal();
                JsonObject row = new JsonObject();
                row.addProperty("id", s.get("id").getAsString());
                row.addProperty("title", s.get("title").getAsString());
                row.addProperty("now_str", "当前人数 " + now.toPlainString());
                row.addProperty("max_str", "上限 " + max.toPlainString());
                row.addProperty("rate", now.multiply(BigDecimal.valueOf(100)).divide(max, 0, RoundingMode.HALF_UP) + "%");
                row.addProperty("flag", now.compareTo(max) < 0 ? "1" : "0");
                row.addProperty("now_value", now.toPlainString());
                row.addProperty("max_value", max.toPlainString());
                out.add(row);
            }
            return out;
        });
        server.route("getContact", req -> {
            JsonObject s = find(vip(server).getAsJsonArray("social"), "id", req.required("id"), "没有这个渠道");
            JsonObject data = new JsonObject();
            data.addProperty("text", s.get("text").getAsString());
            data.add("data", s.getAsJsonArray("contacts"));
            return data;
        });

        // 推广任务
        server.route("user/Feedback/generalizeTask", req -> {
            JsonObject v = vip(server);
            JsonArray list = new JsonArray();
            for (JsonElement e : v.getAsJsonArray("tasks")) {
                JsonObject t = e.getAsJsonObject();
                JsonObject row = new JsonObject();
                for (String key : new String[]{"gid", "title", "subtitle", "award_msg"}) {
                    row.addProperty(key, t.get(key).getAsString());
                }
                list.add(row);
            }
            JsonObject data = new JsonObject();
            data.addProperty("instructions", v.get("task_instructions").getAsString());
            data.add("list", list);
            return data;
        });
        server.route("user/Feedback/feedList", req -> {
            JsonObject v = vip(server);
            JsonObject task = find(v.getAsJsonArray("tasks"), "gid", req.required("gid"), "没有这个任务");
            JsonArray mine = new JsonArray();
            for (JsonElement e : v.getAsJsonArray("feeds")) {
                JsonObject f = e.getAsJsonObject();
                if (task.get("gid").getAsString().equals(f.get("gid").getAsString())) {
                    JsonObject row = new JsonObject();
                    for (String key : new String[]{"fid", "message", "ymd", "status_msg", "award_msg", "accden"}) {
                        row.addProperty(key, f.get(key).getAsString());
                    }
                    row.addProperty("status", f.get("status").getAsInt());
                    mine.add(row);
                }
            }
            JsonObject data = new JsonObject();
            data.addProperty("instructions", task.get("instructions").getAsString());
            data.add("list", req.page(mine));
            return data;
        });
        server.route("user/feedback/feedDedatil", req -> {
            JsonObject f = find(vip(server).getAsJsonArray("feeds"), "fid", req.required("fid"), "没有这条记录");
            JsonArray imgs = new JsonArray();
            for (JsonElement e : f.getAsJsonArray("img_list")) {
                JsonObject img = new JsonObject();
                img.addProperty("file_path", e.getAsString());
                imgs.add(img);
            }
            JsonObject data = new JsonObject();
            data.addProperty("message", f.get("message").getAsString());
            data.addProperty("url", f.get("url").getAsString());
            data.add("img_list", imgs);
            return data;
        });
        server.route("user/feedback/add", req -> {
            JsonObject v = vip(server);
            JsonObject task = find(v.getAsJsonArray("tasks"), "gid", req.required("id"), "没有这个任务");
            String message = req.required("message");
            int fid = v.get("next_fid").getAsInt();
            v.addProperty("next_fid", fid + 1);
            JsonObject f = new JsonObject();
            f.addProperty("fid", String.valueOf(fid));
            f.addProperty("gid", task.get("gid").getAsString());
            f.addProperty("award_msg", task.get("award_msg").getAsString());
            f.addProperty("accden", "");
            review(server, f, message, req);
            ApiServer.prepend(v.getAsJsonArray("feeds"), f);
            return "提交成功，等待审核";
        });
        server.route("user/feedback/edit", req -> {
            JsonObject f = find(vip(server).getAsJsonArray("feeds"), "fid", req.required("id"), "没有这条记录");
            review(server, f, req.required("message"), req);
            return "修改成功，等待审核";
        });

        // 龙盒：购买扣该盒币种的余额，开启按顺序取奖品金额计入余额并记下开启记录
        server.route("luck/random", req -> {
            req.required("type");
            JsonArray out = new JsonArray();
            for (JsonElement e : vip(server).getAsJsonArray("boxes")) {
                JsonObject b = e.getAsJsonObject();
                JsonObject row = new JsonObject();
                for (String key : new String[]{"id", "cname", "max_money", "bx_money"}) {
                    row.addProperty(key, b.get(key).getAsString());
                }
                out.add(row);
            }
            return out;
        });
        server.route("luck/myLuck", req -> {
            req.required("type");
            JsonObject v = vip(server);
            JsonArray out = new JsonArray();
            for (JsonElement e : v.getAsJsonArray("boxes")) {
                JsonObject b = e.getAsJsonObject();
                int owned = owned(v, b);
                if (owned > 0) {
                    JsonObject row = new JsonObject();
                    row.addProperty("id", b.get("id").getAsString());
                    row.addProperty("cname", b.get("cname").getAsString());
                    row.addProperty("gourp_sum", String.valueOf(owned));
                    out.add(row);
                }
            }
            return out;
        });
        server.route("luck/buy", req -> {
            req.required("type");
            JsonObject v = vip(server);
            JsonObject box = find(v.getAsJsonArray("boxes"), "id", req.required("id"), "没有这个龙盒");
            int sum = count(req);
            BigDecimal cost = box.get("bx_money").getAsBigDecimal().multiply(BigDecimal.valueOf(sum));
            pay(server, box.get("coin").getAsString(), cost, "余额不足，购买失败");
            v.getAsJsonObject("my_boxes").addProperty(box.get("id").getAsString(), owned(v, box) + sum);
            return "购买成功，获得" + sum + "个" + box.get("cname").getAsString();
        });
        server.route("luck/luck_draw", req -> {
            String type = req.required("type");
            JsonObject v = vip(server);
            JsonObject box = find(v.getAsJsonArray("boxes"), "id", req.required("id"), "没有这个龙盒");
            int sum = count(req);
            int owned = owned(v, box);
            if (sum > owned) {
                throw new ApiServer.Fail("龙盒数量不足");
            }
            v.getAsJsonObject("my_boxes").addProperty(box.get("id").getAsString(), owned - sum);
            JsonArray prizes = box.getAsJsonArray("prizes");
            String coin = box.get("coin").getAsString();
            String time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
            BigDecimal won = BigDecimal.ZERO;
            for (int i = 0; i < sum; i++) {
                int n = v.get("draw_count").getAsInt();
                v.addProperty("draw_count", n + 1);
                BigDecimal prize = prizes.get(n % prizes.size()).getAsBigDecimal();
                won = won.add(prize);
                JsonObject record = new JsonObject();
                record.addProperty("type", type);
                record.addProperty("cname", box.get("cname").getAsString());
                record.addProperty("prize_name", prize.toPlainString() + " " + coin);
                record.addProperty("time", time);
                ApiServer.prepend(v.getAsJsonArray("draws"), record);
            }
            JsonObject balance = coin(server, coin);
            balance.addProperty("balance", balance.get("balance").getAsBigDecimal().add(won));
            return won.toPlainString() + " " + coin;
        });
        server.route("luck/record", req -> {
            String type = req.required("type");
            JsonArray mine = new JsonArray();
            for (JsonElement e : vip(server).getAsJsonArray("draws")) {
                if (type.equals(e.getAsJsonObject().get("type").getAsString())) {
                    mine.add(e);
                }
            }
            return req.page(mine);
        });
    }

    private static JsonObject vip(ApiServer server) {
        return server.state.getAsJsonObject("vip");
    }

    private static JsonObject level(JsonObject v, int level) {
        return find(v.getAsJsonArray("levels"), "level", String.valueOf(level), "没有这个等级");
    }

    private static BigDecimal dividendTotal(JsonObject v) {
        BigDecimal total = BigDecimal.ZERO;
        for (JsonElement e : v.getAsJsonArray("dividend_log")) {
            total = total.add(e.getAsJsonObject().get("num").getAsBigDecimal());
        }
        return total;
    }

    private static JsonObject find(JsonArray list, String key, String value, String missing) {
        JsonObject row = ApiServer.find(list, key, value);
        if (row == null) {
            throw new ApiServer.Fail(missing);
        }
        return row;
    }

    /** The user's coin of the shared "coins" list. */
    private static JsonObject coin(ApiServer server, String symbol) {
        return find(server.state.getAsJsonArray("coins"), "coin_symbol", symbol, "没有这个币种 " + symbol);
    }

    /** Lowers the coin's balance by amount, refusing with the message when it is short. */
    private static void pay(ApiServer server, String symbol, BigDecimal amount, String shortMessage) {
        JsonObject coin = coin(server, symbol);
        BigDecimal balance = coin.get("balance").getAsBigDecimal();
        if (balance.compareTo(amount) < 0) {
            throw new ApiServer.Fail(shortMessage);
        }
        coin.addProperty("balance", balance.subtract(amount));
    }


    private static int owned(JsonObject v, JsonObject box) {
        JsonElement n = v.getAsJsonObject("my_boxes").get(box.get("id").getAsString());
        return n == null ? 0 : n.getAsInt();
    }

    private static int count(ApiServer.Req req) {
        int sum = req.intParam("sum", 0);
        if (sum <= 0) {
            throw new ApiServer.Fail("请输入正确的数量");
        }
        return sum;
    }

    /** Sets a submission's text, link and pictures (kept by the server, listed as its URLs) and puts it back under review. */
    private static void review(ApiServer server, JsonObject f, String message, ApiServer.Req req) {
        f.addProperty("message", message);
        f.addProperty("url", req.param("url"));
        f.addProperty("ymd", new SimpleDateFormat("yyyy-MM-dd").format(new Date()));
        f.addProperty("status", 0);
        f.addProperty("status_msg", "审核中");
        if (!req.files.isEmpty() || !f.has("img_list")) {
            JsonArray imgs = new JsonArray();
            for (String name : req.files.keySet()) {
                imgs.add(server.keep(name + ".jpg", req.files.get(name)));
            }
            f.add("img_list", imgs);
        }
    }
}
