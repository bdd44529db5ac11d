/*
 * Banner image loader that hands each path to Glide for the given view.
 */
package com.example.newsassets.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.youth.banner.loader.ImageLoader;

/**
 * 轮播图的图片加载：用 Glide 加载图片地址
 */
public class GlideImageLoader extends ImageLoader {
    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        // path must be a String; any other type fails the cast.
        Glide.with(context).load((String) path).into(imageView);
    }
}
