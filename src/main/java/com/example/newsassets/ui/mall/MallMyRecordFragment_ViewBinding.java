/*
 * Binds the record fragment's refresh layout, list and empty-state image by id inside the given
 * root view, and nulls all three on unbind.
 */
package com.example.newsassets.ui.mall;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.newsassets.R;

public class MallMyRecordFragment_ViewBinding implements Unbinder {
  private MallMyRecordFragment target;

  @UiThread
  public MallMyRecordFragment_ViewBinding(MallMyRecordFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing under source or the view has another class, so every
    // one of these views must exist in the layout.
    target.fragment_buy_record_srl = Utils.findRequiredViewAsType(source, R.id.fragment_buy_record_srl, "field 'fragment_buy_record_srl'", SwipeRefreshLayout.class);
    target.fragment_buy_record_rl = Utils.findRequiredViewAsType(source, R.id.fragment_buy_record_rl, "field 'fragment_buy_record_rl'", RecyclerView.class);
    target.iv_without = Utils.findRequiredViewAsType(source, R.id.iv_without, "field 'iv_without'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MallMyRecordFragment target = this.target;
    // Only one unbind is allowed; a second finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fragment_buy_record_srl = null;
    target.fragment_buy_record_rl = null;
    target.iv_without = null;
  }
}
