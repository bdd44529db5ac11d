/*
 * Connects ViewActivity's RecyclerView and TextView fields to their views by id during
 * ButterKnife.bind, and nulls them on unbind.
 */
package com.example.newsassets.ui.customerservice;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.newsassets.R;

public class ViewActivity_ViewBinding implements Unbinder {
  private ViewActivity target;

  @UiThread
  public ViewActivity_ViewBinding(ViewActivity target) {
    // Uses the decor view as the root, so the layout must already be set, as onCreate does by
    // calling setContentView before bind.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ViewActivity_ViewBinding(ViewActivity target, View source) {
    this.target = target;

    // A view missing from the layout or of another class throws here, naming the field in the
    // message.
    target.activity_view_rl = Utils.findRequiredViewAsType(source, R.id.activity_view_rl, "field 'activity_view_rl'", RecyclerView.class);
    target.activity_view_text_tv = Utils.findRequiredViewAsType(source, R.id.activity_view_text_tv, "field 'activity_view_text_tv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ViewActivity target = this.target;
    // Clearing target before the fields makes unbind one-shot, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.activity_view_rl = null;
    target.activity_view_text_tv = null;
  }
}
