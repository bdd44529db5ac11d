/*
 * Shows the details of one entry picked in the customer service list. The id from the launching
 * intent goes out in a single request, and the reply fills a header text and a list of items. The
 * loader posts the reply as an EventList.getContact event. Its handler sets the header, appends
 * the items to the list backing ViewAdapter, refreshes it and closes the progress dialog opened in
 * onCreate.
 */
package com.example.newsassets.ui.customerservice;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.newsassets.R;
import com.example.newsassets.bean.ViewBean;
import com.example.newsassets.loader.EventBusLoader;
import com.example.newsassets.loader.EventList;
import com.example.newsassets.view.SecondActivity;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@NBSInstrumented
public class ViewActivity extends SecondActivity {
    public NBSTraceUnit _nbs_trace;
    @BindView(R.id.activity_view_rl)
    RecyclerView activity_view_rl;
    @BindView(R.id.activity_view_text_tv)
    TextView activity_view_text_tv;
    private ViewAdapter viewAdapter;
    private List<ViewBean.DataBeanX.DataBean> dataBeanList = new ArrayList<>();
    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        NBSTraceEngine.startTracing(getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view);
        ButterKnife.bind(this);
        // Opened before the request so it covers the whole wait; it stays up until getContact
        // runs.
        showProgressDialog(this,getResources().getString(R.string.loading));
        viewAdapter = new ViewAdapter(R.layout.adapter_view,dataBeanList);
        activity_view_rl.setAdapter(viewAdapter);
        Map<String,String> map = new HashMap<>();
        // The id comes from the "id" extra set by CustomerServiceAdapter; if the intent lacks it,
        // getStringExtra returns null and the map holds null for "id".
        map.put("id",getIntent().getStringExtra("id"));
        // Sends its single request once in onCreate; the answer arrives as EventList.getContact,
        // received from here to onDestroy, so also while paused.
        EventBus.getDefault().register(this);
        // Registration above comes before execute, so the reply cannot reach the bus before this
        // activity subscribes.
        new EventBusLoader("https://api.service.example/getContact",this,map).execute();
        NBSTraceEngine.exitMethod();
    }

    @Override
    protected void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(getClass().getName());
        super.onResume();
        // The toolbar title is set on every resume, not only at creation.
        initToolbar(getResources().getString(R.string.View_customer_service));
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Runs after super.onDestroy, so the handler stays live until destruction, matching the
        // registration in onCreate.
        EventBus.getDefault().unregister(this);
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getContact(EventList.getContact contact){
        // The header text comes from data.text, and the list items come from data.data one level
        // deeper in the same reply.
        activity_view_text_tv.setText(contact.viewBean.getData().getText());
        // Items are appended rather than replaced; since the request is sent once per instance,
        // the list starts empty for it.
        for (int i = 0; i < contact.viewBean.getData().getData().size(); i++) {
            dataBeanList.add(contact.viewBean.getData().getData().get(i));
        }
        viewAdapter.notifyDataSetChanged();
        dismissProgressDialog();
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
