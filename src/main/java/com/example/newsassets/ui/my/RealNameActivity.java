/*
 * Lets the user edit one profile value (a nickname, WeChat id, QQ number, email address or
 * birthday) and submit it. onCreate prefills the input from the intent and uses the "type" extra
 * to choose the label, the hint and whether the text field or the birthday view is shown. A click
 * on the button goes through onViewClicked, which checks that something was entered and then calls
 * init, which validates the value and sends all five profile keys in one request. A click on the
 * birthday view opens a date picker that fills the birth field, which the button check reads in
 * birthday mode.
 */
package com.example.newsassets.ui.my;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.TimePickerView;
import com.example.newsassets.R;
import com.example.newsassets.loader.EventBusLoader;
import com.example.newsassets.utils.Util;
import com.example.newsassets.view.SecondActivity;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.TimeZone;

@NBSInstrumented
public class RealNameActivity extends SecondActivity {
    public NBSTraceUnit _nbs_trace;

    @BindView(R.id.activity_real_name_idcardtype_sp)
    Spinner activity_real_name_idcardtype_sp;

    @BindView(R.id.activity_real_name_idcardtype_tv)
    TextView activity_real_name_idcardtype_tv;

    @BindView(R.id.activity_real_name_et)
    EditText activity_real_name_et;

    @BindView(R.id.activity_real_name_idcard_et)
    EditText activity_real_name_idcard_et;

    @BindView(R.id.activity_real_name_btn)
    TextView activity_real_name_btn;
    @BindView(R.id.tv_nick_name)
    TextView tv_nick_name;

    @BindView(R.id.tv_birth)
    TextView tv_birth;


    /**
     * Holds the last picked date as yyyy-MM-dd. It stays empty until the picker reports a choice,
     * and in birthday mode the submit check relies on that.
     */
    private String birth = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracing(getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_real_name);
        ButterKnife.bind(this);
        // Each check tests one intent extra for presence but copies its text from a differently
        // keyed extra. All but the birthday write the same edit text, so when several are present
        // the last one applied, QQ, is what is shown.
        if (!TextUtils.isEmpty(getIntent().getStringExtra("nickname"))) {
            activity_real_name_et.setText(getIntent().getStringExtra("name"));
        }
        if (!TextUtils.isEmpty(getIntent().getStringExtra("email"))) {
            activity_real_name_et.setText(getIntent().getStringExtra("emails"));
        }
        if (!TextUtils.isEmpty(getIntent().getStringExtra("birth"))) {

            tv_birth.setText(getIntent().getStringExtra("birthday"));
        }
        if (!TextUtils.isEmpty(getIntent().getStringExtra("wechat"))) {
            activity_real_name_et.setText(getIntent().getStringExtra("wc"));
        }
        if (!TextUtils.isEmpty(getIntent().getStringExtra("qq"))) {
            activity_real_name_et.setText(getIntent().getStringExtra("qqa"));
        }
        // Puts the cursor after any prefilled text so typing appends to it.
        activity_real_name_et.setSelection(activity_real_name_et.length());
        // The "type" extra selects which field is being edited
        if ("name".equals(getIntent().getStringExtra("type"))) {
            activity_real_name_et.setHint("请输入昵称");
            tv_nick_name.setText("昵称");
            activity_real_name_et.setVisibility(View.VISIBLE);
            tv_birth.setVisibility(View.GONE);
        } else if ("wc".equals(getIntent().getStringExtra("type"))) {
            tv_nick_name.setText("微信");
            activity_real_name_et.setHint("请输入微信");
            activity_real_name_et.setVisibility(View.VISIBLE);
            tv_birth.setVisibility(View.GONE);
        } else if ("qq".equals(getIntent().getStringExtra("type"))) {
            tv_nick_name.setText("QQ");
            activity_real_name_et.setHint("请输入QQ");
            activity_real_name_et.setVisibility(View.VISIBLE);
            tv_birth.setVisibility(View.GONE);
        } else if ("bir".equals(getIntent().getStringExtra("type"))) {
            tv_nick_name.setText("生日");
            activity_real_name_et.setVisibility(View.GONE);
            tv_birth.setVisibility(View.VISIBLE);
        } else if ("email".equals(getIntent().getStringExtra("type"))) {
            activity_real_name_et.setVisibility(View.VISIBLE);
            tv_birth.setVisibility(View.GONE);
            tv_nick_name.setText("邮箱设置");
            activity_real_name_et.setHint("请输入邮箱");
        }
        NBSTraceEngine.exitMethod();
    }

    /**
     * Builds the request body with all five keys: nickname, email, birth, wechat and QQ. A key
     * whose intent extra is absent or empty is sent as an empty string; otherwise it carries the
     * current input. Email, WeChat and QQ values are validated first, and a failure shows a toast
     * and returns before the request is built, so nothing is sent.
     */
    private void init() {
        Map<String, String> map = new HashMap<>();
        if (TextUtils.isEmpty(getIntent().getStringExtra("nickname"))) {
            map.put("nickname", "");
        } else {
            map.put("nickname", activity_real_name_et.getText().toString());
        }
        if (TextUtils.isEmpty(getIntent().getStringExtra("email"))) {
            map.put("email", "");
        } else {
            if (Util.checkEmail(activity_real_name_et.getText().toString())) {
                map.put("email", activity_real_name_et.getText().toString());
            } else {
                Toast.makeText(this, "邮箱格式不正确", Toast.LENGTH_SHORT).show();
                return;
            }
        }
        if (TextUtils.isEmpty(getIntent().getStringExtra("birth"))) {
            map.put("birth", "");
        } else {
            // Takes the birthday view's text, which the picker sets to the same yyyy-MM-dd string
            // it stores in birth.
            map.put("birth", tv_birth.getText().toString());
        }
        if (TextUtils.isEmpty(getIntent().getStringExtra("wechat"))) {
            map.put("wechat", "");
        } else {
            if (Util.checkWeixin(activity_real_name_et.getText().toString())) {
                map.put("wechat", activity_real_name_et.getText().toString());
            } else {
                Toast.makeText(this, "请输入正确的微信号", Toast.LENGTH_SHORT).show();
                return;
            }

        }
        if (TextUtils.isEmpty(getIntent().getStringExtra("qq"))) {
            // This key is spelled "QQ" in upper case, unlike the extra it depends on.
            map.put("QQ", "");
        } else {
            if (Util.regexQQNumber(activity_real_name_et.getText().toString())) {
                map.put("QQ", activity_real_name_et.getText().toString());
            } else {
                Toast.makeText(this, "请输入正确的QQ号", Toast.LENGTH_SHORT).show();
                return;
            }

        }

        // Reached only after every present field has passed its check.
        new EventBusLoader("https://api.newsassets.example/trueName", this, map).execute();
    }

    /**
     * Routes both bound clicks by view id. The submit button needs a value before init runs: in
     * birthday mode the picked date, otherwise the trimmed input. A field holding only spaces
     * therefore counts as empty and gets a toast.
     */
    @OnClick({R.id.activity_real_name_btn, R.id.tv_birth})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.activity_real_name_btn:
                if (("bir").equals(getIntent().getStringExtra("type"))) {
                    if (TextUtils.isEmpty(birth)) {
                        Toast.makeText(this, "请选择生日", Toast.LENGTH_SHORT).show();
                    } else {
                        init();
                    }

                } else {
                    if (TextUtils.isEmpty(activity_real_name_et.getText().toString().trim())) {
                        Toast.makeText(this, "请输入修改内容", Toast.LENGTH_SHORT).show();
                    } else {
                        init();
                    }
                }
                break;
            case R.id.tv_birth:
                // The type flags enable year, month and day and disable hour, minute and second,
                // so only a date is picked. A pick of 5 January 2000 becomes "2000-01-05" in both
                // birth and the birthday view.
                TimePickerView pvTime = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {//选中事件回调
                        birth = Util.dateToString(date, "yyyy-MM-dd");
                        tv_birth.setText(birth);
                    }
                })
                        .setType(new boolean[]{true, true, true, false, false, false})
                        .setCancelText("取消")//取消按钮文字
                        .setSubmitText("确定")//确认按钮文字
                        .isCenterLabel(false) //是否显示标签
                        .build();
                pvTime.show();
                break;
        }
    }

    /**
     * Parses a yyyy-MM-dd string as midnight GMT and returns epoch milliseconds, so "1970-01-02"
     * gives 86400000. Text that does not match the pattern throws ParseException. The value is
     * also printed to standard output.
     */
    private static long dateToMillisecond(String argDate) throws
            ParseException {
        //设置时间格式 ，参数String 类型
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        sdf.setTimeZone(TimeZone.getTimeZone("GMT"));
        //把时间转换为Data类型
        Date date = sdf.parse(argDate);
        System.out.println(date.getTime());
        return date.getTime();
    }

    /**
     * Each lifecycle override reports to the tracing agent before calling super, and the toolbar
     * title is set again on every resume.
     */
    @Override
    protected void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(getClass().getName());
        super.onResume();
        initToolbar(getString(R.string.change));

    }

    @Override public void onPause() {
        super.onPause();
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
        // The restart hook is bracketed by begin and end calls around super.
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
