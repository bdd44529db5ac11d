/*
 * Shows the upgrade details for a level fetched from the server, lets the user type a level and
 * submits it. onCreate binds the views, registers with EventBus and requests the details with an
 * empty level. Each reply reaches getEntryUpAirShip, which stores the data bean and fills every
 * view. Edits to et_level are clamped to the server maximum and trigger a debounced reload through
 * mRunnable and mHandler, both of which share the level field. The submit button posts the typed
 * level to a second endpoint and clears the field, which starts another reload.
 */
package com.example.newsassets.ui.thespacecraft;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.iwgang.countdownview.CountdownView;

import com.example.newsassets.R;
import com.example.newsassets.bean.EntryUpAirShipBean;
import com.example.newsassets.dialog.CommonDialog;
import com.example.newsassets.loader.EventBusLoader;
import com.example.newsassets.loader.EventList;
import com.example.newsassets.view.SecondActivity;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The lifecycle overrides at the bottom forward each event to the networkbench agent classes
 * before or around the call to super, alongside this annotation.
 */
@NBSInstrumented
public class UpgradeSpacecraftActivity extends SecondActivity {
    public NBSTraceUnit _nbs_trace;

    /**
     * Bound by ButterKnife.bind in onCreate and null before that call; like every view below, it
     * is written only by getEntryUpAirShip.
     */
    @BindView(R.id.tv_lb_rmb)
    TextView tv_lb_rmb;
    @BindView(R.id.tv_diamonds)
    TextView tv_diamonds;
    @BindView(R.id.tv_consume_diamonds)
    TextView tv_consume_diamonds;
    @BindView(R.id.et_level)
    EditText et_level;

    /**
     * The q and h views here take the getter with the matching suffix, for example tv_q_name from
     * getQ_name.
     */
    @BindView(R.id.tv_q_level)
    TextView tv_q_level;
    @BindView(R.id.tv_q_name)
    TextView tv_q_name;
    @BindView(R.id.tv_q_blood)
    TextView tv_q_blood;
    @BindView(R.id.tv_q_quality)
    TextView tv_q_quality;
    @BindView(R.id.tv_h_level)
    TextView tv_h_level;
    @BindView(R.id.tv_h_name)
    TextView tv_h_name;
    @BindView(R.id.tv_h_blood)
    TextView tv_h_blood;
    @BindView(R.id.tv_h_quality)
    TextView tv_h_quality;

    /**
     * The cn views mirror the group above, each filled from the getCn_ getter with the same
     * suffix.
     */
    @BindView(R.id.tv_cn_h_name)
    TextView tv_cn_h_name;
    @BindView(R.id.tv_cn_h_blood)
    TextView tv_cn_h_blood;
    @BindView(R.id.tv_cn_h_quality)
    TextView tv_cn_h_quality;
    @BindView(R.id.tv_cn_q_name)
    TextView tv_cn_q_name;
    @BindView(R.id.tv_cn_q_blood)
    TextView tv_cn_q_blood;
    @BindView(R.id.tv_cn_q_quality)
    TextView tv_cn_q_quality;

    /**
     * In each pair the q view gets a Chinese label prefix when it has one, while the h view shows
     * the raw value.
     */
    @BindView(R.id.tv_q_zs_lb)
    TextView tv_q_zs_lb;
    @BindView(R.id.tv_h_zs_lb)
    TextView tv_h_zs_lb;
    @BindView(R.id.tv_q_zs_lb_usd)
    TextView tv_q_zs_lb_usd;
    @BindView(R.id.tv_h_zs_usd)
    TextView tv_h_zs_usd;
    @BindView(R.id.tv_q_fh_eth)
    TextView tv_q_fh_eth;
    @BindView(R.id.tv_h_fh_eth)
    TextView tv_h_fh_eth;
    @BindView(R.id.tv_q_fh_usd)
    TextView tv_q_fh_usd;
    @BindView(R.id.tv_h_fh_usd)
    TextView tv_h_fh_usd;
    @BindView(R.id.tv_q_fh_rate)
    TextView tv_q_fh_rate;
    @BindView(R.id.tv_h_fh_rate)
    TextView tv_h_fh_rate;
    @BindView(R.id.tv_q_mon_eth)
    TextView tv_q_mon_eth;
    @BindView(R.id.tv_h_mon_eth)
    TextView tv_h_mon_eth;
    @BindView(R.id.tv_q_mon_usd)
    TextView tv_q_mon_usd;
    @BindView(R.id.tv_h_mon_usd)
    TextView tv_h_mon_usd;
    @BindView(R.id.tv_q_mon_rate)
    TextView tv_q_mon_rate;
    @BindView(R.id.tv_h_mon_fh_rate)
    TextView tv_h_mon_fh_rate;
    @BindView(R.id.tv_cn_q_zs_lb)
    TextView tv_cn_q_zs_lb;
    @BindView(R.id.tv_cn_h_zs_lb)
    TextView tv_cn_h_zs_lb;
    @BindView(R.id.tv_cn_q_zs_usd)
    TextView tv_cn_q_zs_usd;
    @BindView(R.id.tv_cn_h_zs_usd)
    TextView tv_cn_h_zs_usd;
    @BindView(R.id.tv_cn_q_fh_eth)
    TextView tv_cn_q_fh_eth;
    @BindView(R.id.tv_cn_h_fh_eth)
    TextView tv_cn_h_fh_eth;
    @BindView(R.id.tv_cn_q_fh_usd)
    TextView tv_cn_q_fh_usd;
    @BindView(R.id.tv_cn_h_fh_usd)
    TextView tv_cn_h_fh_usd;
    @BindView(R.id.tv_cn_q_fh_rate)
    TextView tv_cn_q_fh_rate;
    @BindView(R.id.tv_cn_h_fh_rate)
    TextView tv_cn_h_fh_rate;
    @BindView(R.id.tv_cn_q_mon_eth)
    TextView tv_cn_q_mon_eth;
    @BindView(R.id.tv_cn_h_mon_eth)
    TextView tv_cn_h_mon_eth;
    @BindView(R.id.tv_cn_q_mon_usd)
    TextView tv_cn_q_mon_usd;
    @BindView(R.id.tv_cn_h_mon_usd)
    TextView tv_cn_h_mon_usd;
    @BindView(R.id.tv_cn_q_mon_fh_rate)
    TextView tv_cn_q_mon_fh_rate;
    @BindView(R.id.tv_cn_h_mon_fh_rate)
    TextView tv_cn_h_mon_fh_rate;

    /**
     * Restarted with a fresh duration on every detail reply, so a reload resets the countdown.
     */
    @BindView(R.id.cv_count_down)
    CountdownView cv_count_down;
    /**
     * Null until the first reply arrives. The text watcher, the toolbar button and three click
     * cases check for null and do nothing without it, so an edit made before the first reply
     * starts no reload.
     */
    private EntryUpAirShipBean.DataBean dataBean;

    /**
     * Written only by the text watcher and read when the delayed reload fires; the watcher always
     * sets it before scheduling that reload.
     */
    private String level;

    /**
     * startTracing at the top and exitMethod at the bottom bracket the whole method.
     * ButterKnife.bind must run before the first request, because the reply handler writes
     * straight into the bound views.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracing(this.getClass().getName());

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_upgrade_spacecraft);
        ButterKnife.bind(this);
        // Registered before the first request and until onDestroy, so a reply that lands while the
        // screen is paused still arrives. The first load sends an empty level, before any user
        // input exists.
        EventBus.getDefault().register(this);
        initData("");
        et_level.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (dataBean != null) {
                    if (!TextUtils.isEmpty(s.toString().trim())) {
                        // Input above the server's maximum, however many digits it has, is clamped
                        // to max_level and written back, which fires this watcher again; the second pass takes the else
                        // branch, so the recursion stops after one round.
                        if (Double.valueOf(s.toString().trim()) > Integer.valueOf(dataBean.getMax_level())) {
                            level = dataBean.getMax_level();
                            et_level.setText(level);
                        } else {
                            level = et_level.getText().toString();
                        }
                        // Moves the caret back to the end after a clamp has replaced the text, so
                        // further typing appends.
                        et_level.setSelection(et_level.getText().length());
                    } else {
                        // A cleared field still reloads, with level "0" instead of an empty
                        // string.
                        level = "0";
                    }
                    // Reload the details 600 ms after the last edit
                    mHandler.removeCallbacks(mRunnable);
                    // Each edit cancels the pending runnable first, so typing "1", "2", "3" less
                    // than 600 ms apart sends one request, with "123".
                    mHandler.postDelayed(mRunnable, 600);
                }
            }
        });

        NBSTraceEngine.exitMethod();
    }

    /**
     * Shows the progress dialog and posts the level to the detail endpoint. The dialog is closed
     * by getEntryUpAirShip or OnHttpError, whichever subscriber receives the outcome.
     */
    private void initData(String level) {
        showProgressDialog(this, "加载中");
        Map<String, String> postParams = new HashMap<>();
        postParams.put("level", level);
        new EventBusLoader("https://api.app.example/entryUpAirShipDetail", this, postParams).execute();
    }

    /**
     * Resets the toolbar title and the record button on every resume. The click listener reads
     * dataBean when it is pressed, so it always shows the text from the latest reply.
     */
    @Override
    protected void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(this.getClass().getName());
        super.onResume();
        initToolbar("升级");
        getActivity_second_record().setText("说明");
        getActivity_second_record().setOnClickListener(v -> {
            if (dataBean != null) {
                CommonDialog commonDialog = new CommonDialog(UpgradeSpacecraftActivity.this, dataBean.getSj_SM(), "说明");
                commonDialog.show();
            }
        });
    }

    @OnClick({R.id.tv_all, R.id.tv_submit, R.id.iv_count_down_SM, R.id.iv_sm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_all:
                if (dataBean != null) {
                    // Setting the text fires the watcher, so this value is clamped and reloaded
                    // like a typed one.
                    et_level.setText(dataBean.getQb_level());
                }
                break;
            case R.id.tv_submit:
                // An empty field makes submit do nothing, with no message.
                if (!TextUtils.isEmpty(et_level.getText().toString())) {
                    // Parsed as a float here, while the watcher parses the same text as a double.
                    if (Float.valueOf(et_level.getText().toString()) <= 0) {
                        Toast.makeText(this, "请输入大于当前级数", Toast.LENGTH_SHORT).show();
                        return;
                    } else {
                        showProgressDialog(this, "加载中");
                        Map<String, String> postParams = new HashMap<>();
                        // Sends the field text as typed, untrimmed, unlike the watcher, which
                        // trims it before parsing.
                        postParams.put("level", et_level.getText().toString());
                        postParams.put("type", "1");
                        postParams.put("isFlag", "1");
                        new EventBusLoader("https://api.app.example/getLevelNew", this, postParams).execute();
                        // Clearing the field fires the watcher: level becomes "0" and a detail
                        // reload follows 600 ms later, provided dataBean is set.
                        et_level.setText("");
                    }
                }
                break;
            case R.id.iv_count_down_SM:
                if (dataBean != null) {
                    CommonDialog commonDialog = new CommonDialog(UpgradeSpacecraftActivity.this, dataBean.getCount_down_SM(), "龙晶倒计时说明");
                    commonDialog.show();
                }
                break;
            case R.id.iv_sm:
                if (dataBean != null) {
                    CommonDialog commonDialog = new CommonDialog(UpgradeSpacecraftActivity.this, dataBean.getDiamonds_SM(), "余额说明");
                    commonDialog.show();
                }
                break;
        }
    }

    /**
     * Runs on the main thread after the 600 ms delay and sends message 1 rather than calling
     * initData itself.
     */
    private Runnable mRunnable = new Runnable() {
        @Override
        public void run() {
            mHandler.sendEmptyMessage(1);
        }
    };
    /**
     * The no-argument Handler uses the Looper of the thread that creates the activity, which is
     * the main thread, so initData runs there. Only message 1 is handled; other codes are ignored.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    initData(level);
                    break;
            }
        }
    };

    /**
     * Called on the main thread because of ThreadMode.MAIN. Each reply replaces dataBean, so the
     * watcher's max_level and the dialog texts come from the most recent load.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getEntryUpAirShip(EventList.getEntryUpAirShip getEntryUpAirShip) {
        dismissProgressDialog();
        dataBean = getEntryUpAirShip.entryUpAirShipBean.getData();
        tv_consume_diamonds.setText(dataBean.getConsume_diamonds());
        tv_diamonds.setText(dataBean.getDiamonds());
        // count_down is parsed as whole seconds and converted to milliseconds; for example "90"
        // starts the view at 90000 ms.
        cv_count_down.start(Long.valueOf(dataBean.getCount_down()) * 1000);
        // Checked every 1000 ms; once the remaining time reaches zero or less the view is stopped.
        cv_count_down.setOnCountdownIntervalListener(1000, (cv, remainTime) -> {
            if (remainTime <= 0) {
                cv_count_down.stop();
            }
        });
        // The four quality strings map to green, blue, purple and orange. Any other value leaves
        // the colour from the previous reply or the layout; the same holds for the three switches
        // below.
        switch (dataBean.getQ_quality()) {
            case "普通":
                tv_q_quality.setTextColor(getResources().getColor(R.color.common_text_color_green));
                break;
            case "精良":
                tv_q_quality.setTextColor(getResources().getColor(R.color.common_text_color_blue));
                break;
            case "史诗":
                tv_q_quality.setTextColor(getResources().getColor(R.color.common_text_color_purple));
                break;
            case "传奇":
                tv_q_quality.setTextColor(getResources().getColor(R.color.common_text_color_orange));
                break;
        }
        switch (dataBean.getH_quality()) {
            case "普通":
                tv_h_quality.setTextColor(getResources().getColor(R.color.common_text_color_green));
                break;
            case "精良":
                tv_h_quality.setTextColor(getResources().getColor(R.color.common_text_color_blue));
                break;
            case "史诗":
                tv_h_quality.setTextColor(getResources().getColor(R.color.common_text_color_purple));
                break;
            case "传奇":
                tv_h_quality.setTextColor(getResources().getColor(R.color.common_text_color_orange));
                break;
        }
        switch (dataBean.getCn_q_quality()) {
            case "普通":
                tv_cn_q_quality.setTextColor(getResources().getColor(R.color.common_text_color_green));
                break;
            case "精良":
                tv_cn_q_quality.setTextColor(getResources().getColor(R.color.common_text_color_blue));
                break;
            case "史诗":
                tv_cn_q_quality.setTextColor(getResources().getColor(R.color.common_text_color_purple));
                break;
            case "传奇":
                tv_cn_q_quality.setTextColor(getResources().getColor(R.color.common_text_color_orange));
                break;
        }
        switch (dataBean.getCn_h_quality()) {
            case "普通":
                tv_cn_h_quality.setTextColor(getResources().getColor(R.color.common_text_color_green));
                break;
            case "精良":
                tv_cn_h_quality.setTextColor(getResources().getColor(R.color.common_text_color_blue));
                break;
            case "史诗":
                tv_cn_h_quality.setTextColor(getResources().getColor(R.color.common_text_color_purple));
                break;
            case "传奇":
                tv_cn_h_quality.setTextColor(getResources().getColor(R.color.common_text_color_orange));
                break;
        }


        // Name, level and quality values are shown as received, while blood values get a Chinese
        // label prefix.
        tv_lb_rmb.setText(dataBean.getLb_rmb());
        tv_q_level.setText(dataBean.getQ_level());
        tv_h_level.setText(dataBean.getH_level());
        tv_q_name.setText(dataBean.getQ_name());
        tv_h_name.setText(dataBean.getH_name());
        tv_q_blood.setText("血统：" + dataBean.getQ_blood());
        tv_h_blood.setText("血统：" + dataBean.getH_blood());
        tv_q_quality.setText(dataBean.getQ_quality());
        tv_h_quality.setText(dataBean.getH_quality());
        tv_cn_q_name.setText(dataBean.getCn_q_name());
        tv_cn_h_name.setText(dataBean.getCn_h_name());
        tv_cn_q_blood.setText("血统：" + dataBean.getCn_q_blood());
        tv_cn_h_blood.setText("血统：" + dataBean.getCn_h_blood());
        tv_cn_q_quality.setText(dataBean.getCn_q_quality());
        tv_cn_h_quality.setText(dataBean.getCn_h_quality());

        // Only the q side of each pair carries a label; the h side next to it is shown raw.
        tv_q_zs_lb.setText("赠送龙币：" + dataBean.getQ_zs_lb());
        tv_h_zs_lb.setText(dataBean.getH_zs_lb());
        tv_q_zs_lb_usd.setText(dataBean.getQ_zs_lb_usd());
        tv_h_zs_usd.setText(dataBean.getH_zs_usd());
        tv_q_fh_eth.setText("每日分红：" + dataBean.getQ_fh_eth());
        tv_h_fh_eth.setText(dataBean.getH_fh_eth());
        tv_q_fh_usd.setText(dataBean.getQ_fh_usd());
        tv_h_fh_usd.setText(dataBean.getH_fh_usd());
        tv_q_fh_rate.setText("日分红率：" + dataBean.getQ_fh_rate());
        tv_h_fh_rate.setText(dataBean.getH_fh_rate());
        tv_q_mon_eth.setText("每月分红：" + dataBean.getQ_mon_eth());
        tv_h_mon_eth.setText(dataBean.getH_mon_eth());
        tv_q_mon_usd.setText(dataBean.getQ_mon_usd());
        tv_h_mon_usd.setText(dataBean.getH_mon_usd());
        tv_q_mon_rate.setText("月分红率：" + dataBean.getQ_mon_rate());
        tv_h_mon_fh_rate.setText(dataBean.getH_mon_fh_rate());

        // Same layout as the block above, applied to the cn views.
        tv_cn_q_zs_lb.setText("赠送龙币：" + dataBean.getCn_q_zs_lb());
        tv_cn_h_zs_lb.setText(dataBean.getCn_h_zs_lb());
        tv_cn_q_zs_usd.setText(dataBean.getCn_q_zs_usd());
        tv_cn_h_zs_usd.setText(dataBean.getCn_h_zs_usd());
        tv_cn_q_fh_eth.setText("每日分红：" + dataBean.getCn_q_fh_eth());
        tv_cn_h_fh_eth.setText(dataBean.getCn_h_fh_eth());
        tv_cn_q_fh_usd.setText(dataBean.getCn_q_fh_usd());
        tv_cn_h_fh_usd.setText(dataBean.getCn_h_fh_usd());
        tv_cn_q_fh_rate.setText("日分红率：" + dataBean.getCn_q_fh_rate());
        tv_cn_h_fh_rate.setText(dataBean.getCn_h_fh_rate());
        tv_cn_q_mon_eth.setText("每月分红：" + dataBean.getCn_q_mon_eth());
        tv_cn_h_mon_eth.setText(dataBean.getCn_h_mon_eth());
        tv_cn_q_mon_usd.setText(dataBean.getCn_q_mon_usd());
        tv_cn_h_mon_usd.setText(dataBean.getCn_h_mon_usd());
        tv_cn_q_mon_fh_rate.setText("月分红率：" + dataBean.getCn_q_mon_fh_rate());
        tv_cn_h_mon_fh_rate.setText(dataBean.getCn_h_mon_fh_rate());

    }

    /**
     * Only closes the progress dialog. dataBean and all the views keep the values from the
     * previous successful reply.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void OnHttpError(EventList.OnHttpError onHttpError) {
        dismissProgressDialog();
    }

    /**
     * Unregisters the subscriber that onCreate registered, so no reply is delivered to the
     * destroyed screen.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Reports post-create to the agent before calling super.
     */
    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        NBSAppInstrumentation.onPostCreateEvent(this.getClass().getName());
        super.onPostCreate(savedInstanceState);
    }

    /**
     * Reports post-resume to the agent before calling super.
     */
    @Override
    protected void onPostResume() {
        NBSAppInstrumentation.onPostResumeEvent(this.getClass().getName());
        super.onPostResume();
    }

    /**
     * The agent's restart begin and end calls surround super.onRestart.
     */
    @Override
    protected void onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(this.getClass().getName());
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    /**
     * Tells the agent's state monitor that the activity started, before super.
     */
    @Override
    protected void onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(this.getClass().getName());
        super.onStart();
    }

    /**
     * Tells the state monitor that the activity stopped, before super.
     */
    @Override
    protected void onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(this.getClass().getName());
        super.onStop();
    }
}
