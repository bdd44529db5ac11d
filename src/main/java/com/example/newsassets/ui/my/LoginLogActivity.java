/*
 * Shows a paged list of login log entries with pull-to-refresh and load-more. Each request sends
 * page and size, and the reply arrives as an EventBus event. setData then either replaces or
 * appends the list, advances page, and ends load-more when a page comes back short. isLoadRe
 * records whether the pending request came from a pull-to-refresh, and the subscription is held
 * only from onResume to onPause.
 */
package com.example.newsassets.ui.my;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.newsassets.R;
import com.example.newsassets.bean.LoginLogBean;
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
 * 登录日志-界面逻辑-
 */
@NBSInstrumented
public class LoginLogActivity extends SecondActivity {

    public NBSTraceUnit _nbs_trace;

    @BindView(R.id.activity_login_log_swl)
    SwipeRefreshLayout activity_login_log_swl;
    @BindView(R.id.activity_login_log_rl)
    RecyclerView activity_login_log_rl;
    private LinearLayoutManager mLayoutManager;
    private LoginLogAdapter loginLogAdapter;
    /**
     * The adapter is built over this list instance.
     */
    private List<LoginLogBean.DataBean> logsBeanList = new ArrayList<>();
    /**
     * Next page to request; setData increments it after every response.
     */
    private int page = 1;//页数
    private int size = 10;//每页的条目
    /**
     * Set to true by a pull-to-refresh and back to false by the next load-more.
     */
    private boolean isLoadRe = false;//是否刷新


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracing(getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login_log);
        ButterKnife.bind(this);
        mLayoutManager = new LinearLayoutManager(this);
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        activity_login_log_rl.setLayoutManager(mLayoutManager);
        loginLogAdapter = new LoginLogAdapter(R.layout.adapter_login_log, logsBeanList);
        activity_login_log_rl.setAdapter(loginLogAdapter);
        // The first request is handled as a normal load, because isLoadRe starts false and page is
        // 1.
        init(page, size);
        loginLogAdapter.setOnLoadMoreListener(() -> {
            isLoadRe = false;
            // Requests the current value of page, which setData has already moved past the last
            // page received.
            init(page, size);
        });
        activity_login_log_swl.setOnRefreshListener(() -> {
            isLoadRe = true;
            // Resetting page to 1 makes the next response replace the list, and load-more is
            // enabled again in case an earlier short page ended it.
            page = 1;
            init(page, size);
            loginLogAdapter.setEnableLoadMore(true);
        });
        NBSTraceEngine.exitMethod();
    }

    @Override
    protected void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(getClass().getName());
        super.onResume();
        // Registered on each resume and unregistered in onPause, so events posted while the
        // activity is paused are not delivered here.
        EventBus.getDefault().register(this);
        initToolbar(getResources().getString(R.string.logging));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getLoginLog(EventList.getLoginLog getLoginLog) {
        LoginLogBean loginLogBean = getLoginLog.loginLogBean;
        dismissProgressDialog();
        if (isLoadRe) {//如果是加载刷新
            setData(true, loginLogBean.getData());
            loginLogAdapter.setEnableLoadMore(true);//重新打开上拉加载
            activity_login_log_swl.setRefreshing(false);
        } else {//正常加载更多
            // page == 1 covers the very first load, which also replaces the adapter's data.
            setData(page == 1, loginLogBean.getData());
        }

    }


    private void setData(boolean isRefresh, List data) {
        // page advances even when the response holds no items.
        page++;
        // A null list counts as zero items.
        int count = data == null ? 0 : data.size();
        if (isRefresh) {
            loginLogAdapter.setNewData(data);
        } else {
            if (count > 0) {
                loginLogAdapter.addData(data);

            }
        }
        // A page shorter than size ends load-more. With size 10, replies of 10 items and then 4
        // items leave page at 3, calling loadMoreComplete the first time and loadMoreEnd the
        // second.
        if (count < size) {
            loginLogAdapter.loadMoreEnd(isRefresh);
        } else {
            loginLogAdapter.loadMoreComplete();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        EventBus.getDefault().unregister(this);
    }


    /**
     * The parameters shadow the page and size fields, and only the values passed in are sent.
     */
    private void init(int page, int size) {
        Map<String, String> stringMap = new HashMap<>();
        stringMap.put("page", String.valueOf(page));
        stringMap.put("size", String.valueOf(size));

        EventBusLoader<LoginLogBean> loader = new EventBusLoader<LoginLogBean>("https://api.newsapp.example/user/Person/userLog", this, stringMap);
        loader.execute();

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
