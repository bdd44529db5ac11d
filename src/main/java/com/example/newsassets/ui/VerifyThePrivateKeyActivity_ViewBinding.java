/*
 * Binds the key input and message views of VerifyThePrivateKeyActivity and sends taps on the next
 * button to onViewClicked; unbind reverses this and may run only once. Each lookup throws if its
 * id is absent or the view has another type.
 */
package com.example.newsassets.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.newsassets.R;

public class VerifyThePrivateKeyActivity_ViewBinding implements Unbinder {
  private VerifyThePrivateKeyActivity target;

  /**
   * The next button has no field in the activity, so unbind can detach its listener only through
   * this reference.
   */
  private View view2131297282;

  @UiThread
  public VerifyThePrivateKeyActivity_ViewBinding(VerifyThePrivateKeyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VerifyThePrivateKeyActivity_ViewBinding(final VerifyThePrivateKeyActivity target,
      View source) {
    this.target = target;

    View view;
    target.et_secretkey = Utils.findRequiredViewAsType(source, R.id.et_secretkey, "field 'et_secretkey'", EditText.class);
    target.tv_message = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'tv_message'", TextView.class);
    // Looked up only for its click, which is why the description names the method and no field.
    view = Utils.findRequiredView(source, R.id.tv_next, "method 'onViewClicked'");
    view2131297282 = view;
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
    VerifyThePrivateKeyActivity target = this.target;
    // Calling unbind a second time throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_secretkey = null;
    target.tv_message = null;

    view2131297282.setOnClickListener(null);
    view2131297282 = null;
  }
}
