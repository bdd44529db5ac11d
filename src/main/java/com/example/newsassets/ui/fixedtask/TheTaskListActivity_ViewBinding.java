/*
 * Binds rl_task_list of TheTaskListActivity by ID from a root view, the window's decor view by
 * default, and fails with the field name if the view is missing. unbind clears the field again.
 */
package com.example.newsassets.ui.fixedtask;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.newsassets.R;

public class TheTaskListActivity_ViewBinding implements Unbinder {
    private TheTaskListActivity target;

    @UiThread
    public TheTaskListActivity_ViewBinding(TheTaskListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TheTaskListActivity_ViewBinding(TheTaskListActivity target, View source) {
        this.target = target;

        target.rl_task_list = Utils.findRequiredViewAsType(source, R.id.rl_task_list, "field 'rl_task_list'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TheTaskListActivity target = this.target;
        // Unbinding twice throws, since the first call nulls target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rl_task_list = null;
    }
}
