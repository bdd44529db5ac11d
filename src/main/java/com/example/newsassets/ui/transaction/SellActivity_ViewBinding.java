/*
 * Connects SellActivity to its layout: it looks up five views by id and stores them in the
 * activity's fields, and it sends clicks on the sell and update views to onViewClick. unbind
 * reverses this by clearing the fields and the listeners. It can run only once per binding.
 */
package com.example.newsassets.ui.transaction;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.newsassets.R;

public class SellActivity_ViewBinding implements Unbinder {
  private SellActivity target;

  private View view2131296411;

  private View view2131296412;

  @UiThread
  public SellActivity_ViewBinding(SellActivity target) {
    // The one-argument form searches the window's decor view, so it finds the views only after
    // setContentView has run, which SellActivity does before it binds.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SellActivity_ViewBinding(final SellActivity target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is absent or the view has another
    // type, so a layout mismatch fails at bind time rather than as a null later.
    target.activity_sell_bank_card_tv = Utils.findRequiredViewAsType(source, R.id.activity_sell_bank_card_tv, "field 'activity_sell_bank_card_tv'", TextView.class);
    target.activity_sell_cny_tv = Utils.findRequiredViewAsType(source, R.id.activity_sell_cny_tv, "field 'activity_sell_cny_tv'", TextView.class);
    target.activity_sell_num_et = Utils.findRequiredViewAsType(source, R.id.activity_sell_num_et, "field 'activity_sell_num_et'", EditText.class);
    target.tv_entry = Utils.findRequiredViewAsType(source, R.id.tv_entry, "field 'tv_entry'", TextView.class);
    target.tv_tip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tv_tip'", TextView.class);
    // Both views feed one method, which tells them apart by view id; the debouncing listener drops
    // a second click that lands before its reset runs, so a double tap does not send two sell
    // requests.
    view2131296411 = Utils.findRequiredView(source, R.id.activity_sell_tv, "method 'onViewClick'");
    view2131296411.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view2131296412 = Utils.findRequiredView(source, R.id.activity_sell_update_tv, "method 'onViewClick'");
    view2131296412.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SellActivity target = this.target;
    // A second unbind throws, because target was set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.activity_sell_bank_card_tv = null;
    target.activity_sell_cny_tv = null;
    target.activity_sell_num_et = null;
    target.tv_entry = null;
    target.tv_tip = null;

    // Removing the listeners stops the views from holding the anonymous classes, which reference
    // the activity.
    view2131296411.setOnClickListener(null);
    view2131296411 = null;
    view2131296412.setOnClickListener(null);
    view2131296412 = null;
  }
}
