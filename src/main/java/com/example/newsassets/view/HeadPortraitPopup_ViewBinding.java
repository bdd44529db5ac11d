/*
 * Connects the popup's three buttons to their fields and routes every click on them to
 * HeadPortraitPopup.onViewClicked. The constructor looks up each view by ID in the inflated
 * layout, casts it to Button, stores it in both the target field and a private field, and installs
 * a debouncing listener. unbind reverses this by clearing the target's fields and the listeners,
 * and a second call throws.
 */
package com.example.newsassets.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.newsassets.R;

/**
 * Description: 个人头像弹框的绑定
 */

public class HeadPortraitPopup_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the bindings as already cleared.
   */
  private HeadPortraitPopup target;
  private View takePhotoView;
  private View takePhotoLibView;
  private View cancelView;

  @UiThread
  public HeadPortraitPopup_ViewBinding(HeadPortraitPopup target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with this description if the ID is absent from the layout, so a
    // renamed ID fails at bind time rather than on first use.
    view = Utils.findRequiredView(source, R.id.head_portrait_button_take_photo, "field 'mHeadPortraitButtonTakePhoto' and method 'onViewClicked'");
    target.mHeadPortraitButtonTakePhoto = Utils.castView(view, R.id.head_portrait_button_take_photo, "field 'mHeadPortraitButtonTakePhoto'", Button.class);
    takePhotoView = view;
    // The debouncing listener ignores a click that arrives while an earlier one is still pending,
    // which keeps a double tap from starting two activities.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.head_portrait_button_take_photo_lib, "field 'mHeadPortraitButtonTakePhotoLib' and method 'onViewClicked'");
    target.mHeadPortraitButtonTakePhotoLib = Utils.castView(view, R.id.head_portrait_button_take_photo_lib, "field 'mHeadPortraitButtonTakePhotoLib'", Button.class);
    takePhotoLibView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.head_portrait_button_cancel, "field 'mHeadPortraitButtonCancel' and method 'onViewClicked'");
    target.mHeadPortraitButtonCancel = Utils.castView(view, R.id.head_portrait_button_cancel, "field 'mHeadPortraitButtonCancel'", Button.class);
    cancelView = view;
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
    HeadPortraitPopup target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mHeadPortraitButtonTakePhoto = null;
    target.mHeadPortraitButtonTakePhotoLib = null;
    target.mHeadPortraitButtonCancel = null;
    // Removing the listeners drops the anonymous classes' references to the target.
    takePhotoView.setOnClickListener(null);
    takePhotoView = null;
    takePhotoLibView.setOnClickListener(null);
    takePhotoLibView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
  }
}
