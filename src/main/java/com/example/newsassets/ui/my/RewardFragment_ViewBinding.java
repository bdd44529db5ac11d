/*
 * ButterKnife binding for RewardFragment. The constructor fills its eight view fields from the
 * given root, and unbind sets them back to null. No click listeners are bound here; the screen
 * attaches its own in onCreate.
 */
package com.example.newsassets.ui.my;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.newsassets.R;

public class RewardFragment_ViewBinding implements Unbinder {
  private RewardFragment target;

  @UiThread
  public RewardFragment_ViewBinding(RewardFragment target) {
    // Without a root, the lookup searches the activity window's decor view, so it must run after
    // setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RewardFragment_ViewBinding(RewardFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is of another type, naming the field in
    // the message. A layout edit that drops one of these ids therefore fails here instead of later
    // on a null field.
    target.fragment_reward_tb = Utils.findRequiredViewAsType(source, R.id.fragment_reward_tb, "field 'fragment_reward_tb'", TabLayout.class);
    target.fragment_reward_two_rl = Utils.findRequiredViewAsType(source, R.id.fragment_reward_two_rl, "field 'fragment_reward_two_rl'", RecyclerView.class);
    target.fragment_reward_num_tv = Utils.findRequiredViewAsType(source, R.id.fragment_reward_num_tv, "field 'fragment_reward_num_tv'", TextView.class);
    target.activity_my_get_rv = Utils.findRequiredViewAsType(source, R.id.activity_my_get_rv, "field 'activity_my_get_rv'", RecyclerView.class);
    target.fragment_reward_rl = Utils.findRequiredViewAsType(source, R.id.fragment_reward_rl, "field 'fragment_reward_rl'", RecyclerView.class);
    target.fragment_reward_srl = Utils.findRequiredViewAsType(source, R.id.fragment_reward_srl, "field 'fragment_reward_srl'", SwipeRefreshLayout.class);
    target.iv_explain = Utils.findRequiredViewAsType(source, R.id.iv_explain, "field 'iv_explain'", ImageView.class);
    target.iv_without = Utils.findRequiredViewAsType(source, R.id.iv_without, "field 'iv_without'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RewardFragment target = this.target;
    // Unbinding twice throws; afterwards every bound field is null, so code on the screen must not
    // touch them after unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fragment_reward_tb = null;
    target.fragment_reward_two_rl = null;
    target.fragment_reward_num_tv = null;
    target.activity_my_get_rv = null;
    target.fragment_reward_rl = null;
    target.fragment_reward_srl = null;
    target.iv_explain = null;
    target.iv_without = null;
  }
}
