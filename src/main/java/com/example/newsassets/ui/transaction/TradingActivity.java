/*
 * Runs the buy screen: it fetches change info over the network and, when the reply comes back on
 * the event bus, fills in the purchase price and the user's order list. The fetched bean is shared
 * state: the tab listener, the amount watcher and getChangeInfo all read it, and the listener and
 * the watcher check for null because it is unset until the first reply. Choosing the sell tab
 * starts SellActivity with the sell price, bank card and remark from that bean. A buy submits the
 * amount, shows a progress dialog and fetches again when the dialog closes. Order rows of type "2"
 * open their detail screen.
 */
package com.example.newsassets.ui.transaction;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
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
import com.example.newsassets.bean.ChangeInfoBean;
import com.example.newsassets.loader.EventBusLoader;
import com.example.newsassets.loader.EventList;
import com.example.newsassets.utils.RecyclerItemClickListener;
import com.example.newsassets.view.SecondActivity;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@NBSInstrumented
public class TradingActivity extends SecondActivity {

    public NBSTraceUnit _nbs_trace;
    @BindView(R.id.activity_trading_rl)
    RecyclerView activity_trading_rl;
    @BindView(R.id.activity_trading_tl)
    TabLayout activity_trading_tl;
    @BindView(R.id.activity_trading_btn)
    TextView activity_trading_btn;

    @BindView(R.id.activity_trading_purchase_price_tv)
    TextView activity_trading_purchase_price_tv;

    @BindView(R.id.activity_trading_title_tv)
    TextView activity_trading_title_tv;


    @BindView(R.id.activity_trading_num_tv)
    TextView activity_trading_num_tv;

    @BindView(R.id.activity_trading_num_et)
    EditText activity_trading_num_et;
    @BindView(R.id.activity_trade_cny_tv)
    TextView activity_trade_cny_tv;
    /**
     * Null until the first getChangeInfo call, and replaced as a whole by each later reply.
     */
    ChangeInfoBean changeInfoBean;
    private TradingAdapter tradingAdapter;
    /**
     * Starts empty rather than null; getChangeInfo swaps in the server's list, and the click
     * handler indexes whichever list is current.
     */
    private List<ChangeInfoBean.DataBean.UserOrderBean> userOrderBeanList = new ArrayList<>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracing(this.getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_trading);
        //与控件建立联系
        ButterKnife.bind(this);
        activity_trading_rl.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        activity_trading_rl.addOnItemTouchListener(new RecyclerItemClickListener(TradingActivity.this, activity_trading_rl, new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                // Only rows whose type is "2" react; position indexes userOrderBeanList, which is
                // the same list the adapter was last given, so the two agree.
                if (userOrderBeanList.get(position).getType().equals("2")) {
                    startActivity(new Intent(TradingActivity.this, MoneyOrderActivity.class).putExtra("id", userOrderBeanList.get(position).getId()));
                }
            }

            @Override
            public void onItemLongClick(View view, int position) {

            }
        }));
        // The request is sent here, and the result is delivered to getChangeInfo on the main
        // thread. The activity is registered from here until onDestroy, so a result that arrives
        // while it is paused still shows.
        EventBus.getDefault().register(this);
        // The fetch starts only after registration, so a quick reply still has a subscriber to
        // receive it.
        getDataInit();
        activity_trading_tl.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // A tab chosen before the first reply does nothing, because the bean or its data
                // is still null.
                if (changeInfoBean != null && changeInfoBean.getData() != null) {

                    // Tabs are matched by their displayed text, so the sell tab's text must stay
                    // "卖出" for this branch to run; any other tab rewrites the purchase price
                    // instead.
                    if (tab.getText().equals("卖出")) {
                        // The three values go as string extras, and SellActivity parses sell_price
                        // on every keystroke, so it must hold decimal text.
                        startActivity(new Intent(TradingActivity.this, SellActivity.class)
                                .putExtra("sell_price", changeInfoBean.getData().getCoin_info().getSell_price())
                                .putExtra("bank_card", changeInfoBean.getData().getUserInfo().getBank_card())
                                .putExtra("remark", changeInfoBean.getData().getMcny_remark())
                        );
                    } else {
                        activity_trading_purchase_price_tv.setText(changeInfoBean.getData().getCoin_info().getPurchase_price());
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

        activity_trading_num_et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Uses the same exact multiplication as the sell screen, prefixed with "需要：".
                // Empty text, a lone "." and text typed before the change info (and so the price)
                // has loaded show "需要：0CNY".
                if (!TextUtils.isEmpty(editable.toString()) && !".".equals(editable.toString()) && changeInfoBean != null) {
                    // The price comes from the latest bean at each keystroke; for example, an
                    // amount of 3 at 1.25 shows "需要：3.75".
                    String cny = new BigDecimal(editable.toString()).multiply(new BigDecimal(changeInfoBean.getData().getCoin_info().getPurchase_price())).toPlainString();
                    activity_trade_cny_tv.setText("需要：" + cny);
                } else {
                    activity_trade_cny_tv.setText("需要：0CNY");
                }

            }
        });

        NBSTraceEngine.exitMethod();
    }


    @Override
    protected void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(getClass().getName());
        super.onResume();
        // TabLayout calls onTabSelected only when the selection changes, so resetting to tab 0 on
        // each resume lets a tab that was left selected fire again when it is tapped later.
        activity_trading_tl.getTabAt(0).select();
        initToolbar(getResources().getString(R.string.transaction));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register in onCreate; the bus keeps a reference to the activity until
        // this runs.
        EventBus.getDefault().unregister(this);

    }


    private void getDataInit() {
        // Sends no params; it is called at creation and again each time the purchase dialog is
        // dismissed.
        new EventBusLoader("https://api.trade-app.example/user/Mcny/changeInfo", this).execute();
    }

    @OnClick({R.id.activity_trading_btn, R.id.activity_trading_all_tv})
    public void onViewClcick(View view) {
        switch (view.getId()) {
            case R.id.activity_trading_btn:
                // Whitespace-only input is rejected, and the trimmed text is sent as "num".
                if (!TextUtils.isEmpty(activity_trading_num_et.getText().toString().trim())) {
                    Map<String, String> params = new HashMap<String, String>();
                    params.put("num", activity_trading_num_et.getText().toString().trim());
                    // 下单的回复到达时关闭进度条，随后重新取订单，新订单列出
                    ProgressDialog dialog = ProgressDialog.show(this, null, getResources().getString(R.string.loading));
                    // The listener is set before the loader runs, so whatever closes the dialog
                    // triggers the refetch.
                    dialog.setOnDismissListener(d -> getDataInit());
                    new EventBusLoader("https://api.trade-app.example/user/Mcny/purchase", this, params, dialog).execute();
                } else {
                    Toast.makeText(this, getResources().getString(R.string.Enter_amount), Toast.LENGTH_SHORT).show();
                }

                break;
            case R.id.activity_trading_all_tv:
                startActivity(new Intent(this, TradingAllActivity.class));
                break;


        }
    }

    /**
     * MAIN mode delivers the event on the UI thread whatever thread posted it, which the view
     * updates below need.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getChangeInfo(EventList.getChangeInfo event) {
        changeInfoBean = event.changeInfoBean;
        //创建线性管理器
        userOrderBeanList = changeInfoBean.getData().getUserOrder();
        activity_trading_purchase_price_tv.setText(changeInfoBean.getData().getCoin_info().getPurchase_price());
        // A new layout manager and a new adapter are built on every reply, including each refetch
        // after a purchase, and they replace the old ones.
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        activity_trading_rl.setLayoutManager(manager);
        //实例化适配器
        tradingAdapter = new TradingAdapter(R.layout.adapter_trading_two, userOrderBeanList);
        activity_trading_rl.setAdapter(tradingAdapter);
        tradingAdapter.notifyDataSetChanged();

    }

    @Override
    protected void onPostCreate(Bundle bundle) {
        NBSAppInstrumentation.onPostCreateEvent(getClass().getName());
        super.onPostCreate(bundle);
    }

    @Override
    protected void onPostResume() {
        NBSAppInstrumentation.onPostResumeEvent(getClass().getName());
        super.onPostResume();
    }

    @Override
    protected void onRestart() {
        // The begin and end calls bracket super.onRestart so that its time is measured.
        NBSAppInstrumentation.activityRestartBeginIns(getClass().getName());
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    protected void onStart() {
        // Start and stop are reported before the superclass handles them.
        NBSApplicationStateMonitor.getInstance().activityStarted(getClass().getName());
        super.onStart();
    }

    @Override
    protected void onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(getClass().getName());
        super.onStop();
    }

}
