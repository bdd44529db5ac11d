/*
 * Binds an UpgradeSpacecraftActivity to its layout through Butter Knife. The constructor looks up
 * each required view by resource id and stores it in the activity's fields. It also attaches
 * debounced click listeners to four views, and all four forward to the activity's onViewClicked.
 * Those four views are kept here so unbind can later detach their listeners. Binding and unbinding
 * run on the UI thread, and unbind may run only once after construction; a second call throws
 * because the target reference is already cleared.
 */
package com.example.newsassets.ui.thespacecraft;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.iwgang.countdownview.CountdownView;

import com.example.newsassets.R;

public class UpgradeSpacecraftActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared first in unbind; a null value here is how unbind detects
     * a repeated call.
     */
    private UpgradeSpacecraftActivity target;

    /**
     * Kept as plain View only so unbind can remove the click listeners; the activity has no field
     * for these four views.
     */
    private View viewTvSubmit;
    private View viewIvSm;
    private View viewIvCountDownSm;
    private View viewTvAll;

    @UiThread
    public UpgradeSpacecraftActivity_ViewBinding(UpgradeSpacecraftActivity target) {
        // Searches the whole window from the decor view down, so the activity's content view must
        // already be set; otherwise the required lookups below cannot find their ids and throw.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public UpgradeSpacecraftActivity_ViewBinding(final UpgradeSpacecraftActivity target, View source) {
        // Taking an explicit source lets a caller bind against any view hierarchy that contains
        // these ids, not only the window.
        this.target = target;

        View view;

        // findRequiredViewAsType throws IllegalStateException if the id is missing from source or
        // the view is not of the given class, and the quoted description only appears in that
        // message. Binding stops at the first failure, so the fields after it stay unset.
        target.et_level = Utils.findRequiredViewAsType(source, R.id.et_level, "field 'et_level'", EditText.class);

        target.tv_consume_diamonds = Utils.findRequiredViewAsType(source, R.id.tv_consume_diamonds, "field 'tv_consume_diamonds'", TextView.class);

        target.tv_diamonds = Utils.findRequiredViewAsType(source, R.id.tv_diamonds, "field 'tv_diamonds'", TextView.class);

        // The view under this id must be a CountdownView in the layout, or the type check throws.
        target.cv_count_down = Utils.findRequiredViewAsType(source, R.id.cv_count_down, "field 'cv_count_down'", CountdownView.class);

        target.tv_lb_rmb = Utils.findRequiredViewAsType(source, R.id.tv_lb_rmb, "field 'tv_lb_rmb'", TextView.class);

        target.tv_q_level = Utils.findRequiredViewAsType(source, R.id.tv_q_level, "field 'tv_q_level'", TextView.class);

        target.tv_h_level = Utils.findRequiredViewAsType(source, R.id.tv_h_level, "field 'tv_h_level'", TextView.class);

        target.tv_q_name = Utils.findRequiredViewAsType(source, R.id.tv_q_name, "field 'tv_q_name'", TextView.class);

        target.tv_h_name = Utils.findRequiredViewAsType(source, R.id.tv_h_name, "field 'tv_h_name'", TextView.class);

        target.tv_q_blood = Utils.findRequiredViewAsType(source, R.id.tv_q_blood, "field 'tv_q_blood'", TextView.class);

        target.tv_h_blood = Utils.findRequiredViewAsType(source, R.id.tv_h_blood, "field 'tv_h_blood'", TextView.class);

        target.tv_q_quality = Utils.findRequiredViewAsType(source, R.id.tv_q_quality, "field 'tv_q_quality'", TextView.class);

        target.tv_h_quality = Utils.findRequiredViewAsType(source, R.id.tv_h_quality, "field 'tv_h_quality'", TextView.class);

        // These lookups repeat the earlier set with a tv_cn_ prefix; each is a separate required
        // id, so both sets must exist in the layout.
        target.tv_cn_q_name = Utils.findRequiredViewAsType(source, R.id.tv_cn_q_name, "field 'tv_cn_q_name'", TextView.class);

        target.tv_cn_h_name = Utils.findRequiredViewAsType(source, R.id.tv_cn_h_name, "field 'tv_cn_h_name'", TextView.class);

        target.tv_cn_q_blood = Utils.findRequiredViewAsType(source, R.id.tv_cn_q_blood, "field 'tv_cn_q_blood'", TextView.class);

        target.tv_cn_h_blood = Utils.findRequiredViewAsType(source, R.id.tv_cn_h_blood, "field 'tv_cn_h_blood'", TextView.class);

        target.tv_cn_q_quality = Utils.findRequiredViewAsType(source, R.id.tv_cn_q_quality, "field 'tv_cn_q_quality'", TextView.class);

        target.tv_cn_h_quality = Utils.findRequiredViewAsType(source, R.id.tv_cn_h_quality, "field 'tv_cn_h_quality'", TextView.class);

        target.tv_q_zs_lb = Utils.findRequiredViewAsType(source, R.id.tv_q_zs_lb, "field 'tv_q_zs_lb'", TextView.class);

        target.tv_h_zs_lb = Utils.findRequiredViewAsType(source, R.id.tv_h_zs_lb, "field 'tv_h_zs_lb'", TextView.class);

        target.tv_q_zs_lb_usd = Utils.findRequiredViewAsType(source, R.id.tv_q_zs_lb_usd, "field 'tv_q_zs_lb_usd'", TextView.class);

        target.tv_h_zs_usd = Utils.findRequiredViewAsType(source, R.id.tv_h_zs_usd, "field 'tv_h_zs_usd'", TextView.class);

        target.tv_q_fh_eth = Utils.findRequiredViewAsType(source, R.id.tv_q_fh_eth, "field 'tv_q_fh_eth'", TextView.class);

        target.tv_h_fh_eth = Utils.findRequiredViewAsType(source, R.id.tv_h_fh_eth, "field 'tv_h_fh_eth'", TextView.class);

        target.tv_q_fh_usd = Utils.findRequiredViewAsType(source, R.id.tv_q_fh_usd, "field 'tv_q_fh_usd'", TextView.class);

        target.tv_h_fh_usd = Utils.findRequiredViewAsType(source, R.id.tv_h_fh_usd, "field 'tv_h_fh_usd'", TextView.class);

        target.tv_q_fh_rate = Utils.findRequiredViewAsType(source, R.id.tv_q_fh_rate, "field 'tv_q_fh_rate'", TextView.class);

        target.tv_h_fh_rate = Utils.findRequiredViewAsType(source, R.id.tv_h_fh_rate, "field 'tv_h_fh_rate'", TextView.class);

        target.tv_q_mon_eth = Utils.findRequiredViewAsType(source, R.id.tv_q_mon_eth, "field 'tv_q_mon_eth'", TextView.class);

        target.tv_h_mon_eth = Utils.findRequiredViewAsType(source, R.id.tv_h_mon_eth, "field 'tv_h_mon_eth'", TextView.class);

        target.tv_q_mon_usd = Utils.findRequiredViewAsType(source, R.id.tv_q_mon_usd, "field 'tv_q_mon_usd'", TextView.class);

        target.tv_h_mon_usd = Utils.findRequiredViewAsType(source, R.id.tv_h_mon_usd, "field 'tv_h_mon_usd'", TextView.class);

        target.tv_q_mon_rate = Utils.findRequiredViewAsType(source, R.id.tv_q_mon_rate, "field 'tv_q_mon_rate'", TextView.class);

        target.tv_h_mon_fh_rate = Utils.findRequiredViewAsType(source, R.id.tv_h_mon_fh_rate, "field 'tv_h_mon_fh_rate'", TextView.class);

        target.tv_cn_q_zs_lb = Utils.findRequiredViewAsType(source, R.id.tv_cn_q_zs_lb, "field 'tv_cn_q_zs_lb'", TextView.class);

        target.tv_cn_h_zs_lb = Utils.findRequiredViewAsType(source, R.id.tv_cn_h_zs_lb, "field 'tv_cn_h_zs_lb'", TextView.class);

        target.tv_cn_q_zs_usd = Utils.findRequiredViewAsType(source, R.id.tv_cn_q_zs_usd, "field 'tv_cn_q_zs_usd'", TextView.class);

        target.tv_cn_h_zs_usd = Utils.findRequiredViewAsType(source, R.id.tv_cn_h_zs_usd, "field 'tv_cn_h_zs_usd'", TextView.class);

        target.tv_cn_q_fh_eth = Utils.findRequiredViewAsType(source, R.id.tv_cn_q_fh_eth, "field 'tv_cn_q_fh_eth'", TextView.class);

        target.tv_cn_h_fh_eth = Utils.findRequiredViewAsType(source, R.id.tv_cn_h_fh_eth, "field 'tv_cn_h_fh_eth'", TextView.class);

        target.tv_cn_q_fh_usd = Utils.findRequiredViewAsType(source, R.id.tv_cn_q_fh_usd, "field 'tv_cn_q_fh_usd'", TextView.class);

        target.tv_cn_h_fh_usd = Utils.findRequiredViewAsType(source, R.id.tv_cn_h_fh_usd, "field 'tv_cn_h_fh_usd'", TextView.class);

        target.tv_cn_q_fh_rate = Utils.findRequiredViewAsType(source, R.id.tv_cn_q_fh_rate, "field 'tv_cn_q_fh_rate'", TextView.class);

        target.tv_cn_h_fh_rate = Utils.findRequiredViewAsType(source, R.id.tv_cn_h_fh_rate, "field 'tv_cn_h_fh_rate'", TextView.class);

        target.tv_cn_q_mon_eth = Utils.findRequiredViewAsType(source, R.id.tv_cn_q_mon_eth, "field 'tv_cn_q_mon_eth'", TextView.class);

        target.tv_cn_h_mon_eth = Utils.findRequiredViewAsType(source, R.id.tv_cn_h_mon_eth, "field 'tv_cn_h_mon_eth'", TextView.class);

        target.tv_cn_q_mon_usd = Utils.findRequiredViewAsType(source, R.id.tv_cn_q_mon_usd, "field 'tv_cn_q_mon_usd'", TextView.class);

        target.tv_cn_h_mon_usd = Utils.findRequiredViewAsType(source, R.id.tv_cn_h_mon_usd, "field 'tv_cn_h_mon_usd'", TextView.class);

        target.tv_cn_q_mon_fh_rate = Utils.findRequiredViewAsType(source, R.id.tv_cn_q_mon_fh_rate, "field 'tv_cn_q_mon_fh_rate'", TextView.class);

        target.tv_cn_h_mon_fh_rate = Utils.findRequiredViewAsType(source, R.id.tv_cn_h_mon_fh_rate, "field 'tv_cn_h_mon_fh_rate'", TextView.class);

        // Click targets use the untyped findRequiredView because only setOnClickListener is
        // needed, and every View has it.
        view = Utils.findRequiredView(source, R.id.tv_submit, "method 'onViewClicked'");

        viewTvSubmit = view;

        // DebouncingOnClickListener drops a click that arrives while an earlier one is still
        // pending, so a fast double tap does not call onViewClicked twice. The anonymous class
        // captures target, which is why unbind must remove it.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // All four listeners call the same method and pass the clicked view, so the
                // activity has to branch on the view's id to tell these four apart.
                target.onViewClicked(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.iv_sm, "method 'onViewClicked'");

        viewIvSm = view;

        // Same pattern as the block above: a required lookup, a stored reference for unbind, then
        // a debounced forwarder.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        // This id mixes upper and lower case and must match the layout exactly, because R.id names
        // are case-sensitive Java identifiers.
        view = Utils.findRequiredView(source, R.id.iv_count_down_SM, "method 'onViewClicked'");

        viewIvCountDownSm = view;

        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.tv_all, "method 'onViewClicked'");

        viewTvAll = view;

        // This is the last listener wired, so a missing tv_all id throws only after every field
        // and the other three listeners are already set.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    /**
     * Any subclass override must call this, because it is the only place the bound fields and
     * listeners are released.
     */
    @CallSuper
    @Override
    public void unbind() {
        // Copied to a local so the field can be cleared before the activity's fields are.
        UpgradeSpacecraftActivity target = this.target;

        if (target == null) {
            // Reached on any repeated call, because the first call nulls the field below.
            throw new IllegalStateException("Bindings already cleared.");
        }

        // Cleared before the teardown so that if a later step throws, another call fails fast
        // instead of rerunning a partial teardown.
        this.target = null;

        // Nulling each field the constructor assigned lets the views be collected even if the
        // activity object stays reachable. Any binding added to the constructor needs a matching
        // line here.
        target.et_level = null;

        target.tv_consume_diamonds = null;

        target.tv_diamonds = null;

        target.cv_count_down = null;

        target.tv_lb_rmb = null;

        target.tv_q_level = null;

        target.tv_h_level = null;

        target.tv_q_name = null;

        target.tv_h_name = null;

        target.tv_q_blood = null;

        target.tv_h_blood = null;

        target.tv_q_quality = null;

        target.tv_h_quality = null;

        target.tv_cn_q_name = null;

        target.tv_cn_h_name = null;

        target.tv_cn_q_blood = null;

        target.tv_cn_h_blood = null;

        target.tv_cn_q_quality = null;

        target.tv_cn_h_quality = null;

        target.tv_q_zs_lb = null;

        target.tv_h_zs_lb = null;

        target.tv_q_zs_lb_usd = null;

        target.tv_h_zs_usd = null;

        target.tv_q_fh_eth = null;

        target.tv_h_fh_eth = null;

        target.tv_q_fh_usd = null;

        target.tv_h_fh_usd = null;

        target.tv_q_fh_rate = null;

        target.tv_h_fh_rate = null;

        target.tv_q_mon_eth = null;

        target.tv_h_mon_eth = null;

        target.tv_q_mon_usd = null;

        target.tv_h_mon_usd = null;

        target.tv_q_mon_rate = null;

        target.tv_h_mon_fh_rate = null;

        target.tv_cn_q_zs_lb = null;

        target.tv_cn_h_zs_lb = null;

        target.tv_cn_q_zs_usd = null;

        target.tv_cn_h_zs_usd = null;

        target.tv_cn_q_fh_eth = null;

        target.tv_cn_h_fh_eth = null;

        target.tv_cn_q_fh_usd = null;

        target.tv_cn_h_fh_usd = null;

        target.tv_cn_q_fh_rate = null;

        target.tv_cn_h_fh_rate = null;

        target.tv_cn_q_mon_eth = null;

        target.tv_cn_h_mon_eth = null;

        target.tv_cn_q_mon_usd = null;

        target.tv_cn_h_mon_usd = null;

        target.tv_cn_q_mon_fh_rate = null;

        target.tv_cn_h_mon_fh_rate = null;

        // Removing the listener breaks the chain from view to listener to activity; nulling only
        // the field would leave the listener attached to the view.
        viewTvSubmit.setOnClickListener(null);

        viewTvSubmit = null;

        viewIvSm.setOnClickListener(null);

        viewIvSm = null;

        viewIvCountDownSm.setOnClickListener(null);

        viewIvCountDownSm = null;

        // These fields are non-null here only if the constructor finished, since they are assigned
        // after every typed lookup succeeds.
        viewTvAll.setOnClickListener(null);

        viewTvAll = null;
    }
}
