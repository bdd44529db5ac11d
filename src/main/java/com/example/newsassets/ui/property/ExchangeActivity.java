/*
 * Runs the screen for exchanging AKr into another coin. onCreate shows a loading dialog and
 * requests the page info, and GetSellAkrPageInfo receives the reply on the main thread, fills the
 * balance and rate labels, and hands the data to initData. initData adds one tab per coin and
 * attaches a tab listener and a text watcher. These show the entered AKr amount multiplied by the
 * selected coin's rate. coinType, isAll and the stored page info are shared between the click
 * handler, the tab listener and the watcher, and submitting sends them with the entered amount.
 */
package com.example.newsassets.ui.property;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.newsassets.R;
import com.example.newsassets.bean.GetSellAkrPageInfoBean;
import com.example.newsassets.loader.EventBusLoader;
import com.example.newsassets.loader.EventList;
import com.example.newsassets.utils.Util;
import com.example.newsassets.view.SecondActivity;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * AKr兑换页面
 */
@NBSInstrumented
public class ExchangeActivity extends SecondActivity {
    public NBSTraceUnit _nbs_trace;

    @BindView(R.id.tv_rate)
    TextView tv_rate;

    @BindView(R.id.et_input_number)
    EditText et_input_number;

    @BindView(R.id.tv_AKr_num)
    TextView tv_AKr_num;

    @BindView(R.id.tv_AKr_usd)
    TextView tv_AKr_usd;

    @BindView(R.id.tv_rate_text)
    TextView tv_rate_text;

    @BindView(R.id.tv_text)
    TextView tv_text;

    @BindView(R.id.tabLayout)
    TabLayout tabLayout;

    @BindView(R.id.tv_rate_usd)
    TextView tv_rate_usd;

    /**
     * Empty until initData sets it to the first coin's name; a submit before the page info arrives
     * sends an empty coinType.
     */
    private String coinType = "";
    /**
     * Index of the tab being handled; it picks the coin_list entry whose rate texts are shown,
     * which works because tabs are added in coin_list order.
     */
    private int position = 0;
    /**
     * Sent as the "all" field: 1 only between a tap on "all" and the next edit of the input,
     * otherwise 0.
     */
    private int isAll = 0;
    /**
     * Null until the page info event arrives, which is why the "all" click checks it before
     * reading the balance.
     */
    private GetSellAkrPageInfoBean getSellAkrPageInfoBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracing(this.getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exchange);
        // Closed in GetSellAkrPageInfo once the page info has arrived.
        showProgressDialog(this, "加载中");
        ButterKnife.bind(this);
        // The reply arrives as an EventList.GetSellAkrPageInfo event, handled by
        // GetSellAkrPageInfo; registering first lets it arrive even while the screen is paused.
        EventBus.getDefault().register(this);
        new EventBusLoader("https://api.exchange-app.example/getSellAkrPageInfo", this).execute();
        NBSTraceEngine.exitMethod();
    }

    @Override
    protected void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(this.getClass().getName());
        super.onResume();
        // Runs on every resume, so the toolbar title is set again each time the screen returns.
        initToolbar("AKr兑换");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onCreate so the bus stops delivering events to a
        // destroyed activity.
        EventBus.getDefault().unregister(this);
    }

    @OnClick({R.id.tv_record, R.id.tv_all, R.id.tv_submit})
    public void OnClick(View view) {
        // Read before the switch but used only by submit; trimming makes an input of only spaces
        // count as empty.
        String num = et_input_number.getText().toString().trim();
        switch (view.getId()) {
            // Opens the log screen with coinType "AKR", which it sends as its request "type", and
            // a title for its toolbar.
            case R.id.tv_record:
                //记录
                startActivity(new Intent(this, FinanceLogActivity.class)
                        .putExtra("coinType", "AKR")
                        .putExtra("title", "AKr" + getResources().getString(R.string.Records)));
                break;
            case R.id.tv_all:
                //全部（文本监听会把isAll重置为0，所以在填入数量之后再置位）
                if (getSellAkrPageInfoBean != null)
                    et_input_number.setText(getSellAkrPageInfoBean.getData().getTop().getAKr_num());
                isAll = 1;
                break;
            case R.id.tv_submit:
                //提交
                if (TextUtils.isEmpty(num)) {
                    Toast.makeText(this, getResources().getString(R.string.Enter_amount), Toast.LENGTH_SHORT).show();
                } else {
                    // The request carries the trimmed amount, the selected coin name and the isAll
                    // flag as strings.
                    Map<String, String> body = new HashMap<>();
                    body.put("num", num);
                    body.put("coinType", coinType);
                    body.put("all", String.valueOf(isAll));
                    new EventBusLoader("https://api.exchange-app.example/sellAKr", this, body).execute();
                }
                break;
        }
    }

    //GetSellAkrPageInfo兑换页面
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void GetSellAkrPageInfo(EventList.GetSellAkrPageInfo event) {
        dismissProgressDialog();
        getSellAkrPageInfoBean = event.getSellAkrPageInfoBean;
        // Labels start with the first coin's rate texts, matching the coinType that initData
        // picks.
        tv_AKr_num.setText(getSellAkrPageInfoBean.getData().getTop().getAKr_num());
        tv_AKr_usd.setText(getSellAkrPageInfoBean.getData().getTop().getAKr_usd());
        tv_text.setText(getSellAkrPageInfoBean.getData().getTop().getText());
        tv_rate_text.setText(getSellAkrPageInfoBean.getData().getCoin_list().get(0).getRate_text());
        tv_rate_usd.setText(getSellAkrPageInfoBean.getData().getCoin_list().get(0).getRate_usd());

        initData(event.getSellAkrPageInfoBean);
    }

    /**
     * The parameter has the same name as the field; the listeners below read this parameter, not
     * the field.
     */
    private void initData(final GetSellAkrPageInfoBean getSellAkrPageInfoBean) {

        // Clears any tabs left from an earlier call before adding one per coin.
        tabLayout.removeAllTabs();
        if (getSellAkrPageInfoBean.getData().getCoin_list().size() > 0) {
            for (GetSellAkrPageInfoBean.DataBean.CoinListBean coin :
                    getSellAkrPageInfoBean.getData().getCoin_list()) {
                // The first added tab becomes selected, but the tab listener is attached only
                // after this loop, so no onTabSelected fires for it. The subscriber fills its rate
                // labels directly instead.
                tabLayout.addTab(tabLayout.newTab().setText(coin.getCoin_name()));
            }
        }
        // Needs at least one coin: with an empty coin_list, get(0) throws.
        coinType = getSellAkrPageInfoBean.getData().getCoin_list().get(0).getCoin_name();

        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if (getSellAkrPageInfoBean.getData().getCoin_list().size() > 0) {
                    for (GetSellAkrPageInfoBean.DataBean.CoinListBean coin :
                            getSellAkrPageInfoBean.getData().getCoin_list()) {
                        position = tab.getPosition();
                        // The coin is found by comparing its name with the tab's text, so two
                        // coins with the same name would both match.
                        if (coin.getCoin_name().equals(tab.getText())) {
                            tv_rate_text.setText(getSellAkrPageInfoBean.getData().getCoin_list().get(position).getRate_text());
                            tv_rate_usd.setText(getSellAkrPageInfoBean.getData().getCoin_list().get(position).getRate_usd());
                            tv_rate.setText("");
                            // Clearing the input fires the text watcher, which resets isAll to 0
                            // and leaves tv_rate alone because the text is empty.
                            et_input_number.setText("");
                            // Later conversions in the watcher use this coin's rate.
                            coinType = coin.getCoin_name();
                            if (!TextUtils.isEmpty(et_input_number.getText().toString())) {
                                BigDecimal rate = new BigDecimal(coin.getRate());
                                BigDecimal num = new BigDecimal(et_input_number.getText().toString());
                                tv_rate.setText(String.format("可获得：≈%s %s",
                                        Util.subZeroAndDot(rate.multiply(num)
                                                .setScale(10, RoundingMode.HALF_DOWN).toPlainString()), coin.getCoin_name()));
                            } else {
                                tv_rate.setText("");
                            }
                        }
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

        //输入AKr的数量时候显示货币数量的变化
        et_input_number.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Any change resets isAll, including changes made by setText in code, which is why
                // the "all" click sets the flag afterwards.
                isAll = 0;
                for (GetSellAkrPageInfoBean.DataBean.CoinListBean coin :
                        getSellAkrPageInfoBean.getData().getCoin_list()) {
                    // Only the coin named by coinType is used; with empty input tv_rate keeps its
                    // last text.
                    if (coinType.equals(coin.getCoin_name()) && !TextUtils.isEmpty(s.toString())) {
                        BigDecimal rate = new BigDecimal(coin.getRate());
                        if (!TextUtils.isEmpty(et_input_number.getText().toString())) {
                            // A lone decimal point is no number yet and gets 0.
                            if (!".".equals(et_input_number.getText().toString())) {
                                BigDecimal num = new BigDecimal(et_input_number.getText().toString());
                                // Example: rate "0.5" and input "3" give 1.5, scaled to
                                // "1.5000000000" (HALF_DOWN rounds a tie at the eleventh digit
                                // down), then passed through Util.subZeroAndDot and shown with the
                                // coin name.
                                tv_rate.setText(String.format("可获得：≈%s %s",
                                        Util.subZeroAndDot(rate.multiply(num)
                                                .setScale(10, RoundingMode.HALF_DOWN).toPlainString()), coin.getCoin_name()));
                            } else {
                                tv_rate.setText("可获得：0" + coin.getCoin_name());
                            }

                        }
                    }
                }
            }
        });
        // Set after the watcher is attached, so the watcher runs once, resetting isAll to 0
        // without touching tv_rate.
        et_input_number.setText("");
    }

    /**
     * These lifecycle overrides report each event to the tracing agent around the super call.
     */
    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        NBSAppInstrumentation.onPostCreateEvent(this.getClass().getName());
        super.onPostCreate(savedInstanceState);
    }

    @Override
    protected void onPostResume() {
        NBSAppInstrumentation.onPostResumeEvent(this.getClass().getName());
        super.onPostResume();
    }

    @Override
    protected void onRestart() {
        // Restart is bracketed by begin and end calls around super.onRestart.
        NBSAppInstrumentation.activityRestartBeginIns(this.getClass().getName());
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    protected void onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(this.getClass().getName());
        super.onStart();
    }

    @Override
    protected void onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(this.getClass().getName());
        super.onStop();
    }
}
