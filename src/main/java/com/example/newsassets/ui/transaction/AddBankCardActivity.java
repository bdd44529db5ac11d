/*
 * Collects six card-holder fields from a form and checks that each is non-empty, in order. When
 * all are filled, it sends them as a form map to an add-card endpoint through EventBusLoader.
 * onCreate inflates the layout and binds the EditText fields before any click can arrive, and
 * onResume sets the toolbar title each time the screen comes back. The click handler stops at the
 * first empty field and shows a toast, so a tap shows at most one message. The lifecycle overrides
 * wrap the superclass calls with NBS tracing hooks.
 */
package com.example.newsassets.ui.transaction;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.newsassets.R;
import com.example.newsassets.loader.EventBusLoader;
import com.example.newsassets.utils.Util;
import com.example.newsassets.view.SecondActivity;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;

import java.util.HashMap;
import java.util.Map;

/**
 * 添加银行卡
 */
@NBSInstrumented
public class AddBankCardActivity extends SecondActivity {

    /**
     * Trace unit for the NBS instrumentation; no method in this class reads or writes it.
     */
    public NBSTraceUnit _nbs_trace;

    @BindView(R.id.activity_add_bank_card_name_et)
    EditText activity_add_bank_card_name_et;
    @BindView(R.id.activity_add_bank_card_num_et)
    EditText activity_add_bank_card_num_et;
    @BindView(R.id.activity_add_bank_card_deposit_et)
    EditText activity_add_bank_card_deposit_et;
    @BindView(R.id.activity_add_bank_card_branch_et)
    EditText activity_add_bank_card_branch_et;
    @BindView(R.id.activity_add_bank_card_mobile_et)
    EditText activity_add_bank_card_mobile_et;
    @BindView(R.id.activity_add_bank_card_paypassword_et)
    EditText activity_add_bank_card_paypassword_et;

    /*
    *
    * 生命周期
    *
    *
    * */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // startTracing here and exitMethod at the end bracket onCreate, so the trace covers layout
        // inflation and view binding.
        NBSTraceEngine.startTracing(this.getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_bank_card);
        //绑定初始化Views
        ButterKnife.bind(this);
        NBSTraceEngine.exitMethod();
    }

    @Override
    protected void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(this.getClass().getName());
        super.onResume();
        // Runs on every resume, not only after creation, so the title is set again when the user
        // returns from another screen.
        initToolbar("添加银行卡");


    }


    /*
    *
    *
    * view的点击
    *
    * */

    @OnClick({R.id.activity_add_bank_card_save_tv})
    public void onViewClick(View view) {
        // The save view is the only id in the OnClick annotation, so bound clicks always pass this
        // check; it matters only if the method is called with some other view.
        if (view.getId() == R.id.activity_add_bank_card_save_tv) {
            // The checks run top to bottom and stop at the first empty field. For example, with
            // the name filled and the card number empty, only the card-number toast shows and
            // nothing is sent. No trim is applied, so text made only of spaces counts as filled.
            if (TextUtils.isEmpty(activity_add_bank_card_name_et.getText().toString())) {
                Toast.makeText(this, getResources().getString(R.string.Enter_name), Toast.LENGTH_SHORT).show();
            } else if (TextUtils.isEmpty(activity_add_bank_card_num_et.getText().toString())) {
                Toast.makeText(this, getResources().getString(R.string.Enter_card_number), Toast.LENGTH_SHORT).show();
            } else if (TextUtils.isEmpty(activity_add_bank_card_deposit_et.getText().toString())) {
                Toast.makeText(this, "请输入开户银行", Toast.LENGTH_SHORT).show();
            } else if (TextUtils.isEmpty(activity_add_bank_card_branch_et.getText().toString())) {
                Toast.makeText(this, "请输入开户支行", Toast.LENGTH_SHORT).show();
            } else if (TextUtils.isEmpty(activity_add_bank_card_mobile_et.getText().toString())) {
                Toast.makeText(this, getResources().getString(R.string.Enter_phone_number), Toast.LENGTH_SHORT).show();
            } else if (TextUtils.isEmpty(activity_add_bank_card_paypassword_et.getText().toString())) {
                Toast.makeText(this, getResources().getString(R.string.Enter_transaction_password), Toast.LENGTH_SHORT).show();
            } else {
                // Keys are the parameter names the endpoint receives; the values are the raw field
                // text, untrimmed.
                Map<String, String> map = new HashMap<>();
                map.put("username", activity_add_bank_card_name_et.getText().toString());
                map.put("bank_card_num", activity_add_bank_card_num_et.getText().toString());
                map.put("bank_deposit", activity_add_bank_card_deposit_et.getText().toString());
                map.put("bank_branch", activity_add_bank_card_branch_et.getText().toString());
                map.put("mobile", activity_add_bank_card_mobile_et.getText().toString());
                // The pay password goes out only as the result of Util.md5 on the typed text,
                // never as typed.
                map.put("paypassword", Util.md5(activity_add_bank_card_paypassword_et.getText().toString()));
                // No dialog is passed and this activity does not register with EventBus, so
                // nothing here reacts to the reply and the screen stays open after sending.
                new EventBusLoader("https://api.assets.example/user/Mcny/addBankCard", this, map).execute();

            }

        }
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        // Reports the post-create event before the superclass runs its own onPostCreate.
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
        // Reports the start to the state monitor before the superclass's onStart work; onStop
        // mirrors this with activityStopped.
        NBSApplicationStateMonitor.getInstance().activityStarted(this.getClass().getName());
        super.onStart();
    }

    @Override
    protected void onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(this.getClass().getName());
        super.onStop();
    }
}
