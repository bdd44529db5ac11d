/*
 * Binds BuyVipDetailsActivity's refresh layout, list and total text into the activity's fields by
 * id, and nulls them again on unbind. Binding throws if any view is missing or has another type.
 * With no click handlers, binding only assigns fields.
 */
package com.example.newsassets.ui.buyvip;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.newsassets.R;

public class BuyVipDetailsActivity_ViewBinding implements Unbinder {
  private BuyVipDetailsActivity target;

  @UiThread
  public BuyVipDetailsActivity_ViewBinding(BuyVipDetailsActivity target) {
    // The decor view covers the whole window, so the content view must be set before this
    // constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BuyVipDetailsActivity_ViewBinding(BuyVipDetailsActivity target, View source) {
    this.target = target;

    target.activity_buy_vip_details_srl = Utils.findRequiredViewAsType(source, R.id.activity_buy_vip_details_srl, "field 'activity_buy_vip_details_srl'", SwipeRefreshLayout.class);
    target.activity_buy_vip_details_rl = Utils.findRequiredViewAsType(source, R.id.activity_buy_vip_details_rl, "field 'activity_buy_vip_details_rl'", RecyclerView.class);
    target.activity_buy_vip_details_tv = Utils.findRequiredViewAsType(source, R.id.activity_buy_vip_details_tv, "field 'activity_buy_vip_details_tv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BuyVipDetailsActivity target = this.target;
    // target is set to null on the first call, so a repeated unbind throws here instead of
    // clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.activity_buy_vip_details_srl = null;
    target.activity_buy_vip_details_rl = null;
    target.activity_buy_vip_details_tv = null;
  }
}
