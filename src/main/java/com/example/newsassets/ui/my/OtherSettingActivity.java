/*
 * Shows the user's profile fields and opens an edit screen for whichever field is tapped. On every
 * resume it registers with EventBus and requests the basic profile from the server with no
 * parameters. getUpload receives the EventList.getUpload reply on the main thread, keeps it in
 * uploadBasicBean and fills the five text views. Taps are ignored until that first reply arrives,
 * because the edit screens are given values read from uploadBasicBean.
 */
package com.example.newsassets.ui.my;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.newsassets.R;
import com.example.newsassets.bean.UploadBasicBean;
import com.example.newsassets.loader.EventBusLoader;
import com.example.newsassets.loader.EventList;
import com.example.newsassets.view.SecondActivity;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@NBSInstrumented
public class OtherSettingActivity extends SecondActivity {
    public NBSTraceUnit _nbs_trace;
    @BindView(R.id.tv_nickname)
    TextView tv_nickname;
    @BindView(R.id.tv_wechat)
    TextView tv_wechat;
    @BindView(R.id.tv_qq)
    TextView tv_qq;
    @BindView(R.id.tv_birth)
    TextView tv_birth;
    @BindView(R.id.tv_email)
    TextView tv_email;
    /**
     * The latest profile reply; it is null until getUpload first runs and is replaced by each
     * later reply.
     */
    private UploadBasicBean uploadBasicBean;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracing(getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_other_setting);
        ButterKnife.bind(this);
        NBSTraceEngine.exitMethod();
    }

    @Override
    protected void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(getClass().getName());
        super.onResume();
        initToolbar("个人资料");
        EventBus.getDefault().register(this);
        // The request runs on every resume, so coming back from an edit screen reloads and shows
        // the stored values.
        HashMap<String,String> map = new HashMap<>();
        new EventBusLoader("https://api.newsfeed.example/Upload/basic", OtherSettingActivity.this, map).execute();
    }

    @Override
    public void onPause() {
        super.onPause();
        // This pairs with the register call in onResume; a reply that arrives while the screen is
        // paused is not delivered.
        EventBus.getDefault().unregister(this);
    }

    @OnClick({R.id.layout_name, R.id.layout_wechat, R.id.layout_qq, R.id.layout_birthday, R.id.layout_email})
    public void onViewClicked(View view) {
        // With no profile loaded there is no current value to pass on, so clicks do nothing.
        if (uploadBasicBean == null){
            return;
        }
        // Each row opens RealNameActivity with three extras: a marker whose key and value are the
        // same word, the field's current value under its own key, and a type tag. The keys and
        // tags differ per row and have to match what the receiving screen reads.
        switch (view.getId()) {
            case R.id.layout_name://名字
                startActivity(new Intent(OtherSettingActivity.this,RealNameActivity.class).putExtra("nickname","nickname").putExtra("name",uploadBasicBean.getData().getNickname()).putExtra("type","name"));
                break;
            case R.id.layout_wechat://微信
                startActivity(new Intent(OtherSettingActivity.this,RealNameActivity.class).putExtra("wechat","wechat").putExtra("wc",uploadBasicBean.getData().getWechat()).putExtra("type","wc"));
                break;
            case R.id.layout_qq://QQ
                startActivity(new Intent(OtherSettingActivity.this,RealNameActivity.class).putExtra("qq","qq").putExtra("qqa",uploadBasicBean.getData().getQQ()).putExtra("type","qq"));
                break;
            case R.id.layout_birthday://生日
                startActivity(new Intent(OtherSettingActivity.this,RealNameActivity.class).putExtra("birth","birth").putExtra("birthday",uploadBasicBean.getData().getBirth()).putExtra("type","bir"));
                break;
            case R.id.layout_email://邮箱
                startActivity(new Intent(OtherSettingActivity.this,RealNameActivity.class).putExtra("email","email").putExtra("emails",uploadBasicBean.getData().getEmail()).putExtra("type","email"));
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getUpload(EventList.getUpload upload){
        uploadBasicBean = upload.uploadBasicBean;
        // Each text view is set straight from the reply data; a null value shows as empty text.
        tv_nickname.setText(uploadBasicBean.getData().getNickname());
        tv_wechat.setText(uploadBasicBean.getData().getWechat());
        tv_qq.setText(uploadBasicBean.getData().getQQ());
        tv_birth.setText(uploadBasicBean.getData().getBirth());
        tv_email.setText(uploadBasicBean.getData().getEmail());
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
