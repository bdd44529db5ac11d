/*
 * Binds the word flow layout of a RemarkActivity by id and sends next-button taps to
 * onViewClicked; unbind clears the field and removes the listener.
 */
package com.example.newsassets.ui.mnemonic;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.newsassets.R;
import com.example.newsassets.view.XCFlowLayout;

public class RemarkActivity_ViewBinding implements Unbinder {
  private RemarkActivity target;

  private View tvNextView;

  @UiThread
  public RemarkActivity_ViewBinding(RemarkActivity target) {
    // When no other view is given, the decor view is the root for the search.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RemarkActivity_ViewBinding(RemarkActivity target, View source) {
    this.target = target;

    View view;
    // Fails if the id is absent or if the view found is not an XCFlowLayout.
    target.activity_remark_xl = Utils.findRequiredViewAsType(source, R.id.activity_remark_xl, "field 'activity_remark_xl'", XCFlowLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_next, "method 'onViewClicked'");
    tvNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RemarkActivity target = this.target;
    // Guards against a second unbind by failing at once after target has been set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.activity_remark_xl = null;

    // Removing the listener breaks the link from the button back to the activity.
    tvNextView.setOnClickListener(null);
    tvNextView = null;
  }
}
