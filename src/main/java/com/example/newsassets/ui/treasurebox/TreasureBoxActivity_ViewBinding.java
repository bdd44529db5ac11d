/*
 * Binds TreasureBoxActivity's two lists, the tab underlines and the record link, and routes clicks
 * on the record link and both tab layouts to onViewClicked. It keeps each clicked view so that
 * unbind can drop its listener and clear the bound fields.
 */
package com.example.newsassets.ui.treasurebox;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.newsassets.R;

public class TreasureBoxActivity_ViewBinding implements Unbinder {
  private TreasureBoxActivity target;

  /**
   * Kept only so unbind can remove the listeners it installed.
   */
  private View tvRecordClickView;
  private View myTreasureBoxClickView;
  private View buyTreasureBoxClickView;

  @UiThread
  public TreasureBoxActivity_ViewBinding(TreasureBoxActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TreasureBoxActivity_ViewBinding(final TreasureBoxActivity target, View source) {
    this.target = target;

    target.activity_treasure_box_rl = Utils.findRequiredViewAsType(source, R.id.activity_treasure_box_rl, "field 'activity_treasure_box_rl'", RecyclerView.class);
    target.activity_treasure_box_my_rl = Utils.findRequiredViewAsType(source, R.id.activity_treasure_box_my_rl, "field 'activity_treasure_box_my_rl'", RecyclerView.class);
    target.buyTabUnderline = Utils.findRequiredView(source, R.id.view1, "field 'buyTabUnderline'");
    target.myTabUnderline = Utils.findRequiredView(source, R.id.view2, "field 'myTabUnderline'");
    View view;
    // tv_record is both a field and a click target. castView checks that it is a TextView.
    view = Utils.findRequiredView(source, R.id.tv_record, "field 'tv_record' and method 'onViewClicked'");
    target.tv_record = Utils.castView(view, R.id.tv_record, "field 'tv_record'", TextView.class);
    tvRecordClickView = view;
    // The debouncing listener drops a click that closely follows another, then forwards the view
    // to onViewClicked, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The tab layouts are click targets only and are not stored on the activity.
    view = Utils.findRequiredView(source, R.id.layout_my_treasure_box, "method 'onViewClicked'");
    myTreasureBoxClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_buy_treasure_box, "method 'onViewClicked'");
    buyTreasureBoxClickView = view;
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
    TreasureBoxActivity target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.activity_treasure_box_rl = null;
    target.activity_treasure_box_my_rl = null;
    target.buyTabUnderline = null;
    target.myTabUnderline = null;
    target.tv_record = null;

    // Removing the listeners stops the views from keeping the activity reachable through their
    // click handlers.
    tvRecordClickView.setOnClickListener(null);
    tvRecordClickView = null;
    myTreasureBoxClickView.setOnClickListener(null);
    myTreasureBoxClickView = null;
    buyTreasureBoxClickView.setOnClickListener(null);
    buyTreasureBoxClickView = null;
  }
}
