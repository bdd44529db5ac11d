/*
 * Connects ExchangeActivity's annotated fields to the views in its layout and routes clicks on the
 * record, all and submit views to its OnClick method. The constructor looks up each required view,
 * and unbind later removes those links.
 */
package com.example.newsassets.ui.property;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.newsassets.R;

/**
 * 兑换视图配置
 */
public class ExchangeActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a second unbind finds it null and throws.
     */
    private ExchangeActivity target;

    /**
     * Kept so unbind can detach the click listeners it set.
     */
    private View viewRecord;
    private View viewAll;
    private View viewSubmit;

    @UiThread
    public ExchangeActivity_ViewBinding(ExchangeActivity target) {
        // With no root given, views are searched from the window's decor view, so this must run
        // after setContentView.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ExchangeActivity_ViewBinding(final ExchangeActivity target, View source) {
        this.target = target;

        View view;
        // A missing view or one of another type throws here, and the quoted text names the field
        // in the error message.
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
        target.tv_rate = Utils.findRequiredViewAsType(source, R.id.tv_rate, "field 'tv_rate'", TextView.class);
        target.et_input_number = Utils.findRequiredViewAsType(source, R.id.et_input_number, "field 'et_input_number'", EditText.class);
        target.tv_AKr_num = Utils.findRequiredViewAsType(source, R.id.tv_AKr_num, "field 'tv_AKr_num'", TextView.class);
        target.tv_AKr_usd = Utils.findRequiredViewAsType(source, R.id.tv_AKr_usd, "field 'tv_AKr_usd'", TextView.class);
        target.tv_rate_text = Utils.findRequiredViewAsType(source, R.id.tv_rate_text, "field 'tv_rate_text'", TextView.class);
        target.tv_text = Utils.findRequiredViewAsType(source, R.id.tv_text, "field 'tv_text'", TextView.class);
        target.tv_rate_usd = Utils.findRequiredViewAsType(source, R.id.tv_rate_usd, "field 'tv_rate_usd'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_record, "method 'OnClick'");
        viewRecord = view;
        // The debouncing listener drops a repeated click until the current one has been handled,
        // then forwards the clicked view to OnClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.OnClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_all, "method 'OnClick'");
        viewAll = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.OnClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_submit, "method 'OnClick'");
        viewSubmit = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.OnClick(clicked);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ExchangeActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields, so a failure below still leaves this binding marked as
        // unbound.
        this.target = null;

        target.tabLayout = null;
        target.tv_rate = null;
        target.et_input_number = null;
        target.tv_AKr_num = null;
        target.tv_AKr_usd = null;
        target.tv_rate_text = null;
        target.tv_text = null;
        target.tv_rate_usd = null;

        // Removing the listeners lets the views drop their reference to the activity.
        viewRecord.setOnClickListener(null);
        viewRecord = null;
        viewAll.setOnClickListener(null);
        viewAll = null;
        viewSubmit.setOnClickListener(null);
        viewSubmit = null;
    }
}
