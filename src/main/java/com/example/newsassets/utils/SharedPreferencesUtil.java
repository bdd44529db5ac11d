/*
 * Static access to one private preferences file. init must run first, because every other method
 * uses the preferences field it sets.
 */
package com.example.newsassets.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 本地存储（token、phone、area_code 等），App 启动时调用 init 后即可直接使用
 */
public class SharedPreferencesUtil {
    private static final String FILE_NAME = "newsassets";
    private static SharedPreferences preferences;

    public static void init(Context context) {
        preferences = context.getApplicationContext().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Stores the value by its runtime type. Anything else goes in as its String.valueOf, so a
     * Double 1.5 becomes "1.5" and null becomes "null".
     */
    public static void putData(String key, Object value) {
        SharedPreferences.Editor editor = preferences.edit();
        if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else {
            editor.putString(key, String.valueOf(value));
        }
        // apply writes to disk in the background, while the new value can be read at once from
        // memory.
        editor.apply();
    }

    /**
     * The default's type picks the getter, so it must match the stored type. Reading a stored int
     * with a String default throws ClassCastException.
     */
    public static Object getData(String key, Object defValue) {
        if (defValue instanceof Boolean) {
            return preferences.getBoolean(key, (Boolean) defValue);
        } else if (defValue instanceof Integer) {
            return preferences.getInt(key, (Integer) defValue);
        } else if (defValue instanceof Long) {
            return preferences.getLong(key, (Long) defValue);
        } else if (defValue instanceof Float) {
            return preferences.getFloat(key, (Float) defValue);
        }
        return preferences.getString(key, defValue == null ? null : String.valueOf(defValue));
    }
}
