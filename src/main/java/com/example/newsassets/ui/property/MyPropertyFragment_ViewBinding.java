/*
 * Wires the fragment's four view fields and the record button's click handler to views in the
 * inflated layout, and removes both again in unbind. ButterKnife.bind in onCreateView creates it,
 * and the returned instance is kept as the fragment's unbinder.
 */
package com.example.newsassets.ui.property;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.newsassets.R;

public class MyPropertyFragment_ViewBinding implements Unbinder {
  private MyPropertyFragment target;

  /**
   * Kept only so that unbind can detach the listener it installed.
   */
  private View tvRecordView;

  @UiThread
  public MyPropertyFragment_ViewBinding(final MyPropertyFragment target, View source) {
    this.target = target;

    target.total_assets = Utils.findRequiredViewAsType(source, R.id.total_assets, "field 'total_assets'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.srl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'srl'", SwipeRefreshLayout.class);
    target.tv_message = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'tv_message'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_record, "method 'onViewClicked'");
    tvRecordView = view;
    // DebouncingOnClickListener drops a repeat click that arrives before the previous one has been
    // handled, so a double tap does not run onViewClicked twice.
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
    MyPropertyFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.total_assets = null;
    target.recyclerView = null;
    target.srl = null;
    target.tv_message = null;

    // The listener refers to the fragment, so detaching it removes the view's path back to the
    // fragment.
    tvRecordView.setOnClickListener(null);
    tvRecordView = null;
  }
}
