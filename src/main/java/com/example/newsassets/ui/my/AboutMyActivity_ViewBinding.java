/*
 * Binds the three language-option TextViews to the activity's fields and routes a click on any of
 * them to onViewClick, which tells them apart by view id. Each view is kept in its own field so
 * that unbind can clear its listener. unbind also nulls the activity fields and throws if it is
 * called twice.
 */
package com.example.newsassets.ui.my;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.newsassets.R;

public class AboutMyActivity_ViewBinding implements Unbinder {
  private AboutMyActivity target;

  private View tvClickView;

  private View ftTvClickView;

  private View englishTvClickView;

  @UiThread
  public AboutMyActivity_ViewBinding(AboutMyActivity target) {
    // The decor view is the search root, so this form works only after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AboutMyActivity_ViewBinding(final AboutMyActivity target, View source) {
    this.target = target;

    View view;
    // A missing id makes findRequiredView throw, with the field and method named in the message.
    view = Utils.findRequiredView(source, R.id.activity_about_my_tv, "field 'activity_about_my_tv' and method 'onViewClick'");
    target.activity_about_my_tv = Utils.castView(view, R.id.activity_about_my_tv, "field 'activity_about_my_tv'", TextView.class);
    tvClickView = view;
    // Debouncing drops a click that arrives before an earlier one has been processed, so a fast
    // double tap runs the language switch once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_about_my_ft_tv, "field 'activity_about_my_ft_tv' and method 'onViewClick'");
    target.activity_about_my_ft_tv = Utils.castView(view, R.id.activity_about_my_ft_tv, "field 'activity_about_my_ft_tv'", TextView.class);
    ftTvClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_about_my_english_tv, "field 'activity_about_my_english_tv' and method 'onViewClick'");
    target.activity_about_my_english_tv = Utils.castView(view, R.id.activity_about_my_english_tv, "field 'activity_about_my_english_tv'", TextView.class);
    englishTvClickView = view;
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
    AboutMyActivity target = this.target;
    // target also serves as the bound flag: null means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.activity_about_my_tv = null;
    target.activity_about_my_ft_tv = null;
    target.activity_about_my_english_tv = null;

    // Clearing each listener releases the view's reference to the activity through the anonymous
    // listener.
    tvClickView.setOnClickListener(null);
    tvClickView = null;
    ftTvClickView.setOnClickListener(null);
    ftTvClickView = null;
    englishTvClickView.setOnClickListener(null);
    englishTvClickView = null;
  }
}
