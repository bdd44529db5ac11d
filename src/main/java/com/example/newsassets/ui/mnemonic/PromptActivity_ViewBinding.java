/*
 * Connects taps on a PromptActivity's next button to onViewClicked and disconnects them on unbind;
 * it binds no fields.
 */
package com.example.newsassets.ui.mnemonic;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.newsassets.R;

public class PromptActivity_ViewBinding implements Unbinder {
  private PromptActivity target;

  /**
   * Held only so that unbind can remove the listener set here.
   */
  private View tvNextView;

  @UiThread
  public PromptActivity_ViewBinding(PromptActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PromptActivity_ViewBinding(PromptActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_next, "method 'onViewClicked'");
    tvNextView = view;
    // The debouncing wrapper passes a click on to onViewClicked but ignores one that arrives while
    // a previous click is still pending.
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
    PromptActivity target = this.target;
    // A second call finds target null and throws instead of unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    tvNextView.setOnClickListener(null);
    tvNextView = null;
  }
}
