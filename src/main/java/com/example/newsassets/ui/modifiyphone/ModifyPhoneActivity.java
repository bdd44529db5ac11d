/*
 * Changes the account's phone number: the user types the new number, passes a captcha to get an
 * SMS code sent, then submits the number and the code. The tv_sms click checks that the new number
 * is not blank and opens the captcha dialog; on ret 0 the listener sends the new number, the
 * stored old number, the ticket, the random string and the area code to changeMobileSms, locks
 * tv_sms and counts down 60 seconds. The submit click requires both fields and sends them with the
 * old number to changeMobile. The old number is read from preferences in onCreate.
 */
package com.example.newsassets.ui.modifiyphone;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.Nullable;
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
public class ModifyPhoneActivity extends SecondActivity {
    public NBSTraceUnit _nbs_trace;
    @BindView(R.id.et_new_phone)
    EditText etNewPhone;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.tv_sms)
    TextView tvSms;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.activity_modify_phone_tv)
    TextView activity_modify_phone_tv;

    /**
     * Never read.
     */
    private int code;
    private ModifyPhoneRequest modifyPhoneRequest;
    private String phone;
    private TCaptchaDialog dialog;
    private String ticket;
    private String randStr;
    private int ret;
    /**
     * The resend countdown, cancelled in onDestroy so it no longer updates the closed screen.
     */
    private CountDownTimer timer;
    {
        // Instance initializer: runs before the constructor body, so these start as "" and 0 until
        // a captcha response overwrites them.
        ticket = "";
        randStr = "";
        ret = 0;
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracing(getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_modify_phone);
        ButterKnife.bind(this);
        modifyPhoneRequest = new ModifyPhoneRequest(this);
        initToolbar(getResources().getString(R.string.change_phone_number));
        // Old number from preferences, "" if none is stored; sent as "mobile" in both requests.
        phone = SharedPreferencesUtil.getData("phone", "").toString();
        NBSTraceEngine.exitMethod();
    }

    // On a passed captcha, requests the SMS code for the new number and starts a 60 s resend countdown
    TCaptchaVerifyListener listener = response -> {
        try {
            // Only ret 0 sends the request and starts the countdown; any other value changes
            // nothing but ret.
            ret = response.getInt("ret");
            if (ret == 0) {
                ticket = response.getString("ticket");
                // The value is discarded, but getString throws if "appid" is missing, which skips
                // the request through the catch.
                response.getString("appid");
                randStr = response.getString("randstr");
                Map<String, String> param = new HashMap<>();
                // Read again here, so the value sent is whatever the field holds when the captcha
                // passes, not the text checked on click.
                param.put("moble_new", etNewPhone.getText().toString().trim());
                param.put("mobile", phone);
                param.put("Ticket", ticket);
                param.put("Randstr", randStr);
                param.put("area_code", SharedPreferencesUtil.getData("area_code", "").toString());
                modifyPhoneRequest.changeMobileSms(param);
                // Blocks a second captcha until onFinish restores clickability.
                tvSms.setClickable(false);
                tvSms.setText("60s");
                timer = new CountDownTimer(60000, 1000) {

                    @Override
                    public void onTick(long millisUntilFinished) {
                        // Integer division gives whole seconds: 7900 ms left shows "7s".
                        tvSms.setText(millisUntilFinished / 1000 + "s");
                    }

                    @Override
                    public void onFinish() {
                        tvSms.setClickable(true);
                        tvSms.setText(getResources().getString(R.string.Resend));
                    }
                };
                timer.start();
                // Dismisses the dialog kept in the field by the latest tv_sms click.
                dialog.dismiss();
            } else if (ret == -1001) {
                response.getString("info");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    };

    @OnClick({R.id.activity_modify_phone_tv, R.id.tv_sms, R.id.tv_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.activity_modify_phone_tv:
                // Registered for clicks, but a click here does nothing.
                break;
            case R.id.tv_sms:
                // Checked before the captcha opens, so a blank field never starts one.
                if (TextUtils.isEmpty(etNewPhone.getText().toString().trim())) {
                    Toast.makeText(this, getResources().getString(R.string.Enter_phone_number), Toast.LENGTH_SHORT).show();
                } else {
                    dialog = new TCaptchaDialog(ModifyPhoneActivity.this, "YOUR_CAPTCHA_APP_ID", listener, "");
                    dialog.show();
                }
                break;
            case R.id.tv_submit:
                // The checks run in order, so with both fields blank only the phone toast shows.
                if (TextUtils.isEmpty(etNewPhone.getText().toString().trim())) {
                    Toast.makeText(this, getResources().getString(R.string.Enter_phone_number), Toast.LENGTH_SHORT).show();
                } else if (TextUtils.isEmpty(etCode.getText().toString().trim())) {
                    Toast.makeText(this, getResources().getString(R.string.enter_sms_code), Toast.LENGTH_SHORT).show();
                } else {
                    Map<String, String> param = new HashMap<>();
                    param.put("mobile", phone);
                    param.put("mobile_new", etNewPhone.getText().toString().trim());
                    // Both values are trimmed, so leading or trailing spaces never reach the
                    // request.
                    param.put("mobile_new_verify", etCode.getText().toString().trim());
                    modifyPhoneRequest.changeMobile(param);
                }
                break;
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Only delegates; no request code is handled here.
        super.onActivityResult(requestCode, resultCode, data);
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
        // Null until a captcha passes, so the check skips cancel when no countdown was ever made.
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
