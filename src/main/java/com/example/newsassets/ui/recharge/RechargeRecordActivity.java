/*
 * Shows a paged list of recharge records for one coin, which arrives as the "coin_symol" intent
 * extra. init sends a page request, and the subscriber methods receive either a page of records in
 * getRechargeRecord or a failure in OnHttpError. getRechargeRecord copies the records into
 * logsBeanList and passes them to setData, which advances page and tells the adapter whether more
 * pages exist. Pull-to-refresh and the adapter's load-more callback both go through init, and
 * isLoadRe tells the handler which of the two started the request. Tapping a row opens that
 * record's details screen.
 */
package com.example.newsassets.ui.recharge;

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
import com.example.newsassets.bean.RechargeRecordBean;
import com.example.newsassets.loader.EventBusLoader;
import com.example.newsassets.loader.EventList;
import com.example.newsassets.ui.extract.ExtractRecordDetailsActivity;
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

@NBSInstrumented
public class RechargeRecordActivity extends SecondActivity {
    public NBSTraceUnit _nbs_trace;
    @BindView(R.id.activity_recharge_record_srl)
    SwipeRefreshLayout activity_recharge_record_srl;
    @BindView(R.id.activity_recharge_record_rl)
    RecyclerView activity_recharge_record_rl;
    @BindView(R.id.iv_without)
    ImageView iv_without;
    private LinearLayoutManager mLayoutManager;
    private RechargeRecordAdapter rechargeRecordAdapter;
    /**
     * True while the pending request came from pull-to-refresh. getRechargeRecord then always
     * replaces the list and stops the spinner; otherwise the page number decides between replacing
     * and appending.
     */
    private boolean isLoadRe;

    /**
     * Next 1-based page to request. setData bumps it after every successful response, so it is 2
     * once the first page has arrived.
     */
    private int page = 1;
    /**
     * Page size sent to the server and also the end-of-list threshold: a response shorter than
     * this means there is no further page.
     */
    private int size = 10;
    /**
     * Every record received so far, in order; item clicks index into it. The adapter starts out on
     * this list, but setNewData points the adapter at the response list whenever a page replaces
     * the data.
     */
    private List<RechargeRecordBean.DataBean> logsBeanList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracing(this.getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recharge_record);
        ButterKnife.bind(this);

        mLayoutManager = new LinearLayoutManager(this);
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        activity_recharge_record_rl.setLayoutManager(mLayoutManager);
        activity_recharge_record_rl.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        // First page is requested before the adapter exists; registering first lets the response
        // arrive through EventBus even while the screen is paused.
        EventBus.getDefault().register(this);
        init(page, size);
        activity_recharge_record_rl.addOnItemTouchListener(new RecyclerItemClickListener(this, activity_recharge_record_rl, new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Position comes from the RecyclerView; a refresh clears logsBeanList while the
                // adapter still shows the old rows, and the load-more footer has no row.
                if (logsBeanList.size() <= position) {
                    return;
                }
                RechargeRecordBean.DataBean dataBean = logsBeanList.get(position);
                Bundle bundle = new Bundle();
                bundle.putSerializable("databean", dataBean);
                startActivity(new Intent(RechargeRecordActivity.this, ExtractRecordDetailsActivity.class).putExtras(bundle).putExtra("isFlag", "0"));

            }

            @Override
            public void onItemLongClick(View view, int position) {

            }
        }));

        rechargeRecordAdapter = new RechargeRecordAdapter(R.layout.adapter_extrac_record, logsBeanList);
        activity_recharge_record_rl.setAdapter(rechargeRecordAdapter);
        // Load-more leaves isLoadRe false so the handler appends, and it requests the page that
        // the previous response already advanced to.
        rechargeRecordAdapter.setOnLoadMoreListener(() -> {
            isLoadRe = false;
            init(page, size);
        });


        activity_recharge_record_srl.setOnRefreshListener(() -> {
            // Clearing here and resetting page to 1 means the next response starts the list over
            // rather than appending to the old rows.
            logsBeanList.clear();
            isLoadRe = true;
            page = 1;
            init(page, size);
            // Turns load-more back on, since an earlier short page may have ended it.
            rechargeRecordAdapter.setEnableLoadMore(true);
        });
        NBSTraceEngine.exitMethod();
    }

    @Override
    protected void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(this.getClass().getName());
        super.onResume();
        initToolbar(getResources().getString(R.string.records_two));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onCreate so the destroyed activity stops receiving
        // events.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Shows the loading dialog and sends one page request for the coin from the intent; whichever
     * subscriber handles the outcome closes the dialog.
     */
    private void init(int page, int size) {
        showProgressDialog(this, getResources().getString(R.string.loading));
        Map<String, String> params = new HashMap<String, String>();
        params.put("coin", getIntent().getStringExtra("coin_symol"));
        params.put("page", String.valueOf(page));
        params.put("size", String.valueOf(size));
        new EventBusLoader("https://api.assets-service.example/getRechargeLog", this, params).execute();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void OnHttpError(EventList.OnHttpError onHttpError) {
        // The progress dialog and the refresh spinner are closed on failure; a failed load-more
        // footer is tapped to try again.
        dismissProgressDialog();
        activity_recharge_record_srl.setRefreshing(false);
        rechargeRecordAdapter.loadMoreFail();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getRechargeRecord(EventList.getRechargeRecord getRechargeRecord) {
        RechargeRecordBean rechargeRecordBean = getRechargeRecord.rechargeRecordBean;
        for (int i = 0; i < rechargeRecordBean.getData().size(); i++) {
            logsBeanList.add(rechargeRecordBean.getData().get(i));

        }


        dismissProgressDialog();

        // A refresh always replaces the data; otherwise only page 1 does. page has not been
        // advanced for this response yet, so the first load sees 1 and replaces, while the next
        // load-more sees 2 and appends.
        if (isLoadRe) {
            setData(true, rechargeRecordBean.getData());
            rechargeRecordAdapter.setEnableLoadMore(true);
            activity_recharge_record_srl.setRefreshing(false);
        } else {
            setData(page == 1, rechargeRecordBean.getData());

        }

        // The empty image takes the list's place only when this response is empty and the adapter
        // holds nothing either, so an empty later page keeps the earlier rows visible.
        if (rechargeRecordBean.getData().size() <= 0 && rechargeRecordAdapter.getData().size() <= 0) {
            iv_without.setVisibility(View.VISIBLE);
            activity_recharge_record_srl.setVisibility(View.GONE);
        } else {
            iv_without.setVisibility(View.GONE);
            activity_recharge_record_srl.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Advances page, then either replaces or appends the adapter data and sets the load-more
     * footer. A null data counts as zero items.
     */
    private void setData(boolean isRefresh, List data) {
        page++;
        final int size = data == null ? 0 : data.size();
        if (isRefresh) {
            rechargeRecordAdapter.setNewData(data);
        } else {
            if (this.size > 0) {
                rechargeRecordAdapter.addData(data);
            }

        }
        // With size 10, a 7-item page calls loadMoreEnd and stops paging, hiding the footer when
        // this load replaced the list. A full 10-item page calls loadMoreComplete, so scrolling to
        // the end asks for the next page.
        if (size < this.size)
            rechargeRecordAdapter.loadMoreEnd(isRefresh);
        else rechargeRecordAdapter.loadMoreComplete();
    }


    /**
     * This and the following lifecycle overrides only report to the tracing agent around the
     * superclass call.
     */
    @Override
    protected void onPostCreate(Bundle savedInstanceState) {

        NBSAppInstrumentation.onPostCreateEvent(this.getClass().getName());

        super.onPostCreate(savedInstanceState);
    }


    @Override
    protected void onPostResume() {

        NBSAppInstrumentation.onPostResumeEvent(this.getClass().getName());

        super.onPostResume();
    }


    @Override
    protected void onRestart() {

        NBSAppInstrumentation.activityRestartBeginIns(this.getClass().getName());

        super.onRestart();

        NBSAppInstrumentation.activityRestartEndIns();

    }

    @Override
    protected void onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(this.getClass().getName());
        super.onStart();
    }

    @Override
    protected void onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(this.getClass().getName());
        super.onStop();
    }
}
