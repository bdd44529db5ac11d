/*
 * Binds the activity's two @BindView fields to their views by id when ButterKnife.bind runs, and
 * clears them again on unbind.
 */
package com.example.newsassets.ui.customerservice;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.newsassets.R;

public class CustomerServiceActivity_ViewBinding implements Unbinder {
  private CustomerServiceActivity target;

  @UiThread
  public CustomerServiceActivity_ViewBinding(CustomerServiceActivity target) {
    // Without an explicit root, views are looked up under the window's decor view, so
    // setContentView must run before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CustomerServiceActivity_ViewBinding(CustomerServiceActivity target, View source) {
    this.target = target;

    // Looks the view up by id and casts it; a missing view or a wrong type throws, and the quoted
    // field name appears in that error.
    target.activity_customer_service_rl = Utils.findRequiredViewAsType(source, R.id.activity_customer_service_rl, "field 'activity_customer_service_rl'", RecyclerView.class);
    target.activity_customer_service_tb = Utils.findRequiredViewAsType(source, R.id.activity_customer_service_tb, "field 'activity_customer_service_tb'", TabLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CustomerServiceActivity target = this.target;
    // unbind works once per binding: target is cleared first, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.activity_customer_service_rl = null;
    target.activity_customer_service_tb = null;
  }
}
