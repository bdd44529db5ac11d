/*
 * Adds item click and long-press callbacks to a RecyclerView by watching touches without consuming
 * them. Each event passes through onInterceptTouchEvent, which records the view, finds the child
 * under the finger and feeds the GestureDetector. A completed tap yields onItemClick, while the
 * detector's long-press callback reports onItemLongClick against the recorded view.
 */
package com.example.newsassets.utils;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

/**
 * RecyclerView 条目点击、长按：按手势找出所点的条目，位置取自监听所挂的那个 RecyclerView
 */
public class RecyclerItemClickListener implements RecyclerView.OnItemTouchListener {

    public interface OnItemClickListener {
        void onItemClick(View view, int position);

        void onItemLongClick(View view, int position);
    }

    private final OnItemClickListener listener;
    private final GestureDetector gestureDetector;
    /**
     * Starts as the constructor's view and is replaced by whichever RecyclerView delivers the next
     * touch, so long-press positions come from the view actually touched.
     */
    private RecyclerView touched;

    public RecyclerItemClickListener(Context context, RecyclerView recyclerView, OnItemClickListener listener) {
        this.listener = listener;
        this.touched = recyclerView;
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                // Returning true makes onTouchEvent return true for the up event of a tap, which
                // is the signal for onItemClick.
                return true;
            }

            @Override
            public void onLongPress(MotionEvent e) {
                View child = touched.findChildViewUnder(e.getX(), e.getY());
                if (child != null && RecyclerItemClickListener.this.listener != null) {
                    RecyclerItemClickListener.this.listener.onItemLongClick(child, touched.getChildAdapterPosition(child));
                }
            }
        });
    }

    @Override
    public boolean onInterceptTouchEvent(@NonNull RecyclerView view, @NonNull MotionEvent e) {
        touched = view;
        View child = view.findChildViewUnder(e.getX(), e.getY());
        if (child != null && listener != null && gestureDetector.onTouchEvent(e)) {
            int position = view.getChildAdapterPosition(child);
            // NO_POSITION appears while the adapter is changing; such taps are dropped.
            if (position != RecyclerView.NO_POSITION) {
                listener.onItemClick(child, position);
            }
        }
        // 不拦截：条目里的视图仍收到这次点击，执行它自己的点击监听
        return false;
    }

    @Override
    public void onTouchEvent(@NonNull RecyclerView view, @NonNull MotionEvent e) {
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }
}
