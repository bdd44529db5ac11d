/*
 * Binds the activity's tab bar and pager fields by id, either from the window's decor view or from
 * a given root view, and nulls them on unbind.
 */
package com.example.newsassets.ui.mall;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.newsassets.R;

public class MallActivity_ViewBinding implements Unbinder {
  private MallActivity target;

  @UiThread
  public MallActivity_ViewBinding(MallActivity target) {
    // The decor view is the root of the whole window, so the ids are searched in everything
    // setContentView inflated.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MallActivity_ViewBinding(MallActivity target, View source) {
    this.target = target;

    target.activity_mall_tb = Utils.findRequiredViewAsType(source, R.id.activity_mall_tb, "field 'activity_mall_tb'", TabLayout.class);
    target.activity_mall_vp = Utils.findRequiredViewAsType(source, R.id.activity_mall_vp, "field 'activity_mall_vp'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MallActivity target = this.target;
    // A second unbind call throws, because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.activity_mall_tb = null;
    target.activity_mall_vp = null;
  }
}
