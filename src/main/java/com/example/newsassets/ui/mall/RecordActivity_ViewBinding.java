/*
 * Looks up the tab strip and pager of a RecordActivity by id and stores them in its fields, then
 * clears them again on unbind.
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

public class RecordActivity_ViewBinding implements Unbinder {
  private RecordActivity target;

  @UiThread
  public RecordActivity_ViewBinding(RecordActivity target) {
    // With no explicit root, the views are searched under the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RecordActivity_ViewBinding(RecordActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is absent or the view is not a TabLayout, and it
    // names the field in its message.
    target.activity_record_tb = Utils.findRequiredViewAsType(source, R.id.activity_record_tb, "field 'activity_record_tb'", TabLayout.class);
    target.activity_record_vp = Utils.findRequiredViewAsType(source, R.id.activity_record_vp, "field 'activity_record_vp'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecordActivity target = this.target;
    // On a second unbind, target is already null, so the call fails at once instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.activity_record_tb = null;
    target.activity_record_vp = null;
  }
}
