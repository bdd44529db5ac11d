/*
 * Changes the app-wide locale: sets the JVM default Locale and rewrites the application resources'
 * configuration. Text already shown keeps its old language until its screen reloads its strings.
 */
package com.example.newsassets.utils;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

import java.util.Locale;

/**
 * 切换应用语言：改写应用资源的语言配置，之后打开的界面按所选语言读取字符串
 */
public class LanguageUtil {

    public static void changeAppLanguage(Context context, Locale locale) {
        Locale.setDefault(locale);
        Resources resources = context.getApplicationContext().getResources();
        Configuration configuration = resources.getConfiguration();
        configuration.setLocale(locale);
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }
}
