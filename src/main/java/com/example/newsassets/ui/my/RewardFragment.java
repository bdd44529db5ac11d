/*
 * Shows the user's reward records under three tabs. Each tab points init at a different endpoint
 * and chooses which list and extra controls are visible. init shows a progress dialog and posts
 * page, size, remark and coinType through EventBusLoader. Replies come back as EventBus events on
 * the main thread: getInviteReward fills the first list and the remark filter row, and getReward
 * fills the second list. Both handlers share the page counter and the isLoadRe flag to decide
 * whether a reply replaces or extends its list.
 */
package com.example.newsassets.ui.my;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.newsassets.R;
import com.example.newsassets.bean.InviteRewardBean;
import com.example.newsassets.bean.RewardBean;
import com.example.newsassets.dialog.MessageMyDialog;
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
 * 我的奖励
 */
@NBSInstrumented
public class RewardFragment extends SecondActivity {
    public NBSTraceUnit _nbs_trace;

    @BindView(R.id.fragment_reward_tb)
    TabLayout fragment_reward_tb;
    @BindView(R.id.fragment_reward_two_rl)
    RecyclerView fragment_reward_two_rl;
    @BindView(R.id.fragment_reward_num_tv)
    TextView fragment_reward_num_tv;
    @BindView(R.id.activity_my_get_rv)
    RecyclerView activity_my_get_rv;
    @BindView(R.id.fragment_reward_rl)
    RecyclerView fragment_reward_rl;
    @BindView(R.id.fragment_reward_srl)
    SwipeRefreshLayout fragment_reward_srl;
    @BindView(R.id.iv_explain)
    ImageView iv_explain;
    @BindView(R.id.iv_without)
    ImageView iv_without;
    /**
     * True after pull-to-refresh and false after a load-more request; the next reply uses it to
     * replace the list and stop the spinner. Tab and filter changes leave it as it was.
     */
    private boolean isLoadRe;

    private RewardAdapter rewardAdapter;
    /**
     * Next page to request, starting at 1; setData and setDataTwo add 1 after each reply, and a
     * tab switch, filter tap or refresh resets it to 1.
     */
    private int page = 1;
    /**
     * Page size sent to the server, and also the threshold that detects the last page.
     */
    private int size = 10;
    private List<InviteRewardBean.DataBean.InfoBean> dataBeanList = new ArrayList<>();
    private List<RewardBean.DataBean.InfoBean> infoBeanList = new ArrayList<>();
    /**
     * Filter text sent as "remark"; empty means no filter, and a tap in the filter row replaces
     * it.
     */
    private String remark = "";
    private List<String> titleList = new ArrayList<>();
    private MyGetTitleAdapter myGetTitleAdapter;
    private RewardTwoAdapter rewardTwoAdapter;
    private String coinType = "";
    private String URL = "https://api.app.example/firstReward";
    /**
     * Explanation text from the latest invite-reward reply, shown by the dialog behind iv_explain.
     */
    private String explain = "";

    public static RewardFragment newInstance() {
        return new RewardFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracing(this.getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_reward);
        ButterKnife.bind(this);
        // The dialog reads explain at click time, so it shows the latest stored text, which is
        // empty before any reply arrives.
        iv_explain.setOnClickListener(view -> new MessageMyDialog(this, explain).show());
        // Initial load for the first tab: page 1, no filter, no coin type.
        init(page,size,remark,URL,coinType);
        fragment_reward_tb.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Each tab resets filter, coin type and page, then switches the visible views: the
                // first tab shows the explain icon, the second the filter row, and the third swaps
                // in the second list.
                if ("好友首充".equals(tab.getText())) {
                    URL = "https://api.app.example/firstReward";
                    remark = "";
                    coinType = "";
                    page = 1;
                    fragment_reward_two_rl.setVisibility(View.GONE);
                    fragment_reward_rl.setVisibility(View.VISIBLE);
                    init(page,size,remark,URL,coinType);
                    activity_my_get_rv.setVisibility(View.GONE);
                    iv_explain.setVisibility(View.VISIBLE);
                } else if ("好友消耗".equals(tab.getText())) {
                    URL = "https://api.app.example/expendReward";
                    remark = "";
                    coinType = "";
                    page = 1;
                    fragment_reward_two_rl.setVisibility(View.GONE);
                    fragment_reward_rl.setVisibility(View.VISIBLE);
                    init(page,size,remark,URL,coinType);
                    activity_my_get_rv.setVisibility(View.VISIBLE);
                    iv_explain.setVisibility(View.GONE);
                } else if ("好友挖矿".equals(tab.getText())) {
                    URL = "https://api.app.example/earningsReward";
                    remark = "";
                    page = 1;
                    coinType = "";
                    init(page,size,remark,URL,coinType);
                    fragment_reward_two_rl.setVisibility(View.VISIBLE);
                    fragment_reward_rl.setVisibility(View.GONE);
                    activity_my_get_rv.setVisibility(View.GONE);
                    iv_explain.setVisibility(View.GONE);
                }
            }

            // Reselecting the current tab does nothing and does not reload; pull-to-refresh covers
            // that.
            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        // Both list adapters use the same row layout but hold separate backing lists.
        rewardAdapter = new RewardAdapter(R.layout.adapter_reward_two, dataBeanList);
        fragment_reward_rl.setAdapter(rewardAdapter);

        rewardTwoAdapter = new RewardTwoAdapter(R.layout.adapter_reward_two, infoBeanList);
        fragment_reward_two_rl.setAdapter(rewardTwoAdapter);

        myGetTitleAdapter = new MyGetTitleAdapter(R.layout.adapter_my_get_title, titleList);
        activity_my_get_rv.setAdapter(myGetTitleAdapter);

        activity_my_get_rv.addOnItemTouchListener(new RecyclerItemClickListener(this, activity_my_get_rv, new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The bounds check keeps a stale position from throwing after a reply has just
                // rebuilt titleList. In that case the filter text stays as it was, but the list
                // still reloads from page 1.
                if (titleList.size() > position) {
                    remark = titleList.get(position);
                }
                coinType = "";
                page = 1;
                init(page,size,remark,URL,coinType);
            }

            @Override
            public void onItemLongClick(View view, int position) {

            }
        }));

        // Load-more on either list clears isLoadRe and requests the current page, which already
        // points one past the last page received.
        rewardAdapter.setOnLoadMoreListener(() -> {
            isLoadRe = false;
            init(page,size,remark,URL,coinType);
        });
        rewardTwoAdapter.setOnLoadMoreListener(() -> {
            isLoadRe = false;
            init(page,size,remark,URL,coinType);
        });
        // Pull-to-refresh marks the next reply as a refresh and restarts from page 1 with the
        // current filter.
        fragment_reward_srl.setOnRefreshListener(() -> {
            isLoadRe = true;
            page = 1;
            coinType = "";
            init(page,size,remark,URL,coinType);
        });
        NBSTraceEngine.exitMethod();
    }

    @Override
    public void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(this.getClass().getName());
        super.onResume();
        initToolbar(getResources().getString(R.string.My_bonus));
        // Registration here and removal in onPause mean that replies arriving while the screen is
        // paused are not delivered to it.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        EventBus.getDefault().unregister(this);
    }

    /**
     * The parameters shadow the fields of the same names, and every caller passes those fields.
     * The progress dialog shown here is dismissed by the two subscriber methods.
     */
    private void init(int page, int size, String remark, String url, String coinType) {
        showProgressDialog(this, getResources().getString(R.string.loading));
        Map<String,String> param = new HashMap<>();
        param.put("page",String.valueOf(page));
        param.put("size",String.valueOf(size));
        param.put("remark",remark);
        param.put("coinType",coinType);
        new EventBusLoader(url, this, param).execute();
    }

    //订阅方法，当接收到事件的时候，会调用该方法
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getReward(EventList.getReward event) {
        // Updates the asset total and the second list; the replace-or-append choice reads page
        // before setDataTwo increments it.
        dismissProgressDialog();
        RewardBean rewardBean = event.rewardBean;
        fragment_reward_num_tv.setText(rewardBean.getData().getAsset());
        if (isLoadRe) {
            setDataTwo(true, rewardBean.getData().getInfo());
            fragment_reward_srl.setRefreshing(false);
        } else {
            // Example: a tab switch sets page to 1, so this reply replaces the list and page
            // becomes 2; the next load-more asks for page 2, and its reply is appended, making
            // page 3.
            setDataTwo(page == 1, rewardBean.getData().getInfo());
        }

        // This runs after setDataTwo, so the adapter already holds this reply; the empty image
        // shows only when both the reply and the list are empty.
        if (rewardBean.getData().getInfo().size() > 0 || rewardTwoAdapter.getData().size() > 0) {
            iv_without.setVisibility(View.GONE);
            fragment_reward_two_rl.setVisibility(View.VISIBLE);
        } else {
            iv_without.setVisibility(View.VISIBLE);
            fragment_reward_two_rl.setVisibility(View.GONE);
        }
    }

    private void setData(boolean isRefresh, List data) {
        // page advances on every reply, including empty ones.
        page++;
        // A null list counts as zero items, which ends load-more below.
        int size = data == null ? 0 : data.size();
        if (isRefresh) {
            rewardAdapter.setNewData(data);
        } else {
            if (this.size > 0) {
                rewardAdapter.addData(data);
            }
        }
        // Fewer items than size marks the last page. For example, 7 of 10 calls loadMoreEnd, which
        // hides the footer on a refresh and shows its end state on an append. Exactly 10 calls
        // loadMoreComplete, so another load may follow.
        if (size < this.size) {
            rewardAdapter.loadMoreEnd(isRefresh);
        } else {
            rewardAdapter.loadMoreComplete();
        }
    }

    //订阅方法，当接收到事件的时候，会调用该方法
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getInviteReward(EventList.getInviteReward event) {
        dismissProgressDialog();
        InviteRewardBean inviteRewardBean = event.inviteRewardBean;
        // explain and the filter titles are refreshed from every reply, and titleList is cleared
        // first so entries do not pile up across pages.
        explain = inviteRewardBean.getData().getExplain();
        fragment_reward_num_tv.setText(inviteRewardBean.getData().getAsset());
        titleList.clear();
        for (int i = 0; i < inviteRewardBean.getData().getRemark().size(); i++) {
            titleList.add(inviteRewardBean.getData().getRemark().get(i).getRemark_show());
        }
        // titleList is changed in place, so the adapter must be told to redraw.
        myGetTitleAdapter.notifyDataSetChanged();
        if (isLoadRe) {
            setData(true, inviteRewardBean.getData().getInfo());
            fragment_reward_srl.setRefreshing(false);
        } else {
            setData(page == 1, inviteRewardBean.getData().getInfo());
        }
        // Same empty-state rule as in getReward, applied to the first list.
        if (inviteRewardBean.getData().getInfo().size() > 0 || rewardAdapter.getData().size() > 0) {
            iv_without.setVisibility(View.GONE);
            fragment_reward_rl.setVisibility(View.VISIBLE);
        } else {
            iv_without.setVisibility(View.VISIBLE);
            fragment_reward_rl.setVisibility(View.GONE);
        }
    }

    /**
     * Mirror of setData for rewardTwoAdapter, with the same page increment, replace-or-append
     * choice and last-page test against size.
     */
    private void setDataTwo(boolean isRefresh, List data) {
        page++;
        int size = data == null ? 0 : data.size();
        if (isRefresh) {
            rewardTwoAdapter.setNewData(data);
        } else {
            if (this.size > 0) {
                rewardTwoAdapter.addData(data);
            }
        }
        if (size < this.size) {
            rewardTwoAdapter.loadMoreEnd(isRefresh);
        } else {
            rewardTwoAdapter.loadMoreComplete();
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
        NBSApplicationStateMonitor.getInstance().activityStarted(getClass().getName());
        super.onStart();
    }

    @Override
    protected void onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(getClass().getName());
        super.onStop();
    }
}
