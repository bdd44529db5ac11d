/*
 * Renders a string as a QR code bitmap with ZXing. The short overload fills in UTF-8, error
 * correction level H, margin 0 and black on white. The full method builds encode hints from
 * whichever options are non-empty, encodes to a BitMatrix of the requested size, and copies it
 * into an ARGB_8888 bitmap. It returns null for empty content, a non-positive width or height, or
 * an encoding failure.
 */
package com.example.newsassets.utils;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.support.annotation.ColorInt;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.util.Hashtable;

public class QRCodeUtil {
    @Nullable
    public static Bitmap createQRCodeBitmap(String content, int widthPix, int heightPix) {
        return createQRCodeBitmap(content, widthPix, heightPix, "UTF-8", "H", "0", Color.BLACK, Color.WHITE);
    }

    @Nullable
    public static Bitmap createQRCodeBitmap(String content, int widthPix, int heightPix,
                                            @Nullable String character_set, @Nullable String error_correction,
                                            @Nullable String margin, @ColorInt int color_black,
                                            @ColorInt int color_white) {
        if (TextUtils.isEmpty(content)) {
            return null;
        }
        // 宽和高都要大0
        if (widthPix > 0 && heightPix > 0) {
            try {
                // 配置参数
                Hashtable<EncodeHintType, String> hints = new Hashtable<>();
                // Each hint is set only when its option is non-empty, so ZXing's default applies
                // otherwise.
                if (!TextUtils.isEmpty(character_set)) {
                    hints.put(EncodeHintType.CHARACTER_SET, character_set);
                }
                if (!TextUtils.isEmpty(error_correction)) {
                    hints.put(EncodeHintType.ERROR_CORRECTION, error_correction);  // 容错级别，H等级最高
                }
                if (!TextUtils.isEmpty(margin)) {
                    hints.put(EncodeHintType.MARGIN, margin);
                }
                // 生成矩阵
                QRCodeWriter writer = new QRCodeWriter();
                // Requesting the matrix at the full pixel size lets ZXing scale the modules, so
                // the loops below map matrix cells to pixels one-to-one.
                BitMatrix matrix = writer.encode(content, BarcodeFormat.QR_CODE, widthPix,
                        heightPix, hints);
                // 生成像素数组
                int[] pixels = new int[widthPix * heightPix];
                // Pixels are stored row-major at y * widthPix + x; with width 3, cell (x=1, y=2)
                // lands at index 7, which matches the stride widthPix passed to setPixels.
                for (int y = 0; y < heightPix; y++) {
                    for (int x = 0; x < widthPix; x++) {
                        if (matrix.get(x, y)) {
                            pixels[y * widthPix + x] = color_black;
                        } else {
                            pixels[y * widthPix + x] = color_white;
                        }
                    }
                }
                // 生成位图
                Bitmap bitmap = Bitmap.createBitmap(widthPix, heightPix, Bitmap.Config.ARGB_8888);
                bitmap.setPixels(pixels, 0, widthPix, 0, 0, widthPix, heightPix);
                return bitmap;
            } catch (WriterException e) {
                e.printStackTrace();
            }
        }
        return null;
    }
}
