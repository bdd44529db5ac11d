/*
 * Connects BuyCoinsActivity to its layout. The constructor looks up six views into the activity's
 * fields. It then attaches click listeners to three views that all forward to OnClick, and keeps
 * those views so unbind can detach them. unbind clears every field and listener, and it works only
 * once.
 */
package com.example.newsassets.ui.property;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.newsassets.R;

public class BuyCoinsActivity_ViewBinding implements Unbinder {
  /**
   * This is set to null by unbind, which is how a second unbind is detected.
   */
  private BuyCoinsActivity target;

  private View view2131297265;

  private View view2131297168;

  private View view2131297340;

  @UiThread
  public BuyCoinsActivity_ViewBinding(BuyCoinsActivity target) {
    // For an activity, the decor view serves as the root in which all ids are searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BuyCoinsActivity_ViewBinding(final BuyCoinsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type, so the
    // layout must keep these ids and types.
    target.tv_message = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'tv_message'", TextView.class);
    target.tv_txt = Utils.findRequiredViewAsType(source, R.id.tv_txt, "field 'tv_txt'", TextView.class);
    target.tv_money = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tv_money'", TextView.class);
    target.tv_txt_remark = Utils.findRequiredViewAsType(source, R.id.tv_txt_remark, "field 'tv_txt_remark'", TextView.class);
    target.tv_rate = Utils.findRequiredViewAsType(source, R.id.tv_rate, "field 'tv_rate'", TextView.class);
    target.et_input_number = Utils.findRequiredViewAsType(source, R.id.et_input_number, "field 'et_input_number'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_hq, "method 'OnClick'");
    view2131297265 = view;
    // The debouncing listener suppresses rapid repeat clicks before they reach OnClick, which
    // protects submit from being sent twice by a fast double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_all, "method 'OnClick'");
    view2131297168 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_submit, "method 'OnClick'");
    view2131297340 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BuyCoinsActivity target = this.target;
    // A second unbind fails loudly here instead of touching fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_message = null;
    target.tv_txt = null;
    target.tv_money = null;
    target.tv_txt_remark = null;
    target.tv_rate = null;
    target.et_input_number = null;

    // Listeners are removed so the views no longer hold a reference to the activity through their
    // callbacks.
    view2131297265.setOnClickListener(null);
    view2131297265 = null;
    view2131297168.setOnClickListener(null);
    view2131297168 = null;
    view2131297340.setOnClickListener(null);
    view2131297340 = null;
  }
}
