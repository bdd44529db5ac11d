/*
 * Binds MoneyOrderActivity's seven display views, including the CountdownView, and routes
 * debounced clicks from the pay button and the three copy buttons to the single onViewClick, which
 * tells them apart by id. Each click view is kept in its own field, so unbind can detach exactly
 * the listeners that were set. unbind clears the target before anything else, so a second call
 * throws.
 */
package com.example.newsassets.ui.transaction;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.iwgang.countdownview.CountdownView;

import com.example.newsassets.R;

public class MoneyOrderActivity_ViewBinding implements Unbinder {
  private MoneyOrderActivity target;

  /**
   * Pay button view, kept only so unbind can remove its listener.
   */
  private View btnView;

  /**
   * The three copy views are kept for the same reason, one field for each button.
   */
  private View copy1View;

  private View copy2View;

  private View copy3View;

  @UiThread
  public MoneyOrderActivity_ViewBinding(MoneyOrderActivity target) {
    // The activity must have called setContentView first, since every lookup under the decor view
    // is required.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MoneyOrderActivity_ViewBinding(final MoneyOrderActivity target, View source) {
    this.target = target;

    // The local view is reused for each click target, and the matching field keeps each one after
    // view moves on.
    View view;
    target.mcny_total_price = Utils.findRequiredViewAsType(source, R.id.mcny_total_price, "field 'mcny_total_price'", TextView.class);
    // The layout must hold a CountdownView under this id, or binding throws instead of assigning.
    target.active_time = Utils.findRequiredViewAsType(source, R.id.active_time, "field 'active_time'", CountdownView.class);
    target.agrant_name = Utils.findRequiredViewAsType(source, R.id.agrant_name, "field 'agrant_name'", TextView.class);
    target.agrant_bank = Utils.findRequiredViewAsType(source, R.id.agrant_bank, "field 'agrant_bank'", TextView.class);
    target.agrant_bank_card = Utils.findRequiredViewAsType(source, R.id.agrant_bank_card, "field 'agrant_bank_card'", TextView.class);
    target.remark = Utils.findRequiredViewAsType(source, R.id.remark, "field 'remark'", TextView.class);
    target.mcny_remark = Utils.findRequiredViewAsType(source, R.id.mcny_remark, "field 'mcny_remark'", TextView.class);
    // The description string names only the method, because this view is not stored in an activity
    // field.
    view = Utils.findRequiredView(source, R.id.activity_money_order_btn, "method 'onViewClick'");
    btnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.copy1, "method 'onViewClick'");
    copy1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.copy2, "method 'onViewClick'");
    copy2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.copy3, "method 'onViewClick'");
    copy3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MoneyOrderActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so once unbind gets past this line the binding stays
    // marked as released.
    this.target = null;

    target.mcny_total_price = null;
    // Setting the field to null only drops the activity's reference; no countdown method is called
    // here.
    target.active_time = null;
    target.agrant_name = null;
    target.agrant_bank = null;
    target.agrant_bank_card = null;
    target.remark = null;
    target.mcny_remark = null;

    // Each listener is removed before its field is set to null, so no view keeps an anonymous
    // listener that refers to the activity.
    btnView.setOnClickListener(null);
    btnView = null;
    copy1View.setOnClickListener(null);
    copy1View = null;
    copy2View.setOnClickListener(null);
    copy2View = null;
    copy3View.setOnClickListener(null);
    copy3View = null;
  }
}
