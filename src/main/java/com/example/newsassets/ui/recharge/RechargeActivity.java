/*
 * Shows the deposit address page for one coin, whose symbol arrives in the "coin_symol" intent
 * extra. onCreate binds the views, wires the copy button and the records link, shows a loading
 * dialog and sends the address request with that symbol. The getRecharge subscriber then fills in
 * the address, its QR image, the tag row, the limits and the tips. The activity is registered with
 * EventBus only between onResume and onPause, so events posted while it is paused do not reach it.
 * The NBS calls in the lifecycle methods are tracing hooks placed around the super calls.
 */
package com.example.newsassets.ui.recharge;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.example.newsassets.R;
import com.example.newsassets.bean.RechargeBean;
import com.example.newsassets.loader.EventList;
import com.example.newsassets.utils.QRCodeUtil;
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
 * 充币：展示币种的充币地址（含二维码）、标签、充值限额与提示，可复制地址，右上角进入充币记录
 */
@NBSInstrumented
public class RechargeActivity extends SecondActivity {
    public NBSTraceUnit _nbs_trace;

    TextView activity_recharge_coin_tv;
    ImageView activity_recharge_qrcode_iv;
    TextView activity_recharge_addr_tv;
    LinearLayout activity_recharge_tag_layout;
    TextView activity_recharge_tag_tv;
    TextView activity_recharge_limit_tv;
    TextView activity_recharge_tips_tv;

    /**
     * Coin symbol from the intent, reused for the request parameter, the toolbar title, the limit
     * text and the records screen. If the extra is absent it is null, and the title then reads
     * "null 充币".
     */
    private String coin_symol;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracing(this.getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recharge);
        activity_recharge_coin_tv = findViewById(R.id.activity_recharge_coin_tv);
        activity_recharge_qrcode_iv = findViewById(R.id.activity_recharge_qrcode_iv);
        activity_recharge_addr_tv = findViewById(R.id.activity_recharge_addr_tv);
        activity_recharge_tag_layout = findViewById(R.id.activity_recharge_tag_layout);
        activity_recharge_tag_tv = findViewById(R.id.activity_recharge_tag_tv);
        activity_recharge_limit_tv = findViewById(R.id.activity_recharge_limit_tv);
        activity_recharge_tips_tv = findViewById(R.id.activity_recharge_tips_tv);

        coin_symol = getIntent().getStringExtra("coin_symol");
        activity_recharge_coin_tv.setText(coin_symol);

        //复制地址
        findViewById(R.id.activity_recharge_copy_tv).setOnClickListener(v -> {
            String addr = activity_recharge_addr_tv.getText().toString();
            // The address view stays empty until a reply with data arrives, so tapping copy before
            // then does nothing.
            if (TextUtils.isEmpty(addr)) return;
            ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            clipboard.setPrimaryClip(ClipData.newPlainText("addr", addr));
            Toast.makeText(this, getResources().getString(R.string.Copy_success), Toast.LENGTH_SHORT).show();
        });

        //充币记录
        TextView record = getActivity_second_record();
        record.setText(getResources().getString(R.string.records_two));
        record.setVisibility(View.VISIBLE);
        // Hands the same symbol to the records screen in the same extra name.
        record.setOnClickListener(v -> startActivity(new Intent(this, RechargeRecordActivity.class).putExtra("coin_symol", coin_symol)));

        //获取充币地址
        showProgressDialog(this, getResources().getString(R.string.loading));
        // The loading dialog shown above is closed by whichever of the two subscribers below
        // receives its event first.
        Map<String, String> map = new HashMap<>();
        map.put("coin", coin_symol);
        new RechargeRequest(this).getRecharge(map);
        NBSTraceEngine.exitMethod();
    }

    @Override
    protected void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(this.getClass().getName());
        super.onResume();
        initToolbar(coin_symol + " 充币");
        // Pairs with the unregister in onPause. EventBus throws if an object is registered twice,
        // so the two calls must stay balanced across lifecycle changes.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        EventBus.getDefault().unregister(this);
    }

    //充币地址（网络出错时为 null）
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getRecharge(RechargeEventList.getRecharge event) {
        // Dismissed before the null check, so a reply without data still closes the loading
        // dialog.
        dismissProgressDialog();
        if (event.rechargeBean == null || event.rechargeBean.getData() == null) return;
        RechargeBean.DataBean data = event.rechargeBean.getData();
        activity_recharge_addr_tv.setText(data.getAddr());
        // Encodes the same address into a 400 by 400 pixel QR bitmap, so the text and the image
        // always show one address.
        activity_recharge_qrcode_iv.setImageBitmap(QRCodeUtil.createQRCodeBitmap(data.getAddr(), 400, 400));
        //需要标签的币种显示标签
        activity_recharge_tag_layout.setVisibility(data.getTag_show() == 1 ? View.VISIBLE : View.GONE);
        activity_recharge_tag_tv.setText(data.getTag());
        // The limit line is written only when a minimum is given, and the maximum part is added
        // only when it is also non-empty. For example, min "0.01", max "500" and coin "ABC" give
        // "最小充币数量：0.01 ABC，最大充币数量：500 ABC". With an empty max, the text ends after "0.01 ABC".
        // With an empty minimum, the view keeps its layout text.
        if (!TextUtils.isEmpty(data.getMin_recharge_num())) {
            activity_recharge_limit_tv.setText("最小充币数量：" + data.getMin_recharge_num() + " " + coin_symol
                    + (TextUtils.isEmpty(data.getMax_recharge_num()) ? "" : "，最大充币数量：" + data.getMax_recharge_num() + " " + coin_symol));
        }
        activity_recharge_tips_tv.setText(data.getTips());
    }

    //出错处理
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHttpError(EventList.OnHttpError onHttpError) {
        // Only closes the dialog. Fields that were never filled stay empty, so copy keeps doing
        // nothing.
        dismissProgressDialog();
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
