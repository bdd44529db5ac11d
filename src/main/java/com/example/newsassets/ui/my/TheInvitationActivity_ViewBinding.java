/*
 * Fills the four view fields of TheInvitationActivity by id from a view tree and clears them again
 * on unbind. The one-argument constructor searches the window's decor view, so the layout must
 * already be set, as onCreate does before ButterKnife.bind. findRequiredViewAsType fails at bind
 * time if an id is missing or has another view type, rather than leaving a field null.
 */
package com.example.newsassets.ui.my;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.newsassets.R;

public class TheInvitationActivity_ViewBinding implements Unbinder {
    private TheInvitationActivity target;

    @UiThread
    public TheInvitationActivity_ViewBinding(TheInvitationActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TheInvitationActivity_ViewBinding(TheInvitationActivity target, View source) {
        this.target = target;

        target.activity_the_invitation_tb = Utils.findRequiredViewAsType(source, R.id.activity_the_invitation_tb, "field 'activity_the_invitation_tb'", TabLayout.class);
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.rl_consumption = Utils.findRequiredViewAsType(source, R.id.rl_consumption, "field 'rl_consumption'", RecyclerView.class);
        target.rl_num = Utils.findRequiredViewAsType(source, R.id.rl_num, "field 'rl_num'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TheInvitationActivity target = this.target;
        // A second unbind call throws, because the first call nulls target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields keeps the activity from holding its views after unbinding.
        target.activity_the_invitation_tb = null;
        target.tv_title = null;
        target.rl_consumption = null;
        target.rl_num = null;
    }
}
