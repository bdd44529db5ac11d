/*
 * Shared constant holding the yuan currency sign for price text.
 */
package com.example.newsassets.utils;

public class AppConstant {
    /** 人民币符号 */
    public static final String CNY = "¥";
}
