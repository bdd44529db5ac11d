/*
 * Generates QR code bitmaps with ZXing and overlays a logo on them. generateBitmap encodes with a
 * fixed UTF-8 hint and builds an RGB_565 bitmap directly from a pixel array. addLogo copies a QR
 * bitmap onto a new ARGB_8888 canvas and draws the logo in its centre, shrunk by powers of two
 * until it fits within a fifth of each side. The output of generateBitmap can be passed straight
 * to addLogo.
 */
package com.example.newsassets.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.util.HashMap;
import java.util.Map;

public class Qrutils {

        private Context context;

        /**
         * 使用zxing 生成二维码
         * @param content 需要生成二维码的内容
         * @param widthPix 生成二维码的宽
         * @param heightPix 生成二维码的高
         * @return 二维码 Bitmap
         */
        public static Bitmap generateBitmap(String content,int widthPix, int heightPix){
            QRCodeWriter writer = new QRCodeWriter();
            Map<EncodeHintType,String> hints = new HashMap<EncodeHintType, String>();
            hints.put(EncodeHintType.CHARACTER_SET,"utf-8"); //字符编码
            try {
                // Sizes and content are not checked here; any WriterException leads to a null
                // return.
                BitMatrix bitMatrix = writer.encode(content, BarcodeFormat.QR_CODE,widthPix,heightPix,hints);
                int[] pixels = new int[widthPix * heightPix];
                //利用二维代码的算法,生成一个二维码的图片
                for (int i = 0; i< heightPix; i++){
                    for (int j = 0; j < widthPix; j++){
                        if (bitMatrix.get(j,i)){
                            // 0 is black with zero alpha, but RGB_565 stores no alpha, so these
                            // pixels show as black.
                            pixels[i* widthPix +j]= 0;
                        }else {
                            pixels[i* widthPix +j]= Color.WHITE;
                        }
                    }
                }
                //创建图片对象
                //RGB_565：每像素16位，不含透明度。
                return Bitmap.createBitmap(pixels, 0, widthPix,
                        widthPix, heightPix,Bitmap.Config.RGB_565);
            } catch (WriterException e) {
                e.printStackTrace();
            }
            return null;
        }
        /**
         * 在二维码中间添加Logo图案
         */
        public static Bitmap addLogo(Bitmap qrCode, Bitmap logo) {
            int width = qrCode.getWidth();
            int height = qrCode.getHeight();
            int logoWidth = logo.getWidth();
            int logoHeight = logo.getHeight();
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);// 创建一个新的和SRC长度宽度一样的位图
            Canvas canvas = new Canvas(bitmap);
            canvas.drawBitmap(qrCode, 0, 0, null);
            canvas.save();
            float sx = 1;
            // For a 500-pixel-wide QR code and a 300-pixel-wide logo, the limit is 100, so sx goes
            // 1, 2, 4 and stops when 300/4 = 75.
            while (logoWidth / sx > width / 5 || logoHeight / sx > height / 5) {
                sx *= 2;
            }
            sx = 1 / sx;
            // Scaling about the centre keeps a logo drawn centred at full size still centred after
            // shrinking.
            canvas.scale(sx, sx, width / 2, height / 2);
            canvas.drawBitmap(logo, (width - logoWidth) / 2, (height - logoHeight) / 2, null);
            canvas.restore();
            return bitmap;
        }
}
