/* Part of the API server stand-in (see ApiServer): the paths of account and security: register, keys, mnemonic, phone, passwords. */
package com.example.newsassets.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.Arrays;

class AccountApi {
    static void register(ApiServer server) {
        // 注册：用户名未被占用，两次密码一致，记下新用户
        server.openRoute("acRegister", req -> {
            req.required("Ticket");
            req.required("Randstr");
            String username = req.required("username");
            String password = req.required("password");
            String payPassword = req.required("paypassword");
            same(password, req.required("repassword"), "两次输入的登录密码不一致");
            same(payPassword, req.required("repaypassword"), "两次输入的交易密码不一致");
            JsonArray users = account(server).getAsJsonArray("users");
            if (username.equals(server.user().get("username").getAsString()) || ApiServer.find(users, "username", username) != null) {
                throw new ApiServer.Fail("用户名已存在");
            }
            JsonObject user = new JsonObject();
            user.addProperty("username", username);
            user.addProperty("password_md5", password);
            user.addProperty("paypassword_md5", payPassword);
            user.addProperty("invite", req.param("invite"));
            users.add(user);
            return "注册成功";
        });

        // 私钥与助记词
        server.route("getUserSecretKey", req -> {
            JsonObject data = new JsonObject();
            data.add("secretkey", account(server).get("secretkey"));
            return data;
        });
        server.route("checkUserSecretKey", req -> {
            if (!req.required("secretkey").equals(account(server).get("secretkey").getAsString())) {
                throw new ApiServer.Fail("私钥错误");
            }
            return "私钥验证成功";
        });
        // type 0：按顺序；type 1：打乱（按字母排序）供确认时挑选
        server.route("getUserKeyWord", req -> {
            String[] words = words(account(server).get("keyword").getAsString());
            if ("1".equals(req.required("type"))) {
                Arrays.sort(words);
            }
            JsonObject data = new JsonObject();
            data.addProperty("keyword", String.join(",", words));
            return data;
        });
        // 助记词须按顺序，逗号或空格隔开；备份确认（无 type）后记为已备份
        server.route("checkUserKeyWord", req -> {
            JsonObject account = account(server);
            if (!Arrays.equals(words(req.required("keyword")), words(account.get("keyword").getAsString()))) {
                throw new ApiServer.Fail("助记词错误，请按顺序输入");
            }
            if (req.param("type").isEmpty()) {
                account.addProperty("keyword_backup", true);
                return "助记词备份成功";
            }
            return "助记词验证成功";
        });

        // 修改手机号：原号码收验证码并验证，再给新号码发验证码并提交
        server.route("user/sms/sendOldMobile", req -> {
            req.required("Ticket");
            req.required("Randstr");
            req.required("area_code");
            String mobile = req.required("mobile");
            if (!mobile.equals(server.user().get("phone").getAsString())) {
                throw new ApiServer.Fail("手机号不正确");
            }
            return sendSms(server, mobile);
        });
        server.route("user/operation/changeMobileFirst", req -> {
            checkCode(server, req.required("mobile"), req.required("verifyCode"));
            account(server).addProperty("old_phone_verified", true);
            return "验证成功";
        });
        server.route("user/Sms/sendNewMobile", req -> {
            req.required("Ticket");
            req.required("Randstr");
            req.required("area_code");
            String mobile = req.required("moble_new");
            if (!account(server).get("old_phone_verified").getAsBoolean()) {
                throw new ApiServer.Fail("请先验证原手机号");
            }
            if (mobile.equals(server.user().get("phone").getAsString())) {
                throw new ApiServer.Fail("新手机号不能与原手机号相同");
            }
            return sendSms(server, mobile);
        });
        server.route("user/Operation/changeMobileSecond", req -> {
            req.required("mobile");
            String mobile = req.required("mobile_new");
            if (!account(server).get("old_phone_verified").getAsBoolean()) {
                throw new ApiServer.Fail("请先验证原手机号");
            }
            checkCode(server, mobile, req.required("mobile_new_verify"));
            server.user().addProperty("phone", mobile);
            account(server).addProperty("old_phone_verified", false);
            return "手机号修改成功";
        });

        // 登录密码与交易密码：修改须原密码，重置只须两次一致
        server.route("user/Operation/changepwd", req ->
                change(server, "password_md5", req.required("oldpassword"), req.required("newpassword"), req.required("repassword")));
        server.route("user/operation/changepaypwd", req ->
                change(server, "paypassword_md5", req.required("oldpaypassword"), req.required("newpaypassword"), req.required("repaypassword")));
        server.route("setPwd", req -> reset(server, "password_md5", req.required("newpassword"), req.required("repassword")));
        server.route("setPayPwd", req -> reset(server, "paypassword_md5", req.required("newpaypassword"), req.required("repaypassword")));
        server.route("payPassword", req -> {
            req.required("type");
            if (!req.required("pay_password").equals(server.user().get("paypassword_md5").getAsString())) {
                throw new ApiServer.Fail("交易密码错误");
            }
            return "验证成功";
        });

        // 每日签到，一天一次
        server.route("sign", req -> {
            JsonObject account = account(server);
            if (account.get("signed_today").getAsBoolean()) {
                throw new ApiServer.Fail("今日已签到");
            }
            account.addProperty("signed_today", true);
            account.addProperty("sign_days", account.get("sign_days").getAsInt() + 1);
            return "签到成功，已连续签到" + account.get("sign_days").getAsInt() + "天";
        });
    }

    private static JsonObject account(ApiServer server) {
        return server.state.getAsJsonObject("account");
    }

    private static String[] words(String text) {
        return text.trim().split("[,，\\s]+");
    }

    private static void same(String value, String again, String message) {
        if (!value.equals(again)) {
            throw new ApiServer.Fail(message);
        }
    }

    private static String sendSms(ApiServer server, String mobile) {
        JsonArray sent = account(server).getAsJsonArray("sms_sent");
        if (!sent.contains(new JsonPrimitive(mobile))) {
            sent.add(mobile);
        }
        return "验证码已发送至" + mobile;
    }

    private static void checkCode(ApiServer server, String mobile, String code) {
        if (!account(server).getAsJsonArray("sms_sent").contains(new JsonPrimitive(mobile))) {
            throw new ApiServer.Fail("请先获取验证码");
        }
        if (!code.equals(server.user().get("sms_code").getAsString())) {
            throw new ApiServer.Fail("验证码错误");
        }
    }

    private static String change(ApiServer server, String key, String old, String password, String again) {
        if (!old.equals(server.user().get(key).getAsString())) {
            throw new ApiServer.Fail("原密码错误");
        }
        return reset(server, key, password, again);
    }

    private static String reset(ApiServer server, String key, String password, String again) {
        same(password, again, "两次输入的密码不一致");
        server.user().addProperty(key, password);
        return "修改成功";
    }
}
