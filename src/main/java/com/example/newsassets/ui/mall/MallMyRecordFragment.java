/*
 * Shows the user's mall purchase records as a paged list with pull-to-refresh, load-more and an
 * empty-state image. init requests a page with type "1" through EventBusLoader, and the data is
 * read only in getProductRecord, which runs on the main thread. The fragment subscribes to the bus
 * only while resumed. Replacing or appending follows isLoadRe and page, and setData advances page
 * after each response. When both the adapter and the latest response are empty, the list is
 * swapped for the empty image.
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
 * 商城我的记录Fragment
 */
public class MallMyRecordFragment extends BaseFragment {

    @BindView(R.id.fragment_buy_record_srl)
    SwipeRefreshLayout fragment_buy_record_srl;

    @BindView(R.id.fragment_buy_record_rl)
    RecyclerView fragment_buy_record_rl;

    View root;

    Unbinder unbinder;

    private BuyRecordAdapter buyRecordAdapter;
    private List<ProductRecordBean.DataBean> listBeanList = new ArrayList<>();

    private int page = 1;
    private int size = 10;
    private boolean isPrepared;
    /**
     * Unlike the static flag in MallMyFragment, this flag belongs to each instance.
     */
    private boolean isLoadRe;
    @BindView(R.id.iv_without)
    ImageView iv_without;

    @Override
    protected void lazyLoad() {
        // The load runs only after onCreateView has set isPrepared and while isVisible is true.
        if (!isPrepared || !isVisible) {
            return;
        }

        page = 1;
        isLoadRe = true;
        // Each first load also sets RecordActivity's shared recordType to "2".
        RecordActivity.recordType = "2";
        init(page, size);
    }

    public static MallMyRecordFragment newInstance() {
        return new MallMyRecordFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        root = inflater.inflate(R.layout.fragment_buy_record, container, false);

        unbinder = ButterKnife.bind(this, root);

        buyRecordAdapter = new BuyRecordAdapter(R.layout.adapter_treasure_box_record, listBeanList);
        fragment_buy_record_rl.setAdapter(buyRecordAdapter);

        // Load-more asks for page, which setData has already moved past the last page received.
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

    private void init(int page, int size) {
        Map<String, String> params = new HashMap<>();
        // The type parameter is fixed at "1" for every request from this fragment.
        params.put("type", "1");
        params.put("page", String.valueOf(page));
        params.put("size", String.valueOf(size));
        new EventBusLoader("https://api.mall.example/productRecord", getActivity(), params).execute();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The subscription covers only the resumed period, so a response that arrives while the
        // fragment is paused is not handled here.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        EventBus.getDefault().unregister(this);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getProductRecord(EventList.getProductRecord event) {
        // A refresh replaces the list and stops the spinner; a load-more response replaces only
        // while page is still 1, otherwise it appends.
        if (isLoadRe) {
            setData(true, event.productRecordBean.getData());

            buyRecordAdapter.setEnableLoadMore(true);
            fragment_buy_record_srl.setRefreshing(false);
        } else {
            setData(page == 1, event.productRecordBean.getData());
        }

        // The response list is checked as well as the adapter data, and the empty image shows only
        // when both are empty.
        if (buyRecordAdapter.getData().size() > 0 || event.productRecordBean.getData().size() > 0){
            iv_without.setVisibility(View.GONE);
            fragment_buy_record_srl.setVisibility(View.VISIBLE);
        }else {
            iv_without.setVisibility(View.VISIBLE);
            fragment_buy_record_srl.setVisibility(View.GONE);
        }
    }

    /**
     * The local size counts the items received and shadows the page-size field, so comparing it
     * with this.size tests whether the page came back full.
     */
    private void setData(boolean isRefresh, List data) {
        page = page + 1;

        int size = data == null ? 0 : data.size();

        if (isRefresh) {
            buyRecordAdapter.setNewData(data);
        } else {
            if (this.size > 0) {
                buyRecordAdapter.addData(data);
            }
        }

        // A short page ends load-more. For example, 3 records on a refresh replace the list, move
        // page to 2 and hide the end footer.
        if (size < this.size) {
            buyRecordAdapter.loadMoreEnd(isRefresh);
        } else {
            buyRecordAdapter.loadMoreComplete();
        }
    }
}
