/*
 * Shows a screen with two choices that each open VerifyThePrivateKeyActivity, passing type "1" or
 * "2" as an extra. The lifecycle overrides add NBS tracing calls around the framework methods, and
 * onResume also sets the toolbar title.
 */
package com.example.newsassets.ui;

import android.content.Intent;
import android.os.Bundle;

import com.example.newsassets.R;
import com.example.newsassets.view.SecondActivity;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;

/**
 * 忘记密码：通过私钥或助记词验证身份
 */
@NBSInstrumented
public class ChangePasswordActivity extends SecondActivity {
    public NBSTraceUnit _nbs_trace;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Tracing starts before super.onCreate so the whole creation is timed, and exitMethod at
        // the end of onCreate closes it, so no early return may sit between them.
        NBSTraceEngine.startTracing(getClass().getName());
        super.onCreate(savedInstanceState);
        // The layout must be set before findViewById, or both lookups return null and
        // setOnClickListener throws.
        setContentView(R.layout.activity_change_password);
        //私钥验证 type 1，助记词验证 type 2
        findViewById(R.id.tv_private_key).setOnClickListener(v ->
                startActivity(new Intent(this, VerifyThePrivateKeyActivity.class).putExtra("type", "1")));
        findViewById(R.id.tv_mnemonic).setOnClickListener(v ->
                startActivity(new Intent(this, VerifyThePrivateKeyActivity.class).putExtra("type", "2")));
        NBSTraceEngine.exitMethod();
    }

    @Override
    protected void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(getClass().getName());
        super.onResume();
        // Set in onResume, so the title is reapplied each time the page returns to the front.
        initToolbar(getString(R.string.account_forget_password));
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        NBSAppInstrumentation.onPostCreateEvent(getClass().getName());
        super.onPostCreate(savedInstanceState);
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
        // The monitor is told before super runs, in both onStart and onStop.
        NBSApplicationStateMonitor.getInstance().activityStarted(getClass().getName());
        super.onStart();
    }

    @Override
    protected void onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(getClass().getName());
        super.onStop();
    }
}
