/*
 * Binds InviteFriendsActivity's six view fields by id and routes clicks on the two copy buttons to
 * onViewClicked, and unbind reverses all of it. The two button views are kept in fields so that
 * unbind can detach their listeners.
 */
package com.example.newsassets.ui.my;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.newsassets.R;

public class InviteFriendsActivity_ViewBinding implements Unbinder {
    private InviteFriendsActivity target;

    private View view2131296345;
    private View view2131296346;

    @UiThread
    public InviteFriendsActivity_ViewBinding(InviteFriendsActivity target) {
        // Binds against the window's decor view, so the activity's content view must already be
        // set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public InviteFriendsActivity_ViewBinding(final InviteFriendsActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup throws an exception that names the field if the id is absent or the view has
        // another type.
        target.activity_invite_friends_my_get_btn = Utils.findRequiredViewAsType(source, R.id.activity_invite_friends_my_get_btn, "field 'activity_invite_friends_my_get_btn'", TextView.class);
        target.activity_invite_friends_invite_code_tv = Utils.findRequiredViewAsType(source, R.id.activity_invite_friends_invite_code_tv, "field 'activity_invite_friends_invite_code_tv'", TextView.class);
        target.activity_invite_friends_exclusive_tv = Utils.findRequiredViewAsType(source, R.id.activity_invite_friends_exclusive_tv, "field 'activity_invite_friends_exclusive_tv'", TextView.class);
        target.iv_ewm = Utils.findRequiredViewAsType(source, R.id.iv_ewm, "field 'iv_ewm'", ImageView.class);
        target.contentLayout = Utils.findRequiredViewAsType(source, R.id.layout1, "field 'contentLayout'", LinearLayout.class);
        target.tv_advert = Utils.findRequiredViewAsType(source, R.id.tv_advert, "field 'tv_advert'", TextView.class);
          view = Utils.findRequiredView(source, R.id.activity_invite_friends_one_copy_btn, "method 'onViewClicked'");
        view2131296345 = view;
        // DebouncingOnClickListener drops a click that follows a previous one too quickly, and
        // only calls doClick for the others.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The second button shares the same handler, and onViewClicked tells the two apart by id.
        view = Utils.findRequiredView(source, R.id.activity_invite_friends_two_copy_btn, "method 'onViewClicked'");
        view2131296346 = view;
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
        InviteFriendsActivity target = this.target;
        // target doubles as the bound flag: a second unbind finds it null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.activity_invite_friends_my_get_btn = null;
        target.activity_invite_friends_invite_code_tv = null;
        target.activity_invite_friends_exclusive_tv = null;
        target.iv_ewm = null;
        target.contentLayout = null;
        target.tv_advert = null;
        // Removing the listeners drops the anonymous classes' references to the activity.
        view2131296345.setOnClickListener(null);
        view2131296345 = null;
        view2131296346.setOnClickListener(null);
        view2131296346 = null;
    }
}
