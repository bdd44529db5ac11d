/*
 * Fills NewsActivity's banner, refresh layout and list fields from its view hierarchy and clears
 * them again on unbind. The one-argument constructor searches the window's decor view, and each
 * lookup throws if a view is missing or has the wrong type.
 */
package com.example.newsassets.ui.my;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.newsassets.R;
import com.youth.banner.Banner;

public class NewsActivity_ViewBinding implements Unbinder {
  private NewsActivity target;

  @UiThread
  public NewsActivity_ViewBinding(NewsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewsActivity_ViewBinding(NewsActivity target, View source) {
    this.target = target;

    target.activity_news_bn = Utils.findRequiredViewAsType(source, R.id.activity_news_bn, "field 'activity_news_bn'", Banner.class);
    target.activity_news_srl = Utils.findRequiredViewAsType(source, R.id.activity_news_srl, "field 'activity_news_srl'", SwipeRefreshLayout.class);
    target.activity_news_rl = Utils.findRequiredViewAsType(source, R.id.activity_news_rl, "field 'activity_news_rl'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewsActivity target = this.target;
    // A binding can be cleared only once; a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.activity_news_bn = null;
    target.activity_news_srl = null;
    target.activity_news_rl = null;
  }
}
