/*
 * Connects FinanceLogActivity's refresh layout, list, empty image and tab bar fields to views in
 * its layout. The one-argument constructor searches from the activity window's decor view. Each
 * view is required, so a missing view or one of the wrong type throws while binding. unbind sets
 * the four fields back to null and clears its own target first. As a result, a second call throws
 * instead of running twice.
 */
package com.example.newsassets.ui.property;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.newsassets.R;

/**
 * 日志配置
 */
public class FinanceLogActivity_ViewBinding implements Unbinder {
    private FinanceLogActivity target;

    @UiThread
    public FinanceLogActivity_ViewBinding(FinanceLogActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public FinanceLogActivity_ViewBinding(FinanceLogActivity target, View source) {
        this.target = target;

        // The quoted text names the field in the error thrown when the view is missing.
        target.activity_financeLog_srl = Utils.findRequiredViewAsType(source, R.id.activity_financeLog_srl, "field 'activity_financeLog_srl'", SwipeRefreshLayout.class);
        target.activity_financeLog_rl = Utils.findRequiredViewAsType(source, R.id.activity_financeLog_rl, "field 'activity_financeLog_rl'", RecyclerView.class);
        target.iv_without = Utils.findRequiredViewAsType(source, R.id.iv_without, "field 'iv_without'", ImageView.class);
        target.activity_financeLog_tb = Utils.findRequiredViewAsType(source, R.id.activity_financeLog_tb, "field 'activity_financeLog_tb'", TabLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FinanceLogActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.activity_financeLog_srl = null;
        target.activity_financeLog_rl = null;
        target.iv_without = null;
        target.activity_financeLog_tb = null;
    }
}
