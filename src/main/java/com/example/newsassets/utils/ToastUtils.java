package com.example.newsassets.utils;

import android.content.Context;
import android.widget.Toast;

/**
 * Shows a short toast with the given text in the given context.
 */
public class ToastUtils {
    public static void showShort(Context context, CharSequence message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }
}
