/*
 * Shows a pageable, pull-to-refresh list of products to buy and the ETH balance, and opens a
 * purchase dialog for a tapped row. Requests go out through EventBusLoader with page and size.
 * Replies come back as EventList.getBuyList events on the main thread. The isLoadRe flag tells the
 * reply handler whether the request was a refresh or a load-more. The page number advances by one
 * on every reply.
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
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.example.newsassets.R;
import com.example.newsassets.base.BaseFragment;
import com.example.newsassets.bean.BuyBean;
import com.example.newsassets.dialog.BuyDialog;
import com.example.newsassets.loader.EventBusLoader;
import com.example.newsassets.loader.EventList;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Describe : 超级商城-购买astros
 */
public class BuyFragment extends BaseFragment {
    @BindView(R.id.fragment_buy_srl)
    SwipeRefreshLayout fragment_buy_srl;
    @BindView(R.id.fragment_buy_rl)
    RecyclerView fragment_buy_rl;
    @BindView(R.id.tv_gold_money)
    TextView tv_gold_money;

    private BuyAdapter buyAdapter;
    private boolean isPrepared;
    private BuyBean buyBean;

    private List<BuyBean.DataBean.ListBean> listBeanList = new ArrayList<>();
    private int page = 1, size = 10;
    /**
     * Static and public, so every BuyFragment instance shares it. Each request path sets it just
     * before sending, so getBuyList knows whether to replace or append.
     */
    public static boolean isLoadRe;

    View root;
    Unbinder unbinder;

    @Override
    protected void lazyLoad() {
        // isPrepared becomes true only near the end of onCreateView, so a visibility change before
        // the views are bound sends no request.
        if (!isPrepared || !isVisible) {
            return;
        }
        page = 1;
        isLoadRe = true;
        init(page, size);
    }

    public static BuyFragment newInstance() {
        BuyFragment fragment = new BuyFragment();
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        root = inflater.inflate(R.layout.fragment_buy, container, false);
        unbinder = ButterKnife.bind(this, root);
        buyAdapter = new BuyAdapter(R.layout.adapter_buy, listBeanList);
        fragment_buy_rl.setAdapter(buyAdapter);
        buyAdapter.setBuyAdapterListener((position) -> {
            // Rows are added only through getBuyList, which assigns buyBean first, so any tapped
            // row follows a reply that supplied the ETH value.
            BuyDialog buyDialog = new BuyDialog(getActivity(), buyAdapter.getData().get(position), buyBean.getData().getEth());
            buyDialog.show();
        });
        buyAdapter.setOnLoadMoreListener(() -> {
            isLoadRe = false;
            // Reuses the current page, which setData has already moved past the last page loaded.
            init(page, size);
        });
        fragment_buy_srl.setOnRefreshListener(() -> {
            isLoadRe = true;
            page = 1;
            init(page, size);
            buyAdapter.setEnableLoadMore(true);
        });
        isPrepared = true;
        //注册订阅者，直到视图销毁；暂停时到达的回复也能显示
        EventBus.getDefault().register(this);
        lazyLoad();
        return root;
    }

    private void init(int page, int size) {
        Map<String, String> map = new HashMap<>();
        map.put("page", String.valueOf(page));
        map.put("size", String.valueOf(size));
        new EventBusLoader("https://api.shop.example/product", getActivity(), map).execute();
    }

    /**
     * The subscription lasts from onCreateView to here, so a response that arrives while paused is
     * still delivered.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getBuyList(EventList.getBuyList buyList) {
        this.buyBean = buyList.buyBean;
        // Shows the ETH balance rounded half-up to four places; for example, 0.123456 shows as
        // 0.1235.
        tv_gold_money.setText(new BigDecimal(buyList.buyBean.getData().getEth()).setScale(4, BigDecimal.ROUND_HALF_UP).toPlainString());
        if (isLoadRe) {
            setData(true, buyList.buyBean.getData().getList());
            buyAdapter.setEnableLoadMore(true);
            fragment_buy_srl.setRefreshing(false);
        } else {
            // A load-more normally runs with page at 2 or more and appends. If page is still 1,
            // the reply replaces the list.
            setData(page == 1, buyList.buyBean.getData().getList());
        }
    }

    private void setData(boolean isRefresh, List data) {
        page++;
        // This local size shadows the field; the comparison below uses this.size, the page size of
        // 10.
        final int size = data == null ? 0 : data.size();
        if (isRefresh) {
            buyAdapter.setNewData(data);
        } else {
            if (size > 0) {
                buyAdapter.addData(data);
            }
        }
        // A short page, say 7 of 10, marks the end of the data. A full page of 10 leaves load-more
        // armed for the next page.
        if (size < this.size) {
            //第一页如果不够一页就不显示没有更多数据布局
            buyAdapter.loadMoreEnd(isRefresh);
        } else {
            buyAdapter.loadMoreComplete();
        }
    }
}
