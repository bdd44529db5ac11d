/*
 * Shows a paged list of withdrawal records for the coin passed in the "coin_symol" extra. init
 * posts a page request through EventBusLoader, and replies come back as EventBus events to
 * getExtractRecord or OnHttpError, which this activity receives only while registered between
 * onResume and onPause. The fields page, size and isLoadRe are shared by the load-more listener,
 * the pull-to-refresh listener and setData, and decide whether a reply replaces or extends the
 * adapter's rows and what the next page number is. Tapping a row opens
 * ExtractRecordDetailsActivity with that record and closes this screen.
 */
package com.example.newsassets.ui.extract;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.newsassets.R;
import com.example.newsassets.bean.ExtractRecordBean;
import com.example.newsassets.loader.EventBusLoader;
import com.example.newsassets.loader.EventList;
import com.example.newsassets.utils.RecyclerItemClickListener;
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
 * 提现记录
 *
 */
@NBSInstrumented
public class ExtractRecordActivity extends SecondActivity {
    /**
     * Held for the NBS instrumentation; nothing in this class reads it.
     */
    public NBSTraceUnit _nbs_trace;

    @BindView(R.id.activity_extract_record_srl)
    SwipeRefreshLayout activity_extract_record_srl;
    @BindView(R.id.activity_extract_record_rl)
    RecyclerView activity_extract_record_rl;
    @BindView(R.id.iv_without)
    ImageView iv_without;
    /**
     * Page number of the next request; it starts at 1, goes back to 1 on refresh, and setData
     * raises it by one after each reply.
     */
    private int page = 1;
    /**
     * True only while a pull-to-refresh request is in flight, so its reply replaces the list and
     * stops the spinner.
     */
    private boolean isLoadRe;
    /**
     * Page size sent to the server, and also the threshold setData uses to decide that the last
     * page has arrived.
     */
    private int size = 10;
    private LinearLayoutManager mLayoutManager;
    /**
     * Backing list handed to the adapter; the refresh listener clears it and every received record
     * is appended to it.
     */
    private List<ExtractRecordBean.DataBean> logsBeanList = new ArrayList<>();
    private ExtractRecordAdapter extractRecordAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Tracing started here is closed by exitMethod at the end of onCreate.
        NBSTraceEngine.startTracing(getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_extract_record);
        ButterKnife.bind(this);
        mLayoutManager = new LinearLayoutManager(this);
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        activity_extract_record_rl.setLayoutManager(mLayoutManager);
        activity_extract_record_rl.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        extractRecordAdapter = new ExtractRecordAdapter(R.layout.adapter_extrac_record, logsBeanList);
        activity_extract_record_rl.setAdapter(extractRecordAdapter);
        activity_extract_record_rl.addOnItemTouchListener(new RecyclerItemClickListener(this, activity_extract_record_rl, new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The bounds check skips touches whose position is past the loaded records.
                if (logsBeanList.size() > position) {
                    ExtractRecordBean.DataBean dataBean = logsBeanList.get(position);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("databean", dataBean);
                    // isFlag "1" makes the details screen treat the record as a withdrawal (any
                    // value other than "0" does).
                    startActivity(new Intent(ExtractRecordActivity.this, ExtractRecordDetailsActivity.class).putExtras(bundle).putExtra("isFlag", "1"));
                    finish();
                }
            }

            @Override
            public void onItemLongClick(View view, int position) {

            }
        }));
        //加载更多
        extractRecordAdapter.setOnLoadMoreListener(() -> {
            // A load-more reply must be appended, so any leftover refresh flag is cleared first.
            isLoadRe = false;
            init(page, size);
        });
        //刷新
        activity_extract_record_srl.setOnRefreshListener(() -> {
            // Refresh restarts at page 1 with an empty list and sets isLoadRe, so getExtractRecord
            // replaces the rows and stops the spinner.
            logsBeanList.clear();
            isLoadRe = true;
            page = 1;
            init(page, size);
            // Load-more is turned back on because setData may have ended it after a short page.
            extractRecordAdapter.setEnableLoadMore(true);
        });
        NBSTraceEngine.exitMethod();
    }

    @Override
    protected void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(getClass().getName());
        super.onResume();
        //获取记录列表
        init(page, size);
        initToolbar(getResources().getString(R.string.records_three));
        //EventBus
        EventBus.getDefault().register(this);
    }

    @Override
    public void onPause() {
        // Unregistering here means replies that arrive while paused are not delivered to this
        // activity.
        super.onPause();
        //EventBus
        EventBus.getDefault().unregister(this);
    }

    private void init(int pageNo, int pageSize) {
        // The dialog opened here is dismissed by whichever handler receives the reply.
        showProgressDialog(ExtractRecordActivity.this, getResources().getString(R.string.loading));
        Map<String, String> paramsMap = new HashMap<>();
        // Each request carries the coin, page number and page size as string parameters.
        paramsMap.put("coin", getIntent().getStringExtra("coin_symol"));
        paramsMap.put("page", String.valueOf(pageNo));
        paramsMap.put("size", String.valueOf(pageSize));
        new EventBusLoader("https://api.assets.example/getWithdrawLog", this, paramsMap).execute();
    }

    /**
     * 网络加载错误
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void OnHttpError(EventList.OnHttpError event) {
        // The dialog and the refresh spinner are closed and a failed load-more footer is tapped to
        // try again; the page counter is left unchanged.
        dismissProgressDialog();
        activity_extract_record_srl.setRefreshing(false);
        extractRecordAdapter.loadMoreFail();
    }

    /**
     * 获取记录列表的返回结果
     *
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getExtractRecord(EventList.getExtractRecord event) {
        // Each received record is first appended to logsBeanList, and then handed to setData.
        ExtractRecordBean extractRecordBean = event.extractRecordBean;
        for (int index = 0; index < extractRecordBean.getData().size(); index++) {
            logsBeanList.add(extractRecordBean.getData().get(index));
        }
        dismissProgressDialog();
        // A refresh reply always replaces the data. Otherwise the data is replaced only when page
        // is still 1, which is the first load.
        if (isLoadRe) {
            setData(true, extractRecordBean.getData());
            extractRecordAdapter.setEnableLoadMore(true);
            activity_extract_record_srl.setRefreshing(false);
            isLoadRe = false;
        } else {
            setData(page == 1, extractRecordBean.getData());
        }
        // The empty-state image is shown, and the list hidden, only when both the reply and the
        // adapter's data are empty.
        if (extractRecordBean.getData().size() > 0 || extractRecordAdapter.getData().size() > 0) {
            iv_without.setVisibility(View.GONE);
            activity_extract_record_srl.setVisibility(View.VISIBLE);
        } else {
            iv_without.setVisibility(View.VISIBLE);
            activity_extract_record_srl.setVisibility(View.GONE);
        }
    }

    /**
     * Advances the page counter, then either replaces or appends the rows, then ends or completes
     * load-more based on how many rows came back.
     */
    private void setData(boolean isRefresh, List data) {
        page++;
        // This local size shadows the field; this.size below still means the page size of 10.
        final int size = data == null ? 0 : data.size();
        if (isRefresh) {
            extractRecordAdapter.setNewData(data);
        } else {
            if (this.size > 0) {
                extractRecordAdapter.addData(data);
            }
        }
        // Example: a full reply of 10 rows calls loadMoreComplete and the next request asks for
        // page 2; a reply of 3 rows is below 10, so loadMoreEnd stops further paging, with
        // isRefresh passed through as its flag.
        if (size < this.size) {
            extractRecordAdapter.loadMoreEnd(isRefresh);
        } else {
            extractRecordAdapter.loadMoreComplete();
        }

    }

    @Override
    protected void onPostCreate(Bundle bundle) {
        // Each lifecycle override below reports the event to NBS before calling super.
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
