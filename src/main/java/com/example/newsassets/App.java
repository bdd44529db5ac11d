/*
 * Hands the Application instance to SharedPreferencesUtil.init when the process starts, right
 * after super.onCreate.
 */
package com.example.newsassets;

import android.app.Application;

import com.example.newsassets.utils.SharedPreferencesUtil;

public class App extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        SharedPreferencesUtil.init(this);
    }
}
