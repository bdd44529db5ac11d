/* Part of the API server stand-in (see ApiServer): the paths of the start: assets, games, web page (MainActivity area). */
package com.example.newsassets.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;

class MainApi {
    static void register(ApiServer server) {
        // 资产：每个币的数量与折合 USD（取自共用的 coins），龙晶（user.gold）
        server.route("myassets", req -> {
            JsonObject m = main(server);
            JsonArray coinList = new JsonArray();
            BigDecimal total = BigDecimal.ZERO;
            for (JsonElement e : server.state.getAsJsonArray("coins")) {
                JsonObject coin = e.getAsJsonObject();
                BigDecimal balance = coin.get("balance").getAsBigDecimal();
                BigDecimal usd = balance.multiply(coin.get("price_usd").getAsBigDecimal());
                total = total.add(usd);
                JsonObject row = new JsonObject();
                row.addProperty("coin_symbol", coin.get("coin_symbol").getAsString());
                row.addProperty("money", plain(balance));
                row.addProperty("about_usd", "≈$" + usd.setScale(2, RoundingMode.HALF_UP).toPlainString());
                row.addProperty("is_recharge", coin.get("is_recharge").getAsInt());
                row.addProperty("is_withdraw", coin.get("is_withdraw").getAsInt());
                coinList.add(row);
            }
            BigDecimal gold = gold(server);
            BigDecimal price = m.get("gold_price_usd").getAsBigDecimal();
            JsonObject asset = new JsonObject();
            asset.addProperty("asset_usd", total.setScale(2, RoundingMode.HALF_UP).toPlainString());
            asset.addProperty("user_level", server.user().has("level") ? server.user().get("level").getAsString() : "0");
            asset.addProperty("url", m.get("gold_url").getAsString());
            asset.addProperty("num", plain(gold));
            asset.addProperty("convert_usd", "≈$" + gold.multiply(price).setScale(2, RoundingMode.HALF_UP).toPlainString());
            asset.addProperty("price", "1龙晶≈" + plain(price) + "USD");
            asset.addProperty("title", m.get("gold_title").getAsString());
            asset.addProperty("content", m.get("gold_content").getAsString());
            asset.add("coin_list", coinList);
            JsonObject data = new JsonObject();
            data.add("asset", asset);
            return data;
        });

        // 游戏列表、轮播、通知（未登录也可看）
        server.openRoute("getGameList", req -> {
            JsonObject m = main(server);
            JsonObject data = new JsonObject();
            data.add("gamelist", m.get("gamelist"));
            data.add("bannar", m.get("bannar"));
            data.add("notice", m.get("notice"));
            return data;
        });
        server.openRoute("getHXGameList", req -> {
            JsonObject data = new JsonObject();
            data.add("gamelist", main(server).get("hx_games"));
            return data;
        });
        server.route("getGameAddr", req -> {
            String id = req.required("id");
            for (JsonElement e : main(server).getAsJsonArray("gamelist")) {
                if (id.equals(e.getAsJsonObject().get("id").getAsString())) {
                    JsonObject data = new JsonObject();
                    data.addProperty("url", e.getAsJsonObject().get("url").getAsString() + "?account=" + server.user().get("username").getAsString());
                    return data;
                }
            }
            throw new ApiServer.Fail("游戏不存在");
        });

        // 游戏钱包：龙晶（user.gold）与游戏币（main.game.free_money）按 rate 互转
        server.route("ywDetails", req -> {
            JsonObject game = main(server).getAsJsonObject("game");
            JsonObject data = new JsonObject();
            data.addProperty("rate", plain(game.get("rate").getAsBigDecimal()));
            data.addProperty("gold_money", plain(gold(server)));
            data.addProperty("freeMoney", plain(game.get("free_money").getAsBigDecimal()));
            data.addProperty("message", game.get("message").getAsString());
            return data;
        });
        server.route("ywIntegral", req -> {
            JsonObject game = main(server).getAsJsonObject("game");
            String s = req.required("s");
            BigDecimal money;
            try {
                money = new BigDecimal(req.required("money"));
            } catch (NumberFormatException e) {
                throw new ApiServer.Fail("数量格式错误");
            }
            if (money.signum() <= 0) {
                throw new ApiServer.Fail("请输入正确的数量");
            }
            BigDecimal rate = game.get("rate").getAsBigDecimal();
            BigDecimal coins = money.divide(rate, 2, RoundingMode.UP);
            BigDecimal free = game.get("free_money").getAsBigDecimal();
            BigDecimal gold = gold(server);
            if ("2".equals(s)) {
                if (coins.compareTo(gold) > 0) {
                    throw new ApiServer.Fail("龙晶余额不足");
                }
                server.user().addProperty("gold", gold.subtract(coins));
                game.addProperty("free_money", free.add(money));
                return "转入成功，" + plain(money) + "游戏币花费" + plain(coins) + "龙晶";
            } else if ("3".equals(s)) {
                if (money.compareTo(free) > 0) {
                    throw new ApiServer.Fail("游戏币余额不足");
                }
                game.addProperty("free_money", free.subtract(money));
                server.user().addProperty("gold", gold.add(coins));
                return "转出成功，" + plain(money) + "游戏币换得" + plain(coins) + "龙晶";
            }
            throw new ApiServer.Fail("参数错误 s");
        });
        server.route("ywlogin", req -> main(server).getAsJsonObject("game").get("login_url").getAsString()
                + "?account=" + server.user().get("username").getAsString());
    }

    private static JsonObject main(ApiServer server) {
        return server.state.getAsJsonObject("main");
    }

    private static BigDecimal gold(ApiServer server) {
        return server.user().get("gold").getAsBigDecimal();
    }

    private static String plain(BigDecimal value) {
        return value.stripTrailingZeros().toPlainString();
    }
}
