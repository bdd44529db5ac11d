/*
 * Looks up the fragment's list, countdown, image and text views by id in the given root view and
 * stores them in its fields, then clears those fields again on unbind.
 */
package com.example.newsassets.ui.mall;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.iwgang.countdownview.CountdownView;

import com.example.newsassets.R;

public class DragonNestFragment_ViewBinding implements Unbinder {
  private DragonNestFragment target;

  @UiThread
  public DragonNestFragment_ViewBinding(DragonNestFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is not found under source or the view found is not of the
    // requested class, so a layout missing any of these four views fails here.
    target.rv_list = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rv_list'", RecyclerView.class);
    target.cv_diamonds = Utils.findRequiredViewAsType(source, R.id.cv_diamonds, "field 'cv_diamonds'", CountdownView.class);
    target.iv_sm = Utils.findRequiredViewAsType(source, R.id.iv_sm, "field 'iv_sm'", ImageView.class);
    target.tv_gold_money = Utils.findRequiredViewAsType(source, R.id.tv_gold_money, "field 'tv_gold_money'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DragonNestFragment target = this.target;
    // Unbinding works once: a second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so even an exception afterwards
    // leaves the binding marked as cleared.
    this.target = null;

    target.rv_list = null;
    target.cv_diamonds = null;
    target.iv_sm = null;
    target.tv_gold_money = null;
  }
}
