/*
 * Sets a new login or payment password. The user types it twice, and the click handler checks that
 * both fields are filled and equal. It then passes both through Util.md5 and posts them with
 * EventBusLoader to one of two endpoints. The stored "from" preference picks the endpoint and the
 * parameter names. The remaining lifecycle overrides only report each stage to the tracing agent
 * around their super calls.
 */
package com.example.newsassets.ui.my;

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
import com.example.newsassets.utils.SharedPreferencesUtil;
import com.example.newsassets.utils.Util;
import com.example.newsassets.view.SecondActivity;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;

import java.util.HashMap;
import java.util.Map;

@NBSInstrumented
public class ResetPwdActivity extends SecondActivity {
    public NBSTraceUnit _nbs_trace;

    @BindView(R.id.et_pwd)
    EditText et_pwd;
    @BindView(R.id.et_pay_pwd)
    EditText et_pay_pwd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Tracing starts before super.onCreate and ends after binding, so the timed span covers
        // layout inflation and view lookup.
        NBSTraceEngine.startTracing(this.getClass().getName()); 
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reset_pwd);
        // Binding must follow setContentView, since it finds the views in the inflated layout;
        // et_pwd and et_pay_pwd are null until it runs.
        ButterKnife.bind(this);
        NBSTraceEngine.exitMethod();
    }

    @Override
    protected void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(this.getClass().getName());
        super.onResume();
        // The toolbar title is set again on every resume, not once in onCreate.
        initToolbar("重置密码");
    }

    @OnClick(R.id.tv_submit)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.tv_submit) {
            // The checks run in order and stop at the first failure, each with its own short
            // toast: empty password, empty confirmation, then mismatch.
            if (TextUtils.isEmpty(et_pwd.getText().toString())) {
                Toast.makeText(this,"请输入密码",Toast.LENGTH_SHORT).show();
                return;
            } else if (TextUtils.isEmpty(et_pay_pwd.getText().toString())) {
                Toast.makeText(this,"请输入确认密码",Toast.LENGTH_SHORT).show();
                return;
            } else if (!et_pay_pwd.getText().toString().equals(et_pwd.getText().toString())) {
                Toast.makeText(this,"密码和确认密码不一致",Toast.LENGTH_SHORT).show();
                return;
            } else {
                Map<String,String> map = new HashMap<>();
                // A missing "from" value defaults to "", which fails the "forget" test and takes
                // the payment password branch.
                if ("forget".equals(SharedPreferencesUtil.getData("from","").toString())) {
                    map.put("newpassword",Util.md5(et_pwd.getText().toString().trim()));
                    map.put("repassword",Util.md5(et_pay_pwd.getText().toString().trim()));
                    new EventBusLoader("https://api.app.example/setPwd", this, map).execute();
                } else {
                    // Same pair of hashed fields, but under the payment password keys and sent to
                    // a separate endpoint.
                    map.put("newpaypassword",Util.md5(et_pwd.getText().toString().trim()));
                    map.put("repaypassword",Util.md5(et_pay_pwd.getText().toString().trim()));
                    new EventBusLoader("https://api.app.example/setPayPwd", this, map).execute();
                }
            }
        }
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
        // Start and stop are reported to the app state monitor before super, pairing each visible
        // period of this screen.
        NBSApplicationStateMonitor.getInstance().activityStarted(getClass().getName());
        super.onStart();
    }

    @Override
    protected void onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(getClass().getName());
        super.onStop();
    }
}
