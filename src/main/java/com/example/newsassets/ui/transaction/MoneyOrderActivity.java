/*
 * Shows a remittance order, fetched by the id passed in the launching Intent, with a countdown
 * that closes the screen when it ends. onCreate sends the info request once. onResume registers
 * for EventBus, and getPurchaseInfo then fills the views and starts the timer. The pay button
 * sends the same id to a pay endpoint, and three copy buttons put the payee bank, the card number
 * and the remark on the clipboard. The activity stays registered only from onResume to onPause.
 */
package com.example.newsassets.ui.transaction;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.iwgang.countdownview.CountdownView;

import com.example.newsassets.R;
import com.example.newsassets.bean.PurchaseInfoBean;
import com.example.newsassets.loader.EventBusLoader;
import com.example.newsassets.loader.EventList;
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
public class MoneyOrderActivity extends SecondActivity {

    /**
     * Trace unit for the NBS instrumentation; no method in this class reads or writes it.
     */
    public NBSTraceUnit _nbs_trace;

    @BindView(R.id.mcny_total_price)
    TextView mcny_total_price;
    /**
     * Counts down the order's remaining active time; when it ends, the listener set in
     * getPurchaseInfo finishes the activity.
     */
    @BindView(R.id.active_time)
    CountdownView active_time;
    @BindView(R.id.agrant_name)
    TextView agrant_name;
    @BindView(R.id.agrant_bank)
    TextView agrant_bank;
    @BindView(R.id.agrant_bank_card)
    TextView agrant_bank_card;
    @BindView(R.id.remark)
    TextView remark;
    @BindView(R.id.mcny_remark)
    TextView mcny_remark;

    /*
     * 生命周期
     *
     *
     * */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracing(this.getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_money_order);
        ButterKnife.bind(this);//绑定view
        // Read from the launching Intent and sent as it is; if the extra is absent, the map holds
        // null for id.
        String id = getIntent().getStringExtra("id");
        Map<String, String> map = new HashMap<>();
        map.put("id", id);
        // Sent once per creation. The reply is shown only if it is delivered while this activity
        // is registered, and registration happens in onResume.
        new EventBusLoader("https://api.assets.example/user/Mcny/purchaseInfo", this, map).execute();
        NBSTraceEngine.exitMethod();
    }

    @Override
    protected void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(this.getClass().getName());
        super.onResume();
        // Registration lasts from here to onPause, so info replies arriving while the screen is
        // paused do not update it.
        EventBus.getDefault().register(this);
        initToolbar("汇款单");
    }


    @Override
    public void onPause() {
        super.onPause();
        EventBus.getDefault().unregister(this);
    }


    /*
     *
     * view的点击事件
     *
     * */
    @OnClick({R.id.activity_money_order_btn, R.id.copy1, R.id.copy2, R.id.copy3})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.activity_money_order_btn:
                Map<String, String> map = new HashMap<>();
                // The id is read again from the Intent rather than stored, so the pay request and
                // the info request use the same value.
                map.put("id", getIntent().getStringExtra("id"));
                // Each tap that passes the click debounce sends one pay request; nothing here
                // disables the button or waits for the reply.
                new EventBusLoader("https://api.assets.example/user/Mcny/pay", this, map).execute();
                break;
            case R.id.copy1:

                // The clip label names the source field; a paste gives only the text.
                ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                cm.setPrimaryClip(ClipData.newPlainText("agrant_bank", agrant_bank.getText().toString()));
                Toast.makeText(MoneyOrderActivity.this, getResources().getString(R.string.Copy_success), Toast.LENGTH_SHORT).show();
                break;
            case R.id.copy2:
                ClipboardManager cm2 = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                cm2.setPrimaryClip(ClipData.newPlainText("agrant_bank_card", agrant_bank_card.getText().toString()));
                Toast.makeText(MoneyOrderActivity.this, getResources().getString(R.string.Copy_success), Toast.LENGTH_SHORT).show();
                break;
            // copy3 copies the remark view, not mcny_remark.
            case R.id.copy3:
                ClipboardManager cm3 = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                cm3.setPrimaryClip(ClipData.newPlainText("remark", remark.getText().toString()));
                Toast.makeText(MoneyOrderActivity.this, getResources().getString(R.string.Copy_success), Toast.LENGTH_SHORT).show();
                break;
            default:
                break;

        }
    }


    /*
     *
     * EventBus订阅者方法
     *
     *
     * */

    //购物流水
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getPurchaseInfo(EventList.getPurchaseInfo event) {
        // The fields below are read from bean.getData() with no null check, so the reply must
        // carry data.
        PurchaseInfoBean bean = event.purchaseInfoBean;
        mcny_total_price.setText(bean.getData().getMcny_total_price());
        // CountdownView.start takes milliseconds, so the multiplication reads getActive_time as
        // seconds; for example, 900 becomes 900000 ms, a 15-minute countdown.
        active_time.start(bean.getData().getActive_time() * 1000);
        // The listener is attached after start. CountdownView reports the end only through this
        // listener; start ignores a zero or negative time, so such an order neither counts nor closes.
        active_time.setOnCountdownEndListener(cv -> {
            // 倒计时结束时关闭页面
            MoneyOrderActivity.this.finish();
        });
        // The payee name, bank and card number shown here are the values the copy buttons read
        // later.
        agrant_name.setText(bean.getData().getAgrant_name());
        agrant_bank.setText(bean.getData().getAgrant_bank());
        agrant_bank_card.setText(bean.getData().getAgrant_bank_card());
        remark.setText(bean.getData().getRemark());
        mcny_remark.setText(bean.getData().getMcny_remark());

    }

    /**
     * Reports the post-create event before the superclass runs its own onPostCreate.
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
        // The begin and end calls bracket super.onRestart, so the restart is measured as one span.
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
        // Reports the stop to the state monitor before the superclass's onStop work, matching
        // activityStarted in onStart.
        NBSApplicationStateMonitor.getInstance().activityStopped(this.getClass().getName());
        super.onStop();
    }
}
