/*
 * Binds the three view fields of SubmitRecordActivity by ID from a root view, the window's decor
 * view by default, and clears them again in unbind. Utils.findRequiredViewAsType fails with the
 * quoted field name when a view is missing or has another type.
 */
package com.example.newsassets.ui.fixedtask;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.newsassets.R;

public class SubmitRecordActivity_ViewBinding implements Unbinder {
    private SubmitRecordActivity target;

    @UiThread
    public SubmitRecordActivity_ViewBinding(SubmitRecordActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SubmitRecordActivity_ViewBinding(SubmitRecordActivity target, View source) {
        this.target = target;

        target.activity_submit_record_rl = Utils.findRequiredViewAsType(source, R.id.activity_submit_record_rl, "field 'activity_submit_record_rl'", RecyclerView.class);
        target.activity_submit_record_srl = Utils.findRequiredViewAsType(source, R.id.activity_submit_record_srl, "field 'activity_submit_record_srl'", SwipeRefreshLayout.class);
        target.iv_without = Utils.findRequiredViewAsType(source, R.id.iv_without, "field 'iv_without'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SubmitRecordActivity target = this.target;
        // A second unbind throws, because the first call set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.activity_submit_record_rl = null;
        target.activity_submit_record_srl = null;
        target.iv_without = null;
    }
}
