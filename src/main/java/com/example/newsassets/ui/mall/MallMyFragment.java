/*
 * Shows the user's products as a paged list with pull-to-refresh and load-more, plus a
 * frozen-diamonds amount and a dialog explaining it. init sends the page request through
 * EventBusLoader, and the data is read only in getMyProduct, which runs on the main thread. That
 * handler picks between replacing and appending the list using isLoadRe and page, and setData
 * advances page after every response. A refresh or the first lazy load sets isLoadRe and resets
 * page to 1; load-more clears isLoadRe and requests the current page. A list page shorter than
 * size ends loading more.
 */
package com.example.newsassets.ui.mall;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.example.newsassets.R;
import com.example.newsassets.base.BaseFragment;
import com.example.newsassets.bean.MyProductBean;
import com.example.newsassets.dialog.CommonDialog;
import com.example.newsassets.loader.EventBusLoader;
import com.example.newsassets.loader.EventList;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MallMyFragment extends BaseFragment {

    @BindView(R.id.tv_sm)
    TextView tv_sm;

    @BindView(R.id.layout1)
    RelativeLayout layout_frozen;

    @BindView(R.id.fragment_my_mall_srl)
    SwipeRefreshLayout fragment_my_mall_srl;

    @BindView(R.id.fragment_my_mall_rl)
    RecyclerView fragment_my_mall_rl;

    @BindView(R.id.tv_gold_money)
    TextView tv_gold_money;

    private MallMyAdapter mallMyAdapter;
    private List<MyProductBean.DataBean.ListBean> listBeanList = new ArrayList<>();
    View root;

    Unbinder unbinder;
    /**
     * Holds the number of the next page to request; it starts at 1 and setData adds one for each
     * response handled.
     */
    private int page = 1;
    /**
     * Page size sent to the server, and the count below which a response is taken as the last
     * page.
     */
    private int size = 10;
    private boolean isPrepared;
    private MyProductBean myProductBean;
    /**
     * Because the field is static, every instance of this fragment reads and writes the same flag.
     */
    public static boolean isLoadRe = false;

    public static MallMyFragment newInstance() {
        return new MallMyFragment();
    }

    @Override
    protected void lazyLoad() {
        // isPrepared is set only at the end of onCreateView, so calls before the views exist, or
        // while isVisible is false, do nothing.
        if (!isPrepared || !isVisible) {
            return;
        }

        page = 1;
        isLoadRe = true;
        init(page, size);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        root = inflater.inflate(R.layout.fragment_my_mall, container, false);
        unbinder = ButterKnife.bind(this, root);

        mallMyAdapter = new MallMyAdapter(R.layout.adapter_my_mall, listBeanList);
        fragment_my_mall_rl.setAdapter(mallMyAdapter);

        // Load-more requests page, which already points past the last page received because
        // setData advanced it.
        mallMyAdapter.setOnLoadMoreListener(() -> {
            isLoadRe = false;
            init(page, size);
        });

        fragment_my_mall_srl.setOnRefreshListener(() -> {
            isLoadRe = true;
            page = 1;
            init(page, size);

            mallMyAdapter.setEnableLoadMore(true);
        });

        // myProductBean stays null until the first response, so a tap before it does nothing.
        tv_sm.setOnClickListener(v -> {
            if (myProductBean == null) {
                return;
            }
            CommonDialog dialog = new CommonDialog(getActivity(), myProductBean.getData().getExplain(), "冻结资产说明");
            dialog.show();
        });
        isPrepared = true;
        // Subscribes until the view is destroyed, so responses that arrive while paused still show.
        EventBus.getDefault().register(this);
        // lazyLoad is called here because isPrepared has just become true; if the fragment is
        // already visible, this starts the first load.
        lazyLoad();
        return root;
    }

    private void init(int page, int size) {
        Map<String, String> params = new HashMap<>();
        params.put("page", String.valueOf(page));
        params.put("size", String.valueOf(size));

        new EventBusLoader("https://api.mall.example/myProduct", getActivity(), params).execute();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getMyProduct(EventList.getMyProduct event) {

        myProductBean = event.myProductBean;

        // An empty or "0" frozen amount hides the frozen-assets row; any other value shows it and
        // its text.
        if (TextUtils.isEmpty(event.myProductBean.getData().getFrozen_diamonds()) || "0".equals(event.myProductBean.getData().getFrozen_diamonds())) {
            layout_frozen.setVisibility(View.GONE);
        } else {
            layout_frozen.setVisibility(View.VISIBLE);
        }

        tv_gold_money.setText(event.myProductBean.getData().getFrozen_diamonds());

        // On a refresh the list is replaced and the spinner stopped; otherwise the response
        // replaces only if page is still 1. For example, a refresh leaves page at 2, so a
        // following load-more asks for page 2 and its items are appended.
        if (isLoadRe) {
            setData(true, event.myProductBean.getData().getList());
            mallMyAdapter.setEnableLoadMore(true);
            fragment_my_mall_srl.setRefreshing(false);
        } else {
            setData(page == 1, event.myProductBean.getData().getList());
        }
    }

    /**
     * The local size is the number of items received, which shadows the size field used as the
     * page size.
     */
    private void setData(boolean isRefresh, List data) {
        // page moves on before the data is applied, whether the response replaces or appends.
        page = page + 1;

        int size = data == null ? 0 : data.size();

        if (isRefresh) {
            mallMyAdapter.setNewData(data);
        } else {
            if (this.size > 0) {
                mallMyAdapter.addData(data);
            }
        }

        // Fewer items than a full page ends load-more. For example, a refresh with 4 items
        // replaces the list, sets page to 2 and calls loadMoreEnd(true), which hides the end
        // footer.
        if (size < this.size) {
            mallMyAdapter.loadMoreEnd(isRefresh);
        } else {
            mallMyAdapter.loadMoreComplete();
        }
    }

}
