/*
 * Shows one of three paged record lists, picked by the intent extra "type": "1" and "2" fill a
 * LevelRecordAdapter from GetAirshipUpList replies, and "3" fills an AkrRecordAdapter from
 * getLevelRecord replies. initData sends page, size and type to one endpoint through
 * EventBusLoader, and the replies come back as EventBus events handled on the main thread. Each
 * handler shows the running total, and then set*Data replaces or appends rows, advances page, and
 * ends or completes load-more. The listeners and handlers share two fields: pull-to-refresh sets
 * isLoadRe and resets page to 1, while load-more clears isLoadRe and keeps page.
 */
package com.example.newsassets.ui.thespacecraft;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.newsassets.R;
import com.example.newsassets.bean.GetAirshipUpListBean;
import com.example.newsassets.bean.LevelBean;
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
public class AkrRecordActivity extends SecondActivity {
    public NBSTraceUnit _nbs_trace;

    @BindView(R.id.activity_akr_record_srl)
    SwipeRefreshLayout activity_akr_record_srl;
    @BindView(R.id.activity_akr_record_rl)
    RecyclerView activity_akr_record_rl;
    @BindView(R.id.tv_sum_hf)
    TextView tv_sum_hf;
    @BindView(R.id.iv_without)
    ImageView iv_without;
    @BindView(R.id.rl_title)
    RelativeLayout rl_title;
    @BindView(R.id.tv_title)
    TextView tv_title;
    /**
     * Initial rows for levelRecordAdapter, used when type is "1" or "2"; akrRecordList below plays
     * the same part for type "3".
     */
    private List<GetAirshipUpListBean.DataBeanX.DataBean> levelRecordList = new ArrayList<>();
    private List<LevelBean.DataBeanX.DataBean> akrRecordList = new ArrayList<>();
    /**
     * The type branch in onCreate creates only one of these two adapters, and the other stays
     * null.
     */
    private LevelRecordAdapter levelRecordAdapter;
    private AkrRecordAdapter akrRecordAdapter;
    /**
     * Next page to request. It starts at 1 and each response handled by setAkrRecordData or
     * setLevelRecordData adds one, so after two pages of 10 it reads 3.
     */
    private int page = 1;
    /**
     * Rows asked for per request, and also the cut-off in set*Data: a reply with fewer rows than
     * this ends load-more.
     */
    private int size = 10;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracing(getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_akr_recond);
        ButterKnife.bind(this);
        // The request goes out before the adapters exist, so its reply must arrive after this
        // method returns. Registration here, before the request, lasts until onDestroy, so a reply
        // that lands while the screen is paused is still shown.
        EventBus.getDefault().register(this);
        initData(page,size);
        // Comparing with "1".equals keeps a missing type extra from throwing; if nothing matches,
        // no adapter or listener is set up.
        if ("1".equals(getIntent().getStringExtra("type"))){//产币记录
            initToolbar("产币记录");
            tv_title.setText("累计产币");
            levelRecordAdapter = new LevelRecordAdapter(R.layout.adapter_level_record, levelRecordList);
            activity_akr_record_rl.setAdapter(levelRecordAdapter);
            // Load-more clears isLoadRe and leaves page where the last reply moved it, so the next
            // page is requested and then appended.
            levelRecordAdapter.setOnLoadMoreListener(() -> {
                isLoadRe=false;
                initData(page,size);
            });
            // Refresh resets page to 1 before sending and turns load-more back on, since a short
            // page may have ended it.
            activity_akr_record_srl.setOnRefreshListener(() -> {
                isLoadRe=true;
                page=1;
                initData(page,size);
                levelRecordAdapter.setEnableLoadMore(true);
            });
        }else if ("2".equals(getIntent().getStringExtra("type"))){//分红记录
            initToolbar("分红记录");
            tv_title.setText("累计分红");
            levelRecordAdapter = new LevelRecordAdapter(R.layout.adapter_level_record, levelRecordList);
            activity_akr_record_rl.setAdapter(levelRecordAdapter);
            levelRecordAdapter.setOnLoadMoreListener(() -> {
                isLoadRe=false;
                initData(page,size);
            });
            activity_akr_record_srl.setOnRefreshListener(() -> {
                isLoadRe=true;
                page=1;
                initData(page,size);
                levelRecordAdapter.setEnableLoadMore(true);
            });
        }else if ("3".equals(getIntent().getStringExtra("type"))){//升级记录
            initToolbar("升级记录");
            tv_title.setText("累计花费");
            akrRecordAdapter = new AkrRecordAdapter(R.layout.adapter_upgrade_record, akrRecordList);
            activity_akr_record_rl.setAdapter(akrRecordAdapter);
            akrRecordAdapter.setOnLoadMoreListener(() -> {
                isLoadRe=false;
                initData(page,size);
            });
            activity_akr_record_srl.setOnRefreshListener(() -> {
                isLoadRe=true;
                page=1;
                initData(page,size);
                akrRecordAdapter.setEnableLoadMore(true);
            });
        }
        NBSTraceEngine.exitMethod();
    }
    /**
     * True while the pending request came from pull-to-refresh, so the handlers replace the list
     * and stop the spinner. It starts false, so the first load depends on page being 1 to replace
     * rather than append.
     */
    private boolean isLoadRe;
    //获取数据
    private void initData(int page,int size) {
        Map<String, String> params = new HashMap<>();
        params.put("page", String.valueOf(page));
        params.put("size",String.valueOf(size));
        params.put("type", getIntent().getStringExtra("type"));

        new EventBusLoader("https://api.spacecraft.example/getAirshipUpList", this, params).execute();
    }
    @Override
    protected void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(getClass().getName());
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onCreate; after this, no reply reaches this instance's
        // handlers.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Handles the type "3" list. For example, the first reply arrives with isLoadRe false and page
     * 1, so page == 1 makes setAkrRecordData replace the list and page becomes 2; a later
     * load-more reply then sees page 2 and appends.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getLevelRecord(EventList.getLevelRecord event) {
        //返回值
        LevelBean.DataBeanX dataBeanX = event.levelBean.getData();
        //累计总数
        tv_sum_hf.setText(dataBeanX.getSum());
        // Only the refresh path stops the swipe spinner and re-enables load-more; load-more
        // replies leave the spinner alone.
        if (isLoadRe) {
            setAkrRecordData(true, event.levelBean.getData().getData());
            akrRecordAdapter.setEnableLoadMore(true);
            activity_akr_record_srl.setRefreshing(false);
        } else {
            setAkrRecordData(page == 1, event.levelBean.getData().getData());
        }
        // The empty image shows only when the list, with the new page applied (a null page counts
        // as empty), is empty; then the list and header are hidden.
        if (akrRecordAdapter.getData().size() <= 0) {
            iv_without.setVisibility(View.VISIBLE);
            activity_akr_record_srl.setVisibility(View.GONE);
            rl_title.setVisibility(View.GONE);
        } else {
            iv_without.setVisibility(View.GONE);
            activity_akr_record_srl.setVisibility(View.VISIBLE);
            rl_title.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Same flow as getLevelRecord, for the type "1" and "2" list held by levelRecordAdapter.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void GetAirshipUpList(EventList.GetAirshipUpList event) {
        //返回值
        GetAirshipUpListBean.DataBeanX dataBeanX = event.getAirshipUpListBean.getData();
        tv_sum_hf.setText(dataBeanX.getSum());
        if (isLoadRe) {
            setLevelRecordData(true, event.getAirshipUpListBean.getData().getData());
            levelRecordAdapter.setEnableLoadMore(true);
            activity_akr_record_srl.setRefreshing(false);
        } else {
            setLevelRecordData(page == 1, event.getAirshipUpListBean.getData().getData());
        }
        // Checked after setLevelRecordData, so the adapter already reflects this page.
        if (levelRecordAdapter.getData().size() <= 0) {
            iv_without.setVisibility(View.VISIBLE);
            activity_akr_record_srl.setVisibility(View.GONE);
            rl_title.setVisibility(View.GONE);
        } else {
            iv_without.setVisibility(View.GONE);
            activity_akr_record_srl.setVisibility(View.VISIBLE);
            rl_title.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Applies one reply to levelRecordAdapter. A refresh replaces all rows with data; otherwise a
     * non-empty page is appended, and an empty or null one adds nothing. Then a page shorter than
     * size ends load-more: with size 10, a reply of 7 rows calls loadMoreEnd, while 10 rows call
     * loadMoreComplete, so another page may be asked for.
     */
    private void setLevelRecordData(boolean isRefresh, List data){
        // page rises on every reply, even an empty one, so the next request always asks for the
        // following page.
        page++;
        // A null page counts as zero rows; this local size shadows the field, which is read below
        // as this.size.
        final int size = data == null ? 0 : data.size();
        if (isRefresh) {
            levelRecordAdapter.setNewData(data);

        } else {
            if (size > 0) {
                levelRecordAdapter.addData(data);
            }
        }
        if (size < this.size) {
            levelRecordAdapter.loadMoreEnd(isRefresh);
        } else {
            levelRecordAdapter.loadMoreComplete();
        }
    };
    /**
     * Same rules as setLevelRecordData, applied to akrRecordAdapter.
     */
    private void setAkrRecordData(boolean isRefresh, List data){
        page++;
        final int size = data == null ? 0 : data.size();
        if (isRefresh) {
            akrRecordAdapter.setNewData(data);
        } else {
            if (size > 0) {
                akrRecordAdapter.addData(data);
            }
        }
        if (size < this.size) {
            akrRecordAdapter.loadMoreEnd(isRefresh);
        } else {
            akrRecordAdapter.loadMoreComplete();
        }
    };

    /**
     * Each lifecycle hook below reports to the instrumentation agent before calling super, and
     * onRestart reports again after super returns.
     */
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
