/*
 * Looks up the record screen's list, refresh layout and empty-state image by id and assigns them
 * to the activity's fields. unbind nulls them again and throws if the bindings were already
 * cleared. No click listeners are bound here.
 */
package com.example.newsassets.ui.my;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.newsassets.R;

public class GetTheRecordActivity_ViewBinding implements Unbinder {
  private GetTheRecordActivity target;

  @UiThread
  public GetTheRecordActivity_ViewBinding(GetTheRecordActivity target) {
    // Uses the window's decor view as the root, so setContentView must come first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GetTheRecordActivity_ViewBinding(GetTheRecordActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has a different type.
    target.fragment_get_the_record_rl = Utils.findRequiredViewAsType(source, R.id.fragment_get_the_record_rl, "field 'fragment_get_the_record_rl'", RecyclerView.class);
    target.fragment_get_the_record_srl = Utils.findRequiredViewAsType(source, R.id.fragment_get_the_record_srl, "field 'fragment_get_the_record_srl'", SwipeRefreshLayout.class);
    target.iv_without = Utils.findRequiredViewAsType(source, R.id.iv_without, "field 'iv_without'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GetTheRecordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fragment_get_the_record_rl = null;
    target.fragment_get_the_record_srl = null;
    target.iv_without = null;
  }
}
