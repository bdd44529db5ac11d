/*
 * Shows two tabbed lists, the boxes on offer and the user's own boxes, plus a link to the opening
 * records. Each tab click toggles which list and underline are visible and refetches from that
 * tab's endpoint. The EventBus subscribers are registered only between onResume and onPause. They
 * feed both lists through one setData, which shares the page and isLoadRe fields. Purchase and
 * opening results also arrive as events: a successful purchase can switch to the user's tab, and
 * an opening reloads the user's boxes.
 */
package com.example.newsassets.ui.treasurebox;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.newsassets.R;
import com.example.newsassets.bean.MyLuckBean;
import com.example.newsassets.bean.RandomBean;
import com.example.newsassets.dialog.BuySelectDialog;
import com.example.newsassets.dialog.TreasureBoxFinishDiglog;
import com.example.newsassets.loader.EventBusLoader;
import com.example.newsassets.loader.EventList;
import com.example.newsassets.view.SecondActivity;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSJSONObjectInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

@NBSInstrumented
public class TreasureBoxActivity extends SecondActivity {
    public NBSTraceUnit _nbs_trace;

    @BindView(R.id.activity_treasure_box_rl)
    RecyclerView activity_treasure_box_rl;
    @BindView(R.id.activity_treasure_box_my_rl)
    RecyclerView activity_treasure_box_my_rl;
    @BindView(R.id.view1)
    View buyTabUnderline;
    @BindView(R.id.view2)
    View myTabUnderline;
    /**
     * Last parsed response for each list. Each is kept only between events.
     */
    private RandomBean randomBean;
    private TreasureBoxAdapter treasureBoxAdapter;
    private List<RandomBean.DataBean> boxList = new ArrayList<>();
    private List<MyLuckBean.DataBean> myBoxList = new ArrayList<>();
    private TreasureMyBoxAdapter treasureMyBoxAdapter;
    /**
     * Set true by either tab click and never set back to false. After the first click, every
     * response replaces its list.
     */
    private boolean isLoadRe;
    /**
     * Shared by both lists. It is not sent to the server and only feeds the page == 1 check. The
     * first response arrives with page 1 and is treated as a refresh, and every later response
     * raises it further.
     */
    private int page = 1;
    /**
     * Threshold in setData: fewer than 10 items ends load-more for that adapter.
     */
    private int size = 10;
    private MyLuckBean myLuckBean;
    @BindView(R.id.tv_record)
    TextView tv_record;
    public static int id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracing(getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_treasure_box);
        ButterKnife.bind(this);
        // The request starts before the adapters exist. They are in place before any subscriber
        // can run, because registration happens later, in onResume.
        init("https://api.newsassets.example/luck/random");
        treasureBoxAdapter = new TreasureBoxAdapter(R.layout.adapter_treasure_box, boxList);
        activity_treasure_box_rl.setAdapter(treasureBoxAdapter);
        treasureMyBoxAdapter = new TreasureMyBoxAdapter(R.layout.adapter_treasure_box_my, myBoxList);
        activity_treasure_box_my_rl.setAdapter(treasureMyBoxAdapter);
        NBSTraceEngine.exitMethod();
    }

    /**
     * Every request sends type "2". Only the url chooses between the box list and the user's
     * boxes.
     */
    private void init(String url) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("type", "2");
        new EventBusLoader(url, this, params).execute();
    }

    /**
     * The buy tab shows the box list, hides the record link and refetches the boxes. The record
     * link opens the record screen with type "2" and a title.
     */
    @OnClick({R.id.layout_buy_treasure_box, R.id.layout_my_treasure_box, R.id.tv_record})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_buy_treasure_box:
                isLoadRe = true;
                activity_treasure_box_rl.setVisibility(View.VISIBLE);
                activity_treasure_box_my_rl.setVisibility(View.GONE);
                buyTabUnderline.setVisibility(View.VISIBLE);
                myTabUnderline.setVisibility(View.GONE);
                init("https://api.newsassets.example/luck/random");
                tv_record.setVisibility(View.GONE);
                break;
            case R.id.layout_my_treasure_box:
                initMyTreasureBox();
                break;
            case R.id.tv_record:
                startActivity(new Intent(this, TreasureBoxRecordActivity.class).putExtra("type","2").putExtra("titleName","龙盒开启记录"));
                break;
        }
    }

    /**
     * Also called from getBuy's success button, so a successful purchase lands on this tab with a
     * fresh load.
     */
    private void initMyTreasureBox() {
        isLoadRe = true;
        activity_treasure_box_rl.setVisibility(View.GONE);
        activity_treasure_box_my_rl.setVisibility(View.VISIBLE);
        buyTabUnderline.setVisibility(View.GONE);
        myTabUnderline.setVisibility(View.VISIBLE);
        init("https://api.newsassets.example/luck/myLuck");
        tv_record.setVisibility(View.VISIBLE);
    }

    @Override
    public void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(getClass().getName());
        super.onResume();
        initToolbar("龙盒");
        // Registered in onResume and unregistered in onPause. Events posted while the screen is
        // paused are not delivered here.
        EventBus.getDefault().register(this);

    }

    @Override
    public void onPause() {
        super.onPause();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Hides the inherited progress dialog, then hands the data to setData for the box list.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getRandom(EventList.getRandom event) {
        randomBean = event.randomBean;
        dismissProgressDialog();
        if (isLoadRe) {
            setData(true, randomBean.getData(), treasureBoxAdapter);
            treasureBoxAdapter.setEnableLoadMore(true);
        } else {
            setData(page == 1, randomBean.getData(), treasureBoxAdapter);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getMyLuck(EventList.getMyLuck event) {
        myLuckBean = event.myLuckBean;
        dismissProgressDialog();
        if (isLoadRe) {
            setData(true, myLuckBean.getData(), treasureMyBoxAdapter);
            treasureMyBoxAdapter.setEnableLoadMore(true);
        } else {
            setData(page == 1, myLuckBean.getData(), treasureMyBoxAdapter);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getBuy(EventList.getBuy t) {
        try {
            BuySelectDialog buySelectDialog = new BuySelectDialog(TreasureBoxActivity.this);
            JSONObject jsonObject = NBSJSONObjectInstrumentation.init(t.response);
            if (jsonObject.getString("success").equals("0")) {
                buySelectDialog.setNegativeButton(jsonObject.getString("data"), jsonObject.getString("success"), (dialog, which) -> {
                    initMyTreasureBox();
                    buySelectDialog.dismiss();
                });
            } else {
                buySelectDialog.setNegativeButton(jsonObject.getString("message"), jsonObject.getString("success"), (dialog, which) -> {
                    buySelectDialog.dismiss();
                });
            }
            buySelectDialog.show();

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getLucDraw(EventList.getLucDraw event) {
        try {
            JSONObject jsonObject = NBSJSONObjectInstrumentation.init(event.response);
            String money = jsonObject.getString("data");
            TreasureBoxFinishDiglog treasureBoxFinishDiglog = new TreasureBoxFinishDiglog(TreasureBoxActivity.this, money);
            treasureBoxFinishDiglog.show();
            init("https://api.newsassets.example/luck/myLuck");

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    /**
     * Example: 3 boxes from a tab click give isRefresh true, so the list is replaced, and 3 < 10,
     * so loadMoreEnd(true) is called. page++ runs on every call, whichever list it fills.
     */
    private void setData(boolean isRefresh, List data, BaseQuickAdapter baseQuickAdapter) {
        page++;
        int size = data == null ? 0 : data.size();
        if (isRefresh) {
            baseQuickAdapter.setNewData(data);
        } else {
            if (size > 0) {
                baseQuickAdapter.addData(data);
            }
        }
        if (size < this.size) {
            baseQuickAdapter.loadMoreEnd(isRefresh);
        } else {
            baseQuickAdapter.loadMoreComplete();
        }
    }

    @Override
    protected void onPostCreate(Bundle bundle) {
        NBSAppInstrumentation.onPostCreateEvent(getClass().getName());
        super.onPostCreate(bundle);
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
