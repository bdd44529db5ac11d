/*
 * Looks up LoginLogActivity's swipe-refresh layout and recycler view by id and clears both fields
 * on unbind; no click handlers are bound.
 */
package com.example.newsassets.ui.my;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.newsassets.R;

public class LoginLogActivity_ViewBinding implements Unbinder {
    private LoginLogActivity target;

    @UiThread
    public LoginLogActivity_ViewBinding(LoginLogActivity target) {
        // Binds against the decor view, so setContentView must run first.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LoginLogActivity_ViewBinding(LoginLogActivity target, View source) {
        this.target = target;

        // Throws if either id is missing or the view has another type.
        target.activity_login_log_swl = Utils.findRequiredViewAsType(source, R.id.activity_login_log_swl, "field 'activity_login_log_swl'", SwipeRefreshLayout.class);
        target.activity_login_log_rl = Utils.findRequiredViewAsType(source, R.id.activity_login_log_rl, "field 'activity_login_log_rl'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        LoginLogActivity target = this.target;
        // A second unbind throws because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.activity_login_log_swl = null;
        target.activity_login_log_rl = null;
    }
}
