/*
 * Static helpers with no shared state: an MD5 hex digest of UTF-8 text, removal of trailing
 * decimal zeros, regex checks of user name, e-mail, Weixin id and QQ number formats that return
 * false on null, and date formatting in the default locale.
 */
package com.example.newsassets.utils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 常用工具：密码摘要、数字显示、输入校验、日期格式化
 */
public class Util {

    /** 文本（UTF-8）的 MD5，小写十六进制 */
    public static String md5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                // Masking with 0xff keeps negative bytes positive so each prints as exactly two
                // digits, e.g. byte -1 gives 255 and "ff"; a 16-byte digest yields 32 characters.
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /** 去掉小数末尾多余的 0 和小数点，如 5.00 -> 5，1.2300 -> 1.23 */
    public static String subZeroAndDot(String s) {
        // Only strings with a dot past index 0 are trimmed, so "100" keeps its zeros and ".50" is
        // returned unchanged; the zeros go first so that a dot they expose can then be dropped.
        if (s != null && s.indexOf('.') > 0) {
            s = s.replaceAll("0+$", "");
            s = s.replaceAll("[.]$", "");
        }
        return s;
    }

    /** 用户名：字母开头，字母数字下划线，长度6-20位 */
    public static boolean isUserName(String name) {
        return name != null && name.matches("^[a-zA-Z][a-zA-Z0-9_]{5,19}$");
    }

    public static boolean checkEmail(String email) {
        return email != null && email.matches("^[\\w.+-]+@[\\w-]+(\\.[\\w-]+)+$");
    }

    /** 微信号：字母开头，字母数字下划线减号，长度6-20位 */
    public static boolean checkWeixin(String weixin) {
        return weixin != null && weixin.matches("^[a-zA-Z][a-zA-Z0-9_-]{5,19}$");
    }

    /** QQ号：非0开头，5-11位数字 */
    public static boolean regexQQNumber(String qq) {
        return qq != null && qq.matches("^[1-9][0-9]{4,10}$");
    }

    public static String dateToString(Date date, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(date);
    }
}
