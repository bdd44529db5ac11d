/* Part of the API server stand-in (see ApiServer): the paths of the "my" screens: invitations, bonuses, tasks, login log, news, profile, privacy. */
package com.example.newsassets.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Date;

class MyApi {
    static void register(ApiServer server) {
        server.route("invite", req -> {
            JsonObject data = new JsonObject();
            data.add("user", my(server).getAsJsonObject("invite").deepCopy());
            return data;
        });
        server.route("recommend", req -> {
            JsonArray tree = my(server).getAsJsonArray("recommend");
            int[] sum = new int[3];
            JsonArray list = new JsonArray();
            for (JsonElement e : tree) {
                list.add(counted(e.getAsJsonObject(), 0, sum));
            }
            JsonObject total = new JsonObject();
            total.addProperty("one", sum[0]);
            total.addProperty("two", sum[1]);
            total.addProperty("three", sum[2]);
            JsonObject data = new JsonObject();
            data.addProperty("count", tree.size());
            data.add("sum", total);
            data.add("list", req.page(list));
            return data;
        });
        for (String kind : new String[]{"firstReward", "expendReward", "earningsReward"}) {
            server.route(kind, req -> reward(server, kind, req));
        }
        server.route("user/Invite/statistics", req -> my(server).getAsJsonObject("statistics"));
        server.route("user/Invite/upStatistics", req -> my(server).getAsJsonObject("upStatistics"));
        server.route("user/Invite/addAkr", req -> {
            req.required("money");
            String type = req.required("type");
            String id = req.required("activeid");
            JsonObject task = null;
            for (String key : new String[]{"statistics", "upStatistics"}) {
                JsonObject group = my(server).getAsJsonObject(key);
                if (group.get("type").getAsString().equals(type)) {
                    task = ApiServer.find(group.getAsJsonArray("data"), "id", id);
                }
            }
            if (task == null) {
                throw new ApiServer.Fail("任务不存在");
            }
            claim(task);
            BigDecimal money = task.get("money").getAsBigDecimal();
            credit(server, money);
            Date now = new Date();
            JsonObject record = new JsonObject();
            record.addProperty("date", new SimpleDateFormat("yyyy-MM-dd").format(now));
            record.addProperty("time", new SimpleDateFormat("HH:mm:ss").format(now));
            record.addProperty("msg", "领取 " + money.toPlainString() + " AKr");
            record.addProperty("status", "1");
            ApiServer.prepend(my(server).getAsJsonArray("receive_list"), record);
            return "领取成功，" + money.toPlainString() + " AKr已到账";
        });
        server.route("user/Invite/receiveList", req -> req.page(my(server).getAsJsonArray("receive_list")));
        server.route("daily_reward", req -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : my(server).getAsJsonArray("tasks")) {
                JsonObject task = e.getAsJsonObject().deepCopy();
                task.remove("reward");
                out.add(task);
            }
            return out;
        });
        server.route("daily_reward_get", req -> {
            req.required("type");
            JsonObject task = ApiServer.find(my(server).getAsJsonArray("tasks"), "tid", req.required("tid"));
            if (task == null) {
                throw new ApiServer.Fail("任务不存在");
            }
            claim(task);
            credit(server, task.get("reward").getAsBigDecimal());
            JsonObject record = new JsonObject();
            record.addProperty("name", task.get("title").getAsString());
            record.addProperty("award_msg", task.get("reward_msg").getAsString());
            record.addProperty("date", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
            ApiServer.prepend(my(server).getAsJsonArray("task_records"), record);
            return "领取成功，" + task.get("reward_msg").getAsString();
        });
        server.route("daily_reward_get_list", req -> req.page(my(server).getAsJsonArray("task_records")));
        server.route("user/Person/userLog", req -> req.page(my(server).getAsJsonArray("login_log")));
        server.route("articleList", req -> {
            JsonObject data = new JsonObject();
            data.add("list", req.page(my(server).getAsJsonArray("articles")));
            data.add("bannar", my(server).getAsJsonArray("banners"));
            return data;
        });
        server.route("Upload/basic", req -> {
            JsonObject data = my(server).getAsJsonObject("profile").deepCopy();
            data.remove("is_open");
            return data;
        });
        server.route("Upload/change_hide", req -> {
            String open = req.required("is_open");
            if (!open.matches("[123]")) {
                throw new ApiServer.Fail("参数错误 is_open");
            }
            my(server).getAsJsonObject("profile").addProperty("is_open", open);
            return "设置成功";
        });
        server.route("trueName", req -> {
            JsonObject profile = my(server).getAsJsonObject("profile");
            int changed = 0;
            for (String key : new String[]{"nickname", "email", "birth", "wechat", "QQ"}) {
                if (!req.param(key).isEmpty()) {
                    profile.addProperty(key, req.param(key));
                    changed++;
                }
            }
            if (changed == 0) {
                throw new ApiServer.Fail("请输入修改内容");
            }
            return "修改成功";
        });
    }

    private static JsonObject my(ApiServer server) {
        return server.state.getAsJsonObject("my");
    }

    /** A copy of an invitation-tree node with the count of its own invitees, adding each level's size to sum. */
    private static JsonObject counted(JsonObject node, int level, int[] sum) {
        sum[level]++;
        JsonObject copy = new JsonObject();
        copy.add("username", node.get("username"));
        copy.add("create_at", node.get("create_at"));
        if (node.has("invite") && level < 2) {
            JsonArray invite = new JsonArray();
            for (JsonElement child : node.getAsJsonArray("invite")) {
                invite.add(counted(child.getAsJsonObject(), level + 1, sum));
            }
            copy.addProperty("count", invite.size());
            copy.add("invite", invite);
        }
        return copy;
    }

    /** One kind of bonus: its rows filtered by the remark chip (empty or 全部: all), the total and the chips. */
    private static JsonObject reward(ApiServer server, String kind, ApiServer.Req req) {
        String remark = req.param("remark");
        JsonObject group = my(server).getAsJsonObject("rewards").getAsJsonObject(kind);
        JsonArray rows = group.getAsJsonArray("info");
        JsonArray chips = new JsonArray();
        JsonArray shown = new JsonArray();
        BigDecimal total = BigDecimal.ZERO;
        chips.add(chip("全部"));
        for (JsonElement e : rows) {
            JsonObject row = e.getAsJsonObject();
            String rowRemark = row.get("remark").getAsString();
            total = total.add(row.get("num").getAsBigDecimal());
            if (ApiServer.find(chips, "remark_show", rowRemark) == null) {
                chips.add(chip(rowRemark));
            }
            if (remark.isEmpty() || "全部".equals(remark) || remark.equals(rowRemark)) {
                shown.add(row);
            }
        }
        JsonObject data = new JsonObject();
        data.addProperty("explain", group.get("explain").getAsString());
        data.addProperty("asset", total.toPlainString() + " " + group.get("coin").getAsString());
        data.add("remark", chips);
        data.add("info", req.page(shown));
        return data;
    }

    private static JsonObject chip(String text) {
        JsonObject chip = new JsonObject();
        chip.addProperty("remark_show", text);
        return chip;
    }

    /** Status "2" (claimable) becomes "1" (claimed); any other status refuses the claim. */
    private static void claim(JsonObject task) {
        String status = task.get("status").getAsString();
        if ("1".equals(status)) {
            throw new ApiServer.Fail("奖励已领取");
        }
        if (!"2".equals(status)) {
            throw new ApiServer.Fail("任务未完成");
        }
        task.addProperty("status", "1");
    }

    /** Adds the amount to the user's AKr balance in the shared coins. */
    private static void credit(ApiServer server, BigDecimal amount) {
        JsonObject coin = server.coin("AKr");
        coin.addProperty("balance", coin.get("balance").getAsBigDecimal().add(amount));
    }

}
