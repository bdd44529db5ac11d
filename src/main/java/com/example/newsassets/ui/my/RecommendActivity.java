/*
 * Shows the user's invitations as a paged, expandable list with totals per level. onCreate wires
 * pull-to-refresh and load-more to refresh and loadMore; both change page and call getData, which
 * starts a request with the stored token, page and size. The reply arrives as an EventBus event in
 * getRecommend on the main thread. That method updates the totals, appends the page's entries to
 * res as a two-level tree and decides whether more pages remain. The activity is subscribed from
 * onCreate to onDestroy, so a reply that comes while it is paused is still handled.
 */
package com.example.newsassets.ui.my;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.example.newsassets.R;
import com.example.newsassets.bean.RecommendBean;
import com.example.newsassets.loader.EventBusLoader;
import com.example.newsassets.loader.EventList;
import com.example.newsassets.utils.SharedPreferencesUtil;
import com.example.newsassets.view.SecondActivity;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@NBSInstrumented
public class RecommendActivity extends SecondActivity {
    public NBSTraceUnit _nbs_trace;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;
    private ExpandableItemAdapter expandableItemAdapter;
    /**
     * One-based page number. refresh resets it and loadMore advances it before each request.
     */
    private int page = 1;
    private int size = 10;
    private RecommendBean recommendBean;
    /**
     * Collects top-level entries across pages and is the list the adapter shows, so it also holds
     * the child rows of expanded entries. Only refresh clears it.
     */
    private ArrayList<MultiItemEntity> res = new ArrayList<>();
    Unbinder unbinder;

    @BindView(R.id.tv_sum)
    TextView tvSum;
    @BindView(R.id.tv_sum_one)
    TextView tvSumOne;
    @BindView(R.id.tv_sum_two)
    TextView tvSumTwo;
    @BindView(R.id.tv_sum_three)
    TextView tvSumThree;
    @BindView(R.id.iv_without)
    ImageView iv_without;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracing(getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recommend);
        ButterKnife.bind(this);
        expandableItemAdapter = new ExpandableItemAdapter(res);
        swipeLayout.setOnRefreshListener(() -> refresh());
        expandableItemAdapter.setOnLoadMoreListener(() -> loadMore(), rv);
        rv.setAdapter(expandableItemAdapter);
        EventBus.getDefault().register(this);
        // Shows the refresh spinner for the first load; getRecommend turns it off.
        swipeLayout.setRefreshing(true);
        refresh();
        NBSTraceEngine.exitMethod();
    }

    @Override
    public void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(getClass().getName());
        super.onResume();
        initToolbar(getResources().getString(R.string.My_invitation));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    private void refresh() {
        res.clear();
        page = 1;
        getData();
    }

    private void loadMore() {
        page++;
        getData();
    }

    private void getData() {
        showProgressDialog(this, getResources().getString(R.string.loading));
        Map<String, String> map = new HashMap<>();
        map.put("token", SharedPreferencesUtil.getData("token", "").toString());
        map.put("page", String.valueOf(page));
        map.put("size", String.valueOf(size));
        new EventBusLoader("https://api.newsassets.example/recommend", this, map).execute();
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getRecommend(EventList.getRecommend getRecommend) {
        // The dialog, the load-more switch and the spinner are reset before the null check. A
        // failed reply therefore still ends the loading state but leaves the list untouched.
        dismissProgressDialog();
        expandableItemAdapter.setEnableLoadMore(true);
        swipeLayout.setRefreshing(false);

        if (getRecommend.recommendBean == null) {
            return;
        } else {
            recommendBean = getRecommend.recommendBean;
            RecommendBean.DataBean.SumBean sumBean = recommendBean.getData().getSum();
            // The headline total is the sum of the three level counts; for example 3, 5 and 2 give
            // 10.
            tvSum.setText(String.valueOf(sumBean.getOne() + sumBean.getTwo() + sumBean.getThree()));
            tvSumOne.setText(String.valueOf(sumBean.getOne()));
            tvSumTwo.setText(String.valueOf(sumBean.getTwo()));
            tvSumThree.setText(String.valueOf(sumBean.getThree()));
            // Build the two-level expandable tree of invitees
            for (RecommendBean.DataBean.ListBean listBean : recommendBean.getData().getList()) {
                for (RecommendBean.DataBean.ListBean.InviteBeanX inviteBeanX : listBean.getInvite()) {
                    // Each invitee is attached under its group, and each group under its top-level
                    // entry, before the entry is added, so the adapter receives fully built trees.
                    for (RecommendBean.DataBean.ListBean.InviteBeanX.InviteBean inviteBean : inviteBeanX.getInvite()) {
                        inviteBeanX.addSubItem(inviteBean);
                    }
                    listBean.addSubItem(inviteBeanX);
                }
                res.add(listBean);
            }
        }
        expandableItemAdapter.setNewData(res);
        // Compares the number of top-level entries gathered so far (res also holds the child rows
        // of expanded entries, which are not counted) with the server's total. With a count of 23
        // and pages of 10, the third page brings them to 23 and load-more is ended; after pages one
        // and two it is only marked complete.
        int top = 0;
        for (MultiItemEntity entity : res) {
            if (entity instanceof RecommendBean.DataBean.ListBean) {
                top++;
            }
        }
        if (top >= recommendBean.getData().getCount()) {
            expandableItemAdapter.loadMoreEnd(false);
        } else {
            expandableItemAdapter.loadMoreComplete();
        }
        // An empty result hides the list and shows the placeholder image instead.
        if (expandableItemAdapter.getData().size() <= 0) {
            iv_without.setVisibility(View.VISIBLE);
            swipeLayout.setVisibility(View.GONE);
        } else {
            iv_without.setVisibility(View.GONE);
            swipeLayout.setVisibility(View.VISIBLE);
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
