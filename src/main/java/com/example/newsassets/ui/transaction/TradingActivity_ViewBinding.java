/*
 * Connects TradingActivity to its layout: it looks up eight views by id and stores them in the
 * activity's fields, and it sends clicks on the buy button and the show-all view to onViewClcick.
 * unbind clears the fields and the listeners, and it can run only once per binding.
 */
package com.example.newsassets.ui.transaction;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.newsassets.R;

public class TradingActivity_ViewBinding implements Unbinder {
  private TradingActivity target;

  private View view2131296431;

  private View view2131296430;

  @UiThread
  public TradingActivity_ViewBinding(TradingActivity target) {
    // The one-argument form searches the window's decor view, so it works only after
    // setContentView, which TradingActivity calls before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TradingActivity_ViewBinding(final TradingActivity target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is absent or the view has another
    // type, so a layout change fails here rather than as a null later.
    target.activity_trading_rl = Utils.findRequiredViewAsType(source, R.id.activity_trading_rl, "field 'activity_trading_rl'", RecyclerView.class);
    target.activity_trading_tl = Utils.findRequiredViewAsType(source, R.id.activity_trading_tl, "field 'activity_trading_tl'", TabLayout.class);
    // The buy button is both a field and a click target, so it is found once, cast for the field
    // and then given the listener; the lookup message names both uses.
    view2131296431 = Utils.findRequiredView(source, R.id.activity_trading_btn, "field 'activity_trading_btn' and method 'onViewClcick'");
    target.activity_trading_btn = Utils.castView(view2131296431, R.id.activity_trading_btn, "field 'activity_trading_btn'", TextView.class);
    // The debouncing listener drops a second click that lands before its reset runs, so a double
    // tap does not start two purchases and two dialogs.
    view2131296431.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClcick(p0);
      }
    });
    target.activity_trading_purchase_price_tv = Utils.findRequiredViewAsType(source, R.id.activity_trading_purchase_price_tv, "field 'activity_trading_purchase_price_tv'", TextView.class);
    target.activity_trading_title_tv = Utils.findRequiredViewAsType(source, R.id.activity_trading_title_tv, "field 'activity_trading_title_tv'", TextView.class);
    target.activity_trading_num_tv = Utils.findRequiredViewAsType(source, R.id.activity_trading_num_tv, "field 'activity_trading_num_tv'", TextView.class);
    target.activity_trading_num_et = Utils.findRequiredViewAsType(source, R.id.activity_trading_num_et, "field 'activity_trading_num_et'", EditText.class);
    target.activity_trade_cny_tv = Utils.findRequiredViewAsType(source, R.id.activity_trade_cny_tv, "field 'activity_trade_cny_tv'", TextView.class);
    // The show-all view has no field; it is only a click target, sent to the same method as the
    // buy button and told apart by id.
    view2131296430 = Utils.findRequiredView(source, R.id.activity_trading_all_tv, "method 'onViewClcick'");
    view2131296430.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClcick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TradingActivity target = this.target;
    // A second unbind throws, because target was set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.activity_trading_rl = null;
    target.activity_trading_tl = null;
    target.activity_trading_btn = null;
    target.activity_trading_purchase_price_tv = null;
    target.activity_trading_title_tv = null;
    target.activity_trading_num_tv = null;
    target.activity_trading_num_et = null;
    target.activity_trade_cny_tv = null;

    // Removing the listeners stops the views from holding the anonymous classes, which reference
    // the activity.
    view2131296431.setOnClickListener(null);
    view2131296431 = null;
    view2131296430.setOnClickListener(null);
    view2131296430 = null;
  }
}
