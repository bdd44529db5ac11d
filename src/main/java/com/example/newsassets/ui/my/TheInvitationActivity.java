/*
 * Shows two invite-reward lists, one per tab, and lets the user claim rows whose status is "2".
 * onCreate starts the statistics and upStatistics requests. Their results come back as EventBus
 * events on the main thread; each handler stores the response header and replaces its adapter's
 * rows. A claim posts addAkr with money, type and activeid. getPutTask shows the reply as a toast
 * and re-requests whichever list is visible. The activity is registered with EventBus only from
 * onResume to onPause, and the lifecycle overrides also report to NBS instrumentation.
 */
package com.example.newsassets.ui.my;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.newsassets.R;
import com.example.newsassets.bean.StatisticsBean;
import com.example.newsassets.bean.UpStatisticsBean;
import com.example.newsassets.loader.EventBusLoader;
import com.example.newsassets.loader.EventList;
import com.example.newsassets.utils.RecyclerItemClickListener;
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
 * 传奇任务
 */
@NBSInstrumented
public class TheInvitationActivity extends SecondActivity {
    public NBSTraceUnit _nbs_trace;

    /**
     * Its selected tab decides which of the two RecyclerViews is visible and which header title
     * tv_title shows.
     */
    @BindView(R.id.activity_the_invitation_tb)
    TabLayout activity_the_invitation_tb;

    @BindView(R.id.tv_title)
    TextView tv_title;

    /**
     * Holds the statistics rows; its visibility is also read in getPutTask as the sign that this
     * tab is active.
     */
    @BindView(R.id.rl_consumption)
    RecyclerView rl_consumption;
    @BindView(R.id.rl_num)
    RecyclerView rl_num;

    /**
     * Each request creates a new loader, so this field refers only to the most recently started
     * one.
     */
    private EventBusLoader eventBusLoader;
    private StatisticsAdapter statisticsAdapter;
    /**
     * Header of the last statistics response, which supplies the title and the claim "type"; it
     * stays null until the first result is handled.
     */
    private StatisticsBean.DataBeanX statisticsData;
    private UpStatisticsAdapter upStatisticsAdapter;
    /**
     * Same role as statisticsData, but for the upStatistics response.
     */
    private UpStatisticsBean.DataBeanX upStatisticsData;
    /**
     * Starts empty, so the list shows no rows until setNewData hands the adapter the response
     * rows.
     */
    private List<StatisticsBean.DataBeanX.DataBean> statisticsList = new ArrayList<>();
    private List<UpStatisticsBean.DataBeanX.DataBean> upStatisticsList = new ArrayList<>();


    @Override
    protected void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(getClass().getName());
        super.onResume();
        initToolbar("传奇任务");
        //跳转记录页面
        getActivity_second_record().setText(getResources().getString(R.string.Records));
        getActivity_second_record().setOnClickListener(v -> startActivity(new Intent(this, GetTheRecordActivity.class)));
        // Registration must be undone in onPause, because EventBus rejects registering a
        // subscriber that is already registered, so the next onResume would fail.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Balances the register in onResume; while paused, these handlers receive no posted
        // results.
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracing(getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_the_invitation);
        ButterKnife.bind(this);

        // Both results come back as different event types (getStatistics and getUpStatistics), so
        // they are told apart by type, not by the loader instance. They reach this activity only
        // once onResume has registered it.
        eventBusLoader = new EventBusLoader("https://api.backend.example/user/Invite/statistics", this);
        eventBusLoader.execute();
        eventBusLoader = new EventBusLoader("https://api.backend.example/user/Invite/upStatistics", this);
        eventBusLoader.execute();


        statisticsAdapter = new StatisticsAdapter(R.layout.adapter_consumption, statisticsList);
        rl_consumption.setAdapter(statisticsAdapter);
        // Only rows with status "2" start a claim; taps on any other status are ignored.
        rl_consumption.addOnItemTouchListener(new RecyclerItemClickListener(this, rl_consumption, new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                if (statisticsAdapter.getData().get(position).getStatus().equals("2")) {
                    Map<String, String> map = new HashMap<>();
                    map.put("money", statisticsAdapter.getData().get(position).getMoney());
                    // statisticsData is set only when the statistics result arrives, so a click
                    // before that throws a NullPointerException.
                    map.put("type", statisticsData.getType());
                    map.put("activeid", statisticsAdapter.getData().get(position).getId());
                    // The map is sent as the request parameters: the row's money and id, plus the
                    // type from the current header.
                    eventBusLoader = new EventBusLoader("https://api.backend.example/user/Invite/addAkr", TheInvitationActivity.this, map);
                    eventBusLoader.execute();
                }
            }

            @Override
            public void onItemLongClick(View view, int position) {

            }
        }));

        upStatisticsAdapter = new UpStatisticsAdapter(R.layout.adapter_num, upStatisticsList);
        rl_num.setAdapter(upStatisticsAdapter);
        // Same claim flow as the first list, but drawing rows and type from the upStatistics data.
        rl_num.addOnItemTouchListener(new RecyclerItemClickListener(this, rl_consumption, new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                if (upStatisticsAdapter.getData().get(position).getStatus().equals("2")) {
                    Map<String, String> map = new HashMap<>();
                    map.put("money", upStatisticsAdapter.getData().get(position).getMoney());
                    // upStatisticsData is null until the upStatistics result arrives.
                    map.put("type", upStatisticsData.getType());
                    map.put("activeid", upStatisticsAdapter.getData().get(position).getId());
                    eventBusLoader = new EventBusLoader("https://api.backend.example/user/Invite/addAkr", TheInvitationActivity.this, map);
                    eventBusLoader.execute();
                }
            }

            @Override
            public void onItemLongClick(View view, int position) {

            }
        }));

        activity_the_invitation_tb.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Matching is on the tab's displayed text: 消耗 shows the statistics list, and any
                // other tab shows the upStatistics list.
                if ("消耗".equals(tab.getText().toString())) {
                    rl_consumption.setVisibility(View.VISIBLE);
                    rl_num.setVisibility(View.GONE);
                    // If that list has not loaded yet, the title is left unchanged and keeps
                    // whatever text it had before.
                    if (statisticsData != null) {
                        tv_title.setText(statisticsData.getTitle());
                    }
                } else {
                    rl_consumption.setVisibility(View.GONE);
                    rl_num.setVisibility(View.VISIBLE);
                    if (upStatisticsData != null) {
                        tv_title.setText(upStatisticsData.getTitle());
                    }
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        NBSTraceEngine.exitMethod();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getStatistics(EventList.getStatistics event) {
        statisticsData = event.statisticsBean.getData();
        tv_title.setText(statisticsData.getTitle());
        statisticsAdapter.setNewData(event.statisticsBean.getData().getData());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getUpStatistics(EventList.getUpStatistics event) {
        upStatisticsData = event.upStatisticsBean.getData();
        upStatisticsAdapter.setNewData(event.upStatisticsBean.getData().getData());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getPutTask(EventList.getPutTask event) {
        try {
            JSONObject jsonObject = NBSJSONObjectInstrumentation.init(event.response);
            // A "success" value of "0" shows the "data" text; any other value shows "message".
            if (jsonObject.getString("success").equals("0")) {
                Toast.makeText(this, jsonObject.getString("data"), Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(this, jsonObject.getString("message"), Toast.LENGTH_SHORT).show();
            }

            // Reloads only the visible list, so the claimed row's new status appears there. A
            // JSONException, such as a missing key, skips the reload and is only printed.
            if (rl_consumption.getVisibility() == View.VISIBLE) {
                eventBusLoader = new EventBusLoader("https://api.backend.example/user/Invite/statistics", this);
                eventBusLoader.execute();
            } else {
                eventBusLoader = new EventBusLoader("https://api.backend.example/user/Invite/upStatistics", this);
                eventBusLoader.execute();
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        // Each of these lifecycle overrides reports to NBS instrumentation, then calls super.
        // onRestart wraps super between a begin call and an end call.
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
