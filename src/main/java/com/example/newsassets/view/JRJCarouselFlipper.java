/*
 * A ViewFlipper that pages through its children with horizontal swipes and reports each page
 * change. dispatchTouchEvent feeds every touch to a GestureDetector. A fling of more than 100 px
 * to the left shows the next child sliding in from the right, and one of more than 100 px to the
 * right shows the previous child sliding in from the left. The fling flag, cleared on each down
 * and set on each fling, lets onInterceptTouchEvent take the closing up event so a child does not
 * treat the swipe as a tap. Children come from setViews, and changes go to an optional
 * CarouselChanged listener.
 */
package com.example.newsassets.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ViewFlipper;

import java.util.ArrayList;
import java.util.List;

/**
 * 横滑form
 */
public class JRJCarouselFlipper extends ViewFlipper {
    /**
     * Length in milliseconds of all four slide animations; it is read only in init, so changing it
     * later has no effect.
     */
    private int duration = 500;
    /**
     * True once a fling has been seen in the current gesture; onDown and onInterceptTouchEvent
     * both reset it on ACTION_DOWN.
     */
    private boolean fling = false;
    private GestureDetector gestureDetector;

    private Animation rightInAnim;
    private Animation leftOutAnim;

    private Animation rightOutAnim;
    private Animation leftInAnim;

    /**
     * Children in the order they were added, used to hand the newly shown child to the listener by
     * index.
     */
    private List<View> views;

    public JRJCarouselFlipper(Context context) {
        super(context);
        init(context);
    }

    public JRJCarouselFlipper(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }


    private GestureDetector.OnGestureListener gestureListener;


    private void init(Context context) {
        gestureListener = new GestureDetector.OnGestureListener() {

            @Override
            public boolean onDown(MotionEvent event) {
                // The return value does not matter here, because dispatchTouchEvent ignores what
                // the detector returns and keeps feeding it events.
                fling = false;
                return false;
            }

            @Override
            public void onShowPress(MotionEvent event) {

            }

            @Override
            public boolean onSingleTapUp(MotionEvent event) {
                return false;
            }

            @Override
            public boolean onScroll(MotionEvent event1, MotionEvent event2, float distanceX, float distanceY) {
                return false;
            }

            @Override
            public void onLongPress(MotionEvent event) {

            }

            @Override
            public boolean onFling(MotionEvent event1, MotionEvent event2, float velocityX, float velocityY) {
                fling = true;
                // event1 is the down and event2 the last move, so a positive difference means the
                // finger moved left: down at x=400 and up at x=250 gives 150 > 100, which shows
                // the next page; differences within ±100 px turn no page, whatever the velocity.
                if (event1.getX() - event2.getX() > 100) {
                    setInAnimation(rightInAnim);
                    setOutAnimation(leftOutAnim);
                    int old = getDisplayedChild();
                    // ViewFlipper wraps around, so with five children showNext on the last one
                    // shows the first, and old/current become 4 and 0.
                    showNext();
                    int current = getDisplayedChild();
                    triggerChanged(old, current);
                    return true;
                } else if (event1.getX() - event2.getX() < -100) {
                    setInAnimation(leftInAnim);
                    setOutAnimation(rightOutAnim);
                    int old = getDisplayedChild();
                    showPrevious();
                    int current = getDisplayedChild();
                    triggerChanged(old, current);
                    return true;
                }
                return false;
            }
        };
        gestureDetector = new GestureDetector(gestureListener);
        views = new ArrayList<>();
        // Offsets are fractions of the parent width: fromX +1.0 starts one full width to the right
        // and ends at 0, in place, while Y stays at 0.
        rightInAnim = new TranslateAnimation(Animation.RELATIVE_TO_PARENT, +1.0f,
                Animation.RELATIVE_TO_PARENT, 0.0f, Animation.RELATIVE_TO_PARENT,
                0.0f, Animation.RELATIVE_TO_PARENT, 0.0f);
        rightInAnim.setDuration(duration);

        leftOutAnim = new TranslateAnimation(Animation.RELATIVE_TO_PARENT, 0.0f,
                Animation.RELATIVE_TO_PARENT, -1.0f, Animation.RELATIVE_TO_PARENT,
                0.0f, Animation.RELATIVE_TO_PARENT, 0.0f);
        leftOutAnim.setDuration(duration);

        // Next pairs rightIn with leftOut and previous pairs leftIn with rightOut, so the old and
        // new pages move together in the direction of the swipe.
        rightOutAnim = new TranslateAnimation(Animation.RELATIVE_TO_PARENT, 0.0f,
                Animation.RELATIVE_TO_PARENT, +1.0f, Animation.RELATIVE_TO_PARENT, 0.0f,
                Animation.RELATIVE_TO_PARENT, 0.0f);
        rightOutAnim.setDuration(duration);

        leftInAnim = new TranslateAnimation(Animation.RELATIVE_TO_PARENT, -1.0f,
                Animation.RELATIVE_TO_PARENT, 0.0f, Animation.RELATIVE_TO_PARENT,
                0.0f, Animation.RELATIVE_TO_PARENT, 0.0f);
        leftInAnim.setDuration(duration);
    }

    private void triggerChanged(int from, int to) {
        // views is filled only by setViews, so children added another way never trigger the
        // callback.
        if (views.size() <= 0) {
            return;
        }
        if (carouselChanged != null) {
            // to indexes views, which matches the child index because setViews adds the children
            // in the same order.
            carouselChanged.onChanged(from, to, views.get(to));
        }
    }

    private CarouselChanged carouselChanged;

    public CarouselChanged getCarouselChanged() {
        return carouselChanged;
    }

    public void setCarouselChanged(CarouselChanged carouselChanged) {
        this.carouselChanged = carouselChanged;
    }

    /**
     * Clears both the list and the existing children before adding, so a second call replaces the
     * pages instead of appending; each view must not already have a parent, or addView throws.
     */
    public void setViews(List<View> views) {
        this.views.clear();
        removeAllViews();
        this.views.addAll(views);
        for (View view : views) {
            addView(view);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            fling = false;
        } else if (fling && ev.getAction() == MotionEvent.ACTION_UP) {
            // Intercepting the up after a fling gives the child a cancel instead of an up, so the
            // swipe does not register as a tap on the page.
            return true;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The detector sees each event before the children do, whatever they return, so flings are
        // caught even over clickable pages.
        gestureDetector.onTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }

    public interface CarouselChanged {
        void onChanged(int fromIndex, int toIndex, View child);
    }
}
