/*
 * Lists daily tasks and handles claim results. onCreate attaches the adapter and calls init, which
 * shows a progress dialog and requests daily_reward with type "1" and the stored token.
 * getUserTask closes the dialog and replaces the rows. getPutTask closes it, shows the reply, and
 * on success calls init again to reload. EventBus registration lasts only from onResume to
 * onPause, so both results must arrive while the activity is resumed.
 */
package com.example.newsassets.ui.my;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.newsassets.R;
import com.example.newsassets.bean.UserTaskBean;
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

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 用户任务
 */
@NBSInstrumented
public class UserTaskActivity extends SecondActivity {
    public NBSTraceUnit _nbs_trace;

    @BindView(R.id.activity_user_task_rl)
    RecyclerView activity_user_task_rl;

    private UserTaskAdapter userTaskAdapter;
    /**
     * Starts empty, so the list shows no rows until getUserTask supplies data.
     */
    private List<UserTaskBean.DataBean> dataBeanList=new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracing(getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_task);
        ButterKnife.bind(this);

        userTaskAdapter=new UserTaskAdapter(R.layout.adapter_user_task,dataBeanList);
        activity_user_task_rl.setAdapter(userTaskAdapter);

        // Loading happens once per creation; returning from the record screen goes through
        // onResume, which does not reload.
        init();
        NBSTraceEngine.exitMethod();
    }

    @Override
    public void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(getClass().getName());
        super.onResume();
        initToolbar(getResources().getString(R.string.daily_task));
        // Paired with the unregister in onPause; registering twice without it would throw.
        EventBus.getDefault().register(this);
        //任务记录跳转
        getActivity_second_record().setText("记录");
        getActivity_second_record().setOnClickListener(v -> startActivity(new Intent(this, UserTaskRecordActivity.class)));
    }

    @Override
    public void onPause() {
        super.onPause();
        //解绑定
        EventBus.getDefault().unregister(this);
    }

    private void init() {
        // The dialog stays up until getUserTask or getPutTask dismisses it.
        showProgressDialog(this, getResources().getString(R.string.loading));
        Map<String, String> map = new HashMap<>();
        map.put("type", "1");
        // The token is read from shared preferences, with the given default used when none is
        // stored.
        map.put("access_token", SharedPreferencesUtil.getData("token", "").toString());
        new EventBusLoader("https://api.backend.example/daily_reward", this, map).execute();
    }

    /**
     * 获取用户任务
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getUserTask(EventList.getUserTask event) {
        UserTaskBean userTaskBean = event.userTaskBean;
        dismissProgressDialog();
        userTaskAdapter.setNewData(userTaskBean.getData());
    }

    /**
     * 提交任务领取
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getPutTask(EventList.getPutTask event) {
        try {
            // Dismissing before parsing closes the dialog even when the reply is not valid JSON.
            dismissProgressDialog();
            JSONObject jsonObject = NBSJSONObjectInstrumentation.init(event.response);
            if (jsonObject.getString("success").equals("0")) {
                // Success shows the loading dialog again and refetches the list, so claimed tasks
                // update; a failure leaves the list as it is.
                init();
                Toast.makeText(this, jsonObject.getString("data"), Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(this, jsonObject.getString("message"), Toast.LENGTH_SHORT).show();
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        // These overrides only report lifecycle steps to NBS instrumentation around the super
        // calls.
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
