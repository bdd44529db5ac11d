/*
 * Binds UserTaskActivity's single RecyclerView field by id, searching the window's decor view by
 * default, and clears it on unbind. The lookup fails at bind time if the id is missing or is not a
 * RecyclerView.
 */
package com.example.newsassets.ui.my;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.newsassets.R;

public class UserTaskActivity_ViewBinding implements Unbinder {
    private UserTaskActivity target;

    @UiThread
    public UserTaskActivity_ViewBinding(UserTaskActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public UserTaskActivity_ViewBinding(UserTaskActivity target, View source) {
        this.target = target;

        target.activity_user_task_rl = Utils.findRequiredViewAsType(source, R.id.activity_user_task_rl, "field 'activity_user_task_rl'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        UserTaskActivity target = this.target;
        // unbind can succeed only once; after target is nulled, a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.activity_user_task_rl = null;
    }
}
