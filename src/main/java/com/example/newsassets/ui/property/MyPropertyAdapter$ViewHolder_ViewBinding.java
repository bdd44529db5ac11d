/*
 * Looks up the seven views of one asset row and stores them in the fields of a
 * MyPropertyAdapter.ViewHolder, then clears them again in unbind. ButterKnife.bind in the holder's
 * constructor produces the instance, and unbind releases the views it holds.
 */
package com.example.newsassets.ui.property;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.newsassets.R;

public class MyPropertyAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MyPropertyAdapter.ViewHolder target;

  @UiThread
  public MyPropertyAdapter$ViewHolder_ViewBinding(MyPropertyAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source, and the error message names the field;
    // R.id.view2 feeds rechargeDivider as a plain View.
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvHold = Utils.findRequiredViewAsType(source, R.id.tv_hold, "field 'tvHold'", TextView.class);
    target.tvUsd = Utils.findRequiredViewAsType(source, R.id.tv_usd, "field 'tvUsd'", TextView.class);
    target.tvRecharge = Utils.findRequiredViewAsType(source, R.id.tv_recharge, "field 'tvRecharge'", TextView.class);
    target.tvExtract = Utils.findRequiredViewAsType(source, R.id.tv_extract, "field 'tvExtract'", TextView.class);
    target.tvRecord = Utils.findRequiredViewAsType(source, R.id.tv_record, "field 'tvRecord'", TextView.class);
    target.rechargeDivider = Utils.findRequiredView(source, R.id.view2, "field 'rechargeDivider'");
  }

  @Override
  @CallSuper
  public void unbind() {
    MyPropertyAdapter.ViewHolder target = this.target;
    // A second unbind throws instead of passing silently, because target is set to null before the
    // fields are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvType = null;
    target.tvHold = null;
    target.tvUsd = null;
    target.tvRecharge = null;
    target.tvExtract = null;
    target.tvRecord = null;
    target.rechargeDivider = null;
  }
}
