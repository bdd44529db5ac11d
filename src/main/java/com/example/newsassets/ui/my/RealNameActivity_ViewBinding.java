/*
 * Connects a RealNameActivity's seven view fields to their layout ids and sends clicks on the
 * submit button and the birthday view to the activity's onViewClicked, which separates them by id.
 * Every lookup is required, so the constructor fails if the layout lacks any of the ids, including
 * the spinner and the second edit text. unbind may run only once; it nulls the fields and removes
 * both listeners.
 */
package com.example.newsassets.ui.my;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.newsassets.R;

public class RealNameActivity_ViewBinding implements Unbinder {
  private RealNameActivity target;

  /**
   * Only the two clickable views are kept, because unbind needs them to remove their listeners
   * after the target's fields are cleared.
   */
  private View activityRealNameBtnClickView;

  private View tvBirthClickView;

  @UiThread
  public RealNameActivity_ViewBinding(RealNameActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RealNameActivity_ViewBinding(final RealNameActivity target, View source) {
    this.target = target;

    View view;
    target.activity_real_name_idcardtype_sp = Utils.findRequiredViewAsType(source, R.id.activity_real_name_idcardtype_sp, "field 'activity_real_name_idcardtype_sp'", Spinner.class);
    target.activity_real_name_idcardtype_tv = Utils.findRequiredViewAsType(source, R.id.activity_real_name_idcardtype_tv, "field 'activity_real_name_idcardtype_tv'", TextView.class);
    target.activity_real_name_et = Utils.findRequiredViewAsType(source, R.id.activity_real_name_et, "field 'activity_real_name_et'", EditText.class);
    target.activity_real_name_idcard_et = Utils.findRequiredViewAsType(source, R.id.activity_real_name_idcard_et, "field 'activity_real_name_idcard_et'", EditText.class);
    // The button is looked up as a plain View first, so the same reference can both receive the
    // listener and be cast into the TextView field.
    view = Utils.findRequiredView(source, R.id.activity_real_name_btn, "field 'activity_real_name_btn' and method 'onViewClicked'");
    target.activity_real_name_btn = Utils.castView(view, R.id.activity_real_name_btn, "field 'activity_real_name_btn'", TextView.class);
    activityRealNameBtnClickView = view;
    // Debouncing keeps a fast double tap on the button from running the submit path twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tv_nick_name = Utils.findRequiredViewAsType(source, R.id.tv_nick_name, "field 'tv_nick_name'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_birth, "field 'tv_birth' and method 'onViewClicked'");
    target.tv_birth = Utils.castView(view, R.id.tv_birth, "field 'tv_birth'", TextView.class);
    tvBirthClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RealNameActivity target = this.target;
    // A repeated unbind throws. target is cleared before the fields so that later calls fail this
    // check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.activity_real_name_idcardtype_sp = null;
    target.activity_real_name_idcardtype_tv = null;
    target.activity_real_name_et = null;
    target.activity_real_name_idcard_et = null;
    target.activity_real_name_btn = null;
    target.tv_nick_name = null;
    target.tv_birth = null;

    activityRealNameBtnClickView.setOnClickListener(null);
    activityRealNameBtnClickView = null;
    tvBirthClickView.setOnClickListener(null);
    tvBirthClickView = null;
  }
}
