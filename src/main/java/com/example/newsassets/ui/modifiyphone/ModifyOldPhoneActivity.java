/*
 * Confirms the current phone number before a change: it shows the stored area code and number,
 * gets an SMS code sent behind a captcha, and submits that code. A click on the get-code view
 * opens the captcha dialog; when the listener gets ret 0 it passes the ticket and random string
 * with the number to sendOldMobile, locks the view and runs a 60-second resend countdown. The
 * submit view sends the typed code through changeMobileFirst once it is not blank. The number, the
 * area code and the dialog are shared between onCreate, the click handler and the listener.
 */
package com.example.newsassets.ui.modifiyphone;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.newsassets.R;
import com.example.newsassets.utils.SharedPreferencesUtil;
import com.example.newsassets.view.SecondActivity;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.tencent.captchasdk.TCaptchaDialog;
import com.tencent.captchasdk.TCaptchaVerifyListener;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;

@NBSInstrumented
public class ModifyOldPhoneActivity extends SecondActivity {
    public NBSTraceUnit _nbs_trace;
    @BindView(R.id.activity_modify_old_phone_tv)
    TextView activity_modify_old_phone_tv;
    @BindView(R.id.activity_modify_old_phone_get_code_et)
    EditText activity_modify_old_phone_get_code_et;
    @BindView(R.id.activity_modify_old_phone_get_code_tv)
    TextView tvSms;
    /**
     * Read once from preferences in onCreate with "" as the default, then reused by both requests.
     */
    private String phone;
    private ModifyPhoneRequest modifyPhoneRequest;
    private TCaptchaDialog dialog;
    /**
     * ticket, randstr and ret hold the values of the latest captcha response and stay empty or
     * zero until one arrives.
     */
    private String ticket="";
    private String randstr="";
    private int ret=0;
    /**
     * The resend countdown, cancelled in onDestroy so it no longer updates the closed screen.
     */
    private CountDownTimer timer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracing(getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_modify_old_phone);
        ButterKnife.bind(this);
        modifyPhoneRequest = new ModifyPhoneRequest(this);
        initToolbar(getString(R.string.change_phone_number));
        phone = SharedPreferencesUtil.getData("phone", "").toString();
        // Shown as "+", area code, two spaces, number; area code 1 and number 5550100 give "+1
        // 5550100".
        activity_modify_old_phone_tv.setText("+"+SharedPreferencesUtil.getData("area_code","").toString()+"  "+phone);
        NBSTraceEngine.exitMethod();
    }
    // On a passed captcha, requests the SMS code for the old number and starts a 60 s resend countdown
    TCaptchaVerifyListener listener = response -> {
        try {
            // Only ret 0 sends the request and starts the countdown; any other value changes
            // nothing but ret.
            ret = response.getInt("ret");
            if (ret == 0) {
                ticket = response.getString("ticket");
                // The value is discarded, but getString throws when "appid" is absent, which jumps
                // to the catch before any request is sent.
                response.getString("appid");
                randstr = response.getString("randstr");
                Map<String, String> param = new HashMap<>();
                param.put("mobile", phone);
                param.put("Ticket", ticket);
                param.put("Randstr", randstr);
                // The area code is read from preferences again here rather than cached like phone.
                param.put("area_code", SharedPreferencesUtil.getData("area_code", "").toString());
                modifyPhoneRequest.sendOldMobile(param);
                // Made unclickable so no second captcha can start until onFinish makes it
                // clickable again.
                tvSms.setClickable(false);
                // Fills the view until the timer's own ticks start rewriting it.
                tvSms.setText("60s");
                timer = new CountDownTimer(60000, 1000) {

                    @Override
                    public void onTick(long millisUntilFinished) {
                        // Whole seconds by integer division: 42300 ms left shows "42s".
                        tvSms.setText(millisUntilFinished / 1000 + "s");
                    }

                    @Override
                    public void onFinish() {
                        tvSms.setClickable(true);
                        tvSms.setText(getResources().getString(R.string.Resend));
                    }
                };
                timer.start();
                // Dismisses the dialog held in the field, which the latest get-code click created.
                dialog.dismiss();

            } else if (ret == -1001) {
                response.getString("info");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    };
    @OnClick({R.id.activity_modify_old_phone_get_code_tv, R.id.activity_modify_old_phone_submit_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.activity_modify_old_phone_get_code_tv:
                // A new dialog is built on each click and kept in dialog so the listener can
                // dismiss it.
                dialog = new TCaptchaDialog(ModifyOldPhoneActivity.this, "YOUR_CAPTCHA_APP_ID", listener, "");
                dialog.show();
                break;
            case R.id.activity_modify_old_phone_submit_tv:
                // Only the code is checked; phone comes from preferences and is sent as it is.
                if (TextUtils.isEmpty(activity_modify_old_phone_get_code_et.getText().toString().trim())) {
                    Toast.makeText(this, getString(R.string.enter_sms_code), Toast.LENGTH_SHORT).show();
                } else {
                    Map<String,String> param=new HashMap<>();
                    param.put("mobile",phone);
                    param.put("verifyCode",activity_modify_old_phone_get_code_et.getText().toString().trim());
                    modifyPhoneRequest.changeMobileFirst(param);
                }
                break;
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
    protected void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(getClass().getName());
        super.onResume();
    }

    @Override
    protected void onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(getClass().getName());
        super.onStart();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // timer stays null until a captcha passes, hence the check.
        if (timer != null) {
            timer.cancel();
        }
    }

    @Override
    protected void onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(getClass().getName());
        super.onStop();
    }
}
