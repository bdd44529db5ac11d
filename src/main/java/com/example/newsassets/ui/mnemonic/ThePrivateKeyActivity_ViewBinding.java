/*
 * Connects ThePrivateKeyActivity to its layout: it stores tv_secretkey into the activity's field
 * and routes clicks on the copy and finish views to onViewClicked. It keeps both clickable views
 * so unbind can detach their listeners, clear the field and drop the target; a second unbind
 * throws.
 */
package com.example.newsassets.ui.mnemonic;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.newsassets.R;

public class ThePrivateKeyActivity_ViewBinding implements Unbinder {
  private ThePrivateKeyActivity target;

  private View view7f0903c2;

  private View view7f0903d2;

  @UiThread
  public ThePrivateKeyActivity_ViewBinding(ThePrivateKeyActivity target) {
    // Searches from the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ThePrivateKeyActivity_ViewBinding(final ThePrivateKeyActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing or the view is not a TextView, naming the quoted field in the
    // message.
    target.tv_secretkey = Utils.findRequiredViewAsType(source, R.id.tv_secretkey, "field 'tv_secretkey'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_copy_key, "method 'onViewClicked'");
    view7f0903c2 = view;
    // The debouncing listener ignores repeat clicks that arrive before the first is handled, so a
    // double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_finish, "method 'onViewClicked'");
    view7f0903d2 = view;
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
    ThePrivateKeyActivity target = this.target;
    // The target doubles as the bound flag: null means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_secretkey = null;

    view7f0903c2.setOnClickListener(null);
    view7f0903c2 = null;
    view7f0903d2.setOnClickListener(null);
    view7f0903d2 = null;
  }
}
