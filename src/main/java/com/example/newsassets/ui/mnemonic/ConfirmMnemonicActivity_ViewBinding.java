/*
 * Binds the two word rows of a ConfirmMnemonicActivity by id and sends taps on the next button to
 * onViewClicked; unbind undoes both.
 */
package com.example.newsassets.ui.mnemonic;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.newsassets.R;
import com.example.newsassets.view.XCFlowLayout;

public class ConfirmMnemonicActivity_ViewBinding implements Unbinder {
  private ConfirmMnemonicActivity target;

  /**
   * Kept so that unbind can remove the listener from the same view it was set on.
   */
  private View tvNextView;

  @UiThread
  public ConfirmMnemonicActivity_ViewBinding(ConfirmMnemonicActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConfirmMnemonicActivity_ViewBinding(ConfirmMnemonicActivity target, View source) {
    this.target = target;

    View view;
    target.activity_confirm_xl = Utils.findRequiredViewAsType(source, R.id.activity_confirm_xl, "field 'activity_confirm_xl'", XCFlowLayout.class);
    target.activity_confirm_xl_two = Utils.findRequiredViewAsType(source, R.id.activity_confirm_xl_two, "field 'activity_confirm_xl_two'", XCFlowLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_next, "method 'onViewClicked'");
    tvNextView = view;
    // The DebouncingOnClickListener wrapper ignores a click that arrives while a previous one is
    // still being handled, so a quick double tap calls onViewClicked once.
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
    ConfirmMnemonicActivity target = this.target;
    // The first unbind sets target to null, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.activity_confirm_xl = null;
    target.activity_confirm_xl_two = null;

    // Removing the listener drops the wrapper's reference to the activity.
    tvNextView.setOnClickListener(null);
    tvNextView = null;
  }
}
