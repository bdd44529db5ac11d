/*
 * Binds the coin card and coin-name text of one SelectCoinAdapter.ViewHolder from its item view,
 * and clears both fields again in unbind, which throws if called twice.
 */
package com.example.newsassets.ui.selcoin;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.newsassets.R;

public class SelectCoinAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SelectCoinAdapter.ViewHolder target;

  @UiThread
  public SelectCoinAdapter$ViewHolder_ViewBinding(SelectCoinAdapter.ViewHolder target, View source) {
    this.target = target;

    // Both lookups are required, so an item layout that lacks card_coin or tx_coin_name, or uses
    // other widget types for them, fails as soon as the holder is built.
    target.cardCoin = Utils.findRequiredViewAsType(source, R.id.card_coin, "field 'cardCoin'", CardView.class);
    target.txCoinName = Utils.findRequiredViewAsType(source, R.id.tx_coin_name, "field 'txCoinName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectCoinAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cardCoin = null;
    target.txCoinName = null;
  }
}
