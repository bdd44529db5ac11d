/*
 * Lets a user change the login password by entering the old one and the new one twice. Tapping
 * submit checks the three fields, hashes them with Md5 and passes them to ModifyPwdRequest. The
 * reply comes back asynchronously as a ModifyPwdEventList.changePwd event on the EventBus, and its
 * handler closes the screen. The activity is registered on the bus from onCreate to onDestroy, and
 * the other lifecycle overrides only report to the NBS monitoring agent around the superclass
 * call.
 */
package com.example.newsassets.ui.modifypwd;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.newsassets.R;
import com.example.newsassets.bean.ResultBean;
import com.example.newsassets.ui.ChangePasswordActivity;
import com.example.newsassets.utils.Md5;
import com.example.newsassets.utils.SharedPreferencesUtil;
import com.example.newsassets.view.SecondActivity;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@NBSInstrumented
public class ModifyPwdActivity extends SecondActivity {
    public NBSTraceUnit _nbs_trace;
    @BindView(R.id.et_old_pwd)
    EditText etOldPwd;
    @BindView(R.id.et_new_pwd)
    EditText etNewPwd;
    @BindView(R.id.et_re_new_pwd)
    EditText etReNewPwd;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.tv_login_pwd)
    TextView tv_login_pwd;
    private ModifyPwdRequest modifyPwdRequest;
    private ResultBean resultBean;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Tracing is opened before any other work and closed by exitMethod at the end of the
        // method.
        NBSTraceEngine.startTracing(getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_modify);
        // Binding must follow setContentView, because the generated binding searches the decor
        // view for required ids.
        ButterKnife.bind(this);
        // The activity itself is passed as the context, which the request uses for its toasts and
        // its callback.
        modifyPwdRequest = new ModifyPwdRequest(this);
        // Registered until onDestroy, so a success that comes while paused still finishes the screen.
        EventBus.getDefault().register(this);

        initToolbar(getString(R.string.change_password));
        //忘记登录密码
        tv_login_pwd.setOnClickListener((v)->{
            SharedPreferencesUtil.putData("from","forget");
            startActivity(new Intent(this, ChangePasswordActivity.class));
        });
        NBSTraceEngine.exitMethod();
    }


    @Override
    public void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(getClass().getName());
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        // Unregistering ends delivery of changePwd events, so this screen does not handle a reply
        // that arrives after this point.
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @OnClick(R.id.tv_submit)
    public void onViewClicked() {
        String oldPwd = etOldPwd.getText().toString().trim();
        String newPwd = etNewPwd.getText().toString().trim();
        String reNewPwd = etReNewPwd.getText().toString().trim();
        // The checks run in order, and the first failure shows a toast and stops. For example,
        // with old abc, new 123 and repeat 124, all three fields are non-empty, but the mismatch
        // check fires. Values are trimmed first, so " 123 " and "123" count as equal.
        if (TextUtils.isEmpty(oldPwd)){
            Toast.makeText(this,getResources().getString(R.string.Enter_old_password),Toast.LENGTH_SHORT).show();
            return;
        }
        if (TextUtils.isEmpty(newPwd)){
            Toast.makeText(this,getResources().getString(R.string.Enter_new_password),Toast.LENGTH_SHORT).show();
            return;
        }
        if (TextUtils.isEmpty(reNewPwd)){
            Toast.makeText(this,getResources().getString(R.string.Re_type_password),Toast.LENGTH_SHORT).show();
            return;
        }
        if (!newPwd.equals(reNewPwd)){
            Toast.makeText(this,getResources().getString(R.string.not_the_same),Toast.LENGTH_SHORT).show();
            return;
        }

        // Each password is sent as its Md5 hash. Because the repeat must equal the new password,
        // repassword and newpassword carry the same hash.
        final Map<String, String> map = new HashMap<>();
        map.put("oldpassword", new Md5().GetMD5Code(oldPwd));
        map.put("newpassword", new Md5().GetMD5Code(newPwd));
        map.put("repassword", new Md5().GetMD5Code(reNewPwd));
        modifyPwdRequest.changePwd(map);

    }

    /**
     * Runs on the main thread because it calls finish. ModifyPwdRequest posts this event only when
     * success is 0.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changePwd(ModifyPwdEventList.changePwd changePwd) {
        resultBean = changePwd.resultBean;
        finish();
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
        // The restart begin and end markers bracket the superclass call.
        NBSAppInstrumentation.activityRestartBeginIns(getClass().getName());
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    protected void onStart() {
        // Start and stop are reported to the state monitor before the superclass method runs.
        NBSApplicationStateMonitor.getInstance().activityStarted(getClass().getName());
        super.onStart();
    }

    @Override
    protected void onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(getClass().getName());
        super.onStop();
    }
}
