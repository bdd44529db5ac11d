/*
 * Compresses a bitmap into a JPEG at quality 80 and writes it to a path the caller gives, for
 * upload.
 */
package com.example.newsassets.utils;

import android.content.Context;
import android.graphics.Bitmap;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 把选好的图片存成 JPEG 文件，供上传使用
 */
public class UploadImage {
    private Context context;

    public UploadImage(Context context) {
        this.context = context;
    }

    /**
     * 写入 path 并返回该文件，写入失败时为 null
     */
    public File saveBitmapFile(Bitmap bitmap, String path) {
        File file = new File(path);
        // The stream is closed on both outcomes. An IOException, such as an unwritable path,
        // returns null instead of the file.
        try (BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(file))) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, bos);
            bos.flush();
            return file;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }
}
