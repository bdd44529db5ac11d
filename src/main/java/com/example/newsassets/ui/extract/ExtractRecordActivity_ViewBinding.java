/*
 * Binds ExtractRecordActivity's three annotated views. The constructor looks each view up by id
 * under the window's decor view and stores it in the activity's package-visible field;
 * findRequiredViewAsType throws if a view is missing or has the wrong type. unbind clears the
 * target and the fields.
 */
package com.example.newsassets.ui.extract;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.newsassets.R;

public class ExtractRecordActivity_ViewBinding implements Unbinder {
    private ExtractRecordActivity target;

    @UiThread
    public ExtractRecordActivity_ViewBinding(ExtractRecordActivity target) {
        // Searches the decor view, so the layout must already be set before binding, as onCreate
        // does.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ExtractRecordActivity_ViewBinding(ExtractRecordActivity target, View source) {
        this.target = target;

        target.activity_extract_record_srl = Utils.findRequiredViewAsType(source, R.id.activity_extract_record_srl, "field 'activity_extract_record_srl'", SwipeRefreshLayout.class);
        target.activity_extract_record_rl = Utils.findRequiredViewAsType(source, R.id.activity_extract_record_rl, "field 'activity_extract_record_rl'", RecyclerView.class);
        target.iv_without = Utils.findRequiredViewAsType(source, R.id.iv_without, "field 'iv_without'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ExtractRecordActivity target = this.target;
        // A second unbind throws, because the first one nulled the target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.activity_extract_record_srl = null;
        target.activity_extract_record_rl = null;
        target.iv_without = null;
    }
}
