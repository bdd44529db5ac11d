/*
 * Shows a paged list of submitted records for the gid passed in the starting intent. Pages of 10
 * are requested through EventBusLoader, and the results come back as EventList.getFeedList events
 * on the main thread. Pull-to-refresh and every resume restart at page 1, the adapter's load-more
 * callback asks for the current page, and setData advances the page after each response. The
 * activity is subscribed only between onResume and onPause, so a response that arrives while it is
 * paused does not reach it.
 */
package com.example.newsassets.ui.fixedtask;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.newsassets.R;
import com.example.newsassets.bean.FeedListBean;
import com.example.newsassets.loader.EventBusLoader;
import com.example.newsassets.loader.EventList;
import com.example.newsassets.view.SecondActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 提交记录
 */
public class SubmitRecordActivity extends SecondActivity {

    @BindView(R.id.activity_submit_record_rl)
    RecyclerView activity_submit_record_rl;
    @BindView(R.id.activity_submit_record_srl)
    SwipeRefreshLayout activity_submit_record_srl;
    @BindView(R.id.iv_without)
    ImageView iv_without;
    private SubmitRecordAdapter submitRecordAdapter;
    private FeedListBean feedListBean;
    /**
     * The next page to request. It starts at 1, is reset to 1 on refresh, and is incremented in
     * setData after every response.
     */
    private int page = 1;
    private int size = 10;
    /**
     * True when the pending request is a refresh from page 1 and false for a load-more;
     * getFeedList uses it to decide between replacing and appending.
     */
    private boolean isLoadRe;
    private List<FeedListBean.DataBean.ListBean> listBeanList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_submit_record);
        ButterKnife.bind(this);

        submitRecordAdapter = new SubmitRecordAdapter(R.layout.adapter_the_task_list, listBeanList);
        activity_submit_record_rl.setAdapter(submitRecordAdapter);

        //加载更多
        submitRecordAdapter.setOnLoadMoreListener(() -> {
            isLoadRe = false;
            initData(page, size);
        });

        //下拉刷新
        activity_submit_record_srl.setOnRefreshListener(() -> {
            isLoadRe = true;
            page = 1;
            initData(page, size);
            submitRecordAdapter.setEnableLoadMore(true);//开启加载更多
        });
    }

    /**
     * The loader delivers its result as an event, so the list is filled in getFeedList rather than
     * here, and the dialog opened here is dismissed there.
     */
    private void initData(int page, int size) {
        showProgressDialog(this, "加载中");
        Map<String, String> map = new HashMap<String, String>();
        map.put("gid", getIntent().getStringExtra("gid"));
        map.put("page", String.valueOf(page));
        map.put("size", String.valueOf(size));
        new EventBusLoader("https://api.tasks.example/" + "user/Feedback/feedList", this, map).execute();
    }

    @Override
    protected void onResume() {
        super.onResume();
        initToolbar("提交记录");

        EventBus.getDefault().register(this);

        // Every resume reloads from page 1, so returning from the submission form shows current
        // records.
        isLoadRe = true;
        page = 1;
        initData(page, size);
        submitRecordAdapter.setEnableLoadMore(true);//开启加载更多

        getActivity_second_iv().setImageResource(R.mipmap.icon_tianjai);
        getActivity_second_iv().setOnClickListener(view -> {
            // feedListBean is null until the first response arrives; a tap before then opens the
            // form without the instructions.
            startActivity(new Intent(SubmitRecordActivity.this, ToPromoteAuditActivity.class)
                    .putExtra("gid", getIntent().getStringExtra("gid"))
                    .putExtra("instructions", feedListBean == null ? null : feedListBean.getData().getInstructions())
            );
        });
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Balances the register in onResume; a response arriving after this is not delivered here.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getFeedList(EventList.getFeedList getFeedList) {
        dismissProgressDialog();

        feedListBean = getFeedList.feedListBean;
        if (isLoadRe) {
            setData(true, feedListBean.getData().getList());

            submitRecordAdapter.setEnableLoadMore(true);//开启加载更多
            activity_submit_record_srl.setRefreshing(false);//下拉刷新关闭
        } else {
            // A load-more response replaces the list only while page is still 1; otherwise it is
            // appended.
            setData(page == 1, feedListBean.getData().getList());
        }

        // The empty placeholder shows only when the list, with this page applied, is empty.
        if (submitRecordAdapter.getData().size() <= 0) {
            iv_without.setVisibility(View.VISIBLE);
            activity_submit_record_srl.setVisibility(View.GONE);
        } else {
            iv_without.setVisibility(View.GONE);
            activity_submit_record_srl.setVisibility(View.VISIBLE);
        }
    }

    /**
     * With size 10, a page of 10 items calls loadMoreComplete so the next scroll requests another
     * page, while a page of 4 calls loadMoreEnd, and after a refresh true is passed to hide the
     * footer. The page is advanced even when the response is empty.
     */
    private void setData(boolean isRefresh, List data) {
        page++;
        // A null list counts as zero items, so it ends loading instead of failing on size().
        int size = data == null ? 0 : data.size();
        if (isRefresh) {
            submitRecordAdapter.setNewData(data);
        } else {
            if (size > 0) {
                submitRecordAdapter.addData(data);
            }
        }
        // this.size is the page size field (10), not the local item count declared above.
        if (size < this.size) {
            submitRecordAdapter.loadMoreEnd(isRefresh);//true为第一页，隐藏FooterView
        } else {
            submitRecordAdapter.loadMoreComplete();
        }
    }
}
