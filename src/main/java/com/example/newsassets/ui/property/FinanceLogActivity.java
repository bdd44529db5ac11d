/*
 * Shows a paged transaction log for the coin type passed in the starting Intent. init sends a
 * request for one page, and getFinanceLog receives each reply and either replaces or extends the
 * adapter's list. isLoadRe picks between replacing and extending, and page counts which page to
 * ask for next. Pull-to-refresh and tab changes reset page to 1 and set isLoadRe. Scrolling to the
 * end requests the next page. The first reply also builds the filter tabs from its remark list.
 */
package com.example.newsassets.ui.property;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.newsassets.R;
import com.example.newsassets.bean.FinanceLogBean;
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
 * 财务日志
 */
@NBSInstrumented
public class FinanceLogActivity extends SecondActivity {
    public NBSTraceUnit _nbs_trace;

    /**
     * 下拉刷新组件
     */
    @BindView(R.id.activity_financeLog_srl)
    SwipeRefreshLayout activity_financeLog_srl;

    /**
     * 内容主页控件RecycleView
     */
    @BindView(R.id.activity_financeLog_rl)
    RecyclerView activity_financeLog_rl;

    /**
     * 没有日志显示的图
     */
    @BindView(R.id.iv_without)
    ImageView iv_without;

    /**
     * 选项卡布局
     */
    @BindView(R.id.activity_financeLog_tb)
    TabLayout activity_financeLog_tb;

    /**
     * 数据实体
     */
    private FinanceLogBean financeLogBean;

    /**
     * 是否是重新加载
     */
    private boolean isLoadRe;

    /**
     * 当前页面
     */
    private int page = 1;

    /**
     * 显示条数
     */
    private int size = 10;

    /**
     * 线性布局管理
     */
    private LinearLayoutManager mLayoutManager;

    /**
     * 数据适配器
     */
    private FinanceLogAdapter financeLogAdapter;

    /**
     * 添加logsBeanList的实体
     */
    private List<FinanceLogBean.DataBean.CoinListBean> logsBeanList = new ArrayList<>();
    /**
     * 当前选中Tab的备注类型，用于筛选
     */
    private String remark = "";
    /**
     * True until the first reply's tabs are added, so the tab that addTab selects on its own does
     * not start a second request.
     */
    private boolean isFirst = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracing(this.getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_finance_log);
        ButterKnife.bind(this);

        //RecyclerView布局管理
        mLayoutManager = new LinearLayoutManager(this);
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        activity_financeLog_rl.setLayoutManager(mLayoutManager);

        //主页中展示数据绑定RecyclerView适配器
        financeLogAdapter = new FinanceLogAdapter(R.layout.adapter_financelog, logsBeanList);
        activity_financeLog_rl.setAdapter(financeLogAdapter);

        //初始化数据请求接口（先注册，暂停时到达的返回也能收到）
        EventBus.getDefault().register(this);
        // The first request sends page 1 with an empty remark, before any tab exists.
        init(page, size, remark);


        //上滑加载更多
        financeLogAdapter.setOnLoadMoreListener(() -> {
            // A load-more reply is appended unless page is 1.
            isLoadRe = false;
            //相应接口再次调用可以加载更多数据
            init(page, size, remark);
        });

        //下拉刷新
        activity_financeLog_srl.setOnRefreshListener(() -> {
            isLoadRe = true;
            // Going back to page 1 with isLoadRe true makes the reply replace the list instead of
            // extending it.
            page = 1;
            init(page, size, remark);
            financeLogAdapter.setEnableLoadMore(true);
        });

        //点击Tab设置Tab对应的请求
        activity_financeLog_tb.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if (!isFirst) {
                    // The tab text becomes the remark filter, and later load-more requests keep
                    // using it.
                    remark = tab.getText().toString();
                    isLoadRe = true;
                    page = 1;
                    init(page, size, remark);
                    financeLogAdapter.setEnableLoadMore(true);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        NBSTraceEngine.exitMethod();
    }

    private void init(int page, int size, String remark) {
        // Every request shows the dialog; getFinanceLog closes it.
        showProgressDialog(this, getResources().getString(R.string.loading));
        Map<String, String> body = new HashMap<>();
        //币种类型由上一页面（Intent）传递进来
        body.put("type", getIntent().getStringExtra("coinType"));
        body.put("remark", remark);
        body.put("page", String.valueOf(page));
        body.put("size", String.valueOf(size));
        new EventBusLoader("https://api.exchange-app.example/sfinance_log", this, body).execute();
    }

    @Override
    protected void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(this.getClass().getName());
        super.onResume();
        //展示的title由上一页面（Intent）传递进来
        initToolbar(getIntent().getStringExtra("title"));

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onCreate.
        EventBus.getDefault().unregister(this);

    }

    /**
     * 网络加载错误：停止下拉刷新，加载更多的页脚可点按重试（进度条由 EventBusLoader 关闭）
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void OnHttpError(EventList.OnHttpError event) {
        // Stops the refresh spinner and marks the pending load-more as failed.
        activity_financeLog_srl.setRefreshing(false);
        financeLogAdapter.loadMoreFail();
    }

    /**
     * 财务日志
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getFinanceLog(EventList.getFinanceLog event) {
        financeLogBean = event.financeLogBean;
        //设置数据
        if (isLoadRe) {
            // A refresh reply always replaces the list, re-enables load-more and stops the
            // spinner.
            setData(true, financeLogBean.getData().getCoin_list());
            financeLogAdapter.setEnableLoadMore(true);
            activity_financeLog_srl.setRefreshing(false);
        } else {
            // Without a refresh, page is still 1 only for the first reply, so that reply replaces
            // the list and later ones extend it.
            setData(page == 1, financeLogBean.getData().getCoin_list());
        }

        // The empty image shows only when both this reply and the adapter's whole list are empty.
        if (financeLogBean.getData().getCoin_list().size() <= 0 && financeLogAdapter.getData().size() <= 0) {
            iv_without.setVisibility(View.VISIBLE);
            activity_financeLog_srl.setVisibility(View.GONE);
        } else {
            iv_without.setVisibility(View.GONE);
            activity_financeLog_srl.setVisibility(View.VISIBLE);
        }

        dismissProgressDialog();
        // Tabs are built only once, from the first reply that arrives while the tab bar is empty.
        if (activity_financeLog_tb.getTabCount() <= 0) {
            for (FinanceLogBean.DataBean.RemarkListBean bean : financeLogBean.getData().getRemark_list()) {
                activity_financeLog_tb.addTab(activity_financeLog_tb.newTab().setText(bean.getRemark()));
            }
            isFirst = false;
        }
    }


    //数据数量获取并依据获取到的数量局部刷新
    private void setData(boolean isRefresh, List data) {
        // page advances on every reply, so the next load-more asks for the following page.
        page++;
        // This local count shadows the field; this.size below is the page size of 10.
        final int size = data == null ? 0 : data.size();
        if (isRefresh) {
            financeLogAdapter.setNewData(data);
        } else {
            if (this.size > 0) {
                financeLogAdapter.addData(data);
            }
        }
        // Example: page 1 returns 10 rows, so page becomes 2 and load-more stays open; page 2
        // returns 4 rows, fewer than 10, so loading is marked ended.
        if (size < this.size) {
            financeLogAdapter.loadMoreEnd(isRefresh);
        } else {
            financeLogAdapter.loadMoreComplete();
        }
    }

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
