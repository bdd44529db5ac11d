/*
 * Shows dragons for sale with a countdown, a diamond balance and an explanation dialog. The reply
 * arrives as an EventList.getBuyLoongList event on the main thread. It fills the countdown, the
 * balance and the list together.
 */
package com.example.newsassets.ui.mall;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.iwgang.countdownview.CountdownView;

import com.example.newsassets.R;
import com.example.newsassets.base.BaseFragment;
import com.example.newsassets.bean.BuyLoongListBean;
import com.example.newsassets.dialog.CommonDialog;
import com.example.newsassets.loader.EventBusLoader;
import com.example.newsassets.loader.EventList;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Describe : 超级商城-购买传奇龙
 */
public class DragonNestFragment extends BaseFragment {
    @BindView(R.id.cv_diamonds)
    CountdownView cv_diamonds;
    @BindView(R.id.rv_list)
    RecyclerView rv_list;
    @BindView(R.id.tv_gold_money)
    TextView tv_gold_money;
    @BindView(R.id.iv_sm)
    ImageView iv_sm;

    private DragonNestAdapter dragonNestAdapter;
    private List<BuyLoongListBean.DataBeanX.DataBean> listBeanList = new ArrayList<>();

    View root;
    Unbinder unbinder;

    @Override
    protected void lazyLoad() {
    }

    public static DragonNestFragment newInstance() {
        DragonNestFragment fragment = new DragonNestFragment();
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        root = inflater.inflate(R.layout.fragment_dragon_nest, container, false);
        unbinder = ButterKnife.bind(this, root);
        dragonNestAdapter = new DragonNestAdapter(R.layout.adapter_dragon_nest, listBeanList);
        rv_list.setAdapter(dragonNestAdapter);
        //注册订阅者，直到视图销毁；暂停时到达的回复也能显示
        EventBus.getDefault().register(this);
        init();
        // Stops the list from dispatching nested scrolls and tells RecyclerView its own size does
        // not depend on the adapter contents. The next line keeps it from taking focus.
        rv_list.setNestedScrollingEnabled(false);
        rv_list.setHasFixedSize(true);
        rv_list.setFocusable(false);
        return root;
    }

    private void init() {
        new EventBusLoader("https://api.shop.example/loongList", getActivity()).execute();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getBuyLoongList(EventList.getBuyLoongList buyLoongList) {
        // count_down is scaled by 1000 because start() takes milliseconds; a count_down of 90
        // starts a 90,000 ms countdown.
        cv_diamonds.start(Long.valueOf(buyLoongList.buyLoongListBean.getData().getCount_down()) * 1000);
        // Checks once a second and stops the view when the remaining time reaches zero or below.
        cv_diamonds.setOnCountdownIntervalListener(1000, (view, remainTime) -> {
            if (remainTime <= 0) {
                cv_diamonds.stop();
            }
        });
        tv_gold_money.setText(buyLoongList.buyLoongListBean.getData().getDiamonds());
        // Replaces the whole list with this reply's rows; there is no paging here.
        dragonNestAdapter.setNewData(buyLoongList.buyLoongListBean.getData().getData());
        // The listener captures this reply, so the dialog shows the count_down_SM text from the
        // latest response.
        iv_sm.setOnClickListener((v) -> {
            CommonDialog commonDialog = new CommonDialog(getActivity(), buyLoongList.buyLoongListBean.getData().getCount_down_SM(), "永久停售倒计时说明");
            commonDialog.show();

        });
    }

}
