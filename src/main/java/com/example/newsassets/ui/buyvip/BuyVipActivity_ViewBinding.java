/*
 * Binds BuyVipActivity to its views. The constructor looks up each required view by id, casts it
 * to the declared type and stores it in the activity's fields. It also attaches debounced click
 * listeners that all forward to the activity's single onViewClicked handler. The four clickable
 * views are kept in this object's own fields so that unbind can detach their listeners later.
 * unbind may run only once, after binding, and it clears every field and listener so the activity
 * stops holding views.
 */
package com.example.newsassets.ui.buyvip;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.newsassets.R;

public class BuyVipActivity_ViewBinding implements Unbinder {
  private BuyVipActivity target;

  /**
   * Each of these four fields holds a clickable view for one reason: unbind needs it to remove
   * that view's listener.
   */
  private View imageViewView;

  private View tvBuyNowView;

  private View activityBuyVipOtherIvView;

  private View activityBuyVipSelectDetailsTvView;

  @UiThread
  public BuyVipActivity_ViewBinding(BuyVipActivity target) {
    // The one-argument form searches the window's decor view, so every id is looked up across the
    // whole activity layout. The content view must already be set, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BuyVipActivity_ViewBinding(final BuyVipActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent, and its description string names the field
    // and the method in that error. The view is fetched untyped first because it is needed both as
    // a field and as a click source.
    view = Utils.findRequiredView(source, R.id.imageView, "field 'imageView' and method 'onViewClicked'");
    // castView throws if the view found under this id is not an ImageView, so a mismatched layout
    // fails here rather than later.
    target.imageView = Utils.castView(view, R.id.imageView, "field 'imageView'", ImageView.class);
    imageViewView = view;
    // The debouncing listener suppresses clicks that follow each other too quickly, so a fast
    // double tap reaches onViewClicked once. All four clickable views share that handler, which
    // tells them apart by the View passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These views are only read by the activity, not clicked, so no reference to them is kept here
    // for unbind.
    target.ivVip1 = Utils.findRequiredViewAsType(source, R.id.iv_vip1, "field 'ivVip1'", ImageView.class);
    target.ivVip2 = Utils.findRequiredViewAsType(source, R.id.iv_vip2, "field 'ivVip2'", ImageView.class);
    target.ivVip3 = Utils.findRequiredViewAsType(source, R.id.iv_vip3, "field 'ivVip3'", ImageView.class);
    target.ivVip4 = Utils.findRequiredViewAsType(source, R.id.iv_vip4, "field 'ivVip4'", ImageView.class);
    target.ivVip5 = Utils.findRequiredViewAsType(source, R.id.iv_vip5, "field 'ivVip5'", ImageView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.tvBuyPrice = Utils.findRequiredViewAsType(source, R.id.tv_buy_price, "field 'tvBuyPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_buy_now, "field 'tvBuyNow' and method 'onViewClicked'");
    target.tvBuyNow = Utils.castView(view, R.id.tv_buy_now, "field 'tvBuyNow'", TextView.class);
    tvBuyNowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", TextView.class);
    target.dividends_total_usdt_tv = Utils.findRequiredViewAsType(source, R.id.dividends_total_usdt_tv, "field 'dividends_total_usdt_tv'", TextView.class);
    target.dividend_time = Utils.findRequiredViewAsType(source, R.id.dividend_time, "field 'dividend_time'", TextView.class);
    target.dividend_num = Utils.findRequiredViewAsType(source, R.id.dividend_num, "field 'dividend_num'", TextView.class);
    target.vip_dividend_next = Utils.findRequiredViewAsType(source, R.id.vip_dividend_next, "field 'vip_dividend_next'", TextView.class);
    target.nvite_up = Utils.findRequiredViewAsType(source, R.id.nvite_up, "field 'nvite_up'", TextView.class);
    target.invite_up_next = Utils.findRequiredViewAsType(source, R.id.invite_up_next, "field 'invite_up_next'", TextView.class);
    target.game_up = Utils.findRequiredViewAsType(source, R.id.game_up, "field 'game_up'", TextView.class);
    target.game_up_next = Utils.findRequiredViewAsType(source, R.id.game_up_next, "field 'game_up_next'", TextView.class);
    target.buy_up = Utils.findRequiredViewAsType(source, R.id.buy_up, "field 'buy_up'", TextView.class);
    target.buy_up_next = Utils.findRequiredViewAsType(source, R.id.buy_up_next, "field 'buy_up_next'", TextView.class);
    target.quantization_up = Utils.findRequiredViewAsType(source, R.id.quantization_up, "field 'quantization_up'", TextView.class);
    target.quantization_up_next = Utils.findRequiredViewAsType(source, R.id.quantization_up_next, "field 'quantization_up_next'", TextView.class);
    // The clickable views follow the same three steps: find, cast into the activity field, then
    // remember the view for unbind.
    view = Utils.findRequiredView(source, R.id.activity_buy_vip_other_iv, "field 'activity_buy_vip_other_iv' and method 'onViewClicked'");
    target.activity_buy_vip_other_iv = Utils.castView(view, R.id.activity_buy_vip_other_iv, "field 'activity_buy_vip_other_iv'", ImageView.class);
    activityBuyVipOtherIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This view is bound only for its click. No activity field receives it, so unbind has only its
    // listener to remove.
    view = Utils.findRequiredView(source, R.id.activity_buy_vip_select_details_tv, "method 'onViewClicked'");
    activityBuyVipSelectDetailsTvView = view;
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
    BuyVipActivity target = this.target;
    // A second unbind throws instead of doing nothing, because the first call has already set
    // target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
    target.ivVip1 = null;
    target.ivVip2 = null;
    target.ivVip3 = null;
    target.ivVip4 = null;
    target.ivVip5 = null;
    target.tabLayout = null;
    target.tvBuyPrice = null;
    target.tvBuyNow = null;
    target.tvTip = null;
    target.dividends_total_usdt_tv = null;
    target.dividend_time = null;
    target.dividend_num = null;
    target.vip_dividend_next = null;
    target.nvite_up = null;
    target.invite_up_next = null;
    target.game_up = null;
    target.game_up_next = null;
    target.buy_up = null;
    target.buy_up_next = null;
    target.quantization_up = null;
    target.quantization_up_next = null;
    target.activity_buy_vip_other_iv = null;

    // Listeners are removed because each anonymous listener holds the activity. Leaving them
    // attached would keep the activity reachable from its views after unbind.
    imageViewView.setOnClickListener(null);
    imageViewView = null;
    tvBuyNowView.setOnClickListener(null);
    tvBuyNowView = null;
    activityBuyVipOtherIvView.setOnClickListener(null);
    activityBuyVipOtherIvView = null;
    activityBuyVipSelectDetailsTvView.setOnClickListener(null);
    activityBuyVipSelectDetailsTvView = null;
  }
}
