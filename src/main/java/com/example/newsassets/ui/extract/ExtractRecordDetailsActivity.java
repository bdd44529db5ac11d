/*
 * Shows one deposit or withdrawal record, which arrives as a Serializable "databean" extra. The
 * "isFlag" extra picks the bean type: "0" reads a RechargeRecordBean, and anything else reads an
 * ExtractRecordBean and keeps its id. Both paths pass init the flag 1 or 2, the amounts with the
 * coin appended, and the other fields. init then chooses which rows to show and sets the texts.
 * For a withdrawal whose status is 2, a cancel view is shown, and tapping it posts that id to the
 * cancel endpoint through EventBusLoader.
 */
package com.example.newsassets.ui.extract;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.newsassets.R;
import com.example.newsassets.bean.ExtractRecordBean;
import com.example.newsassets.bean.RechargeRecordBean;
import com.example.newsassets.loader.EventBusLoader;
import com.example.newsassets.view.SecondActivity;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;

import java.util.HashMap;
import java.util.Map;

/**
 * 提现记录详情
 *
 */
@NBSInstrumented
public class ExtractRecordDetailsActivity extends SecondActivity {
    /**
     * Held for the NBS instrumentation; nothing in this class reads it.
     */
    public NBSTraceUnit _nbs_trace;

    @BindView(R.id.activity_extract_record_details_actual_num_tv)
    TextView activity_extract_record_details_actual_num_tv;
    @BindView(R.id.activity_extract_record_details_actual_num_two_tv)
    TextView activity_extract_record_details_actual_num_two_tv;
    @BindView(R.id.activity_extract_record_details_num_tv)
    TextView activity_extract_record_details_num_tv;
    @BindView(R.id.activity_extract_record_details_status_tv)
    TextView activity_extract_record_details_status_tv;
    @BindView(R.id.activity_extract_record_details_free_tv)
    TextView activity_extract_record_details_free_tv;
    @BindView(R.id.activity_extract_record_details_datetime_tv)
    TextView activity_extract_record_details_datetime_tv;
    @BindView(R.id.activity_extract_record_details_to_addr_tv)
    TextView activity_extract_record_details_to_addr_tv;

    //备注 布局
    @BindView(R.id.remark_layout)
    LinearLayout remark_layout;

    @BindView(R.id.activity_extract_record_details_txid_tv)
    TextView activity_extract_record_details_txid_tv;
    //Txid的布局
    @BindView(R.id.txid_layout)
    RelativeLayout txid_layout;
    @BindView(R.id.activity_extract_record_details_clear_tv)
    TextView activity_extract_record_details_clear_tv;

    @BindView(R.id.remark_tv)
    TextView remark_tv;

    //手续费
    @BindView(R.id.free_layout)
    RelativeLayout free_layout;

    /**
     * Withdrawal record id used by the cancel request; the deposit branch never sets it, so there
     * it stays 0.
     */
    private int id;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Tracing started here is closed by exitMethod at the end of onCreate.
        NBSTraceEngine.startTracing(getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_extract_record_details);
        ButterKnife.bind(this);
        Bundle extras = getIntent().getExtras();
        // Comparing against the literal means a missing extra takes the withdrawal branch rather
        // than throwing.
        if ("0".equals(getIntent().getStringExtra("isFlag"))) {
            initToolbar(getResources().getString(R.string.Details_three));
            RechargeRecordBean.DataBean record = (RechargeRecordBean.DataBean) extras.getSerializable("databean");
            // The deposit path passes from_addr in the remark slot. With flag 1, init hides the
            // remark row and never writes remark_tv, so this value is not shown.
            init(1, record.getActual_num() + record.getCoin(), record.getNum() + record.getCoin(), record.getFee() + record.getCoin(), record.getDatetime(), record.getStatus(), record.getTxid(), record.getFrom_addr(), record.getTo_addr());
        } else {
            initToolbar(getResources().getString(R.string.Details_one));
            ExtractRecordBean.DataBean record = (ExtractRecordBean.DataBean) extras.getSerializable("databean");
            // The id is stored before init so that OnClick can send it later.
            id = record.getId();
            init(2, record.getActual_num() + record.getCoin(), record.getNum() + record.getCoin(), record.getFee() + record.getCoin(), record.getDatetime(), record.getStatus(), record.getTxid(), record.getNote(), record.getTo_addr());
        }
        NBSTraceEngine.exitMethod();
    }

    @Override
    protected void onResume() {
        // Each lifecycle override reports the event to NBS before calling super.
        NBSAppInstrumentation.activityResumeBeginIns(getClass().getName());
        super.onResume();
    }


    /**
     * 显示记录详情
     *
     * @param flag                1是充值 2是提现
     * @param actual_num          实际数额
     * @param num                 数额
     * @param fee                 手续费
     * @param time                交易时间
     * @param status              状态
     * @param txid                交易哈希
     * @param remark              备注
     * @param to_addr             接收地址
     */
    private void init(int flag, String actual_num, String num, String fee, String time, int status, String txid, String remark, String to_addr) {
        // Deposits hide the fee row, the cancel view and the remark row, and always show the txid
        // row.
        if (flag == 1) {
            free_layout.setVisibility(View.GONE);
            activity_extract_record_details_clear_tv.setVisibility(View.GONE);
            txid_layout.setVisibility(View.VISIBLE);
            remark_layout.setVisibility(View.GONE);
        } else {
            // For withdrawals, the txid row appears only when the hash is non-empty.
            if (!TextUtils.isEmpty(txid)) {
                txid_layout.setVisibility(View.VISIBLE);
            } else {
                txid_layout.setVisibility(View.GONE);
            }
            // Status 2 is the code that the switch below labels as processing.
            if (status == 2) {//撤销按钮，充值不用撤销
                activity_extract_record_details_clear_tv.setVisibility(View.VISIBLE);
            } else {
                activity_extract_record_details_clear_tv.setVisibility(View.GONE);
            }
            free_layout.setVisibility(View.VISIBLE);
            remark_tv.setText(remark);
            remark_layout.setVisibility(View.VISIBLE);
        }
        // The txid text is set in both cases, even when its row is hidden.
        activity_extract_record_details_txid_tv.setText(txid);
        activity_extract_record_details_actual_num_tv.setText(actual_num);
        // The actual amount fills two separate views.
        activity_extract_record_details_actual_num_two_tv.setText(actual_num);
        activity_extract_record_details_num_tv.setText(num);
        activity_extract_record_details_free_tv.setText(fee);
        activity_extract_record_details_datetime_tv.setText(time);
        activity_extract_record_details_to_addr_tv.setText(to_addr);
        // Uses the same 0 to 3 status mapping as the list adapter; other codes leave the status
        // view's layout text in place.
        switch (status) {
            case 0:
                activity_extract_record_details_status_tv.setText(getResources().getString(R.string.Failed));
                break;
            case 1:
                activity_extract_record_details_status_tv.setText(getResources().getString(R.string.Completed));
                break;
            case 2:
                activity_extract_record_details_status_tv.setText(getResources().getString(R.string.processing));
                break;
            case 3:
                activity_extract_record_details_status_tv.setText(getResources().getString(R.string.Cancelled));
                break;
        }
    }

    @OnClick(R.id.activity_extract_record_details_clear_tv)
    public void OnClick() {
        //撤销提现
        Map<String, String> paramsMap = new HashMap<>();
        // Sends only the stored record id, as a string; it is 0 if the screen was opened for a
        // deposit.
        paramsMap.put("id", String.valueOf(id));
        new EventBusLoader("https://api.assets.example/cancelLog", this, paramsMap).execute();
    }

    @Override
    protected void onPostCreate(Bundle bundle) {
        // Each lifecycle override reports the event to NBS before calling super.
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
