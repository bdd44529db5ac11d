/*
 * Wires ModifyOldPhoneActivity to its layout: it fills the number label, code input and tvSms
 * fields, and sends clicks on the get-code and submit views to onViewClicked. The get-code view is
 * looked up once and serves both as the tvSms field and as a click target. Both clickable views
 * are kept so unbind can remove their listeners after it clears the three fields and the target;
 * calling unbind twice throws.
 */
package com.example.newsassets.ui.modifiyphone;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.newsassets.R;

public class ModifyOldPhoneActivity_ViewBinding implements Unbinder {
  private ModifyOldPhoneActivity target;

  private View view7f090067;

  private View view7f090068;

  @UiThread
  public ModifyOldPhoneActivity_ViewBinding(ModifyOldPhoneActivity target) {
    // Searches from the window's decor view, so setContentView must have run first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ModifyOldPhoneActivity_ViewBinding(final ModifyOldPhoneActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing or the view has the wrong type, with the quoted field name in
    // the message.
    target.activity_modify_old_phone_tv = Utils.findRequiredViewAsType(source, R.id.activity_modify_old_phone_tv, "field 'activity_modify_old_phone_tv'", TextView.class);
    target.activity_modify_old_phone_get_code_et = Utils.findRequiredViewAsType(source, R.id.activity_modify_old_phone_get_code_et, "field 'activity_modify_old_phone_get_code_et'", EditText.class);
    view = Utils.findRequiredView(source, R.id.activity_modify_old_phone_get_code_tv, "field 'tvSms' and method 'onViewClicked'");
    // castView only checks and casts the view already found, so the same instance is both the
    // field and the click target.
    target.tvSms = Utils.castView(view, R.id.activity_modify_old_phone_get_code_tv, "field 'tvSms'", TextView.class);
    view7f090067 = view;
    // Repeat clicks that arrive before the first is handled are dropped, so onViewClicked runs
    // once per tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_modify_old_phone_submit_tv, "method 'onViewClicked'");
    view7f090068 = view;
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
    ModifyOldPhoneActivity target = this.target;
    // The target doubles as the bound flag: null means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.activity_modify_old_phone_tv = null;
    target.activity_modify_old_phone_get_code_et = null;
    target.tvSms = null;

    view7f090067.setOnClickListener(null);
    view7f090067 = null;
    view7f090068.setOnClickListener(null);
    view7f090068 = null;
  }
}
