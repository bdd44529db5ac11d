/*
 * Shows the VIP membership screen. On creation it requests the membership data and the user's VIP
 * benefit data, then fills the screen from the two EventBus replies in whatever order they arrive.
 * The membership reply builds one tab per payable coin, the price of the next level in the
 * selected coin, a yield summary and the level badges; the benefit reply fills the dividend and
 * bonus texts. The progress dialog shown at start is dismissed by the membership reply or by an
 * HTTP error event. The buy button sends the selected coin to the purchase request, and the two
 * images open help or VIP pages in WebViewActivity, chosen by the device locale.
 */
package com.example.newsassets.ui.buyvip;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.LocaleList;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.newsassets.R;
import com.example.newsassets.bean.BuyVipBean;
import com.example.newsassets.bean.UserVipInfoBean;
import com.example.newsassets.loader.EventList;
import com.example.newsassets.ui.WebViewActivity;
import com.example.newsassets.utils.AppConstant;
import com.example.newsassets.view.SecondActivity;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@NBSInstrumented
public class BuyVipActivity extends SecondActivity {
    /**
     * Trace unit used by the monitoring instrumentation; nothing in this class reads it.
     */
    public NBSTraceUnit _nbs_trace;
    @BindView(R.id.imageView)
    ImageView imageView;
    @BindView(R.id.iv_vip1)
    ImageView ivVip1;
    @BindView(R.id.iv_vip2)
    ImageView ivVip2;
    @BindView(R.id.iv_vip3)
    ImageView ivVip3;
    @BindView(R.id.iv_vip4)
    ImageView ivVip4;
    @BindView(R.id.iv_vip5)
    ImageView ivVip5;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.tv_buy_now)
    TextView tvBuyNow;
    @BindView(R.id.tv_buy_price)
    TextView tvBuyPrice;
    @BindView(R.id.tv_tip)
    TextView tvTip;
    /**
     * Banner whose image onCreate picks by locale; tapping it opens the VIP URL from the benefit
     * data.
     */
    @BindView(R.id.activity_buy_vip_other_iv)
    ImageView activity_buy_vip_other_iv;
    @BindView(R.id.dividends_total_usdt_tv)
    TextView dividends_total_usdt_tv;
    @BindView(R.id.dividend_time)
    TextView dividend_time;
    @BindView(R.id.dividend_num)
    TextView dividend_num;
    @BindView(R.id.vip_dividend_next)
    TextView vip_dividend_next;
    @BindView(R.id.nvite_up)
    TextView nvite_up;
    @BindView(R.id.invite_up_next)
    TextView invite_up_next;
    @BindView(R.id.game_up)
    TextView game_up;
    @BindView(R.id.game_up_next)
    TextView game_up_next;
    @BindView(R.id.buy_up)
    TextView buy_up;
    @BindView(R.id.buy_up_next)
    TextView buy_up_next;
    @BindView(R.id.quantization_up)
    TextView quantization_up;
    @BindView(R.id.quantization_up_next)
    TextView quantization_up_next;
    /**
     * Membership data from the member reply; only initData reads it.
     */
    private BuyVipBean buyVipBean;
    /**
     * Sends the member, uservipinfo and memberPurchase requests; their replies arrive as EventBus
     * events handled below.
     */
    private BuyVipRequest buyVipRequest;
    /**
     * Benefit data; null until the uservipinfo reply arrives, which is why the banner click checks
     * it.
     */
    private UserVipInfoBean uservipinfo;
    /**
     * Coin code sent with a purchase. It is null until initData sets it to the first coin, and it
     * changes on each tab selection.
     */
    private String coin ;
    /**
     * Language tag of the preferred locale, such as "zh-TW" or "en-US". Comparisons are exact, so
     * "en-GB" falls into the default branch.
     */
    private String locale;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracing(getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_buy_vip);

        ButterKnife.bind(this);
        initView();
        setmToolBar();
        // From Nougat on, the configuration holds a locale list whose first entry is the preferred
        // locale; older versions expose a single locale.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            LocaleList localeList = getResources().getConfiguration().getLocales();
            locale = localeList.get(0).toLanguageTag();
        } else {
            locale = getResources().getConfiguration().locale.toLanguageTag();
        }

        // Traditional Chinese tags get their own banner, "en" and "en-US" get the English banner,
        // and every other tag gets the default; the top image is the same in all three branches.
        if (locale.equals("zh-TW") || locale.equals("zh-HK")) {
            imageView.setImageResource(R.mipmap.vip);
            activity_buy_vip_other_iv.setImageResource(R.mipmap.vipotherft);
        }
        else if (locale.equals("en") || locale.equals("en-US")) {
            activity_buy_vip_other_iv.setImageResource(R.mipmap.vipothereg);
            imageView.setImageResource(R.mipmap.vip);
        } else {
            imageView.setImageResource(R.mipmap.vip);
            activity_buy_vip_other_iv.setImageResource(R.mipmap.vipother);
        }
        NBSTraceEngine.exitMethod();
    }

    /**
     * Sets the title, creates the request helper, shows the progress dialog and sends both
     * requests. Only member or OnHttpError dismisses the dialog; uservipinfo does not.
     */
    private void initView() {
        initToolbar(getResources().getString(R.string.My_VIP));
        buyVipRequest = new BuyVipRequest(this);
        showProgressDialog(BuyVipActivity.this, getResources().getString(R.string.loading));
        buyVipRequest.member();
        buyVipRequest.uservipinfo();
    }


    private void initData() {
        // Requires a non-empty coin list and vip_list rows that each have a "level" key, because
        // coin is taken from index 0 and every row's level is compared.
        BuyVipBean.DataBean data = buyVipBean.getData();
        final int level = data.getUser_info().getLevel();
        // Prices are always shown for the next level (level + 1), the one a purchase or upgrade
        // would reach.
        final int nextLevel = level + 1;
        // Tabs and listeners are cleared first so that a repeated member reply rebuilds the tab
        // bar instead of adding duplicates.
        tabLayout.removeAllTabs();
        if (data.getCoin_list().size() > 0) {
            for (String coinName : data.getCoin_list()) {
                tabLayout.addTab(tabLayout.newTab().setText(coinName));
            }
        }
        tabLayout.clearOnTabSelectedListeners();
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Finds the vip_list row whose "level" equals the next level and shows the price
                // stored under the tab's coin name. For example, at level 2 with coin tab "USDT",
                // the row with level "3" gives "<price> USDT".
                coin = tab.getText().toString();
                for (Map<String, String> vip : data.getVip_list()) {
                    if (vip.get("level").equals(String.valueOf(nextLevel))) {
                        tvBuyPrice.setText(String.format("%s %s", vip.get(coin), coin));
                    }
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // Adding the first tab selects it before the listener is attached, so the default coin and
        // its price are set here directly instead of by onTabSelected.
        coin = data.getCoin_list().get(0);
        String currentYield = "0";
        String nextYield = "0";
        // One pass finds the extra_yield of the current level and of the next level and sets the
        // price line; each yield stays "0" when no row matches, for example level 0 with no row
        // for level "0".
        for (Map<String, String> vip : data.getVip_list()) {
            if (vip.get("level").equals(String.valueOf(level))) {
                currentYield = vip.get("extra_yield");
            }
            if (vip.get("level").equals(String.valueOf(nextLevel))) {
                tvBuyPrice.setText(String.format("%s %s", vip.get(coin), coin));
                nextYield = vip.get("extra_yield");
            }
        }
        // Any level above 0 relabels the button as an upgrade; level 5 then overrides that with
        // the full-level label.
        if (level != 0) {
            tvBuyNow.setText(getResources().getString(R.string.upgrade));
            tvBuyNow.setBackgroundResource(R.drawable.yellow_circle_bg);
        }
        // At level 5 the tip leaves out the next-level part.
        if (level == 5) {
            tvBuyNow.setText(getResources().getString(R.string.have_full_level));
            tvBuyNow.setBackgroundResource(R.drawable.yellow_circle_bg);
            // Yields are fractions shown as percentages by multiplying by 100. Float concatenation
            // keeps a decimal, so extra_yield "0.5" shows as "50.0%".
            tvTip.setText(String.format(getResources().getString(R.string.The_current_level) + "\n%s " +getResources().getString(R.string.Increase_income)+"：%s。",
                    "vip" + level, (Float.valueOf(currentYield) * 100) + "%" ));
        } else {
            tvTip.setText(String.format(getResources().getString(R.string.The_current_level)+"\n%s"+getResources().getString(R.string.Increase_income)+"：%s,\n"+getResources().getString(R.string.next_level)+"%s\n "+getResources().getString(R.string.more_income_in_next_level)+"%s。",
                    "vip" + level, (Float.valueOf(currentYield) * 100) + "%", "vip" + nextLevel, (Float.valueOf(nextYield) * 100) + "%"));
        }
        // Each of the five badge slots shows its normal image, except the slot matching the
        // current level, which uses the alternate resource with a 0 before its digit; level 0 uses
        // no alternate.
        if (level == 0) {
            ivVip1.setImageResource(R.mipmap.dengji1);
            ivVip2.setImageResource(R.mipmap.dengji2);
            ivVip3.setImageResource(R.mipmap.dengji3);
            ivVip4.setImageResource(R.mipmap.dengji4);
            ivVip5.setImageResource(R.mipmap.dengji5);
        } else if (level == 1) {
            ivVip1.setImageResource(R.mipmap.dengji01);
            ivVip2.setImageResource(R.mipmap.dengji2);
            ivVip3.setImageResource(R.mipmap.dengji3);
            ivVip4.setImageResource(R.mipmap.dengji4);
            ivVip5.setImageResource(R.mipmap.dengji5);
        } else if (level == 2) {
            ivVip1.setImageResource(R.mipmap.dengji1);
            ivVip2.setImageResource(R.mipmap.dengji02);
            ivVip3.setImageResource(R.mipmap.dengji3);
            ivVip4.setImageResource(R.mipmap.dengji4);
            ivVip5.setImageResource(R.mipmap.dengji5);
        } else if (level == 3) {
            ivVip1.setImageResource(R.mipmap.dengji1);
            ivVip2.setImageResource(R.mipmap.dengji2);
            ivVip3.setImageResource(R.mipmap.dengji03);
            ivVip4.setImageResource(R.mipmap.dengji4);
            ivVip5.setImageResource(R.mipmap.dengji5);
        } else if (level == 4) {
            ivVip1.setImageResource(R.mipmap.dengji1);
            ivVip2.setImageResource(R.mipmap.dengji2);
            ivVip3.setImageResource(R.mipmap.dengji3);
            ivVip4.setImageResource(R.mipmap.dengji04);
            ivVip5.setImageResource(R.mipmap.dengji5);
        } else if (level == 5) {
            ivVip1.setImageResource(R.mipmap.dengji1);
            ivVip2.setImageResource(R.mipmap.dengji2);
            ivVip3.setImageResource(R.mipmap.dengji3);
            ivVip4.setImageResource(R.mipmap.dengji4);
            ivVip5.setImageResource(R.mipmap.dengji05);
        }
    }


    @Override
    public void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(this.getClass().getName());
        super.onResume();
        // Registered only between onResume and onPause, so the member, uservipinfo and error
        // replies reach this screen only while it is in the foreground.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void member(BuyVipEventList.member event) {
        buyVipBean = event.buyVipBean;
        initData();
        dismissProgressDialog();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void uservipinfo(BuyVipEventList.uservipinfo event) {
        uservipinfo = event.userVipInfoBean;
        // Each text is built by plain concatenation. For example, a total of "12", coin "USDT" and
        // CNY value "80" gives "12USDT ≈" followed by AppConstant.CNY and "80".
        dividends_total_usdt_tv.setText(uservipinfo.getData().getDividends_total() + uservipinfo.getData().getDividends_coin() + " ≈" + AppConstant.CNY + uservipinfo.getData().getDividends_total_cny());
        dividend_time.setText(uservipinfo.getData().getDividend_time());
        dividend_num.setText(uservipinfo.getData().getDividend_num() + uservipinfo.getData().getDividends_coin());
        vip_dividend_next.setText(uservipinfo.getData().getVip_dividend_next() + uservipinfo.getData().getDividends_coin());
        nvite_up.setText(getResources().getString(R.string.Invite_bonus) + "：" + uservipinfo.getData().getInvite_up());
        invite_up_next.setText(getResources().getString(R.string.next_level_can_gain_an_additional) + uservipinfo.getData().getInvite_up_next());
        game_up.setText(getResources().getString(R.string.Game_bonus) + "：" + uservipinfo.getData().getGame_up());
        game_up_next.setText(getResources().getString(R.string.next_level_can_gain_an_additional) + uservipinfo.getData().getGame_up_next());
        buy_up.setText(getResources().getString(R.string.Buy_bonus) + "：" + uservipinfo.getData().getBuy_up());
        buy_up_next.setText(getResources().getString(R.string.next_level_can_gain_an_additional) + uservipinfo.getData().getBuy_up_next());
        quantization_up.setText(getResources().getString(R.string.Quantification) + "：" + uservipinfo.getData().getQuantization_up());
        quantization_up_next.setText(getResources().getString(R.string.next_level_can_gain_an_additional) + uservipinfo.getData().getQuantization_up_next());
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void OnHttpError(EventList.OnHttpError event) {
        dismissProgressDialog();
    }

    @OnClick({R.id.tv_buy_now, R.id.activity_buy_vip_select_details_tv, R.id.activity_buy_vip_other_iv, R.id.imageView})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_buy_now:
                // Any exception while building or sending the purchase request is only printed.
                try {
                    showProgressDialog(BuyVipActivity.this, getResources().getString(R.string.loading));
                    Map<String, String> options = new HashMap<>();
                    options.put("coin", coin);
                    buyVipRequest.memberPurchase(options);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.activity_buy_vip_select_details_tv:
                startActivity(new Intent(this, BuyVipDetailsActivity.class));
                break;
            case R.id.activity_buy_vip_other_iv:
                // Both null checks guard the chained getData call, so the tap does nothing until
                // benefit data with a data part has arrived. The "title" extra is passed, but
                // WebViewActivity takes its toolbar title from the loaded page.
                if (uservipinfo != null)
                    if (uservipinfo.getData()!=null)
                    startActivity(new Intent(BuyVipActivity.this, WebViewActivity.class).putExtra("title", getResources().getString(R.string.vip)).putExtra("url", uservipinfo.getData().getVip_url()));
                break;
            case R.id.imageView:
                // Tags map as in onCreate: Traditional Chinese first, then "en" or "en-US", then
                // every other tag.
                if (locale.equals("zh-TW") || locale.equals("zh-HK")) {
                    startActivity(new Intent(BuyVipActivity.this, WebViewActivity.class).putExtra("url", "https://helpcenter.example/hc/zh-hk/articles/360022567292-VIP%E7%AD%89%E7%B4%9A%E8%A9%B3%E7%B4%B0%E8%AA%AA%E6%98%8E"));
                } else if (locale.equals("en") || locale.equals("en-US")) {
                    startActivity(new Intent(BuyVipActivity.this, WebViewActivity.class).putExtra("url", "https://helpcenter.example/hc/en-gb/articles/360022567292-Detailed-description-of-VIP"));
                } else {
                    startActivity(new Intent(BuyVipActivity.this, WebViewActivity.class).putExtra("url", "https://helpcenter.example/hc/zh-cn/articles/360022567292"));
                }
                break;
        }
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState){
        // This and the following lifecycle overrides only report the event to the monitoring agent
        // around the superclass call.
        NBSAppInstrumentation.onPostCreateEvent(this.getClass().getName());

        super.onPostCreate(savedInstanceState);
    }

    @Override
    protected void onPostResume(){
        NBSAppInstrumentation.onPostResumeEvent(this.getClass().getName());

        super.onPostResume();
    }

    @Override
    protected void onRestart(){
        NBSAppInstrumentation.activityRestartBeginIns(this.getClass().getName());
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    protected void onStart(){
        // Start and stop are reported to the application state monitor before the superclass call.
        NBSApplicationStateMonitor.getInstance().activityStarted(getClass().getName());

        super.onStart();
    }

    @Override
    protected void onStop(){
        NBSApplicationStateMonitor.getInstance().activityStopped(getClass().getName());

        super.onStop();
    }
}
