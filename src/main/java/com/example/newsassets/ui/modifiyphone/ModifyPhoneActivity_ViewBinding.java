/*
 * Connects the phone-change screen's views to ModifyPhoneActivity and later releases them. The
 * constructor looks up each required view in a source view and stores it in the activity's fields.
 * For the three tappable views it also keeps a reference here and installs a listener that passes
 * the tapped view to the activity's onViewClicked. unbind reverses this once: it clears the
 * activity fields, removes the three listeners and drops the target, so a second call fails.
 */
package com.example.newsassets.ui.modifiyphone;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.newsassets.R;

public class ModifyPhoneActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a null value marks the binding as already released.
     */
    private ModifyPhoneActivity target;

    /**
     * Each of these fields holds a tappable view only so that unbind can remove the listener
     * installed on it.
     */
    private View view7f090439;
    private View view7f09043c;
    private View view7f09006a;

    @UiThread
    public ModifyPhoneActivity_ViewBinding(ModifyPhoneActivity target) {
        // Uses the window's decor view as the lookup root, so the activity's content view must
        // already be set or the required lookups below fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ModifyPhoneActivity_ViewBinding(final ModifyPhoneActivity target, View source) {
        this.target = target;

        View view;
        // A required lookup throws if the id is absent or the view is not an EditText; the quoted
        // text names the field in that error.
        target.etNewPhone = Utils.findRequiredViewAsType(source, R.id.et_new_phone, "field 'etNewPhone'", EditText.class);
        target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_sms, "field 'tvSms' and method 'onViewClicked'");
        target.tvSms = Utils.castView(view, R.id.tv_sms, "field 'tvSms'", TextView.class);
        view7f090439 = view;
        // The debouncing listener drops a repeat tap that arrives before the first one has been
        // handled. All three views call the same onViewClicked with the view itself, so the
        // activity tells them apart by that argument.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
        target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
        view7f09043c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.activity_modify_phone_tv, "field 'activity_modify_phone_tv' and method 'onViewClicked'");
        target.activity_modify_phone_tv = Utils.castView(view, R.id.activity_modify_phone_tv, "field 'activity_modify_phone_tv'", TextView.class);
        view7f09006a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ModifyPhoneActivity target = this.target;
        // Guards against a second unbind, since target is set to null just below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etNewPhone = null;
        target.etCode = null;
        target.tvSms = null;
        target.tvSubmit = null;
        target.activity_modify_phone_tv = null;

        // Removing the listener ends the view's hold on the anonymous class, which captures the
        // activity.
        view7f090439.setOnClickListener(null);
        view7f090439 = null;
        view7f09043c.setOnClickListener(null);
        view7f09043c = null;
        view7f09006a.setOnClickListener(null);
        view7f09006a = null;
    }
}
