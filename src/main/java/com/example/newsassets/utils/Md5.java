package com.example.newsassets.utils;

/**
 * 密码摘要，与 Util.md5 相同（UTF-8 文本的小写十六进制 MD5）
 */
public class Md5 {
    public String GetMD5Code(String text) {
        return Util.md5(text);
    }
}
