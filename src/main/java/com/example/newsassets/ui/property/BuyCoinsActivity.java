/*
 * Runs a purchase screen for buying an in-app coin. onCreate shows a progress dialog and starts an
 * EventBusLoader request to the buy_gold endpoint. The reply comes back as an EventList.getBuyGold
 * event. getBuyGold stores it in buyGoldBean, and initData fills the views and attaches a watcher
 * that shows the total cost of the typed amount. The all button and submit both depend on that
 * stored data. Submit sends the amount, coin name and an all-amount flag to the sure_buy endpoint.
 * The remaining lifecycle overrides only report each step to a tracing monitor around the super
 * calls.
 */
package com.example.newsassets.ui.property;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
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
import com.example.newsassets.bean.BuyGoldBean;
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

@NBSInstrumented
public class BuyCoinsActivity extends SecondActivity {

    /**
     * These views are filled when ButterKnife.bind runs in onCreate and stay null before that.
     */
    @BindView(R.id.tv_message)
    TextView tv_message;
    @BindView(R.id.tv_txt)
    TextView tv_txt;
    @BindView(R.id.tv_money)
    TextView tv_money;
    @BindView(R.id.tv_txt_remark)
    TextView tv_txt_remark;
    @BindView(R.id.tv_rate)
    TextView tv_rate;
    @BindView(R.id.et_input_number)
    EditText et_input_number;
    /**
     * Set only by getBuyGold and null until that event arrives; the all button and the text
     * watcher both read rates and limits from it.
     */
    private BuyGoldBean buyGoldBean;
    public NBSTraceUnit _nbs_trace;
    /**
     * Filled from the data's name in initData and sent as coinType on submit, so a submit made
     * before the data arrives sends an empty string.
     */
    private String coinType = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracing(this.getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_buy_coins);
        // Binding looks views up in the content view, so it has to follow setContentView.
        ButterKnife.bind(this);
        // This dialog stays up until getBuyGold dismisses it when the reply arrives; registering
        // first lets the reply arrive even while the screen is paused.
        EventBus.getDefault().register(this);
        showProgressDialog(this, getResources().getString(R.string.loading));
        new EventBusLoader("https://api.shop.example/buy_gold", this).execute();
        NBSTraceEngine.exitMethod();
    }

    @Override
    protected void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(this.getClass().getName());
        super.onResume();
        initToolbar("购买龙晶");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Runs on the main thread because it touches views. The bean is stored before initData so that
     * later clicks and the watcher can reach it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getBuyGold(EventList.getBuyGold event) {
        dismissProgressDialog();
        buyGoldBean = event.buyGoldBean;
        initData(event.buyGoldBean);
    }

    @OnClick({R.id.tv_hq, R.id.tv_all, R.id.tv_submit})
    public void OnClick(View v) {
        String input = et_input_number.getText().toString().trim();
        switch (v.getId()) {
            case R.id.tv_hq:
                Intent intent = new Intent();
                intent.setAction("android.intent.action.VIEW");
                String url = "https://www.huobi.co";
                Uri uri = Uri.parse(url);
                intent.setData(uri);  // Url 就是你要打开的网址
                startActivity(intent);
                break;
            case R.id.tv_all:
                // Fills the largest affordable amount, which is eth_num divided by rate to 10
                // decimal places with HALF_DOWN. For example, eth_num 3 and rate 2 give
                // 1.5000000000 before Util.subZeroAndDot formats it. This needs buyGoldBean to be
                // set already.
                BigDecimal money = new BigDecimal(buyGoldBean.getData().getEth_num());
                BigDecimal rate = new BigDecimal(buyGoldBean.getData().getRate());
                BigDecimal div = money.divide(rate, 10, RoundingMode.HALF_DOWN);
                et_input_number.setText(Util.subZeroAndDot(div.toPlainString()));
                // This must come after setText, because setText fires the watcher and the watcher
                // resets isAll to 0; in the other order the flag would always be lost.
                isAll = 1;
                break;
            case R.id.tv_submit:
                // The input was trimmed above, so whitespace alone also counts as empty and gets
                // the toast.
                if (TextUtils.isEmpty(input)) {
                    Toast.makeText(BuyCoinsActivity.this, getResources().getString(R.string.Enter_amount), Toast.LENGTH_SHORT).show();
                } else {
                    showProgressDialog(this, "加载中");
                    // The request body holds the typed amount, the coin name, a fixed type of 1,
                    // and the all flag as "0" or "1".
                    Map<String, String> map = new HashMap<>();
                    map.put("money", input);
                    map.put("coinType", coinType);
                    map.put("type", "1");
                    map.put("all", String.valueOf(isAll));
                    new EventBusLoader("https://api.shop.example/sure_buy", BuyCoinsActivity.this, map).execute();
                }
                break;
            default:
                break;
        }
    }

    private int position = 0;
    /**
     * This is 1 only while the input still holds the value placed by the all button; any later
     * edit goes through the watcher and sets it back to 0.
     */
    private int isAll = 0;

    private void initData(BuyGoldBean buyGoldBean) {
        tv_txt_remark.setText(String.format("%s", buyGoldBean.getData().getTxt_remark()));
        tv_money.setText(String.format("%s", buyGoldBean.getData().getEth_num()));
        tv_txt.setText(String.format("%s", buyGoldBean.getData().getEth_txt()));
        coinType = buyGoldBean.getData().getName();

        // The fee-note view is hidden when the note is empty and shown otherwise; its text is set
        // either way.
        if (TextUtils.isEmpty(buyGoldBean.getData().getFee_buy_note())) {
            tv_message.setVisibility(View.GONE);
        } else {
            tv_message.setVisibility(View.VISIBLE);
        }
        tv_message.setText(buyGoldBean.getData().getFee_buy_note());

        et_input_number.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every text change clears the flag first, including the all button's own setText,
                // which is why that handler sets the flag afterwards.
                isAll = 0;
                if (!TextUtils.isEmpty(s.toString())) {
                    // Total cost is rate times amount, scaled to 10 places with HALF_DOWN. For
                    // example, rate 2 and input 1.5 give 3.0000000000, which is then formatted by
                    // Util.subZeroAndDot and shown with the coin name.
                    BigDecimal rate = new BigDecimal(buyGoldBean.getData().getRate());
                    if (!TextUtils.isEmpty(et_input_number.getText().toString())) {
                        // A lone decimal point is no number yet and costs 0.
                        if (!".".equals(et_input_number.getText().toString())) {
                            BigDecimal buyNumber = new BigDecimal(et_input_number.getText().toString());
                            BigDecimal multiply = rate.multiply(buyNumber);
                            BigDecimal bigDecimal = multiply.setScale(10, RoundingMode.HALF_DOWN);
                            String subZeroAnd = Util.subZeroAndDot(bigDecimal.toPlainString());
                            tv_rate.setText(String.format("总计花费：≈%s %s", subZeroAnd, buyGoldBean.getData().getName()));
                        } else {
                            tv_rate.setText("总计花费：" + "0" + buyGoldBean.getData().getName());
                        }
                    }
                }
            }
        });
        // Once data arrives the input is emptied, so anything typed earlier is discarded; with
        // empty text the watcher only resets isAll.
        et_input_number.setText("");
    }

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
