/*
 * Shows a two-tab list of social entries loaded from a remote endpoint, where the selected tab
 * decides the "way" value sent with the request. Each load clears the shared list, opens a
 * progress dialog and runs an EventBusLoader. The reply comes back as an EventList.Sociallist
 * event, whose handler appends the items, refreshes the adapter and closes the dialog. The
 * activity is subscribed to the bus only between onResume and onPause, so replies are handled only
 * while it is in the foreground.
 */
package com.example.newsassets.ui.customerservice;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.newsassets.R;
import com.example.newsassets.bean.SociallistBean;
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
public class CustomerServiceActivity extends SecondActivity {
    public NBSTraceUnit _nbs_trace;
    @BindView(R.id.activity_customer_service_rl)
    RecyclerView activity_customer_service_rl;
    @BindView(R.id.activity_customer_service_tb)
    TabLayout activity_customer_service_tb;
    private CustomerServiceAdapter customerServiceAdapter;
    private List<SociallistBean.DataBean> socialList = new ArrayList<>();
    /**
     * Request value for the selected tab: "1" for the Deposit tab and "2" for the customer service
     * tab. It starts at "1" to match the first tab added.
     */
    private String type = "1";

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        NBSTraceEngine.startTracing(getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_customer_service);
        ButterKnife.bind(this);
        // The order of the two addTab calls makes Deposit the first tab, which is selected by
        // default and matches the initial type of "1".
        activity_customer_service_tb.addTab(activity_customer_service_tb.newTab().setText(getResources().getString(R.string.Deposit)));
        activity_customer_service_tb.addTab(activity_customer_service_tb.newTab().setText(getResources().getString(R.string.customer_service)));
        // The adapter is built over socialList; the event handler appends to that same list and
        // then calls notifyDataSetChanged.
        customerServiceAdapter = new CustomerServiceAdapter(R.layout.adapter_customer_service,socialList);
        activity_customer_service_rl.setAdapter(customerServiceAdapter);
        activity_customer_service_tb.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Tabs are told apart by comparing their label with the string resources, so a tab
                // whose text matches neither leaves type and the list unchanged.
                if (tab.getText().toString().equals(getResources().getString(R.string.Deposit))){
                    type = "1";
                    init(type);
                } else if (tab.getText().toString().equals(getResources().getString(R.string.customer_service))){
                    type = "2";
                    init(type);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // Loads the default tab's data once at creation; later loads come only from tab changes.
        init(type);
        NBSTraceEngine.exitMethod();
    }
    private void init(String type) {
        // Emptied before each request so the new tab's results are not mixed with the previous
        // ones; the adapter is only notified when the reply arrives.
        socialList.clear();
        showProgressDialog(this,getResources().getString(R.string.loading));
        Map<String,String> map = new HashMap<>();
        // The endpoint receives the tab choice as the "way" field, e.g. {"way": "2"} for the
        // customer service tab.
        map.put("way",type);
        new EventBusLoader("https://api.service.example/sociallist", this,map).execute();
    }
    @Override
    public void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(getClass().getName());
        super.onResume();
        initToolbar(getResources().getString(R.string.Social_customer_service));
        // Paired with the unregister in onPause, because EventBus throws if the same subscriber is
        // registered twice.
        EventBus.getDefault().register(this);
    }
    @Override
    public void onPause() {
        super.onPause();
        EventBus.getDefault().unregister(this);
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Sociallist(EventList.Sociallist sociallist) {
        // Appends every item of the reply in order to the shown list, then a single
        // notifyDataSetChanged redraws it all.
        for (int i = 0; i < sociallist.sociallistBean.getData().size(); i++) {
            socialList.add(sociallist.sociallistBean.getData().get(i));
        }
        customerServiceAdapter.notifyDataSetChanged();
        // Closes the dialog opened in init, after the list has been refreshed.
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
