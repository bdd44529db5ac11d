/*
 * Wires RegisterActivity's annotated fields to views in its layout and routes register-button taps
 * to onViewClicked; unbind undoes all of it. The one-argument constructor searches under the
 * window's decor view, and the two-argument one does the lookups. Each lookup fails with an
 * exception if the id is missing or the view has the wrong type. unbind may run only once: it
 * clears the activity's view fields and detaches the click listener.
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

public class RegisterActivity_ViewBinding implements Unbinder {
  private RegisterActivity target;

  /**
   * Keeps the register button so that unbind can still remove its listener after the activity's
   * field is cleared.
   */
  private View view2131296380;

  @UiThread
  public RegisterActivity_ViewBinding(RegisterActivity target) {
    // Needs setContentView to have run first, because the views are searched for inside the
    // window's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    this.target = target;

    View view;
    target.activity_register_pwd_two_et = Utils.findRequiredViewAsType(source, R.id.activity_register_pwd_two_et, "field 'activity_register_pwd_two_et'", EditText.class);
    target.activity_register_trading_two_et = Utils.findRequiredViewAsType(source, R.id.activity_register_trading_two_et, "field 'activity_register_trading_two_et'", EditText.class);
    target.activity_register_get_code_tv = Utils.findRequiredViewAsType(source, R.id.activity_register_get_code_tv, "field 'activity_register_get_code_tv'", TextView.class);
    target.et_username = Utils.findRequiredViewAsType(source, R.id.et_username, "field 'et_username'", EditText.class);
    target.activity_register_pwd_et = Utils.findRequiredViewAsType(source, R.id.activity_register_pwd_et, "field 'activity_register_pwd_et'", EditText.class);
    target.activity_register_trading_et = Utils.findRequiredViewAsType(source, R.id.activity_register_trading_et, "field 'activity_register_trading_et'", EditText.class);
    target.activity_register_code_et = Utils.findRequiredViewAsType(source, R.id.activity_register_code_et, "field 'activity_register_code_et'", EditText.class);
    target.activity_register_the_invitation_et = Utils.findRequiredViewAsType(source, R.id.activity_register_the_invitation_et, "field 'activity_register_the_invitation_et'", EditText.class);
    // The button is both a field and a click target, so a single lookup serves both, and the
    // description names both for any error message.
    view = Utils.findRequiredView(source, R.id.activity_register_btn, "field 'activity_register_btn' and method 'onViewClicked'");
    target.activity_register_btn = Utils.castView(view, R.id.activity_register_btn, "field 'activity_register_btn'", TextView.class);
    view2131296380 = view;
    // The debouncing listener collapses rapid repeat taps into one call to onViewClicked.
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
    RegisterActivity target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.activity_register_pwd_two_et = null;
    target.activity_register_trading_two_et = null;
    target.activity_register_get_code_tv = null;
    target.et_username = null;
    target.activity_register_pwd_et = null;
    target.activity_register_trading_et = null;
    target.activity_register_code_et = null;
    target.activity_register_the_invitation_et = null;
    target.activity_register_btn = null;

    view2131296380.setOnClickListener(null);
    view2131296380 = null;
  }
}
