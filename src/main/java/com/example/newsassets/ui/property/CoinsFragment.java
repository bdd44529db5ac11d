/*
 * Shows a coin asset summary and opens related screens. The fragment never loads data itself. A
 * swipe-to-refresh or any onResume calls the host-supplied OnFragmentRefresh callback, and the
 * data comes back as a PropertyEventList.getPropertyData event. That event is received only
 * between onResume and onPause. The event handler stores the bean, fills the views through
 * initData, stops the refresh spinner and dismisses the host's progress dialog. Clicks either show
 * a toast or start another activity, and one of them passes along the details url taken from the
 * data.
 */
package com.example.newsassets.ui.property;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.example.newsassets.MainActivity;
import com.example.newsassets.R;
import com.example.newsassets.base.BaseFragment;
import com.example.newsassets.bean.PropertyBean;
import com.example.newsassets.ui.WebViewActivity;
import com.example.newsassets.ui.my.InviteFriendsActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CoinsFragment extends BaseFragment {

    @BindView(R.id.tv_gold_money)
    TextView tv_gold_money;
    @BindView(R.id.tv_gold_money_usdt)
    TextView tv_gold_money_usdt;
    @BindView(R.id.tv_right_msg)
    TextView tv_right_msg;
    @BindView(R.id.fragment_conversion_force_title_tv)
    TextView fragment_conversion_force_title_tv;
    @BindView(R.id.fragment_conversion_force_content_tv)
    TextView fragment_conversion_force_content_tv;

    @BindView(R.id.fragment_coins_srl)
    SwipeRefreshLayout fragment_coins_srl;
    /**
     * The host supplies this callback to perform the reload. Both swipe and onResume go through
     * it, and when it is null no reload is requested.
     */
    private OnFragmentRefresh onFragmentRefresh;
    private PropertyBean propertyBean;

    /**
     * This starts empty and is set by initData, so the details page receives an empty url if it is
     * opened before the first data event.
     */
    private String url = "";
    Unbinder unbinder;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_coins, container, false);
        // The bound views are usable only after this call, which happens in onCreateView, so they
        // are null before the view is created.
        unbinder = ButterKnife.bind(this, view);
        // The spinner shown by the swipe is stopped only in getPropertyData, when data arrives.
        fragment_coins_srl.setOnRefreshListener(() -> {
            if (onFragmentRefresh != null) {
                onFragmentRefresh.onRefresh();
            }
        });
        return view;
    }

    public static CoinsFragment newInstance() {
        CoinsFragment fragment = new CoinsFragment();
        return fragment;
    }

    @OnClick({R.id.tv_roll_out, R.id.tv_into, R.id.tv_buy, R.id.tv_coins_record, R.id.fragment_conversion_force_selelt_details_tv, R.id.fragment_conversion_force_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_roll_out:
                Toast.makeText(getActivity(), "暂未开放", Toast.LENGTH_SHORT).show();
                break;
            case R.id.tv_into:
                Toast.makeText(getActivity(), "暂未开放", Toast.LENGTH_SHORT).show();
                break;
            case R.id.tv_buy:
                startActivity(new Intent(getActivity(), BuyCoinsActivity.class));
                break;
            case R.id.tv_coins_record:  //龙晶记录
                // The record screen receives the coin type "2" and a title through extras.
                startActivity(new Intent(getActivity(), FinanceLogActivity.class).putExtra("coinType", "2").putExtra("title", "龙晶记录"));
                break;
            case R.id.fragment_conversion_force_selelt_details_tv:
                startActivity(new Intent(getActivity(), WebViewActivity.class).putExtra("url", url).putExtra("title", getResources().getString(R.string.details_three)));
                break;
            case R.id.fragment_conversion_force_tv:
                startActivity(new Intent(getActivity(), InviteFriendsActivity.class));
                break;
            default:
                break;
        }
    }

    public void setOnFragmentRefresh(OnFragmentRefresh onFragmentRefresh) {
        this.onFragmentRefresh = onFragmentRefresh;
    }

    public interface OnFragmentRefresh {
        void onRefresh();
    }

    @Override
    protected void lazyLoad() {
    }

    /**
     * Runs on the main thread because it updates views. The cast requires the host activity to be
     * a MainActivity, otherwise a ClassCastException is thrown.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getPropertyData(PropertyEventList.getPropertyData event) {
        propertyBean = event.propertyBean;
        initData(event.propertyBean);
        fragment_coins_srl.setRefreshing(false);
        ((MainActivity) getActivity()).dismissProgressDialog();
    }

    private void initData(PropertyBean propertyBean) {
        // Every asset field is read without null checks, so the event's data and asset objects
        // must be present.
        url = propertyBean.getData().getAsset().getUrl();
        tv_gold_money.setText(propertyBean.getData().getAsset().getNum());
        tv_gold_money_usdt.setText(propertyBean.getData().getAsset().getConvert_usd());
        tv_right_msg.setText(propertyBean.getData().getAsset().getPrice());
        fragment_conversion_force_title_tv.setText(propertyBean.getData().getAsset().getTitle());
        fragment_conversion_force_content_tv.setText(propertyBean.getData().getAsset().getContent());
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registering before asking for a refresh means that a reply posted right away still
        // reaches getPropertyData.
        EventBus.getDefault().register(this);
        if (onFragmentRefresh != null) {
            onFragmentRefresh.onRefresh();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // After this, data events are not received until the next onResume, and that onResume also
        // requests a fresh load.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}
