/*
 * Binds TradingAllActivity's swipe layout and RecyclerView by id and clears both fields on unbind.
 */
package com.example.newsassets.ui.transaction;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.newsassets.R;

public class TradingAllActivity_ViewBinding implements Unbinder {
  private TradingAllActivity target;

  @UiThread
  public TradingAllActivity_ViewBinding(TradingAllActivity target) {
    // Uses the window's decor view as the root, so ids are looked up in the whole content view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TradingAllActivity_ViewBinding(TradingAllActivity target, View source) {
    this.target = target;

    // Fails with an exception if the view is absent or of the wrong type, instead of leaving the
    // field null.
    target.activity_trading_all_srl = Utils.findRequiredViewAsType(source, R.id.activity_trading_all_srl, "field 'activity_trading_all_srl'", SwipeRefreshLayout.class);
    target.activity_trading_all_rl = Utils.findRequiredViewAsType(source, R.id.activity_trading_all_rl, "field 'activity_trading_all_rl'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TradingAllActivity target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.activity_trading_all_srl = null;
    target.activity_trading_all_rl = null;
  }
}
