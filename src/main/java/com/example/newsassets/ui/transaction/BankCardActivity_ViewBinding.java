/*
 * Attaches BankCardActivity's name, number and bind TextViews to views under a root view, and
 * routes debounced clicks on the bind view to onViewClick. The bind view is both a field and a
 * click target, so it is looked up once, cast for the field, and kept for unbind. unbind releases
 * everything once; a second call throws.
 */
package com.example.newsassets.ui.transaction;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.newsassets.R;

public class BankCardActivity_ViewBinding implements Unbinder {
  private BankCardActivity target;

  private View view2131296309;

  @UiThread
  public BankCardActivity_ViewBinding(BankCardActivity target) {
    // The decor view is searched, so the activity must have set its content view before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BankCardActivity_ViewBinding(final BankCardActivity target, View source) {
    this.target = target;

    View view;
    target.activity_bank_card_name_tv = Utils.findRequiredViewAsType(source, R.id.activity_bank_card_name_tv, "field 'activity_bank_card_name_tv'", TextView.class);
    target.activity_bank_card_num_tv = Utils.findRequiredViewAsType(source, R.id.activity_bank_card_num_tv, "field 'activity_bank_card_num_tv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.activity_bank_card_bind_tv, "field 'activity_bank_card_bind_tv' and method 'onViewClick'");
    // castView checks that the found view is a TextView, and names the field in the error if it is
    // not.
    target.activity_bank_card_bind_tv = Utils.castView(view, R.id.activity_bank_card_bind_tv, "field 'activity_bank_card_bind_tv'", TextView.class);
    // Kept only so unbind can clear the click listener on the bind view.
    view2131296309 = view;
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
    BankCardActivity target = this.target;
    // A null target means unbind already ran, and running it again is treated as an error.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.activity_bank_card_name_tv = null;
    target.activity_bank_card_num_tv = null;
    target.activity_bank_card_bind_tv = null;

    // Removing the listener drops the anonymous listener's reference to the activity.
    view2131296309.setOnClickListener(null);
    view2131296309 = null;
  }
}
