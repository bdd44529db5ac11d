/*
 * Shows the user's total asset value and the per-coin list, fed by an EventBus event rather than
 * by a request of its own. The fragment subscribes only between onResume and onPause. A
 * PropertyEventList.getPropertyData event, delivered on the main thread, passes the parsed
 * response to initData, which updates the header, the notice and the adapter. That event and
 * EventList.OnHttpError both stop the swipe spinner. Pulling to refresh loads nothing itself: it
 * calls the OnFragmentRefresh listener set by the host, and whatever that listener runs must lead
 * to one of those events for the spinner to stop.
 */
package com.example.newsassets.ui.property;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.example.newsassets.R;
import com.example.newsassets.base.BaseFragment;
import com.example.newsassets.bean.PropertyBean;
import com.example.newsassets.loader.EventList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyPropertyFragment extends BaseFragment {


    @BindView(R.id.total_assets)
    TextView total_assets;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.srl)
    SwipeRefreshLayout srl;
    @BindView(R.id.tv_message)
    TextView tv_message;
    Unbinder unbinder;

    private MyPropertyAdapter myPropertyAdapter;
    /**
     * Null until the first data event arrives; onViewClicked uses it only to check whether data
     * has loaded.
     */
    private PropertyBean.DataBean data;
    private String locale;


    /**
     * Lets the host decide how a pull-to-refresh reloads the data.
     */
    public interface OnFragmentRefresh {
        void onRefresh();
    }


    private OnFragmentRefresh onFragmentRefresh;

    public void setOnFragmentRefresh(OnFragmentRefresh onFragmentRefresh) {
        this.onFragmentRefresh = onFragmentRefresh;
    }

    /**
     * Needs the views and the adapter to exist. This holds because events are received only after
     * onResume has registered the subscriber and run initView on the main thread.
     */
    private void initData(PropertyBean propertyBean) {

        data = propertyBean.getData();

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {//7.0以上获取语言的方法
            locale = getResources().getConfiguration().getLocales().toLanguageTags();
        } else {
            locale = getResources().getConfiguration().toString();
        }

        total_assets.setText(propertyBean.getData().getAsset().getAsset_usd());
        // A user_level of exactly "0" shows tv_message; any other value, including null, hides it.
        if ("0".equals(propertyBean.getData().getAsset().getUser_level())) {
            tv_message.setVisibility(View.VISIBLE);
        } else {
            tv_message.setVisibility(View.GONE);
        }
        // The adapter only stores the new list reference, so notifyDataSetChanged is what redraws
        // the rows.
        myPropertyAdapter.setCoin_list(data.getAsset().getCoin_list());
        myPropertyAdapter.notifyDataSetChanged();
    }

    public MyPropertyFragment() {
        // Required empty public constructor
    }

    public static MyPropertyFragment newInstance() {
        MyPropertyFragment fragment = new MyPropertyFragment();
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_my_property, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    protected void lazyLoad() {

    }

    private void initView() {
        // Runs in every onResume; the adapter is made once, so a resume keeps the rows it holds.
        if (myPropertyAdapter == null) {
            myPropertyAdapter = new MyPropertyAdapter(getActivity());
        }
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setHasFixedSize(true);
        recyclerView.setFocusable(false);
        recyclerView.setAdapter(myPropertyAdapter);
        srl.setOnRefreshListener(() -> {
            if (onFragmentRefresh != null) {
                onFragmentRefresh.onRefresh();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Pairing this with the unregister in onPause keeps events away from the views of a paused
        // fragment; events posted while it is paused are not delivered later.
        EventBus.getDefault().register(this);
        initView();
    }

    @Override
    public void onPause() {
        super.onPause();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound views; the binding throws if this runs twice for one binding.
        unbinder.unbind();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getPropertyData(PropertyEventList.getPropertyData getPropertyData) {
        initData(getPropertyData.propertyBean);
        // Stops the spinner whether the refresh came from a swipe or from another caller posting
        // the event.
        srl.setRefreshing(false);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void OnHttpError(EventList.OnHttpError onHttpError) {
        srl.setRefreshing(false);
    }

    @OnClick({R.id.tv_record})
    public void onViewClicked(View view) {

        if (view.getId() == R.id.tv_record) {
            if (data == null) {
                return;
            }
            // Opens the ledger screen with a fixed coinType of "1" and a title from
            // R.string.sell_three, independent of any row.
            startActivity(new Intent(getActivity(), FinanceLogActivity.class)
                    .putExtra("coinType", "1")
                    .putExtra("title", getResources().getString(R.string.sell_three)));
        }
    }
}
