/*
 * Binds the activity's RecyclerView field to the view with its id and clears it on unbind; the
 * one-argument constructor searches the window's decor view.
 */
package com.example.newsassets.ui.game;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.newsassets.R;

public class GameHxActivity_ViewBinding implements Unbinder {
  private GameHxActivity target;

  @UiThread
  public GameHxActivity_ViewBinding(GameHxActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GameHxActivity_ViewBinding(GameHxActivity target, View source) {
    this.target = target;

    target.activity_game_hx_rl = Utils.findRequiredViewAsType(source, R.id.activity_game_hx_rl, "field 'activity_game_hx_rl'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GameHxActivity target = this.target;
    // unbind works once; a second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.activity_game_hx_rl = null;
  }
}
