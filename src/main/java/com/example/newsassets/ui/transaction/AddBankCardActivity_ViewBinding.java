/*
 * Attaches the six EditText fields and the save-button click of AddBankCardActivity to views found
 * under a root view, and undoes both in unbind. The one-argument constructor uses the window's
 * decor view as that root. Every lookup is required, so a missing id or a view of the wrong type
 * fails at bind time instead of leaving a null field. Clicks pass through
 * DebouncingOnClickListener before reaching onViewClick.
 */
package com.example.newsassets.ui.transaction;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.newsassets.R;

public class AddBankCardActivity_ViewBinding implements Unbinder {
  /**
   * Set to null in unbind; a null value marks this binding as already released.
   */
  private AddBankCardActivity target;

  /**
   * Kept only so that unbind can remove the listener from the save view.
   */
  private View view2131296306;

  @UiThread
  public AddBankCardActivity_ViewBinding(AddBankCardActivity target) {
    // setContentView must have run first, or the required lookups under the decor view find
    // nothing and throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddBankCardActivity_ViewBinding(final AddBankCardActivity target, View source) {
    this.target = target;

    View view;
    // The description string goes into the exception message when the view is missing or is not an
    // EditText.
    target.activity_add_bank_card_name_et = Utils.findRequiredViewAsType(source, R.id.activity_add_bank_card_name_et, "field 'activity_add_bank_card_name_et'", EditText.class);
    target.activity_add_bank_card_num_et = Utils.findRequiredViewAsType(source, R.id.activity_add_bank_card_num_et, "field 'activity_add_bank_card_num_et'", EditText.class);
    target.activity_add_bank_card_deposit_et = Utils.findRequiredViewAsType(source, R.id.activity_add_bank_card_deposit_et, "field 'activity_add_bank_card_deposit_et'", EditText.class);
    target.activity_add_bank_card_branch_et = Utils.findRequiredViewAsType(source, R.id.activity_add_bank_card_branch_et, "field 'activity_add_bank_card_branch_et'", EditText.class);
    target.activity_add_bank_card_mobile_et = Utils.findRequiredViewAsType(source, R.id.activity_add_bank_card_mobile_et, "field 'activity_add_bank_card_mobile_et'", EditText.class);
    target.activity_add_bank_card_paypassword_et = Utils.findRequiredViewAsType(source, R.id.activity_add_bank_card_paypassword_et, "field 'activity_add_bank_card_paypassword_et'", EditText.class);
    view = Utils.findRequiredView(source, R.id.activity_add_bank_card_save_tv, "method 'onViewClick'");
    view2131296306 = view;
    // DebouncingOnClickListener drops repeat clicks that come before it re-enables itself, so a
    // quick double tap reaches onViewClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddBankCardActivity target = this.target;
    // unbind may run only once; a second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.activity_add_bank_card_name_et = null;
    target.activity_add_bank_card_num_et = null;
    target.activity_add_bank_card_deposit_et = null;
    target.activity_add_bank_card_branch_et = null;
    target.activity_add_bank_card_mobile_et = null;
    target.activity_add_bank_card_paypassword_et = null;

    // Removing the listener drops the activity reference held by the anonymous listener, so the
    // view no longer keeps the activity alive.
    view2131296306.setOnClickListener(null);
    view2131296306 = null;
  }
}
