/*
 * An ImageView that clips what it draws to a rectangle with rounded 12 px corners. onLayout
 * records the size, and onDraw builds the clip path from it before the superclass draws the image.
 * Below Android 4.3 the view uses a software layer, because clipPath is not hardware-accelerated
 * there.
 */
package com.example.newsassets.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.os.Build;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;
import android.view.View;

public class RoundImageView extends AppCompatImageView {

    public RoundImageView(Context context) {
        this(context, null);
        init(context, null);
    }

    public RoundImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        init(context, attrs);
    }

    public RoundImageView(Context context, AttributeSet attrs,
                          int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR2) {
            setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
    }


    /**
     * Copied from getWidth and getHeight after each layout; both stay 0 until the first layout.
     */
    float width,height;

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        width = getWidth();
        height = getHeight();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Views under 24 px on either side, twice the corner size, are drawn unclipped because the
        // corners would overlap.
        if(width>= 24 && height>= 24) {
            Path clipPath = new Path();
            int w = (int) width;
            int h = (int) height;
            clipPath.moveTo(12, 0);
            clipPath.lineTo(w - 12, 0);
            // The corner point is the control point, so the curve runs from (w-12, 0) to (w, 12);
            // with w=100 it goes from (88, 0) to (100, 12).
            clipPath.quadTo(w, 0, w, 12);
            clipPath.lineTo(w, h - 12);
            clipPath.quadTo(w, h, w - 12, h);
            clipPath.lineTo(12, h);
            clipPath.quadTo(0, h, 0, h - 12);
            clipPath.lineTo(0, 12);
            clipPath.quadTo(0, 0, 12, 0);
            canvas.clipPath(clipPath);
        }
        super.onDraw(canvas);
    }
}
