/*
 * Shows purchase records in a pageable, pull-to-refresh list, with an empty-state image when
 * nothing is loaded. It must be hosted by RecordActivity. It shows that activity's progress dialog
 * for each request and dismisses it on each reply. It also sets the activity's static recordType
 * to "1", so BuyRecordAdapter picks its buying label. Requests send page and size through
 * EventBusLoader. Replies arrive as EventList.getProductRecord events on the main thread, and
 * isLoadRe tells the handler whether to replace or append.
 */
package com.example.newsassets.ui.mall;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.example.newsassets.R;
import com.example.newsassets.base.BaseFragment;
import com.example.newsassets.bean.ProductRecordBean;
import com.example.newsassets.loader.EventBusLoader;
import com.example.newsassets.loader.EventList;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Describe : 抢购astros 记录
 */
public class BuyRecondFragment extends BaseFragment {
    @BindView(R.id.fragment_buy_record_srl)
    SwipeRefreshLayout fragment_buy_record_srl;
    @BindView(R.id.fragment_buy_record_rl)
    RecyclerView fragment_buy_record_rl;
    @BindView(R.id.iv_without)
    ImageView iv_without;

    private BuyRecordAdapter buyRecordAdapter;
    /**
     * Here isLoadRe is per instance, unlike the static flag in BuyFragment.
     */
    private boolean isPrepared, isLoadRe;
    private List<ProductRecordBean.DataBean> listBeanList = new ArrayList<>();
    private int page = 1, size = 10;


    View root;
    Unbinder unbinder;

    @Override
    protected void lazyLoad() {
        if (!isPrepared || !isVisible) {
            return;
        }
        page = 1;
        isLoadRe = true;
        // Set before the request so that rows bound from the reply read "1" in BuyRecordAdapter. A
        // pull-to-refresh does not set it again.
        RecordActivity.recordType="1";
        init(page, size);
    }

    public static BuyRecondFragment newInstance() {
        BuyRecondFragment fragment = new BuyRecondFragment();
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        root = inflater.inflate(R.layout.fragment_buy_record, container, false);
        unbinder = ButterKnife.bind(this, root);
        buyRecordAdapter = new BuyRecordAdapter(R.layout.adapter_treasure_box_record, listBeanList);
        fragment_buy_record_rl.setAdapter(buyRecordAdapter);
        buyRecordAdapter.setOnLoadMoreListener(() -> {
            isLoadRe = false;
            init(page, size);
        });
        fragment_buy_record_srl.setOnRefreshListener(() -> {
            isLoadRe = true;
            page = 1;
            init(page, size);
            buyRecordAdapter.setEnableLoadMore(true);
        });
        isPrepared = true;
        lazyLoad();
        return root;
    }


    /**
     * getActivity() is cast to RecordActivity for the progress dialog, so any other host throws
     * ClassCastException here.
     */
    private void init(int page, int size) {
        ((RecordActivity) getActivity()).showProgressDialog(getActivity(), "加载中");
        Map<String, String> map = new HashMap<>();
        map.put("page", String.valueOf(page));
        map.put("size", String.valueOf(size));
        // Sends a fixed type of "0" with every request, whatever RecordActivity.recordType says.
        map.put("type", "0");
        new EventBusLoader("https://api.shop.example/productRecord", getActivity(), map).execute();
    }

    /**
     * Registration is paired with onPause, so events are delivered to this fragment only while it
     * is resumed.
     */
    @Override
    public void onResume() {
        super.onResume();
        //注册订阅者
        EventBus.getDefault().register(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getProductRecord(EventList.getProductRecord productRecordList) {
        ((RecordActivity) getActivity()).dismissProgressDialog();
        if (isLoadRe) {
            // A refresh reply replaces the list, re-enables load-more and stops the refresh
            // spinner.
            setData(true, productRecordList.productRecordBean.getData());
            buyRecordAdapter.setEnableLoadMore(true);
            fragment_buy_record_srl.setRefreshing(false);
        } else {
            setData(page == 1, productRecordList.productRecordBean.getData());
        }
        // Runs after setData, so it reflects the adapter after this reply. With no rows, the swipe
        // layout is hidden and iv_without is shown; any row reverses that.
        if (buyRecordAdapter.getData().size() <= 0) {
            iv_without.setVisibility(View.VISIBLE);
            fragment_buy_record_srl.setVisibility(View.GONE);
        } else {
            iv_without.setVisibility(View.GONE);
            fragment_buy_record_srl.setVisibility(View.VISIBLE);
        }
    }


    private void setData(boolean isRefresh, List data) {
        // page advances on every reply, even an empty one, so the next load-more asks for the page
        // after this one.
        page++;
        // Shadows the size field. With a page size of 10, a reply of 4 records ends paging, while
        // 10 records keeps load-more on.
        final int size = data == null ? 0 : data.size();
        if (isRefresh) {
            buyRecordAdapter.setNewData(data);
        } else {
            if (size > 0) {
                buyRecordAdapter.addData(data);
            }
        }
        if (size < this.size) {
            //第一页如果不够一页就不显示没有更多数据布局
            buyRecordAdapter.loadMoreEnd(isRefresh);
        } else {
            buyRecordAdapter.loadMoreComplete();
        }
    }

}
