/*
 * Binds the views of a SelectCoinActivity layout into the activity's fields and wires their click
 * handlers, then undoes both in unbind. The constructor looks up each view by id under the source
 * view, checks its type and stores it on the target. All 26 letter tabs send clicks to
 * target.tabOnClick with the tapped TextView. The back and cancel buttons call back() and
 * cancel(). Every clickable view is also kept in a private field, so unbind can detach its
 * listener after the activity's own fields have been cleared. unbind works once; a second call
 * throws IllegalStateException because target is already null.
 */
package com.example.newsassets.ui.selcoin;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.newsassets.R;

/**
 * Each instance holds one target and the clickable views it wired, and it releases them together
 * in unbind.
 */
public class SelectCoinActivity_ViewBinding implements Unbinder {
  /**
   * This is non-null from construction until unbind, which sets it to null and uses that as the
   * already-cleared marker.
   */
  private SelectCoinActivity target;

  /**
   * Each tabXView field holds the same view assigned to the matching target.tabX field. It is kept
   * here so unbind can detach the click listener even after the target's fields are nulled.
   */
  private View tabAView;

  private View tabBView;

  private View tabCView;

  private View tabDView;

  private View tabEView;

  private View tabFView;

  private View tabGView;

  private View tabHView;

  private View tabIView;

  private View tabJView;

  private View tabKView;

  private View tabLView;

  private View tabMView;

  private View tabNView;

  private View tabOView;

  private View tabPView;

  private View tabQView;

  private View tabRView;

  private View tabSView;

  private View tabTView;

  private View tabUView;

  private View tabVView;

  private View tabWView;

  private View tabXView;

  private View tabYView;

  private View tabZView;

  /**
   * The back and cancel buttons are never stored on the activity, so these two fields are the only
   * references through which their listeners are later removed.
   */
  private View btnBackView;

  private View btnCancelView;

  /**
   * This searches the whole window's decor view, so the activity's content view must already be
   * set; otherwise the required lookups fail.
   */
  @UiThread
  public SelectCoinActivity_ViewBinding(SelectCoinActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup here is required, so a missing id or a view of the wrong type fails at once with
   * an exception that carries the quoted field or method description.
   */
  @UiThread
  public SelectCoinActivity_ViewBinding(final SelectCoinActivity target, View source) {
    this.target = target;

    // This variable is reused for each clickable view in turn; the per-view fields keep the
    // earlier ones.
    View view;
    // The first six fields are only bound, with no listeners, so they need no private copy for
    // unbind.
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.listCoin = Utils.findRequiredViewAsType(source, R.id.list_coin, "field 'listCoin'", RecyclerView.class);
    target.labelPoint = Utils.findRequiredViewAsType(source, R.id.label_point, "field 'labelPoint'", TextView.class);
    target.txPoint = Utils.findRequiredViewAsType(source, R.id.tx_point, "field 'txPoint'", TextView.class);
    target.cardPoint = Utils.findRequiredViewAsType(source, R.id.card_point, "field 'cardPoint'", CardView.class);
    target.slideBar = Utils.findRequiredViewAsType(source, R.id.slide_bar, "field 'slideBar'", LinearLayout.class);
    // For each letter tab the view is fetched once, cast and stored on the activity, kept in its
    // private field, and given a listener; tabs B to Z repeat this pattern with their own ids.
    view = Utils.findRequiredView(source, R.id.tab_a, "field 'tabA' and method 'tabOnClick'");
    // castView checks that the found view really is a TextView, so a layout using another widget
    // for tab_a fails here rather than on first use.
    target.tabA = Utils.castView(view, R.id.tab_a, "field 'tabA'", TextView.class);
    tabAView = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier debounced click is
    // still being handled in the same main-thread pass, so a rapid double tap reaches the handler
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All 26 tabs share one handler. The clicked view is passed on cast to TextView, so
        // tabOnClick receives the exact tab; for example, tapping tab_c passes the same object
        // stored in target.tabC.
        target.tabOnClick(Utils.<TextView>castParam(p0, "doClick", 0, "tabOnClick", 0, TextView.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.tab_b, "field 'tabB' and method 'tabOnClick'");
    target.tabB = Utils.castView(view, R.id.tab_b, "field 'tabB'", TextView.class);
    tabBView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tabOnClick(Utils.<TextView>castParam(p0, "doClick", 0, "tabOnClick", 0, TextView.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.tab_c, "field 'tabC' and method 'tabOnClick'");
    target.tabC = Utils.castView(view, R.id.tab_c, "field 'tabC'", TextView.class);
    tabCView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tabOnClick(Utils.<TextView>castParam(p0, "doClick", 0, "tabOnClick", 0, TextView.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.tab_d, "field 'tabD' and method 'tabOnClick'");
    target.tabD = Utils.castView(view, R.id.tab_d, "field 'tabD'", TextView.class);
    tabDView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tabOnClick(Utils.<TextView>castParam(p0, "doClick", 0, "tabOnClick", 0, TextView.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.tab_e, "field 'tabE' and method 'tabOnClick'");
    target.tabE = Utils.castView(view, R.id.tab_e, "field 'tabE'", TextView.class);
    tabEView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tabOnClick(Utils.<TextView>castParam(p0, "doClick", 0, "tabOnClick", 0, TextView.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.tab_f, "field 'tabF' and method 'tabOnClick'");
    target.tabF = Utils.castView(view, R.id.tab_f, "field 'tabF'", TextView.class);
    tabFView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tabOnClick(Utils.<TextView>castParam(p0, "doClick", 0, "tabOnClick", 0, TextView.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.tab_g, "field 'tabG' and method 'tabOnClick'");
    target.tabG = Utils.castView(view, R.id.tab_g, "field 'tabG'", TextView.class);
    tabGView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tabOnClick(Utils.<TextView>castParam(p0, "doClick", 0, "tabOnClick", 0, TextView.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.tab_h, "field 'tabH' and method 'tabOnClick'");
    target.tabH = Utils.castView(view, R.id.tab_h, "field 'tabH'", TextView.class);
    tabHView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tabOnClick(Utils.<TextView>castParam(p0, "doClick", 0, "tabOnClick", 0, TextView.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.tab_i, "field 'tabI' and method 'tabOnClick'");
    target.tabI = Utils.castView(view, R.id.tab_i, "field 'tabI'", TextView.class);
    tabIView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tabOnClick(Utils.<TextView>castParam(p0, "doClick", 0, "tabOnClick", 0, TextView.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.tab_j, "field 'tabJ' and method 'tabOnClick'");
    target.tabJ = Utils.castView(view, R.id.tab_j, "field 'tabJ'", TextView.class);
    tabJView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tabOnClick(Utils.<TextView>castParam(p0, "doClick", 0, "tabOnClick", 0, TextView.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.tab_k, "field 'tabK' and method 'tabOnClick'");
    target.tabK = Utils.castView(view, R.id.tab_k, "field 'tabK'", TextView.class);
    tabKView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tabOnClick(Utils.<TextView>castParam(p0, "doClick", 0, "tabOnClick", 0, TextView.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.tab_l, "field 'tabL' and method 'tabOnClick'");
    target.tabL = Utils.castView(view, R.id.tab_l, "field 'tabL'", TextView.class);
    tabLView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tabOnClick(Utils.<TextView>castParam(p0, "doClick", 0, "tabOnClick", 0, TextView.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.tab_m, "field 'tabM' and method 'tabOnClick'");
    target.tabM = Utils.castView(view, R.id.tab_m, "field 'tabM'", TextView.class);
    tabMView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tabOnClick(Utils.<TextView>castParam(p0, "doClick", 0, "tabOnClick", 0, TextView.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.tab_n, "field 'tabN' and method 'tabOnClick'");
    target.tabN = Utils.castView(view, R.id.tab_n, "field 'tabN'", TextView.class);
    tabNView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tabOnClick(Utils.<TextView>castParam(p0, "doClick", 0, "tabOnClick", 0, TextView.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.tab_o, "field 'tabO' and method 'tabOnClick'");
    target.tabO = Utils.castView(view, R.id.tab_o, "field 'tabO'", TextView.class);
    tabOView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tabOnClick(Utils.<TextView>castParam(p0, "doClick", 0, "tabOnClick", 0, TextView.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.tab_p, "field 'tabP' and method 'tabOnClick'");
    target.tabP = Utils.castView(view, R.id.tab_p, "field 'tabP'", TextView.class);
    tabPView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tabOnClick(Utils.<TextView>castParam(p0, "doClick", 0, "tabOnClick", 0, TextView.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.tab_q, "field 'tabQ' and method 'tabOnClick'");
    target.tabQ = Utils.castView(view, R.id.tab_q, "field 'tabQ'", TextView.class);
    tabQView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tabOnClick(Utils.<TextView>castParam(p0, "doClick", 0, "tabOnClick", 0, TextView.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.tab_r, "field 'tabR' and method 'tabOnClick'");
    target.tabR = Utils.castView(view, R.id.tab_r, "field 'tabR'", TextView.class);
    tabRView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tabOnClick(Utils.<TextView>castParam(p0, "doClick", 0, "tabOnClick", 0, TextView.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.tab_s, "field 'tabS' and method 'tabOnClick'");
    target.tabS = Utils.castView(view, R.id.tab_s, "field 'tabS'", TextView.class);
    tabSView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tabOnClick(Utils.<TextView>castParam(p0, "doClick", 0, "tabOnClick", 0, TextView.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.tab_t, "field 'tabT' and method 'tabOnClick'");
    target.tabT = Utils.castView(view, R.id.tab_t, "field 'tabT'", TextView.class);
    tabTView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tabOnClick(Utils.<TextView>castParam(p0, "doClick", 0, "tabOnClick", 0, TextView.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.tab_u, "field 'tabU' and method 'tabOnClick'");
    target.tabU = Utils.castView(view, R.id.tab_u, "field 'tabU'", TextView.class);
    tabUView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tabOnClick(Utils.<TextView>castParam(p0, "doClick", 0, "tabOnClick", 0, TextView.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.tab_v, "field 'tabV' and method 'tabOnClick'");
    target.tabV = Utils.castView(view, R.id.tab_v, "field 'tabV'", TextView.class);
    tabVView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tabOnClick(Utils.<TextView>castParam(p0, "doClick", 0, "tabOnClick", 0, TextView.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.tab_w, "field 'tabW' and method 'tabOnClick'");
    target.tabW = Utils.castView(view, R.id.tab_w, "field 'tabW'", TextView.class);
    tabWView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tabOnClick(Utils.<TextView>castParam(p0, "doClick", 0, "tabOnClick", 0, TextView.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.tab_x, "field 'tabX' and method 'tabOnClick'");
    target.tabX = Utils.castView(view, R.id.tab_x, "field 'tabX'", TextView.class);
    tabXView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tabOnClick(Utils.<TextView>castParam(p0, "doClick", 0, "tabOnClick", 0, TextView.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.tab_y, "field 'tabY' and method 'tabOnClick'");
    target.tabY = Utils.castView(view, R.id.tab_y, "field 'tabY'", TextView.class);
    tabYView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tabOnClick(Utils.<TextView>castParam(p0, "doClick", 0, "tabOnClick", 0, TextView.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.tab_z, "field 'tabZ' and method 'tabOnClick'");
    target.tabZ = Utils.castView(view, R.id.tab_z, "field 'tabZ'", TextView.class);
    tabZView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tabOnClick(Utils.<TextView>castParam(p0, "doClick", 0, "tabOnClick", 0, TextView.class));
      }
    });
    // btn_back is bound only for its click, so no activity field is assigned and the description
    // string names just the method.
    view = Utils.findRequiredView(source, R.id.btn_back, "method 'back'");
    btnBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // back() takes no arguments, so the clicked view is not forwarded.
        target.back();
      }
    });
    // This is the same method-only binding as btn_back, routing clicks to cancel().
    view = Utils.findRequiredView(source, R.id.btn_cancel, "method 'cancel'");
    btnCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancel();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is read into a local and the field cleared before any other work, so the null
    // check also acts as a once-only guard.
    SelectCoinActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's view fields drops its references to the view tree, so any later read
    // of etSearch or tabA sees null.
    target.etSearch = null;
    target.listCoin = null;
    target.labelPoint = null;
    target.txPoint = null;
    target.cardPoint = null;
    target.slideBar = null;
    target.tabA = null;
    target.tabB = null;
    target.tabC = null;
    target.tabD = null;
    target.tabE = null;
    target.tabF = null;
    target.tabG = null;
    target.tabH = null;
    target.tabI = null;
    target.tabJ = null;
    target.tabK = null;
    target.tabL = null;
    target.tabM = null;
    target.tabN = null;
    target.tabO = null;
    target.tabP = null;
    target.tabQ = null;
    target.tabR = null;
    target.tabS = null;
    target.tabT = null;
    target.tabU = null;
    target.tabV = null;
    target.tabW = null;
    target.tabX = null;
    target.tabY = null;
    target.tabZ = null;

    // Listeners are removed through the private copies because the activity fields were nulled
    // above. Each anonymous listener captures target, so leaving it attached would keep the
    // activity reachable from the views.
    tabAView.setOnClickListener(null);
    tabAView = null;
    tabBView.setOnClickListener(null);
    tabBView = null;
    tabCView.setOnClickListener(null);
    tabCView = null;
    tabDView.setOnClickListener(null);
    tabDView = null;
    tabEView.setOnClickListener(null);
    tabEView = null;
    tabFView.setOnClickListener(null);
    tabFView = null;
    tabGView.setOnClickListener(null);
    tabGView = null;
    tabHView.setOnClickListener(null);
    tabHView = null;
    tabIView.setOnClickListener(null);
    tabIView = null;
    tabJView.setOnClickListener(null);
    tabJView = null;
    tabKView.setOnClickListener(null);
    tabKView = null;
    tabLView.setOnClickListener(null);
    tabLView = null;
    tabMView.setOnClickListener(null);
    tabMView = null;
    tabNView.setOnClickListener(null);
    tabNView = null;
    tabOView.setOnClickListener(null);
    tabOView = null;
    tabPView.setOnClickListener(null);
    tabPView = null;
    tabQView.setOnClickListener(null);
    tabQView = null;
    tabRView.setOnClickListener(null);
    tabRView = null;
    tabSView.setOnClickListener(null);
    tabSView = null;
    tabTView.setOnClickListener(null);
    tabTView = null;
    tabUView.setOnClickListener(null);
    tabUView = null;
    tabVView.setOnClickListener(null);
    tabVView = null;
    tabWView.setOnClickListener(null);
    tabWView = null;
    tabXView.setOnClickListener(null);
    tabXView = null;
    tabYView.setOnClickListener(null);
    tabYView = null;
    tabZView.setOnClickListener(null);
    tabZView = null;
    // The two buttons are cleared last in the same way, which completes the release of every view
    // the constructor wired.
    btnBackView.setOnClickListener(null);
    btnBackView = null;
    btnCancelView.setOnClickListener(null);
    btnCancelView = null;
  }
}
