/*
 * Shows the user's bound bank card, and its button either removes the card or opens
 * AddBankCardActivity. Each resume requests the card and registers for EventBus events;
 * getShowBankCard then fills the name and number and sets the button label, and onPause
 * unregisters. The button text is the shared state between the subscriber and the click handler.
 * The handler chooses delete or add by comparing that text with the unbind label, so both places
 * must use exactly the same string.
 */
package com.example.newsassets.ui.transaction;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.newsassets.R;
import com.example.newsassets.loader.EventBusLoader;
import com.example.newsassets.loader.EventList;
import com.example.newsassets.view.SecondActivity;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 银行卡
 */
@NBSInstrumented
public class BankCardActivity extends SecondActivity {

    /**
     * Trace unit for the NBS instrumentation; no method in this class reads or writes it.
     */
    public NBSTraceUnit _nbs_trace;

    @BindView(R.id.activity_bank_card_name_tv)
    TextView activity_bank_card_name_tv;
    @BindView(R.id.activity_bank_card_num_tv)
    TextView activity_bank_card_num_tv;
    @BindView(R.id.activity_bank_card_bind_tv)
    TextView activity_bank_card_bind_tv;

    /*
    *
    * 生命周期
    *
    * */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracing(this.getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bank_card);
        ButterKnife.bind(this);//绑定view
        NBSTraceEngine.exitMethod();
    }

    @Override
    protected void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(this.getClass().getName());
        super.onResume();
        // Requested on every resume, so returning from AddBankCardActivity reloads the card that
        // is shown.
        new EventBusLoader("https://api.assets.example/user/Mcny/showBankCard",this).execute();
        initToolbar("银行卡");
        // Paired with unregister in onPause, so the subscriber receives events only while the
        // screen is in the foreground.
        EventBus.getDefault().register(this);


    }


    /*
    *
    *
    *
    *view的点击
    * */
    @OnClick({R.id.activity_bank_card_bind_tv})
    public void onViewClick(View view) {
        if (view.getId() == R.id.activity_bank_card_bind_tv) {
            // trim ignores surrounding spaces. Any text other than the unbind label opens the add
            // screen, including whatever the layout shows before the first reply arrives.
            if (activity_bank_card_bind_tv.getText().toString().trim().equals("解除绑定")) {
                // The delete request has no event; its reply closes this progress dialog, which then
                // fetches the card again, so the screen shows the result at once.
                ProgressDialog dialog = ProgressDialog.show(this, null, getResources().getString(R.string.loading));
                dialog.setOnDismissListener(d -> new EventBusLoader("https://api.assets.example/user/Mcny/showBankCard",this).execute());
                // The delete request carries an empty map, so it sends no parameters; the card to
                // remove is not named here.
                new EventBusLoader("https://api.assets.example/user/Mcny/delBankCard",this, new HashMap<>(), dialog).execute();
            } else {
                // No result is expected back; the request in onResume refreshes the card when this
                // screen returns.
                Intent intent = new Intent(this,AddBankCardActivity.class);
                startActivity(intent);
            }
        }
    }


    /*
    *
    * EventBus订阅者方法
    *
    * */


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getShowBankCard(EventList.getShowBankCard event) {
        // An empty or null card number means no card is bound; the label then asks to bind and the
        // name and number of an earlier card are cleared.
        if (!TextUtils.isEmpty(event.showBankCardBean.getData().getBank_card_num())){
            // This label must stay identical to the string compared in onViewClick, or later taps
            // will open the add screen instead of deleting.
            activity_bank_card_bind_tv.setText("解除绑定");
            activity_bank_card_name_tv.setText(event.showBankCardBean.getData().getUsername());
            activity_bank_card_num_tv.setText(event.showBankCardBean.getData().getBank_card_num());
        }else {
            activity_bank_card_bind_tv.setText("绑定银行卡");
            activity_bank_card_name_tv.setText("");
            activity_bank_card_num_tv.setText("");
        }

    }


    @Override
    public void onPause() {
        super.onPause();
        // After this point, replies to a request started here are not delivered to this activity.
        EventBus.getDefault().unregister(this);

    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        NBSAppInstrumentation.onPostCreateEvent(this.getClass().getName());
        super.onPostCreate(savedInstanceState);
    }

    @Override
    protected void onPostResume() {
        // Reports the post-resume event before the superclass runs its own onPostResume.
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
        // Reports the stop to the state monitor before the superclass's onStop work, matching
        // activityStarted in onStart.
        NBSApplicationStateMonitor.getInstance().activityStopped(this.getClass().getName());
        super.onStop();
    }
}
