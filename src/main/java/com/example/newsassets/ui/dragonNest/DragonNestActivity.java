/*
 * Runs a level lookup screen. The level typed into et_level is sent, with the launching intent's
 * "type" extra, to a remote parameter endpoint, and the reply is drawn into one of three view
 * groups. Control runs from the text watcher through a 600 ms delay (mRunnable sends message 1 to
 * mHandler, which calls init) to EventBusLoader. The reply then reaches one of the three
 * @Subscribe methods. Each of those dismisses the progress dialog, stores max_level for the
 * watcher's next clamp, fills its views and sets the visibility of layout1, layout2, layout3 and
 * the titles.
 */
package com.example.newsassets.ui.dragonNest;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.newsassets.R;
import com.example.newsassets.bean.GetParameterOne;
import com.example.newsassets.bean.GetParameterThreeBean;
import com.example.newsassets.bean.GetParameterTwoBean;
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

@NBSInstrumented
public class DragonNestActivity extends SecondActivity {

    public NBSTraceUnit _nbs_trace;

    /**
     * ButterKnife.bind in onCreate fills these fields. They are package-private because the
     * binding class in this package assigns them directly.
     */
    @BindView(R.id.et_level)
    EditText et_level;
    @BindView(R.id.tv_title_one)
    TextView tv_title_one;
    @BindView(R.id.tv_q_level)
    TextView tv_q_level;
    @BindView(R.id.tv_h_level)
    TextView tv_h_level;
    @BindView(R.id.tv_q_lb)
    TextView tv_q_lb;
    @BindView(R.id.tv_q_lb_usd)
    TextView tv_q_lb_usd;
    @BindView(R.id.tv_h_lb)
    TextView tv_h_lb;
    @BindView(R.id.tv_h_lb_usd)
    TextView tv_h_lb_usd;
    @BindView(R.id.layout1)
    LinearLayout layout1;
    @BindView(R.id.layout2)
    LinearLayout layout2;
    @BindView(R.id.layout3)
    LinearLayout layout3;
    @BindView(R.id.tv_title_two)
    TextView tv_title_two;

    /**
     * Only getParameterTwo fills this view and the other "_two" and "cn" views below.
     */
    @BindView(R.id.tv_q_level_two)
    TextView tv_q_level_two;
    @BindView(R.id.tv_h_level_two)
    TextView tv_h_level_two;
    @BindView(R.id.tv_cn_q_eth)
    TextView tv_cn_q_eth;
    @BindView(R.id.tv_cn_q_eth_usd)
    TextView tv_cn_q_eth_usd;
    @BindView(R.id.tv_cn_h_eth)
    TextView tv_cn_h_eth;
    @BindView(R.id.tv_cn_h_eth_usd)
    TextView tv_cn_h_eth_usd;


    /**
     * Only getParameterThree fills this view and every view from here down to tv_h_quality.
     */
    @BindView(R.id.tv_q_level_three)
    TextView tv_q_level_three;
    @BindView(R.id.tv_h_level_three)
    TextView tv_h_level_three;

    @BindView(R.id.tv_q_eth)
    TextView tv_q_eth;
    @BindView(R.id.tv_q_eth_usd)
    TextView tv_q_eth_usd;
    @BindView(R.id.tv_h_eth)
    TextView tv_h_eth;
    @BindView(R.id.tv_h_eth_usd)
    TextView tv_h_eth_usd;

    @BindView(R.id.tv_q_name)
    TextView tv_q_name;
    @BindView(R.id.tv_h_name)
    TextView tv_h_name;

    @BindView(R.id.tv_q_blood)
    TextView tv_q_blood;
    @BindView(R.id.tv_h_blood)
    TextView tv_h_blood;

    @BindView(R.id.tv_q_level_sum)
    TextView tv_q_level_sum;
    @BindView(R.id.h_level_sum)
    TextView h_level_sum;

    @BindView(R.id.tv_dj)
    TextView tv_dj;
    @BindView(R.id.tv_h_rcl_lb)
    TextView tv_h_rcl_lb;

    @BindView(R.id.tv_q_quality)
    TextView tv_q_quality;
    @BindView(R.id.tv_h_quality)
    TextView tv_h_quality;

    private String type;
    /**
     * The level sent by init. It starts empty, so the first request carries an empty level, and it
     * becomes "0" whenever the field is cleared.
     */
    private String level = "";

    /**
     * The upper bound from the most recent reply, kept as text. It is null until a reply arrives,
     * and while it is null the watcher does no clamping.
     */
    private String max_level;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Tracing starts before super.onCreate and is closed by exitMethod at the end of this
        // method.
        NBSTraceEngine.startTracing(this.getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dragon_nest);
        // Must follow setContentView, because the bindings are looked up in the inflated layout.
        ButterKnife.bind(this);

        et_level.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Text that is blank or only spaces counts as empty and sends level "0".
                if (!TextUtils.isEmpty(s.toString().trim())) {

                    // Values above max_level are replaced by max_level. The setText below fires
                    // this watcher again; the new text equals max_level, so that second pass takes
                    // the else branch and does not loop. Before the first response there is no
                    // max_level yet, and the text is taken as typed.
                    if (max_level != null && Integer.valueOf(s.toString().trim()) > Integer.valueOf(max_level)) {
                        // For example, with max_level "50", typing "75" sets level to "50" and
                        // rewrites the field to "50".
                        level = max_level;
                        et_level.setText(level);
                    } else {
                        // Takes the field text untrimmed, so any surrounding spaces go into the
                        // request as typed.
                        level = et_level.getText().toString();
                    }

                    // Puts the cursor at the end, so further typing appends even after the text
                    // was rewritten.
                    et_level.setSelection(et_level.getText().length());
                } else {
                    level = "0";
                }

                // Reload only after typing has paused
                mHandler.removeCallbacks(mRunnable);
                // For example, typing 1 and then 2 less than 600 ms apart cancels the first
                // pending run and leaves a single request for "12".
                mHandler.postDelayed(mRunnable, 600);
            }
        });
        // Registered before the first load, so a response that arrives while paused still shows.
        EventBus.getDefault().register(this);
        // The first load runs at once, with the empty level.
        init(level);
        NBSTraceEngine.exitMethod();
    }

    /**
     * Sends message 1 rather than calling init directly, so the reload goes through mHandler.
     */
    private Runnable mRunnable = new Runnable() {
        @Override
        public void run() {
            mHandler.sendEmptyMessage(1);
        }
    };
    /**
     * The no-argument Handler uses the looper of the thread that builds the activity, which is the
     * main thread. Only what == 1 triggers a reload, and it uses level as it stands when the
     * message is handled.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                init(level);
            }
        }
    };

    /**
     * This override and the remaining lifecycle overrides only report the event to the tracing
     * agent and call super.
     */
    @Override
    protected void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(this.getClass().getName());
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A reload still waiting for the typing pause must not run on a closed screen.
        mHandler.removeCallbacks(mRunnable);
        // Pairs with the register in onCreate. Without it, the bus would keep this closed activity
        // and go on delivering replies to it.
        EventBus.getDefault().unregister(this);
    }

    private void init(String level) {
        showProgressDialog(this, "加载中");

        Map<String, String> map = new HashMap<>();
        // Read from the launching intent on every call. It is null when the extra is absent.
        map.put("type", getIntent().getStringExtra("type"));
        map.put("level", level);

        new EventBusLoader("https://api.dragon.example/getParameter", this, map).execute();
    }

    /**
     * First reply shape. It shows layout1 and the first title with the lb values and hides the
     * second title, layout2 and layout3.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getParameterOne(EventList.getParameterOne event) {
        dismissProgressDialog();
        initToolbar("其他等级持币奖励");
        GetParameterOne.DataBean dataBean = event.getParameterOne.getData();
        // Becomes the clamp bound for the next edits of et_level.
        max_level = event.getParameterOne.getData().getMax_level();
        tv_title_one.setText("持币奖励");

        tv_q_level.setText(dataBean.getQ_level());
        tv_h_level.setText(dataBean.getH_level());

        tv_q_lb.setText(dataBean.getQ_lb());
        tv_q_lb_usd.setText(dataBean.getQ_lb_usd());
        tv_h_lb.setText(dataBean.getH_lb());
        tv_h_lb_usd.setText(dataBean.getH_lb_usd());

        layout1.setVisibility(View.VISIBLE);
        tv_title_one.setVisibility(View.VISIBLE);

        tv_title_two.setVisibility(View.GONE);
        layout2.setVisibility(View.GONE);
        layout3.setVisibility(View.GONE);
    }

    /**
     * Second reply shape. It fills layout1 and layout2, shows both titles and hides layout3.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getParameterTwo(EventList.getParameterTwo event) {
        dismissProgressDialog();
        initToolbar("其他等级持币奖励");
        GetParameterTwoBean.DataBean dataBean = event.getParameterTwoBean.getData();
        max_level = event.getParameterTwoBean.getData().getMax_level();
        tv_title_one.setText("幼年龙分红预估");
        tv_title_two.setText("成年龙分红预估");

        tv_q_level.setText(dataBean.getQ_level());
        tv_h_level.setText(dataBean.getH_level());

        // In this shape the lb views show the eth values, so what layout1 displays depends on
        // which reply came last.
        tv_q_lb.setText(dataBean.getQ_eth());
        tv_q_lb_usd.setText(dataBean.getQ_eth_usd());
        tv_h_lb.setText(dataBean.getH_eth());
        tv_h_lb_usd.setText(dataBean.getH_eth_usd());

        // The same q and h levels are repeated in the second section.
        tv_q_level_two.setText(dataBean.getQ_level());
        tv_h_level_two.setText(dataBean.getH_level());
        tv_cn_q_eth.setText(dataBean.getCn_q_eth());
        tv_cn_q_eth_usd.setText(dataBean.getCn_q_eth_usd());
        tv_cn_h_eth.setText(dataBean.getCn_h_eth());
        tv_cn_h_eth_usd.setText(dataBean.getCn_h_eth_usd());

        layout1.setVisibility(View.VISIBLE);
        tv_title_one.setVisibility(View.VISIBLE);

        tv_title_two.setVisibility(View.VISIBLE);
        layout2.setVisibility(View.VISIBLE);
        layout3.setVisibility(View.GONE);
    }

    /**
     * Third reply shape. Only layout3 is shown; layout1, layout2 and both titles are hidden.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getParameterThree(EventList.getParameterThree event) {
        dismissProgressDialog();
        initToolbar("其他等级估值");
        GetParameterThreeBean.DataBean dataBean = event.getParameterThreeBean.getData();
        max_level = dataBean.getMax_level();

        tv_q_level_three.setText(dataBean.getQ_level());
        tv_h_level_three.setText(dataBean.getH_level());

        tv_q_eth.setText(dataBean.getQ_eth());
        tv_q_eth_usd.setText(dataBean.getQ_eth_usd());
        tv_h_eth.setText(dataBean.getH_eth());
        tv_h_eth_usd.setText(dataBean.getH_eth_usd());

        tv_q_name.setText(dataBean.getQ_name());
        tv_q_quality.setText(dataBean.getQ_quality());

        tv_h_quality.setText(dataBean.getH_quality());
        tv_h_name.setText(dataBean.getH_name());

        // The label prefix is built into the text here, so each of these views holds the full
        // line.
        tv_q_blood.setText("血统：" + dataBean.getQ_blood());
        tv_h_blood.setText("血统：" + dataBean.getH_blood());

        tv_q_level_sum.setText("等级：" + dataBean.getQ_level_sum());
        h_level_sum.setText("等级：" + dataBean.getH_level_sum());

        tv_dj.setText("代际：" + dataBean.getDj());
        tv_h_rcl_lb.setText("代际：" + dataBean.getDj());

        layout1.setVisibility(View.GONE);
        tv_title_one.setVisibility(View.GONE);

        tv_title_two.setVisibility(View.GONE);
        layout2.setVisibility(View.GONE);
        layout3.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        NBSAppInstrumentation.onPostCreateEvent(this.getClass().getName());
        super.onPostCreate(savedInstanceState);
    }

    @Override
    protected void onPostResume() {
        NBSAppInstrumentation.onPostResumeEvent(this.getClass().getName());
        super.onPostResume();
    }

    @Override
    protected void onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(this.getClass().getName());
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    protected void onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(this.getClass().getName());
        super.onStart();
    }

    @Override
    protected void onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(this.getClass().getName());
        super.onStop();
    }
}
