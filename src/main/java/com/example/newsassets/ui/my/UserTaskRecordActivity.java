/*
 * Shows the user's history of claimed daily rewards as a paged list with pull-to-refresh and
 * load-more. Each load calls init with the current page and a page size of 10. The matching event
 * arrives in getDailyRewardList on the main thread, which hands the records to setData and then
 * switches between the list and an empty-state image. page is shared state: setData advances it
 * after every response, pull-to-refresh resets it to 1, and isLoadRe tells the handler whether the
 * response replaces the list. The lifecycle overrides also report to a tracing agent around their
 * calls to super.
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
import com.example.newsassets.bean.DailyRewardGetListBean;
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
public class UserTaskRecordActivity extends SecondActivity {

    /**
     * Field held for the tracing instrumentation; no code here reads it.
     */
    public NBSTraceUnit _nbs_trace;

    @BindView(R.id.iv_without)
    ImageView iv_without;

    @BindView(R.id.activity_user_task_record_srl)
    SwipeRefreshLayout activity_user_task_record_srl;

    @BindView(R.id.activity_user_task_record_rl)
    RecyclerView activity_user_task_record_rl;

    private UserTaskRecordAdapter userTaskRecordAdapter;
    /**
     * Next page to request, starting at 1; advanced by setData and reset to 1 on refresh.
     */
    private int page=1;
    /**
     * Page size sent with each request, and also the threshold below which setData treats a page
     * as the last one.
     */
    private int size=10;
    private List<DailyRewardGetListBean.DataBean> dataBeanList=new ArrayList<>();
    /**
     * True while a pull-to-refresh response is awaited, false for the first load and for
     * load-more.
     */
    private boolean isLoadRe;
    private boolean isPrepared;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracing(getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView (R.layout.activity_user_task_record);
        ButterKnife.bind(this);

        userTaskRecordAdapter=new UserTaskRecordAdapter(R.layout.adapter_treasure_box_record,dataBeanList);
        activity_user_task_record_rl.setAdapter(userTaskRecordAdapter);

        /**
         * 获取每日任务领取记录
         */

        // Registered from here to onDestroy, so responses that arrive while paused are handled.
        EventBus.getDefault ().register (this);
        // The first request asks for page 1 with isLoadRe still false, so its response replaces
        // the list through the page==1 branch.
        init(page,size);

        /**
         * 上拉加载
         */

        userTaskRecordAdapter.setOnLoadMoreListener(() -> {
            isLoadRe=false;
            // Asks for the page that setData advanced to, e.g. page 2 after the first response.
            init(page,size);
        });

        //刷新数据
        activity_user_task_record_srl.setOnRefreshListener(() -> {
            isLoadRe=true;
            page=1;
            init(page,size);
            // Re-enabled because a short page earlier may have ended load-more through
            // loadMoreEnd.
            userTaskRecordAdapter.setEnableLoadMore(true);//刷新后重新开启上拉加载
        });

        NBSTraceEngine.exitMethod();
    }

    @Override
    protected void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(getClass().getName());
        super.onResume();
        initToolbar("每日任务记录");

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register in onCreate, so the destroyed activity stops receiving list
        // events.
        EventBus.getDefault ().unregister (this);

    }

    private void init(int page,int size) {
        Map<String,String> map=new HashMap<>();
        map.put("page",String.valueOf(page));
        map.put("size",String.valueOf(size));
        new EventBusLoader("https://api.task-service.example/daily_reward_get_list", this,map).execute();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getDailyRewardList(EventList.getDailyRewardList event) {

        // A refresh response always replaces the list and stops the spinner; otherwise only the
        // first page replaces and later pages append.
        if(isLoadRe){
            setData(true,event.dailyRewardGetListBean.getData());
            userTaskRecordAdapter.setEnableLoadMore(true);
            activity_user_task_record_srl.setRefreshing(false);
        }else{
            setData(page==1,event.dailyRewardGetListBean.getData());
        }

        // The empty image shows only when the adapter holds nothing and the response is empty,
        // e.g. a refresh that returns no records.
        if(userTaskRecordAdapter.getData().size()<=0&&event.dailyRewardGetListBean.getData().size()<=0){
            iv_without.setVisibility(View.VISIBLE);
            activity_user_task_record_srl.setVisibility(View.GONE);
        }else{
            iv_without.setVisibility(View.GONE);
            activity_user_task_record_srl.setVisibility(View.VISIBLE);
        }


    }

    /**
     * 填充数据
     */
    private void setData(boolean isRefresh, List data) {
        // Advanced before the size check, so the next load-more asks for the following page even
        // when this one came back empty.
        page++;
        final int size = data == null ? 0 : data.size();
        if (isRefresh) {
            userTaskRecordAdapter.setNewData(data);
        } else {
            // Appends only when the response brought records.
            if (size > 0) {
                userTaskRecordAdapter.addData(data);
            }
        }
        // The local size counts the records received and shadows the field, so this.size is the
        // page size: 7 records against 10 ends load-more, while 10 keeps it open.
        if (size <this.size) {
            //第一页如果不够一页就不显示没有更多数据布局
            userTaskRecordAdapter.loadMoreEnd(isRefresh);

        } else {
            userTaskRecordAdapter.loadMoreComplete();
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
