/*
 * Lets a user change the transaction password, and offers a link to the reset flow. Submitting
 * checks the three fields in order, hashes each with Md5 and hands the map to an EventBusLoader
 * that runs at once. This class has no handler for the reply and does not register on the bus. The
 * link marks the flow as trade in shared preferences, opens ChangePasswordActivity and closes this
 * screen. The other lifecycle overrides report to the NBS agent.
 */
package com.example.newsassets.ui.modifypwd;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.newsassets.R;
import com.example.newsassets.loader.EventBusLoader;
import com.example.newsassets.utils.SharedPreferencesUtil;
import com.example.newsassets.ui.ChangePasswordActivity;
import com.example.newsassets.utils.Md5;
import com.example.newsassets.view.SecondActivity;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;

import java.util.HashMap;
import java.util.Map;

@NBSInstrumented
public class TradePasswordActivity extends SecondActivity {
    public NBSTraceUnit _nbs_trace;

    @BindView(R.id.activity_trade_pwd_old_et)
    EditText activity_trade_pwd_old_et;
    @BindView(R.id.activity_trade_pwd_new_et)
    EditText activity_trade_pwd_new_et;
    @BindView(R.id.activity_trade_pwd_new_confirm_et)
    EditText activity_trade_pwd_new_confirm_et;
    @BindView(R.id.activity_trade_pwd_tv)
    TextView activity_trade_pwd_tv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracing(getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_trade_password);
        // Views are bound after setContentView, since the binding needs the inflated layout.
        ButterKnife.bind(this);
        init();
        NBSTraceEngine.exitMethod();
    }

    @Override
    protected void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(getClass().getName());
        // The toolbar title is set on every resume, not only once at creation.
        initToolbar(getResources().getString(R.string.change_transaction_password));
        super.onResume();

    }


    /**
     * Stores from=trade before opening ChangePasswordActivity, then finishes, so going back does
     * not return to this screen.
     */
    @OnClick(R.id.activity_trade_pwd_tv)
    public void onClick() {
        SharedPreferencesUtil.putData("from", "trade");
        startActivity(new Intent(this, ChangePasswordActivity.class));
        finish();
    }

    @OnClick({R.id.activity_trade_pwd_submit_tv, R.id.activity_trade_pwd_tv})
    public void onViewClicked(View view) {
        // For activity_trade_pwd_tv this method takes no action; the tap is acted on by onClick
        // above.
        switch (view.getId()) {
            case R.id.activity_trade_pwd_tv:
                break;
            case R.id.activity_trade_pwd_submit_tv:
                String old = activity_trade_pwd_old_et.getText().toString().trim();
                String newPwd = activity_trade_pwd_new_et.getText().toString().trim();
                String confirm = activity_trade_pwd_new_confirm_et.getText().toString().trim();
                // The checks follow the same order as the login-password screen: empty old, empty
                // new, empty repeat, then mismatch, each showing a toast and returning. For
                // example, old 111, new 222 and repeat 222 pass every check and go on to the
                // request.
                if (TextUtils.isEmpty(old)){
                    Toast.makeText(this,getResources().getString(R.string.Enter_old_password),Toast.LENGTH_SHORT).show();
                    return;
                }
                if (TextUtils.isEmpty(newPwd)){
                    Toast.makeText(this,getResources().getString(R.string.Enter_new_password),Toast.LENGTH_SHORT).show();
                    return;
                }
                if (TextUtils.isEmpty(confirm)){
                    Toast.makeText(this,getResources().getString(R.string.Re_type_password),Toast.LENGTH_SHORT).show();
                    return;
                }
                if (!newPwd.equals(confirm)){
                    Toast.makeText(this,getResources().getString(R.string.not_the_same),Toast.LENGTH_SHORT).show();
                    return;
                }
                // The keys carry a pay prefix, unlike the login-password request, and every value
                // is an Md5 hash; the confirm hash always equals the new one here.
                Map<String,String> map = new HashMap<>();
                map.put("oldpaypassword",new Md5().GetMD5Code(old));
                map.put("newpaypassword",new Md5().GetMD5Code(newPwd));
                map.put("repaypassword",new Md5().GetMD5Code(confirm));
                // The loader receives the endpoint, this activity and the map; what happens to the
                // reply is decided inside EventBusLoader.
                new EventBusLoader("https://api.newsassets.example/user/operation/changepaypwd",this,map).execute();
                break;

        }
    }

    private void init() {


    }

    @Override
    protected void onPostCreate(Bundle bundle) {
        // Each NBS hook runs before the superclass method, and the restart hook is also closed
        // after it.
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
        NBSAppInstrumentation.activityRestartBeginIns(getClass().getName());
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    protected void onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(getClass().getName());
        super.onStart();
    }

    @Override
    protected void onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(getClass().getName());
        super.onStop();
    }
}
