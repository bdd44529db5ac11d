/*
 * Shows the user's paged order records in a vertical list. onCreate binds the views, sets up the
 * adapter over dataBeanList, registers for EventBus and requests page 1 through init. Responses
 * reach getTradingAll on the main thread, and setData there replaces or appends rows and moves
 * page forward. Pull-to-refresh and load-more both call init with the shared page field, and the
 * isLoadRe flag records which of them made the last request.
 */
package com.example.newsassets.ui.transaction;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.newsassets.R;
import com.example.newsassets.bean.TradingAllBean;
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
public class TradingAllActivity extends SecondActivity {
    public NBSTraceUnit _nbs_trace;
    @BindView(R.id.activity_trading_all_rl)
    RecyclerView activity_trading_all_rl;
    @BindView(R.id.activity_trading_all_srl)
    SwipeRefreshLayout activity_trading_all_srl;
    private LinearLayoutManager mLayoutManager;
    private TradingAllAdapter tradingAllAdapter;
    /**
     * Next page to request. It starts at 1, setData raises it after every response, and
     * pull-to-refresh puts it back to 1.
     */
    private int page = 1;
    /**
     * Page size sent to the server and also the threshold in setData: a response with fewer than
     * 10 rows ends load-more.
     */
    private int size = 10;
    /**
     * True when the last request came from pull-to-refresh. It starts false, so the first response
     * is handled by the page == 1 check in getTradingAll.
     */
    private boolean isLoadRe;
    /**
     * Backing list handed to the adapter, which then holds and changes the rows.
     */
    private List<TradingAllBean.DataBean> dataBeanList=new ArrayList<>();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracing(getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_trading_all);
        ButterKnife.bind(this);
        mLayoutManager = new LinearLayoutManager(this);
        mLayoutManager.setOrientation(OrientationHelper.VERTICAL);
        activity_trading_all_rl.setLayoutManager(mLayoutManager);
        tradingAllAdapter = new TradingAllAdapter(R.layout.adapter_trading_two, dataBeanList);
        activity_trading_all_rl.setAdapter(tradingAllAdapter);
        activity_trading_all_rl.addItemDecoration(new DividerItemDecoration(this, OrientationHelper.VERTICAL));
        // Registered before the first load and until destroy, so responses that arrive while paused
        // are still delivered here.
        EventBus.getDefault().register(this);
        init(page, size);
        // Load-more clears isLoadRe so the response is appended. It requests the page that the
        // previous setData already advanced to.
        tradingAllAdapter.setOnLoadMoreListener(() -> {
            isLoadRe = false;
            init(page, size);
        });
        // Refresh reloads from page 1 and turns load-more back on after an earlier loadMoreEnd.
        activity_trading_all_srl.setOnRefreshListener(() -> {
            isLoadRe = true;
            page = 1;
            init(page, size);
            tradingAllAdapter.setEnableLoadMore(true);
        });
        NBSTraceEngine.exitMethod();
    }


    @Override
    protected void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(getClass().getName());
        super.onResume();
        initToolbar("交易记录");
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }


    /**
     * The page parameter shadows the field. Both values are sent as strings, for example page=2
     * and size=10.
     */
    private void init(int page, int size) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("page", String.valueOf(page));
        params.put("size", String.valueOf(size));
        new EventBusLoader("https://api.newsassets.example/user/Mcny/mcnyOrderList", this, params).execute();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getTradingAll(EventList.getTradingAll event) {
        TradingAllBean tradingAllBean = event.tradingAllBean;
        if (isLoadRe) {
            setData(true, tradingAllBean.getData());
            tradingAllAdapter.setEnableLoadMore(true);
            activity_trading_all_srl.setRefreshing(false);
        } else {
            setData(page == 1, tradingAllBean.getData());
        }
    }

    /**
     * page++ runs before anything else, so the next request asks for the following page. Null data
     * counts as 0 rows.
     */
    private void setData(boolean isRefresh, List data) {
        page++;
        int size = data == null ? 0 : data.size();
        if (isRefresh) {
            tradingAllAdapter.setNewData(data);
        } else {
            if (size > 0) {
                tradingAllAdapter.addData(data);
            }
        }
        // The local size shadows the field. this.size is the page size, so 7 rows (7 < 10) calls
        // loadMoreEnd, and 10 rows calls loadMoreComplete.
        if (size < this.size) {
            tradingAllAdapter.loadMoreEnd(isRefresh);
        } else {
            tradingAllAdapter.loadMoreComplete();
        }
    }

    @Override
    protected void onPostCreate(Bundle bundle) {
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
