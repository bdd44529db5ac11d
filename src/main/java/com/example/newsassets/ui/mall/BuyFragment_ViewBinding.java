/*
 * Connects BuyFragment's three view fields to views in its inflated layout, and clears them again
 * on unbind.
 */
package com.example.newsassets.ui.mall;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.newsassets.R;

public class BuyFragment_ViewBinding implements Unbinder {
  private BuyFragment target;

  @UiThread
  public BuyFragment_ViewBinding(BuyFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type. The quoted field text
    // goes into that error message.
    target.fragment_buy_srl = Utils.findRequiredViewAsType(source, R.id.fragment_buy_srl, "field 'fragment_buy_srl'", SwipeRefreshLayout.class);
    target.fragment_buy_rl = Utils.findRequiredViewAsType(source, R.id.fragment_buy_rl, "field 'fragment_buy_rl'", RecyclerView.class);
    target.tv_gold_money = Utils.findRequiredViewAsType(source, R.id.tv_gold_money, "field 'tv_gold_money'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BuyFragment target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields drops the fragment's references to the view tree.
    target.fragment_buy_srl = null;
    target.fragment_buy_rl = null;
    target.tv_gold_money = null;
  }
}
