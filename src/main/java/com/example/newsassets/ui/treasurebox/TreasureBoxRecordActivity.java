/*
 * Lists record pages from the server, with pull-to-refresh and load-more. init sends the "type"
 * extra with page and size through EventBusLoader. getTreasureBoxRecord passes the reply to
 * setData, which advances page and tells the adapter whether more pages exist. page and isLoadRe
 * link each request to its reply: page is the next page to fetch, and isLoadRe marks a pending
 * pull-to-refresh. An empty list swaps the list for the iv_without image.
 */
package com.example.newsassets.ui.treasurebox;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.example.newsassets.R;
import com.example.newsassets.bean.TreasureBoxRecordBean;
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
 * 开启记录：type 1 抽奖记录（网页），type 2 龙盒开启记录；标题为 titleName，分页、下拉刷新、上拉加载
 */
@NBSInstrumented
public class TreasureBoxRecordActivity extends SecondActivity {
    public NBSTraceUnit _nbs_trace;
    private ImageView iv_without;
    private SwipeRefreshLayout activity_treasure_box_record_srl;
    private RecyclerView activity_treasure_box_record_rl;
    private TreasureBoxRecordAdapter treasureBoxRecordAdapter;
    private List<TreasureBoxRecordBean.DataBean> dataBeanList = new ArrayList<>();
    /**
     * Next page to request, starting at 1. setData increments it after every reply, even an empty
     * one. An error leaves it unchanged, so the next load-more asks again for the same page.
     */
    private int page = 1;
    /**
     * Rows per request, and the count below which a page is taken as the last one.
     */
    private int size = 10;
    private boolean isLoadRe;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracing(getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_treasure_box_record);
        iv_without = findViewById(R.id.iv_without);
        activity_treasure_box_record_srl = findViewById(R.id.activity_treasure_box_record_srl);
        activity_treasure_box_record_rl = findViewById(R.id.activity_treasure_box_record_rl);
        treasureBoxRecordAdapter = new TreasureBoxRecordAdapter(R.layout.adapter_treasure_box_record, dataBeanList);
        activity_treasure_box_record_rl.setAdapter(treasureBoxRecordAdapter);
        treasureBoxRecordAdapter.setOnLoadMoreListener(() -> {
            isLoadRe = false;
            init(page, size);
        });
        activity_treasure_box_record_srl.setOnRefreshListener(() -> {
            isLoadRe = true;
            // Resetting to 1 makes the reply replace the list and leaves page at 2 for the next
            // load-more.
            page = 1;
            init(page, size);
            treasureBoxRecordAdapter.setEnableLoadMore(true);
        });
        init(page, size);
        NBSTraceEngine.exitMethod();
    }

    private void init(int page, int size) {
        showProgressDialog(this, getResources().getString(R.string.loading));
        Map<String, String> map = new HashMap<>();
        // type is passed through unchanged from the launching intent.
        map.put("type", getIntent().getStringExtra("type"));
        map.put("page", String.valueOf(page));
        map.put("size", String.valueOf(size));
        new EventBusLoader("https://api.newsassets.example/luck/record", this, map).execute();
    }

    @Override
    protected void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(getClass().getName());
        super.onResume();
        initToolbar(getIntent().getStringExtra("titleName"));
        EventBus.getDefault().register(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getTreasureBoxRecord(EventList.getTreasureBoxRecord event) {
        dismissProgressDialog();
        List<TreasureBoxRecordBean.DataBean> data = event.treasureBoxRecordBean.getData();
        // page == 1 is read before setData increments it, so the first load after onCreate also
        // replaces rather than appends. Example: a new screen gets 10 rows, setData(true) shows
        // them and page becomes 2. A later load-more requests page 2, finds page == 2 and appends.
        if (isLoadRe) {
            setData(true, data);
            treasureBoxRecordAdapter.setEnableLoadMore(true);
            activity_treasure_box_record_srl.setRefreshing(false);
        } else {
            setData(page == 1, data);
        }
        // Checks the adapter's list after the update, so a load-more that returns nothing keeps
        // the earlier rows visible.
        if (treasureBoxRecordAdapter.getData().size() <= 0) {
            iv_without.setVisibility(View.VISIBLE);
            activity_treasure_box_record_srl.setVisibility(View.GONE);
        } else {
            iv_without.setVisibility(View.GONE);
            activity_treasure_box_record_srl.setVisibility(View.VISIBLE);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void OnHttpError(EventList.OnHttpError event) {
        dismissProgressDialog();
        // Also stops the refresh spinner. Page and list are untouched, so a retry repeats the same
        // request.
        activity_treasure_box_record_srl.setRefreshing(false);
    }

    private void setData(boolean isRefresh, List<TreasureBoxRecordBean.DataBean> data) {
        page++;
        int size = data == null ? 0 : data.size();
        // A refresh replaces the list even with an empty page, while a load-more appends only when
        // rows came back. A null page counts as zero rows.
        if (isRefresh) {
            treasureBoxRecordAdapter.setNewData(data);
        } else if (size > 0) {
            treasureBoxRecordAdapter.addData(data);
        }
        // Compares against the field this.size, because the local size holds the row count. A page
        // of 7 rows with size 10 is the last one and calls loadMoreEnd, passing isRefresh so a
        // short first page hides the end footer. A full page of 10 calls loadMoreComplete, so the
        // next scroll to the bottom loads again.
        if (size < this.size) {
            treasureBoxRecordAdapter.loadMoreEnd(isRefresh);
        } else {
            treasureBoxRecordAdapter.loadMoreComplete();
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
