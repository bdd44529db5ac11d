/*
 * Binds GameFragment's three annotated view fields to the views with their ids in the inflated
 * layout, and clears them on unbind. findRequiredViewAsType throws if a view is missing or is of
 * another type, and the message names the field.
 */
package com.example.newsassets.ui.game;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.newsassets.R;
import com.example.newsassets.view.JRJCarouselFlipper;
import com.youth.banner.Banner;

public class GameFragment_ViewBinding implements Unbinder {
  private GameFragment target;

  @UiThread
  public GameFragment_ViewBinding(GameFragment target, View source) {
    this.target = target;

    target.fragment_game_rl = Utils.findRequiredViewAsType(source, R.id.fragment_game_rl, "field 'fragment_game_rl'", RecyclerView.class);
    target.fragment_game_bn = Utils.findRequiredViewAsType(source, R.id.fragment_game_bn, "field 'fragment_game_bn'", Banner.class);
    target.fragment_game_jf = Utils.findRequiredViewAsType(source, R.id.fragment_game_jf, "field 'fragment_game_jf'", JRJCarouselFlipper.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GameFragment target = this.target;
    // The first unbind sets target to null, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fragment_game_rl = null;
    target.fragment_game_bn = null;
    target.fragment_game_jf = null;
  }
}
