/*
 * Shows a paged list of VIP dividend log entries with pull-to-refresh and load-more. init sends
 * one page request through EventBusLoader. The reply comes back as an EventList.uservipdetail
 * event on the main thread to uservipdetail, which updates the total text and passes the log list to
 * setData. setData advances page and tells the adapter whether to replace or append rows and
 * whether more pages remain. isLoadRe records whether the pending request came from a refresh, and
 * the event subscription lasts from onCreate to onDestroy, so a reply that lands while the screen is
 * paused is still shown.
 */
package com.example.newsassets.ui.buyvip;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.newsassets.R;
import com.example.newsassets.bean.UserVipDetailsBean;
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
public class BuyVipDetailsActivity extends SecondActivity {

    @BindView(R.id.activity_buy_vip_details_srl)
    SwipeRefreshLayout activity_buy_vip_details_srl;
    @BindView(R.id.activity_buy_vip_details_rl)
    RecyclerView activity_buy_vip_details_rl;
    @BindView(R.id.activity_buy_vip_details_tv)
    TextView activity_buy_vip_details_tv;
    private UserVipDetailsBean userVipDetailsBean;
    private BuyVipDetailsAdapter  buyVipDetailsAdapter;
    /**
     * page is the next page to request: it starts at 1 and setData advances it on every response.
     * size is the fixed page length, used both in requests and to detect the last page.
     */
    private int                   page = 1;
    private int                   size = 10;
    private boolean               isLoadRe;
    private List<UserVipDetailsBean.DataBean.LogBean> logList = new ArrayList<>();
    @Override
    protected void onCreate(Bundle savedInstanceState) {NBSTraceEngine.startTracing(this.getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_buy_vip_details);
        ButterKnife.bind(this);
        //填充 Adapter
        buyVipDetailsAdapter = new BuyVipDetailsAdapter(R.layout.adapter_buyvip_details, logList);
        activity_buy_vip_details_rl.setAdapter(buyVipDetailsAdapter);

        // Load-more requests the current page value, which setData has already moved past the last
        // page loaded.
        buyVipDetailsAdapter.setOnLoadMoreListener(() -> {
            isLoadRe = false;
            init(page, size);
        });

        activity_buy_vip_details_srl.setOnRefreshListener(() -> {
            isLoadRe = true;
            // A refresh resets page to 1 before requesting. It also turns load-more back on, since
            // loadMoreEnd may have switched it off.
            page = 1;
            init(page, size);
            buyVipDetailsAdapter.setEnableLoadMore(true);
        });

        EventBus.getDefault().register(this);
        init(page, size);
        NBSTraceEngine.exitMethod();
    }
    private void init(int page, int size) {
        // The dialog is closed in uservipdetail once the response event arrives.
        showProgressDialog(this, getResources().getString(R.string.loading));
        Map<String, String> map = new HashMap<>();
        map.put("page", String.valueOf(page));
        map.put("size", String.valueOf(size));
        new EventBusLoader("https://api.vipservice.example/uservipdetail", BuyVipDetailsActivity.this, map).execute();
    }

    @Override
    protected void onResume() {  NBSAppInstrumentation.activityResumeBeginIns(this.getClass().getName());
        super.onResume();
        initToolbar(getResources().getString(R.string.VIP_dividend_details));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void uservipdetail(EventList.uservipdetail uservipdetail) {
        userVipDetailsBean = uservipdetail.userVipDetailsBean;
        // The total and the coin are joined with no separator between them.
        activity_buy_vip_details_tv.setText(userVipDetailsBean.getData().getDividends_total_usdt() + userVipDetailsBean.getData().getDividends_coin());
        if (isLoadRe) {
            //刷新就可以通过 isNewData 来判断
            setData(true, userVipDetailsBean.getData().getLog());
            buyVipDetailsAdapter.setEnableLoadMore(true);
            activity_buy_vip_details_srl.setRefreshing(false);
        } else {
            // When the request did not come from a refresh, page 1 means the first load from
            // onCreate, which replaces the list; later pages are appended.
            setData(page == 1, userVipDetailsBean.getData().getLog());
        }

        dismissProgressDialog();
    }

    private void setData(boolean isNewData, List data) {
        // page advances before the adapter is updated, so the next load-more asks for the
        // following page.
        page++;
        final int size = null == data ? 0 : data.size();
        if (isNewData) {
            buyVipDetailsAdapter.setNewData(data);
        } else {
            if (size > 0) {
                buyVipDetailsAdapter.addData(data);
            }
        }
        // Example with size 10 and a first load of 7 rows: page goes from 1 to 2, setNewData runs,
        // and since 7 is less than 10, loadMoreEnd(true) is called. A full page of 10 rows calls
        // loadMoreComplete instead and keeps load-more active. Null data counts as 0 rows.
        if (size < this.size) {
            //第一页如果不够一页就不显示没有更多数据布局
            buyVipDetailsAdapter.loadMoreEnd(isNewData);
        } else {
            buyVipDetailsAdapter.loadMoreComplete();
        }
    }
    @Override
    protected void onPostCreate(Bundle savedInstanceState) {NBSAppInstrumentation.onPostCreateEvent(this.getClass().getName());
        super.onPostCreate(savedInstanceState);
    }

    @Override
    protected void onPostResume() {NBSAppInstrumentation.onPostResumeEvent(this.getClass().getName());
        super.onPostResume();
    }

    @Override
    protected void onRestart() {  NBSAppInstrumentation.activityRestartBeginIns(this.getClass().getName());
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    protected void onStart() {NBSApplicationStateMonitor.getInstance().activityStarted(this.getClass().getName());
        super.onStart();
    }

    @Override
    protected void onStop() {NBSApplicationStateMonitor.getInstance().activityStopped(this.getClass().getName());
        super.onStop();
    }
    public NBSTraceUnit _nbs_trace;

}
