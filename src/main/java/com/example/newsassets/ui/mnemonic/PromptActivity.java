/*
 * Shows a backup notice whose next button opens RemarkActivity, passes along the token this screen
 * was started with, and then closes this screen. The running instance is stored in a static field
 * when it is created, and the lifecycle overrides report each transition to the tracing agent.
 */
package com.example.newsassets.ui.mnemonic;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.newsassets.R;
import com.example.newsassets.view.SecondActivity;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;

@NBSInstrumented
public class PromptActivity extends SecondActivity {

    /**
     * Assigned in onCreate; each new instance overwrites it, and nothing in this class clears it.
     */
    public static PromptActivity promptActivity;
    public NBSTraceUnit _nbs_trace;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracing(getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_prompt_activitiy);
        ButterKnife.bind(this);
        promptActivity = PromptActivity.this;
        NBSTraceEngine.exitMethod();
    }

    @Override
    protected void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(getClass().getName());
        super.onResume();
        // The title is set through the inherited initToolbar on every resume.
        initToolbar("备份提示");
    }

    @OnClick({R.id.tv_next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_next:
                // The token is copied from this intent to the next one, so RemarkActivity can send
                // it with its request.
                startActivity(new Intent(this, RemarkActivity.class).putExtra("token",getIntent().getStringExtra("token")));
                // finish removes this screen from the back stack, so going back from the next
                // screen skips it.
                finish();
                break;
        }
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
