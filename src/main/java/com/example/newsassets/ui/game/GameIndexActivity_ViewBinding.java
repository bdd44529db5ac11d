/*
 * Binds GameIndexActivity's views and click handlers. The two-argument constructor looks up each
 * id under source, assigns the activity's fields, and attaches debouncing listeners that forward
 * login, back, deposit and withdraw taps to onViewClicked. The clickable views are kept in fields
 * so unbind can detach their listeners. unbind clears every field and may run only once.
 */
package com.example.newsassets.ui.game;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.newsassets.R;

public class GameIndexActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind sets it to null and uses that as its already-unbound check.
   */
  private GameIndexActivity target;

  /**
   * Held only so unbind can remove the listener. Of the four clickable views, only iv_login is
   * also assigned to an activity field.
   */
  private View viewIvLogin;

  private View viewIvBack;

  private View viewIvDeposit;

  private View viewIvWithdraws;

  @UiThread
  public GameIndexActivity_ViewBinding(GameIndexActivity target) {
    // Uses the window's decor view as the search root, so every bound id must exist in the
    // activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GameIndexActivity_ViewBinding(final GameIndexActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is absent or the view is not of the given class;
    // the quoted text names the field in that error.
    target.et_deposit = Utils.findRequiredViewAsType(source, R.id.et_deposit, "field 'et_deposit'", EditText.class);
    target.et_Withdraws = Utils.findRequiredViewAsType(source, R.id.et_Withdraws, "field 'et_Withdraws'", EditText.class);
    target.tv_freeMoney = Utils.findRequiredViewAsType(source, R.id.tv_freeMoney, "field 'tv_freeMoney'", TextView.class);
    target.tv_gold_money_two = Utils.findRequiredViewAsType(source, R.id.tv_gold_money_two, "field 'tv_gold_money_two'", TextView.class);
    target.tv_gold_money = Utils.findRequiredViewAsType(source, R.id.tv_gold_money, "field 'tv_gold_money'", TextView.class);
    target.layout4 = Utils.findRequiredViewAsType(source, R.id.layout4, "field 'layout4'", LinearLayout.class);
    // iv_login is looked up once and serves as both a field and a click target, so its error
    // description mentions both.
    view = Utils.findRequiredView(source, R.id.iv_login, "field 'iv_login' and method 'onViewClicked'");
    target.iv_login = Utils.castView(view, R.id.iv_login, "field 'iv_login'", ImageView.class);
    viewIvLogin = view;
    // DebouncingOnClickListener ignores further clicks until a reset posted to the main thread
    // runs, so a quick double tap triggers only one request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_message = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'tv_message'", TextView.class);
    target.tv_game_index = Utils.findRequiredViewAsType(source, R.id.tv_game_index, "field 'tv_game_index'", TextView.class);
    target.tv_game_index_two = Utils.findRequiredViewAsType(source, R.id.tv_game_index_two, "field 'tv_game_index_two'", TextView.class);
    // iv_back, iv_deposit and iv_Withdraws get no activity field, only click forwarding.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_deposit, "method 'onViewClicked'");
    viewIvDeposit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_Withdraws, "method 'onViewClicked'");
    viewIvWithdraws = view;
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
    GameIndexActivity target = this.target;
    // Guards against a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_deposit = null;
    target.et_Withdraws = null;
    target.tv_freeMoney = null;
    target.tv_gold_money_two = null;
    target.tv_gold_money = null;
    target.layout4 = null;
    target.iv_login = null;
    target.tv_message = null;
    target.tv_game_index = null;
    target.tv_game_index_two = null;

    // Listeners are cleared so the views no longer reference the activity through target.
    viewIvLogin.setOnClickListener(null);
    viewIvLogin = null;
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewIvDeposit.setOnClickListener(null);
    viewIvDeposit = null;
    viewIvWithdraws.setOnClickListener(null);
    viewIvWithdraws = null;
  }
}
