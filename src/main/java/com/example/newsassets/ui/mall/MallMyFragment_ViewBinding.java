/*
 * Binds the fragment's explain text, frozen-assets row, refresh layout, list and amount text by id
 * inside the fragment's root view, and nulls them on unbind.
 */
package com.example.newsassets.ui.mall;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.newsassets.R;

public class MallMyFragment_ViewBinding implements Unbinder {
  private MallMyFragment target;

  @UiThread
  public MallMyFragment_ViewBinding(MallMyFragment target, View source) {
    this.target = target;

    target.tv_sm = Utils.findRequiredViewAsType(source, R.id.tv_sm, "field 'tv_sm'", TextView.class);
    // The field is named layout_frozen but is bound to R.id.layout1, so a rename in the layout
    // must change the id here.
    target.layout_frozen = Utils.findRequiredViewAsType(source, R.id.layout1, "field 'layout_frozen'", RelativeLayout.class);
    target.fragment_my_mall_srl = Utils.findRequiredViewAsType(source, R.id.fragment_my_mall_srl, "field 'fragment_my_mall_srl'", SwipeRefreshLayout.class);
    target.fragment_my_mall_rl = Utils.findRequiredViewAsType(source, R.id.fragment_my_mall_rl, "field 'fragment_my_mall_rl'", RecyclerView.class);
    target.tv_gold_money = Utils.findRequiredViewAsType(source, R.id.tv_gold_money, "field 'tv_gold_money'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MallMyFragment target = this.target;
    // Only the first unbind succeeds; a later call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_sm = null;
    target.layout_frozen = null;
    target.fragment_my_mall_srl = null;
    target.fragment_my_mall_rl = null;
    target.tv_gold_money = null;
  }
}
