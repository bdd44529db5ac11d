/*
 * Looks up the activity's three required views by id, casts each one to its field's type and
 * assigns it, then nulls those fields again on unbind.
 */
package com.example.newsassets.ui.recharge;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.newsassets.R;

public class RechargeRecordActivity_ViewBinding implements Unbinder {
  private RechargeRecordActivity target;

  @UiThread
  public RechargeRecordActivity_ViewBinding(RechargeRecordActivity target) {
    // Searches from the window's decor view, so the content view must already be set, as onCreate
    // does before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RechargeRecordActivity_ViewBinding(RechargeRecordActivity target, View source) {
    this.target = target;

    target.activity_recharge_record_srl = Utils.findRequiredViewAsType(source, R.id.activity_recharge_record_srl, "field 'activity_recharge_record_srl'", SwipeRefreshLayout.class);
    target.activity_recharge_record_rl = Utils.findRequiredViewAsType(source, R.id.activity_recharge_record_rl, "field 'activity_recharge_record_rl'", RecyclerView.class);
    target.iv_without = Utils.findRequiredViewAsType(source, R.id.iv_without, "field 'iv_without'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RechargeRecordActivity target = this.target;
    // A second unbind throws, because the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.activity_recharge_record_srl = null;
    target.activity_recharge_record_rl = null;
    target.iv_without = null;
  }
}
