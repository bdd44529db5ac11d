/*
 * Shows the user's secret key as returned by the getUserSecretKey endpoint, lets it be copied to
 * the clipboard, and closes only after three confirmation dialogs in a row. onCreate saves the
 * intent's token, registers with EventBus and starts the loader; the reply comes back as an event
 * that getUserSecretKey parses into tv_secretkey. The copy action and every dialog read the key
 * from that text view, so before a reply arrives they see the layout's initial text. onDestroy
 * unregisters what onCreate registered.
 */
package com.example.newsassets.ui.mnemonic;

import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.newsassets.R;
import com.example.newsassets.dialog.ThePrivateKeyDialog;
import com.example.newsassets.loader.EventBusLoader;
import com.example.newsassets.loader.EventList;
import com.example.newsassets.utils.SharedPreferencesUtil;
import com.example.newsassets.view.SecondActivity;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSJSONObjectInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

@NBSInstrumented
public class ThePrivateKeyActivity extends SecondActivity {
    public NBSTraceUnit _nbs_trace;

    @BindView(R.id.tv_secretkey)
    TextView tv_secretkey;
    /**
     * Holds whichever confirmation dialog is showing; each step replaces it, so every callback
     * dismisses the current dialog through this field.
     */
    ThePrivateKeyDialog thePrivateKeyDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Tracing opens before super.onCreate so the whole creation falls inside the trace that
        // exitMethod closes at the end of this method.
        NBSTraceEngine.startTracing(getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_the_private_key);
        ButterKnife.bind(this);
        // Stored under "token" before the loader runs; the extra is handed to putData as it comes
        // from the intent.
        SharedPreferencesUtil.putData("token",getIntent().getStringExtra("token"));
        // The reply arrives as an EventBus event, handled by getUserSecretKey while this screen is
        // between onCreate and onDestroy, so also while paused.
        EventBus.getDefault().register(this);
        // Runs after register, so a reply posted early still finds this screen subscribed.
        new EventBusLoader("https://api.service.example/getUserSecretKey", this).execute();
        NBSTraceEngine.exitMethod();
    }

    @Override
    protected void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(getClass().getName());
        super.onResume();
        initToolbar("备注私钥");
    }

    @OnClick({R.id.tv_copy_key, R.id.tv_finish})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_copy_key:
                ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                // Copies the text the view holds at click time, which is still the layout's own
                // text if no reply has arrived or it failed to parse.
                cmb.setText(tv_secretkey.getText().toString());
                Toast.makeText(this, "复制成功", Toast.LENGTH_SHORT).show();
                break;
            case R.id.tv_finish:
                // Three confirmation dialogs in a row before the screen is closed
                thePrivateKeyDialog = new ThePrivateKeyDialog(this);
                // Each step passes the current key text to a new dialog, and its callback
                // dismisses the shown dialog before building the next; only the third callback
                // calls finish.
                thePrivateKeyDialog.setNegativeButton("请您妥善保管私钥，如果忘记或者丢失\n将永远无法找回您的资产", tv_secretkey.getText().toString(), (dialogInterface, i) -> {
                    thePrivateKeyDialog.dismiss();
                    thePrivateKeyDialog = new ThePrivateKeyDialog(this);
                    thePrivateKeyDialog.setNegativeButton("请确定您已经记录或者保存好私钥", tv_secretkey.getText().toString(), (dialogInterface1, i1) -> {
                        thePrivateKeyDialog.dismiss();
                        thePrivateKeyDialog = new ThePrivateKeyDialog(this);
                        thePrivateKeyDialog.setNegativeButton("如果您确认已经记录或者保存好那么\n将进行下一步", tv_secretkey.getText().toString(), (dialogInterface2, i2) -> {
                            thePrivateKeyDialog.dismiss();
                            finish();
                        });
                        thePrivateKeyDialog.show();
                    });
                    thePrivateKeyDialog.show();
                });
                thePrivateKeyDialog.show();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with register in onCreate; without it EventBus would keep this destroyed activity
        // as a subscriber and go on delivering to its views.
        EventBus.getDefault().unregister(this);
    }

    /**
     * MAIN thread mode delivers on the UI thread, which setText needs whatever thread posted the
     * event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getUserSecretKey(EventList.getUserSecretKey msg) {
        try {
            // Expects a body shaped like {"data":{"secretkey":"..."}}; malformed text or a missing
            // key throws JSONException, which is only logged and leaves the view unchanged.
            JSONObject jsonObject = NBSJSONObjectInstrumentation.init(msg.response);
            JSONObject data=jsonObject.getJSONObject("data");
            tv_secretkey.setText(data.getString("secretkey"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onPostCreate(Bundle bundle) {
        // Instrumentation is notified before super in these lifecycle overrides; onRestart also
        // reports the end after super.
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
