/*
 * Stand-in for the youth banner library 1.x: a ViewPager banner that shows its images through the
 * given ImageLoader, turns every two seconds and reports the tapped position.
 */
package com.youth.banner;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;
import java.util.ArrayList;
import java.util.List;

/**
 * Unlike the library's banner, this one draws no indicator or title and has no methods for delay,
 * style, titles or autoplay, so it always turns every two seconds. Its pages are exactly the
 * images, so the turn after the last image scrolls back across all pages to the first instead of
 * looping on.
 */
public class Banner extends FrameLayout {
    private static final long DELAY_TIME = 2000L;
    private final ViewPager viewPager;
    private final List<Object> images = new ArrayList<Object>();
    private ImageLoader imageLoader;
    private OnBannerListener listener;
    private final Runnable turn = new Runnable() {

        @Override
        public void run() {
            if (Banner.this.images.size() > 1) {
                Banner.this.viewPager.setCurrentItem((Banner.this.viewPager.getCurrentItem() + 1) % Banner.this.images.size());
                Banner.this.postDelayed(this, DELAY_TIME);
            }
        }
    };

    public Banner(Context context) {
        this(context, null);
    }

    public Banner(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Banner(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.viewPager = new ViewPager(context);
        this.addView(this.viewPager, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public Banner setImages(List<?> imageUrls) {
        this.images.clear();
        this.images.addAll(imageUrls);
        return this;
    }

    public Banner setImageLoader(ImageLoader imageLoader) {
        this.imageLoader = imageLoader;
        return this;
    }

    public Banner setOnBannerListener(OnBannerListener listener) {
        this.listener = listener;
        return this;
    }

    public Banner start() {
        this.removeCallbacks(this.turn);
        this.viewPager.setAdapter(new PagerAdapter() {

            @Override
            public int getCount() {
                return Banner.this.images.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, final int position) {
                ImageView imageView = Banner.this.imageLoader.createImageView(Banner.this.getContext());
                imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                Banner.this.imageLoader.displayImage(Banner.this.getContext(), Banner.this.images.get(position), imageView);
                imageView.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        if (Banner.this.listener != null) {
                            Banner.this.listener.OnBannerClick(position);
                        }
                    }
                });
                container.addView(imageView);
                return imageView;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        this.postDelayed(this.turn, DELAY_TIME);
        return this;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (this.viewPager.getAdapter() != null) {
            this.removeCallbacks(this.turn);
            this.postDelayed(this.turn, DELAY_TIME);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        this.removeCallbacks(this.turn);
        super.onDetachedFromWindow();
    }
}
