/*
 * Binds ExtractRecordDetailsActivity's annotated views and its cancel click. The constructor looks
 * up each view by id under the decor view and writes it into the activity's field;
 * findRequiredViewAsType and findRequiredView throw when an id is absent, and castView throws when
 * the type is wrong. The cancel view is looked up once and used twice: it fills its field and it
 * receives a click listener that calls the activity's OnClick. The binding keeps that view in
 * clearTvView so that unbind can remove the listener after it clears the target and nulls every
 * field. Calling unbind a second time throws.
 */
package com.example.newsassets.ui.extract;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.newsassets.R;

public class ExtractRecordDetailsActivity_ViewBinding implements Unbinder {
    private ExtractRecordDetailsActivity target;

    /**
     * Kept only so unbind can detach the click listener from the same view.
     */
    private View clearTvView;

    @UiThread
    public ExtractRecordDetailsActivity_ViewBinding(ExtractRecordDetailsActivity target) {
        // Uses the window's decor view as the search root, so setContentView must run first, as it
        // does in the activity's onCreate.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ExtractRecordDetailsActivity_ViewBinding(final ExtractRecordDetailsActivity target, View source) {
        this.target = target;

        target.activity_extract_record_details_actual_num_tv = Utils.findRequiredViewAsType(source, R.id.activity_extract_record_details_actual_num_tv, "field 'activity_extract_record_details_actual_num_tv'", TextView.class);
        target.activity_extract_record_details_actual_num_two_tv = Utils.findRequiredViewAsType(source, R.id.activity_extract_record_details_actual_num_two_tv, "field 'activity_extract_record_details_actual_num_two_tv'", TextView.class);
        target.activity_extract_record_details_num_tv = Utils.findRequiredViewAsType(source, R.id.activity_extract_record_details_num_tv, "field 'activity_extract_record_details_num_tv'", TextView.class);
        target.activity_extract_record_details_status_tv = Utils.findRequiredViewAsType(source, R.id.activity_extract_record_details_status_tv, "field 'activity_extract_record_details_status_tv'", TextView.class);
        target.activity_extract_record_details_free_tv = Utils.findRequiredViewAsType(source, R.id.activity_extract_record_details_free_tv, "field 'activity_extract_record_details_free_tv'", TextView.class);
        target.activity_extract_record_details_datetime_tv = Utils.findRequiredViewAsType(source, R.id.activity_extract_record_details_datetime_tv, "field 'activity_extract_record_details_datetime_tv'", TextView.class);
        target.activity_extract_record_details_to_addr_tv = Utils.findRequiredViewAsType(source, R.id.activity_extract_record_details_to_addr_tv, "field 'activity_extract_record_details_to_addr_tv'", TextView.class);
        target.remark_layout = Utils.findRequiredViewAsType(source, R.id.remark_layout, "field 'remark_layout'", LinearLayout.class);
        target.activity_extract_record_details_txid_tv = Utils.findRequiredViewAsType(source, R.id.activity_extract_record_details_txid_tv, "field 'activity_extract_record_details_txid_tv'", TextView.class);
        target.txid_layout = Utils.findRequiredViewAsType(source, R.id.txid_layout, "field 'txid_layout'", RelativeLayout.class);
        // The description names both the field and the method, so a missing view reports both uses
        // in its error.
        View clearView = Utils.findRequiredView(source, R.id.activity_extract_record_details_clear_tv, "field 'activity_extract_record_details_clear_tv' and method 'OnClick'");
        // Casting separately from the lookup lets the same View instance serve as the field and as
        // the click source.
        target.activity_extract_record_details_clear_tv = Utils.castView(clearView, R.id.activity_extract_record_details_clear_tv, "field 'activity_extract_record_details_clear_tv'", TextView.class);
        clearTvView = clearView;
        // DebouncingOnClickListener ignores extra clicks that arrive before its reset runs, so a
        // burst of taps sends one cancel request instead of several.
        clearTvView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // target is final so that this anonymous listener can call back into the activity.
                target.OnClick();
            }
        });
        target.remark_tv = Utils.findRequiredViewAsType(source, R.id.remark_tv, "field 'remark_tv'", TextView.class);
        target.free_layout = Utils.findRequiredViewAsType(source, R.id.free_layout, "field 'free_layout'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ExtractRecordDetailsActivity target = this.target;
        // A second unbind throws, because the first one nulled the target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.activity_extract_record_details_actual_num_tv = null;
        target.activity_extract_record_details_actual_num_two_tv = null;
        target.activity_extract_record_details_num_tv = null;
        target.activity_extract_record_details_status_tv = null;
        target.activity_extract_record_details_free_tv = null;
        target.activity_extract_record_details_datetime_tv = null;
        target.activity_extract_record_details_to_addr_tv = null;
        target.remark_layout = null;
        target.activity_extract_record_details_txid_tv = null;
        target.txid_layout = null;
        target.activity_extract_record_details_clear_tv = null;
        target.remark_tv = null;
        target.free_layout = null;

        // Removing the listener stops the view from holding the listener, which holds the
        // activity; after that, the reference is dropped.
        clearTvView.setOnClickListener(null);
        clearTvView = null;
    }
}
