/*
 * Connects DragonNestActivity's @BindView fields to views and later clears them. The constructor
 * looks up each id under a source view, the window's decor view by default, and assigns it after a
 * type check. unbind sets every field back to null and drops the target, so a second unbind throws
 * IllegalStateException. Construction must come after setContentView, because the lookups need the
 * inflated layout.
 */
package com.example.newsassets.ui.dragonNest;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.newsassets.R;

public class DragonNestActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. A null value marks the bindings as already cleared.
   */
  private DragonNestActivity target;

  @UiThread
  public DragonNestActivity_ViewBinding(DragonNestActivity target) {
    // Searches the whole window, so any view in the activity's content can be found.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * source is the root searched for every id. All 34 lookups are required, and none is optional.
   */
  @UiThread
  public DragonNestActivity_ViewBinding(DragonNestActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent under source or the view has another
    // class. The message includes the field text, so a layout change fails at bind time rather
    // than on later use.
    target.et_level = Utils.findRequiredViewAsType(source, R.id.et_level, "field 'et_level'", EditText.class);
    target.tv_title_one = Utils.findRequiredViewAsType(source, R.id.tv_title_one, "field 'tv_title_one'", TextView.class);
    target.tv_q_level = Utils.findRequiredViewAsType(source, R.id.tv_q_level, "field 'tv_q_level'", TextView.class);
    target.tv_h_level = Utils.findRequiredViewAsType(source, R.id.tv_h_level, "field 'tv_h_level'", TextView.class);
    target.tv_q_lb = Utils.findRequiredViewAsType(source, R.id.tv_q_lb, "field 'tv_q_lb'", TextView.class);
    target.tv_q_lb_usd = Utils.findRequiredViewAsType(source, R.id.tv_q_lb_usd, "field 'tv_q_lb_usd'", TextView.class);
    target.tv_h_lb = Utils.findRequiredViewAsType(source, R.id.tv_h_lb, "field 'tv_h_lb'", TextView.class);
    target.tv_h_lb_usd = Utils.findRequiredViewAsType(source, R.id.tv_h_lb_usd, "field 'tv_h_lb_usd'", TextView.class);
    // These are bound as LinearLayout, so changing a container's class in the layout also means
    // changing this type and the activity's field type.
    target.layout1 = Utils.findRequiredViewAsType(source, R.id.layout1, "field 'layout1'", LinearLayout.class);
    target.layout2 = Utils.findRequiredViewAsType(source, R.id.layout2, "field 'layout2'", LinearLayout.class);
    target.layout3 = Utils.findRequiredViewAsType(source, R.id.layout3, "field 'layout3'", LinearLayout.class);
    target.tv_title_two = Utils.findRequiredViewAsType(source, R.id.tv_title_two, "field 'tv_title_two'", TextView.class);
    target.tv_q_level_two = Utils.findRequiredViewAsType(source, R.id.tv_q_level_two, "field 'tv_q_level_two'", TextView.class);
    target.tv_h_level_two = Utils.findRequiredViewAsType(source, R.id.tv_h_level_two, "field 'tv_h_level_two'", TextView.class);
    target.tv_cn_q_eth = Utils.findRequiredViewAsType(source, R.id.tv_cn_q_eth, "field 'tv_cn_q_eth'", TextView.class);
    target.tv_cn_q_eth_usd = Utils.findRequiredViewAsType(source, R.id.tv_cn_q_eth_usd, "field 'tv_cn_q_eth_usd'", TextView.class);
    target.tv_cn_h_eth = Utils.findRequiredViewAsType(source, R.id.tv_cn_h_eth, "field 'tv_cn_h_eth'", TextView.class);
    target.tv_cn_h_eth_usd = Utils.findRequiredViewAsType(source, R.id.tv_cn_h_eth_usd, "field 'tv_cn_h_eth_usd'", TextView.class);
    target.tv_q_level_three = Utils.findRequiredViewAsType(source, R.id.tv_q_level_three, "field 'tv_q_level_three'", TextView.class);
    target.tv_h_level_three = Utils.findRequiredViewAsType(source, R.id.tv_h_level_three, "field 'tv_h_level_three'", TextView.class);
    target.tv_q_eth = Utils.findRequiredViewAsType(source, R.id.tv_q_eth, "field 'tv_q_eth'", TextView.class);
    target.tv_q_eth_usd = Utils.findRequiredViewAsType(source, R.id.tv_q_eth_usd, "field 'tv_q_eth_usd'", TextView.class);
    target.tv_h_eth = Utils.findRequiredViewAsType(source, R.id.tv_h_eth, "field 'tv_h_eth'", TextView.class);
    target.tv_h_eth_usd = Utils.findRequiredViewAsType(source, R.id.tv_h_eth_usd, "field 'tv_h_eth_usd'", TextView.class);
    target.tv_q_name = Utils.findRequiredViewAsType(source, R.id.tv_q_name, "field 'tv_q_name'", TextView.class);
    target.tv_h_name = Utils.findRequiredViewAsType(source, R.id.tv_h_name, "field 'tv_h_name'", TextView.class);
    target.tv_q_blood = Utils.findRequiredViewAsType(source, R.id.tv_q_blood, "field 'tv_q_blood'", TextView.class);
    target.tv_h_blood = Utils.findRequiredViewAsType(source, R.id.tv_h_blood, "field 'tv_h_blood'", TextView.class);
    target.tv_q_level_sum = Utils.findRequiredViewAsType(source, R.id.tv_q_level_sum, "field 'tv_q_level_sum'", TextView.class);
    target.h_level_sum = Utils.findRequiredViewAsType(source, R.id.h_level_sum, "field 'h_level_sum'", TextView.class);
    target.tv_dj = Utils.findRequiredViewAsType(source, R.id.tv_dj, "field 'tv_dj'", TextView.class);
    target.tv_h_rcl_lb = Utils.findRequiredViewAsType(source, R.id.tv_h_rcl_lb, "field 'tv_h_rcl_lb'", TextView.class);
    target.tv_q_quality = Utils.findRequiredViewAsType(source, R.id.tv_q_quality, "field 'tv_q_quality'", TextView.class);
    target.tv_h_quality = Utils.findRequiredViewAsType(source, R.id.tv_h_quality, "field 'tv_h_quality'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DragonNestActivity target = this.target;
    // A repeated call trips here, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so any later call stops at the check above.
    this.target = null;

    // After these assignments every view field is null, so activity code that touches the views
    // must not run after unbind.
    target.et_level = null;
    target.tv_title_one = null;
    target.tv_q_level = null;
    target.tv_h_level = null;
    target.tv_q_lb = null;
    target.tv_q_lb_usd = null;
    target.tv_h_lb = null;
    target.tv_h_lb_usd = null;
    target.layout1 = null;
    target.layout2 = null;
    target.layout3 = null;
    target.tv_title_two = null;
    target.tv_q_level_two = null;
    target.tv_h_level_two = null;
    target.tv_cn_q_eth = null;
    target.tv_cn_q_eth_usd = null;
    target.tv_cn_h_eth = null;
    target.tv_cn_h_eth_usd = null;
    target.tv_q_level_three = null;
    target.tv_h_level_three = null;
    target.tv_q_eth = null;
    target.tv_q_eth_usd = null;
    target.tv_h_eth = null;
    target.tv_h_eth_usd = null;
    target.tv_q_name = null;
    target.tv_h_name = null;
    target.tv_q_blood = null;
    target.tv_h_blood = null;
    target.tv_q_level_sum = null;
    target.h_level_sum = null;
    target.tv_dj = null;
    target.tv_h_rcl_lb = null;
    target.tv_q_quality = null;
    target.tv_h_quality = null;
  }
}
