/*
 * Collects registration details, checks them in a fixed order when the register button is tapped,
 * then shows a captcha dialog and submits the form only from the captcha callback. A passing
 * captcha result supplies a ticket and random string, which are sent with the username, MD5-hashed
 * passwords and invite code to the register endpoint through EventBusLoader. The same result
 * starts a 60-second countdown on the get-code label. The callback field, the dialog field and the
 * countdown are shared state: the dialog must be assigned in onViewClicked before the callback can
 * run, and the timer must exist from onCreate onward. Lifecycle overrides report to the tracing
 * agent before delegating.
 */
package com.example.newsassets.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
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
import com.tencent.captchasdk.TCaptchaDialog;
import com.tencent.captchasdk.TCaptchaVerifyListener;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

@NBSInstrumented
public class RegisterActivity extends SecondActivity {

    public NBSTraceUnit _nbs_trace;
    @BindView(R.id.activity_register_code_et)
    EditText activity_register_code_et;
    @BindView(R.id.activity_register_get_code_tv)
    TextView activity_register_get_code_tv;
    @BindView(R.id.activity_register_pwd_et)
    EditText activity_register_pwd_et;
    @BindView(R.id.activity_register_pwd_two_et)
    EditText activity_register_pwd_two_et;
    @BindView(R.id.activity_register_trading_two_et)
    EditText activity_register_trading_two_et;
    @BindView(R.id.activity_register_trading_et)
    EditText activity_register_trading_et;
    @BindView(R.id.activity_register_the_invitation_et)
    EditText activity_register_the_invitation_et;
    @BindView(R.id.activity_register_btn)
    TextView activity_register_btn;
    /**
     * Created once in onCreate; the captcha callback starts it, so it must exist before any
     * captcha result arrives.
     */
    private TimeCount mTimeCount;
    @BindView(R.id.et_username)
    EditText et_username;
    /**
     * Assigned just before show() in onViewClicked and dismissed by the listener on success; each
     * tap that passes every check replaces it with a new dialog.
     */
    private TCaptchaDialog dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracing(getClass().getName());
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_register);
        ButterKnife.bind(this);

        // 60 000 ms in total with a tick every 1 000 ms, so the label counts down about once per
        // second for one minute.
        mTimeCount = new TimeCount(60 * 1000, 1000);
        et_username.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        NBSTraceEngine.exitMethod();
    }

    @Override
    protected void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(getClass().getName());
        super.onResume();
        // Runs on every resume rather than once in onCreate, so the title is reapplied each time
        // the screen comes back to the foreground.
        initToolbar(getString(R.string.title_register));
    }

    @Override
    protected void onPause() {
        super.onPause();

    }

    /**
     * Holds the last captcha result; each callback overwrites it.
     */
    private String ticket = "";
    private String randstr = "";
    private int ret = 0;
    /**
     * Runs when the captcha dialog reports a result, and ret 0 means the user passed. It is a
     * field so that it captures this activity and can be handed to each new dialog.
     */
    TCaptchaVerifyListener listener = (JSONObject response) -> {
        Map<String, String> param = new HashMap<>();
        try {
            ret = response.getInt("ret");
            // Only a passing result submits the form; any other code sends nothing and leaves the
            // dialog open.
            if (ret == 0) {
                ticket = response.getString("ticket");
                String appid = response.getString("appid");
                randstr = response.getString("randstr");
                // The countdown starts before the request is built, so it runs whatever the
                // request's outcome.
                mTimeCount.start();
                param.put("Ticket", ticket);
                param.put("Randstr", randstr);
                param.put("username", et_username.getText().toString().trim());
                // Each password field is trimmed and then hashed with Util.md5 before it goes into
                // the map; the invite code below is sent as typed, untrimmed.
                param.put("password", Util.md5(activity_register_pwd_et.getText().toString().trim()));
                param.put("repassword", Util.md5(activity_register_pwd_two_et.getText().toString().trim()));
                param.put("paypassword", Util.md5(activity_register_trading_et.getText().toString().trim()));
                param.put("repaypassword", Util.md5(activity_register_trading_two_et.getText().toString().trim()));
                param.put("appType", "4");
                param.put("invite", activity_register_the_invitation_et.getText().toString());
                // Hands the map and this activity to EventBusLoader; this listener does nothing
                // with the response.
                new EventBusLoader("https://api.newsassets.example/acRegister ", RegisterActivity.this, param).execute();
                dialog.dismiss();
            } else if (ret == -1001) {
                String message = response.getString("info");
            }
        } catch (JSONException e) {
            e.printStackTrace();

        }
    };

    @OnClick(R.id.activity_register_btn)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.activity_register_btn:
                // The checks run top to bottom and stop at the first failure, which shows a toast.
                // For example, an empty username never reaches the format check. A transaction
                // password equal to the retyped login password (both "abc123") is rejected at the
                // sixth check.
                if (et_username.getText().toString().trim().equals("")) {
                    Toast.makeText(this, "请输入用户名", Toast.LENGTH_SHORT).show();
                } else if (!Util.isUserName(et_username.getText().toString().trim())) {
                    // The toast states the rule shown to the user: the username must start with a
                    // letter and be 6 to 20 characters long.
                    Toast.makeText(this, "用户名开头必须为字母，长度6-20位", Toast.LENGTH_SHORT).show();
                } else if (activity_register_pwd_et.getText().toString().trim().equals("")) {
                    Toast.makeText(this, getResources().getString(R.string.Enter_password), Toast.LENGTH_SHORT).show();
                } else if (activity_register_pwd_two_et.getText().toString().trim().equals("")) {
                    Toast.makeText(this, getResources().getString(R.string.Re_type_new_password), Toast.LENGTH_SHORT).show();
                } else if (activity_register_trading_et.getText().toString().trim().equals("")) {
                    Toast.makeText(this, getResources().getString(R.string.enter_transaction), Toast.LENGTH_SHORT).show();
                } else if (activity_register_trading_et.getText().toString().equals(activity_register_pwd_two_et.getText().toString())) {
                    Toast.makeText(this, getResources().getString(R.string.Enter_transaction_password), Toast.LENGTH_SHORT).show();

                } else if (TextUtils.isEmpty(activity_register_trading_two_et.getText().toString().trim())) {
                    Toast.makeText(this, getResources().getString(R.string.enter_transaction), Toast.LENGTH_SHORT).show();
                } else {
                    // Reached only when every check passes; the captcha result delivered to
                    // listener, not this tap, triggers submission.
                    dialog = new TCaptchaDialog(this, "YOUR_CAPTCHA_APP_ID", listener, "");
                    dialog.show();
                    // The button background changes only after the dialog is shown.
                    activity_register_btn.setBackgroundResource(R.drawable.button_purple);
                }
                break;
            default:
                break;
        }
    }


    /*验证码*/
    class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);//参数依次为总时长,和计时的时间间隔
        }

        /**
         * Restores the get-code label text and makes it clickable again once the full minute has
         * elapsed.
         */
        @Override
        public void onFinish() {                        //计时完毕时触发
            activity_register_get_code_tv.setText(getResources().getString(R.string.get_a_code));
            activity_register_get_code_tv.setClickable(true);
        }

        @Override
        public void onTick(long millisUntilFinished) {      //计时过程显示
            // Keeps the label unclickable for the whole countdown. Integer division truncates, so
            // 59 400 ms remaining shows "59秒".
            activity_register_get_code_tv.setClickable(false);
            activity_register_get_code_tv.setText(millisUntilFinished / 1000 + "秒");
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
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
        // The restart is bracketed by begin and end tracing calls around super.onRestart().
        NBSAppInstrumentation.activityRestartBeginIns(getClass().getName());
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    protected void onStart() {
        // Start and stop are reported to the state monitor before the superclass runs.
        NBSApplicationStateMonitor.getInstance().activityStarted(getClass().getName());
        super.onStart();
    }

    @Override
    protected void onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(getClass().getName());
        super.onStop();
    }
}
