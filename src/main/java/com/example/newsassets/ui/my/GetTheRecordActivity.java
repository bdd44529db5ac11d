/*
 * Shows the paged list of receive records. initData sends a page request through the event-bus
 * loader, and the reply reaches getReceiveList on the main thread, which hands the page to
 * setData. page, the page size of 10 and isLoadRe are shared by the pull-to-refresh listener, the
 * load-more listener and the event handler. A refresh resets page to 1 and marks the reply as a
 * replacement; load more requests the current page and appends it. An empty adapter shows a
 * placeholder image instead of the list.
 */
package com.example.newsassets.ui.my;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.newsassets.R;
import com.example.newsassets.bean.ReceiveListBean;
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

/**
 * 领取记录
 */
@NBSInstrumented
public class GetTheRecordActivity extends SecondActivity {
    public NBSTraceUnit _nbs_trace;

    @BindView(R.id.fragment_get_the_record_rl)
    RecyclerView fragment_get_the_record_rl;
    @BindView(R.id.fragment_get_the_record_srl)
    SwipeRefreshLayout fragment_get_the_record_srl;
    @BindView(R.id.iv_without)
    ImageView iv_without;
    private GetTheRecordAdapter getTheRecordAdapter;
    private List<ReceiveListBean.DataBean> dataBeanList = new ArrayList<>();
    /**
     * Next page to request, starting at 1; setData raises it by one after each reply.
     */
    private int page = 1;
    /**
     * Page size sent with each request; setData compares a reply's count against it to detect the
     * last page.
     */
    private int size = 10;
    /**
     * True when the latest request came from pull-to-refresh, so its reply replaces the list; load
     * more sets it to false.
     */
    private boolean isLoadRe;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracing(getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_get_the_record);
        ButterKnife.bind(this);
        // Registered from here to onDestroy, so a response that arrives while paused is still
        // handled.
        EventBus.getDefault().register(this);
        getTheRecordAdapter = new GetTheRecordAdapter(R.layout.adapter_get_the_record, dataBeanList);
        fragment_get_the_record_rl.setAdapter(getTheRecordAdapter);
        // Load more requests the page number that the previous reply already advanced. With
        // isLoadRe false, the reply is appended unless page is still 1.
        getTheRecordAdapter.setOnLoadMoreListener(() -> {
            isLoadRe = false;
            initData(page, size);
        });
        fragment_get_the_record_srl.setOnRefreshListener(() -> {
            isLoadRe = true;
            // Refresh restarts from page 1 and re-enables load more, which loadMoreEnd may have
            // ended after a short page.
            page = 1;
            initData(page, size);
            getTheRecordAdapter.setEnableLoadMore(true);
        });
        // The first request runs with isLoadRe false and page 1, so its reply goes to setData as a
        // refresh and replaces the list.
        initData(page, size);
        NBSTraceEngine.exitMethod();
    }

    private void initData(int page, int size) {
        Map<String, String> map = new HashMap<String, String>();
        map.put("page", String.valueOf(page));
        map.put("size", String.valueOf(size));
        // No result is read here; this screen takes reply data only in getReceiveList.
        new EventBusLoader("https://api.assets-app.example/user/Invite/receiveList", this, map).execute();
    }

    @Override
    protected void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(getClass().getName());
        super.onResume();
        initToolbar("领取记录");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onCreate, so the bus stops delivering to this destroyed
        // activity.
        EventBus.getDefault().unregister(this);
    }

    /**
     * 领取记录
     *
     * @param getReceiveList
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getReceiveList(EventList.getReceiveList getReceiveList) {
        // After a refresh reply, the spinner stops and load more is re-enabled. Any other reply
        // counts as a refresh only while page is 1, as on the very first load.
        if (isLoadRe) {
            setData(true, getReceiveList.receiveListBean.getData());
            getTheRecordAdapter.setEnableLoadMore(true);
            fragment_get_the_record_srl.setRefreshing(false);
        } else {
            setData(page == 1, getReceiveList.receiveListBean.getData());
        }
        // Emptiness is judged on the adapter's whole list after the page was merged, not on this
        // reply alone.
        if (getTheRecordAdapter.getData().size() <= 0) {
            iv_without.setVisibility(View.VISIBLE);
            fragment_get_the_record_srl.setVisibility(View.GONE);
        } else {
            iv_without.setVisibility(View.GONE);
            fragment_get_the_record_srl.setVisibility(View.VISIBLE);
        }
    }

    /**
     * A refresh replaces the adapter data; otherwise a non-empty page is appended. Null data
     * counts as 0 records.
     */
    private void setData(boolean isRefresh, List data) {
        page++;
        final int size = data == null ? 0 : data.size();
        if (isRefresh) {
            getTheRecordAdapter.setNewData(data);
        } else {
            // Appends only when the page brought records.
            if (size > 0) {
                getTheRecordAdapter.addData(data);
            }
        }
        // this.size is the page-size field, not the local count. A page of 7 out of 10 calls
        // loadMoreEnd, while 10 out of 10 calls loadMoreComplete and keeps further loading
        // possible. Passing isRefresh hides the end footer after a refresh.
        if (size < this.size) {
            getTheRecordAdapter.loadMoreEnd(isRefresh);
        } else {
            getTheRecordAdapter.loadMoreComplete();
        }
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
