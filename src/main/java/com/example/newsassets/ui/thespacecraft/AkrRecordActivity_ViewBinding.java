/*
 * Looks up the six views that AkrRecordActivity binds, stores them in its fields, and clears them
 * again on unbind. The one-argument constructor searches the window's decor view, the two-argument
 * one searches any given root, and each lookup is cast to its field's type.
 */
package com.example.newsassets.ui.thespacecraft;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.newsassets.R;

public class AkrRecordActivity_ViewBinding implements Unbinder {
  private AkrRecordActivity target;

  @UiThread
  public AkrRecordActivity_ViewBinding(AkrRecordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AkrRecordActivity_ViewBinding(AkrRecordActivity target, View source) {
    this.target = target;

    // Each lookup names its field in the text used when the view is missing or has another type.
    target.activity_akr_record_srl = Utils.findRequiredViewAsType(source, R.id.activity_akr_record_srl, "field 'activity_akr_record_srl'", SwipeRefreshLayout.class);
    target.activity_akr_record_rl = Utils.findRequiredViewAsType(source, R.id.activity_akr_record_rl, "field 'activity_akr_record_rl'", RecyclerView.class);
    target.tv_sum_hf = Utils.findRequiredViewAsType(source, R.id.tv_sum_hf, "field 'tv_sum_hf'", TextView.class);
    target.iv_without = Utils.findRequiredViewAsType(source, R.id.iv_without, "field 'iv_without'", ImageView.class);
    target.rl_title = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rl_title'", RelativeLayout.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AkrRecordActivity target = this.target;
    // target is cleared first, so a second unbind throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.activity_akr_record_srl = null;
    target.activity_akr_record_rl = null;
    target.tv_sum_hf = null;
    target.iv_without = null;
    target.rl_title = null;
    target.tv_title = null;
  }
}
