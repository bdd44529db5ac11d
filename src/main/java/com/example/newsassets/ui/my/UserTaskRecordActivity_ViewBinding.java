/*
 * Wires the three view fields of UserTaskRecordActivity to views found under a root view, and
 * clears them on unbind. The one-argument constructor uses the activity window's decor view as
 * that root. Each lookup throws if the id is missing or the view has another type. unbind nulls
 * the stored target first, so a second call throws IllegalStateException.
 */
package com.example.newsassets.ui.my;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.newsassets.R;

public class UserTaskRecordActivity_ViewBinding implements Unbinder {
  private UserTaskRecordActivity target;

  @UiThread
  public UserTaskRecordActivity_ViewBinding(UserTaskRecordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserTaskRecordActivity_ViewBinding(UserTaskRecordActivity target, View source) {
    this.target = target;

    target.iv_without = Utils.findRequiredViewAsType(source, R.id.iv_without, "field 'iv_without'", ImageView.class);
    target.activity_user_task_record_srl = Utils.findRequiredViewAsType(source, R.id.activity_user_task_record_srl, "field 'activity_user_task_record_srl'", SwipeRefreshLayout.class);
    target.activity_user_task_record_rl = Utils.findRequiredViewAsType(source, R.id.activity_user_task_record_rl, "field 'activity_user_task_record_rl'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserTaskRecordActivity target = this.target;
    // A null target means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_without = null;
    target.activity_user_task_record_srl = null;
    target.activity_user_task_record_rl = null;
  }
}
