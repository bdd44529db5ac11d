/*
 * Binds BuyRecondFragment's swipe layout, record list and empty-state image from its layout, and
 * clears those fields on unbind.
 */
package com.example.newsassets.ui.mall;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.newsassets.R;

public class BuyRecondFragment_ViewBinding implements Unbinder {
  private BuyRecondFragment target;

  @UiThread
  public BuyRecondFragment_ViewBinding(BuyRecondFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent or the view is not of the given class.
    // It names the field from the quoted text.
    target.fragment_buy_record_srl = Utils.findRequiredViewAsType(source, R.id.fragment_buy_record_srl, "field 'fragment_buy_record_srl'", SwipeRefreshLayout.class);
    target.fragment_buy_record_rl = Utils.findRequiredViewAsType(source, R.id.fragment_buy_record_rl, "field 'fragment_buy_record_rl'", RecyclerView.class);
    target.iv_without = Utils.findRequiredViewAsType(source, R.id.iv_without, "field 'iv_without'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BuyRecondFragment target = this.target;
    // Guards against a second unbind, since the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the fragment must not use these three fields until it is bound again.
    target.fragment_buy_record_srl = null;
    target.fragment_buy_record_rl = null;
    target.iv_without = null;
  }
}
