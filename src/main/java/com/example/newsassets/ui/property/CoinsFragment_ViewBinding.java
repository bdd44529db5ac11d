/*
 * Connects CoinsFragment to its inflated view. The constructor looks up five text views and the
 * refresh layout into the fragment's fields. It then attaches click listeners to six views, all
 * forwarding to onViewClicked, and keeps those six views so unbind can detach them. unbind clears
 * all fields and listeners, and calling it a second time throws.
 */
package com.example.newsassets.ui.property;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.newsassets.R;

public class CoinsFragment_ViewBinding implements Unbinder {
  /**
   * This is set to null by unbind, which is how a repeated unbind is detected.
   */
  private CoinsFragment target;

  /**
   * Each of the six view fields below keeps one clickable view so unbind can remove its listener
   * later.
   */
  private View view2131297327;

  private View view2131297267;

  private View view2131297177;

  private View view2131297212;

  private View view2131296691;

  private View view2131296693;

  /**
   * Unlike the activity binding there is no single-argument form here, so the caller passes the
   * fragment's inflated root as source.
   */
  @UiThread
  public CoinsFragment_ViewBinding(final CoinsFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is absent or the view has another type, so layout
    // changes must keep these ids and their view classes.
    target.tv_gold_money = Utils.findRequiredViewAsType(source, R.id.tv_gold_money, "field 'tv_gold_money'", TextView.class);
    target.tv_gold_money_usdt = Utils.findRequiredViewAsType(source, R.id.tv_gold_money_usdt, "field 'tv_gold_money_usdt'", TextView.class);
    target.tv_right_msg = Utils.findRequiredViewAsType(source, R.id.tv_right_msg, "field 'tv_right_msg'", TextView.class);
    target.fragment_conversion_force_title_tv = Utils.findRequiredViewAsType(source, R.id.fragment_conversion_force_title_tv, "field 'fragment_conversion_force_title_tv'", TextView.class);
    target.fragment_conversion_force_content_tv = Utils.findRequiredViewAsType(source, R.id.fragment_conversion_force_content_tv, "field 'fragment_conversion_force_content_tv'", TextView.class);
    // The refresh layout is bound with the text views, so its listener can be set right after
    // binding in onCreateView.
    target.fragment_coins_srl = Utils.findRequiredViewAsType(source, R.id.fragment_coins_srl, "field 'fragment_coins_srl'", SwipeRefreshLayout.class);
    // findRequiredView also throws on a missing id, so all six clickable ids must exist in the
    // layout.
    view = Utils.findRequiredView(source, R.id.tv_roll_out, "method 'onViewClicked'");
    view2131297327 = view;
    // The debouncing listener suppresses rapid repeat clicks, so a quick double tap does not start
    // the same activity twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_into, "method 'onViewClicked'");
    view2131297267 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_buy, "method 'onViewClicked'");
    view2131297177 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_coins_record, "method 'onViewClicked'");
    view2131297212 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_conversion_force_selelt_details_tv, "method 'onViewClicked'");
    view2131296691 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_conversion_force_tv, "method 'onViewClicked'");
    view2131296693 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CoinsFragment target = this.target;
    // The target is cleared before the fields, so a failure partway through still leaves this
    // binding marked as unbound.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_gold_money = null;
    target.tv_gold_money_usdt = null;
    target.tv_right_msg = null;
    target.fragment_conversion_force_title_tv = null;
    target.fragment_conversion_force_content_tv = null;
    target.fragment_coins_srl = null;

    // Listeners are detached so the views no longer reference the fragment through their callbacks
    // once unbound.
    view2131297327.setOnClickListener(null);
    view2131297327 = null;
    view2131297267.setOnClickListener(null);
    view2131297267 = null;
    view2131297177.setOnClickListener(null);
    view2131297177 = null;
    view2131297212.setOnClickListener(null);
    view2131297212 = null;
    view2131296691.setOnClickListener(null);
    view2131296691 = null;
    view2131296693.setOnClickListener(null);
    view2131296693 = null;
  }
}
