/*
 * A screen listing HX games. onCreate sets up an adapter over an empty list, subscribes to
 * EventBus and sends one request for the list while a progress dialog shows. The reply arrives as
 * a getXh event on the main thread, which closes the dialog and hands the games to the adapter.
 * The request goes out once per creation of the activity, and the lifecycle methods also report to
 * the tracing instrumentation.
 */
package com.example.newsassets.ui.game;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.newsassets.R;
import com.example.newsassets.bean.XhBean;
import com.example.newsassets.loader.EventBusLoader;
import com.example.newsassets.loader.EventList;
import com.example.newsassets.view.SecondActivity;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@NBSInstrumented
public class GameHxActivity extends SecondActivity {

    public NBSTraceUnit _nbs_trace;
    @BindView(R.id.activity_game_hx_rl)
    RecyclerView activity_game_hx_rl;
    private GameHxAdapter gameHxAdapter;
    private int page=1;
    private int size=10;
    private XhBean xhBean;
    private List<XhBean.DataBean.GamelistBean> list=new ArrayList<>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
           // Tracing starts before super.onCreate, and exitMethod closes it once setup is done, so
           // the trace spans the whole creation.
           NBSTraceEngine.startTracing(this.getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_game_hx);
        ButterKnife.bind(this);
        // The adapter starts on the empty list field; the reply's games replace it later through
        // setNewData.
        gameHxAdapter = new GameHxAdapter(R.layout.adapter_xh, list);
        activity_game_hx_rl.setAdapter(gameHxAdapter);
        // Registered before the request is sent and until onDestroy, so the reply arrives even when
        // it comes before onResume or while the screen is paused.
        EventBus.getDefault().register(this);
        init();
           NBSTraceEngine.exitMethod();
    }

    @Override
    protected void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(this.getClass().getName());
        super.onResume();
        // The toolbar title is set again on every resume.
        initToolbar(getResources().getString(R.string.use_EOS_for_HASH));
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // This pairs with the register in onCreate; a reply that arrives after this is not
        // delivered here.
        EventBus.getDefault().unregister(this);
    }

    private void init() {
        showProgressDialog(GameHxActivity.this, getResources().getString(R.string.loading));
        // getXh below is the handler for this request's reply event, which also closes the dialog
        // shown here.
        new EventBusLoader("https://api.sample-host.example/getHXGameList", this).execute();
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getXh(EventList.getXh getXh) {
        xhBean = getXh.xhBean;
        dismissProgressDialog();
        // setNewData replaces the adapter's whole data set rather than appending, so the screen
        // shows exactly the games of this reply.
        gameHxAdapter.setNewData(xhBean.getData().getGamelist());
    }


    /** 自动生成的NBS代码*/
    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
          NBSAppInstrumentation.onPostCreateEvent(this.getClass().getName());
          super.onPostCreate(savedInstanceState);
    }
    /** 自动生成的NBS代码*/
    @Override
    protected void onPostResume() {
          NBSAppInstrumentation.onPostResumeEvent(this.getClass().getName());
          super.onPostResume();
    }
    /** 自动生成的NBS代码*/
    @Override
    protected void onRestart() {
          // The restart report is bracketed, with begin before super.onRestart and end after it.
          NBSAppInstrumentation.activityRestartBeginIns(this.getClass().getName());
          super.onRestart();
          NBSAppInstrumentation.activityRestartEndIns();
    }
    /** 自动生成的NBS代码*/
    @Override
    protected void onStart() {
          NBSApplicationStateMonitor.getInstance().activityStarted(this.getClass().getName());
          super.onStart();
    }
    /** 自动生成的NBS代码*/
    @Override
    protected void onStop() {
          NBSApplicationStateMonitor.getInstance().activityStopped(this.getClass().getName());
          super.onStop();
    }
}
