/*
 * Lets the user pick one of three privacy options. Tapping an option's text view stores its value
 * under is_open in shared preferences and sends the same value to the change_hide endpoint. The
 * activity never registers with EventBus, so nothing here reacts to the server's reply or to a
 * failed request.
 */
package com.example.newsassets.ui.my;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.newsassets.R;
import com.example.newsassets.loader.EventBusLoader;
import com.example.newsassets.utils.SharedPreferencesUtil;
import com.example.newsassets.view.SecondActivity;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;

import java.util.HashMap;
import java.util.Map;

@NBSInstrumented
public class PrivacySettingsActivity extends SecondActivity {
    public NBSTraceUnit _nbs_trace;

    @BindView(R.id.tv_1)
    TextView tv_1;
    @BindView(R.id.tv_2)
    TextView tv_2;
    @BindView(R.id.tv_3)
    TextView tv_3;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracing(getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy_settings);
        ButterKnife.bind(this);
        NBSTraceEngine.exitMethod();
    }

    @Override
    protected void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(getClass().getName());
        super.onResume();
        // Only the toolbar is set on resume; the current choice is not read back or highlighted
        // here.
        initToolbar(getResources().getString(R.string.Privacy_settings));

    }

    @OnClick({R.id.tv_1, R.id.tv_2, R.id.tv_3})
    public void onViewClicked(View view) {
        // A fresh map is built for every click and holds only is_open.
        Map<String, String> map = new HashMap<>();

        // Only the three views named in the annotation reach this switch, and the cases differ
        // only in the value they send.
        switch (view.getId()) {
            case R.id.tv_1:
                // The value is saved locally before the request is sent, so the preference changes
                // whatever the server answers; tv_2 and tv_3 follow the same order with the values
                // 2 and 3.
                SharedPreferencesUtil.putData("is_open", "1");
                map.put("is_open","1");
                new EventBusLoader("https://api.newsfeed.example/Upload/change_hide", PrivacySettingsActivity.this, map).execute();
                break;
            case R.id.tv_2:
                SharedPreferencesUtil.putData("is_open", "2");
                map.put("is_open","2");
                new EventBusLoader("https://api.newsfeed.example/Upload/change_hide", PrivacySettingsActivity.this, map).execute();
                break;
            case R.id.tv_3:
                SharedPreferencesUtil.putData("is_open", "3");
                map.put("is_open","3");
                new EventBusLoader("https://api.newsfeed.example/Upload/change_hide", PrivacySettingsActivity.this, map).execute();
                break;
        }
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
        NBSApplicationStateMonitor.getInstance().activityStarted(getClass().getName());
        super.onStart();
    }

    @Override
    protected void onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(getClass().getName());
        super.onStop();
    }
}
