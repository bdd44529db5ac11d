/*
 * Checks a user-entered private key or mnemonic phrase with the server. The mode comes from the
 * launching intent's "type" extra: "1" selects private key, and any other value selects mnemonic
 * words. onResume sets the toolbar title and instruction text for the mode. The next-button
 * handler sends the trimmed input to the matching check endpoint through EventBusLoader. Both
 * methods read the extra, so the launching intent must supply it. Lifecycle overrides report to
 * the tracing agent before delegating.
 */
package com.example.newsassets.ui;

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
import com.example.newsassets.view.SecondActivity;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;

import java.util.HashMap;
import java.util.Map;

/**
 * 功能描述: 验证密钥
 */
@NBSInstrumented
public class VerifyThePrivateKeyActivity extends SecondActivity {

    public NBSTraceUnit _nbs_trace;
    @BindView(R.id.tv_message)
    TextView tv_message;
    @BindView(R.id.et_secretkey)
    EditText et_secretkey;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracing(getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_verify_the_private_key);
        ButterKnife.bind(this);
        NBSTraceEngine.exitMethod();
    }

    @Override
    protected void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(getClass().getName());
        super.onResume();
        // The extra is dereferenced directly, so the intent must carry "type". The texts are set
        // on every resume, so they are reapplied whenever the screen returns.
        if (getIntent().getStringExtra("type").equals("1")) {
            initToolbar("验证私钥");
            tv_message.setText("请输入私钥，从私钥导入的同时您可以修改登录密码");
        } else {
            tv_message.setText("请按顺序输入助记词，单词中间用空格隔开\n从助记词导入的同时您可以修改登录密码。");
            initToolbar("验证助记词");
        }

    }

    @OnClick(R.id.tv_next)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_next:
                Map<String, String> map = new HashMap<>();
                // Only input that is blank after trimming is rejected; no other format check is
                // made before sending.
                if (TextUtils.isEmpty(et_secretkey.getText().toString().trim())) {
                    Toast.makeText(this, "请输入密钥", Toast.LENGTH_SHORT).show();
                } else {
                    EventBusLoader eventBusLoader = null;
                    // The same extra decides the endpoint. "1" sends the key as secretkey;
                    // anything else sends it as keyword, along with a fixed type of "1".
                    if (getIntent().getStringExtra("type").equals("1")) {
                        map.put("secretkey", et_secretkey.getText().toString().trim());
                        eventBusLoader = new EventBusLoader("https://api.newsassets.example/checkUserSecretKey", this,
                                map);
                    } else {
                        map.put("type", "1");
                        map.put("keyword", et_secretkey.getText().toString().trim());
                        eventBusLoader = new EventBusLoader("https://api.newsassets.example/checkUserKeyWord", this,
                                map);
                    }

                    // Both branches assign the loader, so it is never null here.
                    eventBusLoader.execute();


                }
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
