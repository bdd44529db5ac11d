/*
 * Binds ExtractActivity's views and click handlers to a root view, and undoes that on unbind. The
 * constructor looks up each id in the root, throwing at once if one is missing, and assigns the
 * activity's fields. It also gives six views a DebouncingOnClickListener that forwards to
 * onViewClicked. Those six views are kept here so unbind can remove their listeners; unbind then
 * clears every field, and a second call throws.
 */
package com.example.newsassets.ui.extract;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.newsassets.R;

public class ExtractActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; set to null by unbind, which is how a repeated unbind is
   * detected.
   */
  private ExtractActivity target;

  /**
   * Each of these six fields holds one clickable view, kept so unbind can detach its listener.
   */
  private View view7f09013c;

  private View view7f09004e;

  private View view7f09020e;

  private View view7f090391;

  private View view7f0903d1;

  private View view7f090044;

  @UiThread
  public ExtractActivity_ViewBinding(ExtractActivity target) {
    // Uses the window's decor view as root, so ids are searched across the whole activity window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExtractActivity_ViewBinding(final ExtractActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent from source, quoting the description text in
    // its message.
    target.feeRemarkDivider = Utils.findRequiredView(source, R.id.view1, "field 'feeRemarkDivider'");
    target.tvCoin = Utils.findRequiredViewAsType(source, R.id.tv_coin, "field 'tvCoin'", TextView.class);
    // Looked up once and used for both the field and the listener, which is why the description
    // names both.
    view = Utils.findRequiredView(source, R.id.cl_sel_coin, "field 'clSelCoin' and method 'onViewClicked'");
    // castView throws if the found view is not of the required type.
    target.clSelCoin = Utils.castView(view, R.id.cl_sel_coin, "field 'clSelCoin'", ConstraintLayout.class);
    view7f09013c = view;
    // The debouncing listener ignores a second click, on this or any other debouncing view, until
    // the main thread has re-enabled clicks, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.etAddress = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'etAddress'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_qrcode, "field 'ivQrcode' and method 'onViewClicked'");
    target.ivQrcode = Utils.castView(view, R.id.iv_qrcode, "field 'ivQrcode'", ImageView.class);
    view7f09020e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.etCount = Utils.findRequiredViewAsType(source, R.id.et_count, "field 'etCount'", EditText.class);
    target.tvCountCoin = Utils.findRequiredViewAsType(source, R.id.tv_count_coin, "field 'tvCountCoin'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_all_cout, "field 'tvAllCout' and method 'onViewClicked'");
    target.tvAllCout = Utils.castView(view, R.id.tv_all_cout, "field 'tvAllCout'", TextView.class);
    view7f090391 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvProcedure = Utils.findRequiredViewAsType(source, R.id.tv_procedure, "field 'tvProcedure'", TextView.class);
    target.tvProcedureCoin = Utils.findRequiredViewAsType(source, R.id.tv_procedure_coin, "field 'tvProcedureCoin'", TextView.class);
    target.tvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", TextView.class);
    target.tvEntry = Utils.findRequiredViewAsType(source, R.id.tv_entry, "field 'tvEntry'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_extract, "field 'tvExtract' and method 'onViewClicked'");
    target.tvExtract = Utils.castView(view, R.id.tv_extract, "field 'tvExtract'", TextView.class);
    view7f0903d1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.activity_extract_remark_et = Utils.findRequiredViewAsType(source, R.id.activity_extract_remark_et, "field 'activity_extract_remark_et'", EditText.class);
    target.fee_remark = Utils.findRequiredViewAsType(source, R.id.fee_remark, "field 'fee_remark'", TextView.class);
    target.activity_extract_arrival_time_tv = Utils.findRequiredViewAsType(source, R.id.activity_extract_arrival_time_tv, "field 'activity_extract_arrival_time_tv'", TextView.class);
    target.arrivalTimeLayout = Utils.findRequiredViewAsType(source, R.id.layout10, "field 'arrivalTimeLayout'", LinearLayout.class);
    target.time_remark = Utils.findRequiredViewAsType(source, R.id.time_remark, "field 'time_remark'", TextView.class);
    // The record and back icons have no field in the activity; only their listener is set.
    view = Utils.findRequiredView(source, R.id.activity_extract_record_iv, "method 'onViewClicked'");
    view7f09004e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_extract_back_iv, "method 'onViewClicked'");
    view7f090044 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ExtractActivity target = this.target;
    // Reusing this instance after unbind fails here rather than clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the view references so the activity no longer holds its views through these fields.
    target.feeRemarkDivider = null;
    target.tvCoin = null;
    target.clSelCoin = null;
    target.etAddress = null;
    target.ivQrcode = null;
    target.etCount = null;
    target.tvCountCoin = null;
    target.tvAllCout = null;
    target.tvProcedure = null;
    target.tvProcedureCoin = null;
    target.tvTip = null;
    target.tvEntry = null;
    target.tvExtract = null;
    target.activity_extract_remark_et = null;
    target.fee_remark = null;
    target.activity_extract_arrival_time_tv = null;
    target.arrivalTimeLayout = null;
    target.time_remark = null;

    // The anonymous listeners hold target, so clearing them ends the views' reference to the
    // activity.
    view7f09013c.setOnClickListener(null);
    view7f09013c = null;
    view7f09020e.setOnClickListener(null);
    view7f09020e = null;
    view7f090391.setOnClickListener(null);
    view7f090391 = null;
    view7f0903d1.setOnClickListener(null);
    view7f0903d1 = null;
    view7f09004e.setOnClickListener(null);
    view7f09004e = null;
    view7f090044.setOnClickListener(null);
    view7f090044 = null;
  }
}
