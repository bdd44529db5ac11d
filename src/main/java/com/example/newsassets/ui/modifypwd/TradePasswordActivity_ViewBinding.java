/*
 * Wires the trade-password screen's views into its activity. The constructor looks up three
 * EditText fields and one TextView by id under a root view, and attaches debounced click listeners
 * to that TextView and to the submit view. The two listener views are kept in fields so that
 * unbind can detach them later. unbind may run only once, after binding.
 */
package com.example.newsassets.ui.modifypwd;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.newsassets.R;

public class TradePasswordActivity_ViewBinding implements Unbinder {
  private TradePasswordActivity target;

  private View view7f0900ab;

  private View view7f0900aa;

  @UiThread
  public TradePasswordActivity_ViewBinding(TradePasswordActivity target) {
    // With only the activity given, the window's decor view becomes the search root, so the
    // content view must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TradePasswordActivity_ViewBinding(final TradePasswordActivity target, View source) {
    this.target = target;

    View view;
    target.activity_trade_pwd_old_et = Utils.findRequiredViewAsType(source, R.id.activity_trade_pwd_old_et, "field 'activity_trade_pwd_old_et'", EditText.class);
    target.activity_trade_pwd_new_et = Utils.findRequiredViewAsType(source, R.id.activity_trade_pwd_new_et, "field 'activity_trade_pwd_new_et'", EditText.class);
    target.activity_trade_pwd_new_confirm_et = Utils.findRequiredViewAsType(source, R.id.activity_trade_pwd_new_confirm_et, "field 'activity_trade_pwd_new_confirm_et'", EditText.class);
    // findRequiredView throws when the id is absent, so a layout without this view fails at bind
    // time rather than leaving a null field.
    view = Utils.findRequiredView(source, R.id.activity_trade_pwd_tv, "field 'activity_trade_pwd_tv', method 'onClick', and method 'onViewClicked'");
    target.activity_trade_pwd_tv = Utils.castView(view, R.id.activity_trade_pwd_tv, "field 'activity_trade_pwd_tv'", TextView.class);
    view7f0900ab = view;
    // Both handlers run on each accepted click, onClick first and then onViewClicked with the
    // clicked view. Debouncing drops a repeat click that arrives before the previous one has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
        target.onViewClicked(p0);
      }
    });
    // The submit view is looked up only for its listener; no activity field receives it.
    view = Utils.findRequiredView(source, R.id.activity_trade_pwd_submit_tv, "method 'onViewClicked'");
    view7f0900aa = view;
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
    TradePasswordActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.activity_trade_pwd_old_et = null;
    target.activity_trade_pwd_new_et = null;
    target.activity_trade_pwd_new_confirm_et = null;
    target.activity_trade_pwd_tv = null;

    // Removing the listeners drops the views' references to the activity held through the
    // anonymous listeners.
    view7f0900ab.setOnClickListener(null);
    view7f0900ab = null;
    view7f0900aa.setOnClickListener(null);
    view7f0900aa = null;
  }
}
