/*
 * Withdrawal screen: it shows one coin's withdrawal settings, takes an address and amount, and
 * submits the withdrawal after a bottom confirmation dialog and a slider captcha. onCreate reads
 * the coin symbol from the launching intent and asks ExtractRequest for that coin's withdrawal
 * data. The reply comes back as an EventBus event handled by getWithdraw, which stores
 * withdrawBean, data and ownCoinFee for the amount watcher and the all-amount button to read
 * later. Choosing another coin repeats that request and clears the form, and a scan result fills
 * the address. The submit button checks the fields and opens the dialog, whose commit button
 * starts the captcha, and the captcha listener sends setWithdraw.
 */
package com.example.newsassets.ui.extract;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.CardView;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.newsassets.R;
import com.example.newsassets.bean.ExtractBean;
import com.example.newsassets.bean.WithdrawBean;
import com.example.newsassets.loader.EventList;
import com.example.newsassets.ui.qr.CustomCaptureActivity;
import com.example.newsassets.ui.selcoin.SelectCoinActivity;
import com.example.newsassets.utils.Md5;
import com.example.newsassets.utils.SharedPreferencesUtil;
import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.tencent.captchasdk.TCaptchaDialog;
import com.tencent.captchasdk.TCaptchaVerifyListener;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;
import java.util.Timer;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;

//金额转出转出
@NBSInstrumented
public class ExtractActivity extends Activity {
    public NBSTraceUnit _nbs_trace;
    /**
     * Shown or hidden together with fee_remark in getWithdraw.
     */
    @BindView(R.id.view1)
    View feeRemarkDivider;
    @BindView(R.id.tv_coin)
    TextView tvCoin;
    @BindView(R.id.cl_sel_coin)
    ConstraintLayout clSelCoin;
    @BindView(R.id.et_address)
    EditText etAddress;
    @BindView(R.id.iv_qrcode)
    ImageView ivQrcode;
    @BindView(R.id.et_count)
    EditText etCount;
    @BindView(R.id.tv_count_coin)
    TextView tvCountCoin;
    @BindView(R.id.tv_all_cout)
    TextView tvAllCout;
    @BindView(R.id.tv_procedure)
    TextView tvProcedure;
    @BindView(R.id.tv_procedure_coin)
    TextView tvProcedureCoin;
    @BindView(R.id.tv_tip)
    TextView tvTip;
    @BindView(R.id.tv_entry)
    TextView tvEntry;
    @BindView(R.id.tv_extract)
    TextView tvExtract;
    @BindView(R.id.activity_extract_remark_et)
    EditText activity_extract_remark_et;
    @BindView(R.id.fee_remark)
    TextView fee_remark;
    @BindView(R.id.activity_extract_arrival_time_tv)
    TextView activity_extract_arrival_time_tv;
    @BindView(R.id.layout10)
    LinearLayout arrivalTimeLayout;
    @BindView(R.id.time_remark)
    TextView time_remark;
    /**
     * Current coin symbol: set from the intent extra in onCreate, replaced in upper case by
     * onActivityResult, and sent as the "coin" parameter of both the data request and the
     * withdrawal request.
     */
    private String coin_symol;
    private InputFilter lengthfilter;
    /**
     * Built anew on each submit tap, so it refers to the latest dialog; onHttpError dismisses it
     * if it is still showing.
     */
    private Dialog bottomDialog;

    private Timer mTimer;
    /**
     * Created in onCreate; the click handlers and the captcha listener call it, so they depend on
     * onCreate having run.
     */
    private ExtractRequest extractRequest;
    private ExtractBean extractBean;
    /**
     * Last reply of the withdrawal-data request, null until the first getWithdraw event; data
     * below caches its getData() and is read for the fee type.
     */
    private WithdrawBean withdrawBean;
    private WithdrawBean.DataBean data;
    /**
     * Fee as a plain decimal string when the fee type is not 0: balance times rate, e.g. balance
     * 200 and rate 0.005 give "1.000"; set by getWithdraw and subtracted by the all-amount button.
     */
    private String ownCoinFee;

    boolean isBindGoogle = false;

    String phone = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracing(this.getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_extract);
        // Must follow setContentView, so the @BindView fields and the onViewClicked listeners find
        // their views in the inflated layout.
        ButterKnife.bind(this);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            //获取到当前的View,然后设置属性
            View decorView = getWindow().getDecorView();
            //设置为全屏效果
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            //设置状态栏底色颜色
            getWindow().setStatusBarColor(Color.TRANSPARENT);

        }
        // A missing extra gives null here, which is then used as the label text and as the
        // request's coin parameter.
        coin_symol = getIntent().getStringExtra("coin_symol");
        tvCoin.setText(coin_symol);
        tvCountCoin.setText(coin_symol);
        tvProcedureCoin.setText(coin_symol);
        // Mirrors the typed amount into the tvEntry label.
        etCount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // A lone "." becomes "0."; setText runs this watcher again with "0.", which takes
                // the normal path, and the cursor moves to index 2 (length of "." plus one), the
                // end of "0.".
                if (s.toString().equals(".")) {
                    etCount.setText("0.");
                    etCount.setSelection(s.toString().length() + 1);
                    return;
                }
                // An emptied field resets the label to "0" without needing the fetched data.
                if (TextUtils.isEmpty(s.toString())) {
                    tvEntry.setText("0");
                    return;
                }
                // Until the first getWithdraw reply arrives, typing leaves the label unchanged.
                if (withdrawBean == null || withdrawBean.getData() == null) return;
                WithdrawBean.DataBean data = withdrawBean.getData();
                // Either fee type shows the amount followed by the upper-cased symbol, e.g. "1.5"
                // with "usdt" shows "1.5 USDT".
                if (data.getCoin_info().getWithdraw_fee_type() == 0) {
                    //固定数量
                    tvEntry.setText(etCount.getText().toString() + " " + data.getCoin_info().getCoin_symbol().toUpperCase());
                } else {
                    tvEntry.setText(etCount.getText().toString() + " " + data.getCoin_info().getCoin_symbol().toUpperCase());
                }
            }
        });

        // The reply is not returned here; it arrives later as a getWithdraw event, handled only
        // while the activity is registered between onResume and onPause.
        extractRequest = new ExtractRequest(this);
        Map<String, String> params = new HashMap<>();
        params.put("coin", coin_symol);
        extractRequest.getWithdraw(params);

        NBSTraceEngine.exitMethod();
    }

    /**
     * One handler for the six views wired by the view binding, dispatched by view id.
     */
    @OnClick({R.id.cl_sel_coin, R.id.iv_qrcode, R.id.tv_all_cout, R.id.tv_extract, R.id.activity_extract_record_iv, R.id.activity_extract_back_iv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.activity_extract_record_iv:
                startActivity(new Intent(this, ExtractRecordActivity.class).putExtra("coin_symol", coin_symol));
                break;
            case R.id.activity_extract_back_iv:
                finish();
                break;
            case R.id.cl_sel_coin:
                // Request code 1 is what onActivityResult treats as a coin selection; any other
                // code goes to scan parsing.
                startActivityForResult(new Intent(this, SelectCoinActivity.class), 1);
                break;
            case R.id.tv_all_cout:
                //全部
                try {
                    // Fills the amount with the balance minus the fee; any exception, such as an
                    // unparsable number, is caught and leaves the field as it was.
                    if (withdrawBean.getData() == null) break;
                    if (TextUtils.isEmpty(withdrawBean.getData().getCoin_info().getOwn_coin()))
                        break;

                    BigDecimal count = new BigDecimal(withdrawBean.getData().getCoin_info().getOwn_coin());
                    BigDecimal procedure = new BigDecimal(withdrawBean.getData().getCoin_info().getWithdraw_fee_rate());
                    // Fixed fee: balance 100 with fee 0.5 gives "99.5"; percentage fee: balance
                    // 200 with ownCoinFee "1.000" gives "199.000".
                    if (data.getCoin_info().getWithdraw_fee_type() == 0)
                        etCount.setText(count.subtract(procedure).toPlainString());
                    else {
                        etCount.setText(count.subtract(new BigDecimal(ownCoinFee)).toPlainString());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.iv_qrcode:
                //扫码
                IntentIntegrator integrator = new IntentIntegrator(this);
                integrator.setCaptureActivity(CustomCaptureActivity.class);
                integrator.initiateScan();
                break;

            case R.id.tv_extract:
                //检验数据合理性
                if (TextUtils.isEmpty(etAddress.getText().toString())) {
                    Toast.makeText(this, getResources().getString(R.string.withdrawal_address_cannot_be_empty), Toast.LENGTH_SHORT).show();
                    return;
                }

                if (TextUtils.isEmpty(etCount.getText().toString())) {
                    Toast.makeText(this, getResources().getString(R.string.withdrawal_amount_cannot_be_empty), Toast.LENGTH_SHORT).show();
                    return;
                }

                // Each tap builds a new dialog and rebinds dialogEtPhoneCode, dialogBtnPhoneSend
                // and dialogEtTransactionCode, so the captcha listener reads the inputs of the
                // dialog currently on screen.
                bottomDialog = new Dialog(this, R.style.BottomDialog);
                View contentView = LayoutInflater.from(this).inflate(R.layout.dialog_coin_out, null);

                TextView dialog_tx_cancel = contentView.findViewById(R.id.dialog_tx_cancel);
                TextView dialog_tx_phone = contentView.findViewById(R.id.dialog_tx_phone);
                dialogEtPhoneCode = contentView.findViewById(R.id.dialog_et_phone_code);
                dialogBtnPhoneSend = contentView.findViewById(R.id.dialog_btn_phone_send);
                EditText dialog_et_google_code = contentView.findViewById(R.id.dialog_et_google_code);
                LinearLayout dialog_layout_google = contentView.findViewById(R.id.dialog_layout_google);
                dialogEtTransactionCode = contentView.findViewById(R.id.dialog_et_transaction_code);
                CardView dialog_btn_commit = contentView.findViewById(R.id.dialog_btn_commit);


                // The second-code row stays visible only when isBindGoogle is true.
                if (!isBindGoogle) {
                    dialog_layout_google.setVisibility(View.GONE);
                }


                // Shows the phone number saved under "phone" in shared preferences, or an empty
                // string.
                dialog_tx_phone.setText(SharedPreferencesUtil.getData("phone", "").toString());
                dialog_tx_cancel.setOnClickListener(v -> {
                    dialogBtnPhoneSend.setClickable(true);
                    bottomDialog.dismiss();
                });
                // Asks ExtractRequest to send the SMS code with an empty parameter map.
                dialogBtnPhoneSend.setOnClickListener(v -> {
                    //发送验证码
                    extractRequest.userSmsMyzc(new HashMap<>());
                });
                // A transaction code is required; the button then disables itself so further taps
                // do not open more captchas, and the captcha result goes to listener.
                dialog_btn_commit.setOnClickListener(v -> {
                    if (TextUtils.isEmpty(dialogEtTransactionCode.getText().toString())) {
                        Toast.makeText(this, getResources().getString(R.string.enter_transaction), Toast.LENGTH_SHORT).show();
                        return;
                    }
                    dialog_btn_commit.setClickable(false);

                    //弹出腾讯滑块
                    dialog = new TCaptchaDialog(this, "YOUR_CAPTCHA_APP_ID", listener,  "");
                    dialog.show();

                });
                bottomDialog.setContentView(contentView);
                // Must follow setContentView: an inflated view with no parent has no layout params
                // until the dialog attaches it; the width is then set to the full screen width.
                ViewGroup.LayoutParams layoutParams = contentView.getLayoutParams();
                layoutParams.width = getResources().getDisplayMetrics().widthPixels;
                contentView.setLayoutParams(layoutParams);
                bottomDialog.getWindow().setGravity(Gravity.BOTTOM);
                bottomDialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
                // Outside touches do not close the dialog; the cancel text does, and the back key
                // still can since the dialog stays cancelable.
                bottomDialog.setCanceledOnTouchOutside(false);
                bottomDialog.show();
                break;
        }
    }

    @Override
    public void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(this.getClass().getName());

        super.onResume();
        // Registered from onResume to onPause only, so replies are handled while the screen is in
        // front; the two calls must stay paired to avoid registering twice.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent intent) {
        switch (requestCode) {
            case 1:
                //返回了币种信息
                if (intent != null) {

                    if (intent.getStringExtra("coin") != null) {
                        // The new symbol is upper-cased, shown on the three labels and refetched,
                        // and the entry, address and amount are cleared so values typed for the
                        // previous coin are not submitted with the new one.
                        coin_symol = intent.getStringExtra("coin").toUpperCase();
                        tvCoin.setText(coin_symol);
                        tvCountCoin.setText(coin_symol);
                        tvProcedureCoin.setText(coin_symol);
                        Map<String, String> map = new HashMap<>();
                        map.put("coin", coin_symol);
                        extractRequest.getWithdraw(map);
                        tvEntry.setText("");
                        etAddress.setText("");
                        etCount.setText("");
                    }


                }

                break;
            default:
                // Any other request code is parsed as a scan result.
                IntentResult scanResult = IntentIntegrator.parseActivityResult(requestCode, resultCode, intent);
                //取消扫码时保留已填的地址
                if (scanResult.getContents() != null)
                    etAddress.setText(scanResult.getContents());
        }

    }

    //钱包提币
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void walletFinanceMyzc(ExtractEventList.walletFinanceMyzc walletFinanceMyzc) {
        // Handles the wallet withdrawal reply: the hint gets the minimum and tvProcedure the fee
        // of the coin_list entry selected by getXnb().
        extractBean = walletFinanceMyzc.extractBean;

        ExtractBean.DataBean data = extractBean.getData();
        etCount.setHint(getResources().getString(R.string.Minimum_withdrawal) + data.getQuota().getZc_min());

        tvProcedure.setText(new BigDecimal(data.getCoin_list().get(data.getXnb()).getZc_fee()).toPlainString());

    }


    //获取提币基本数据展示
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getWithdraw(ExtractEventList.getWithdraw getWithdraw) {
        // Stores the reply that the watcher and the all-amount button depend on, then fills the
        // hint, fee, arrival time, fee remark, tip and time remark.
        withdrawBean = getWithdraw.withdrawBean;
        data = withdrawBean.getData();
        etCount.setHint(getResources().getString(R.string.Minimum_withdrawal) + data.getCoin_info().getMin_withdraw_num());
        //提现手续费-展示 0=固定数量 1百分比
        if (data.getCoin_info().getWithdraw_fee_type() == 0) {
            // A fixed fee is shown as a plain number, e.g. rate 0.5 shows "0.5"; a percentage rate
            // of 0.005 times 100 shows "0.500%".
            tvProcedure.setText(new BigDecimal(data.getCoin_info().getWithdraw_fee_rate()).toPlainString());
        } else {
            // Computed from the balance in this reply; a later balance change is not reflected
            // until the next getWithdraw event.
            ownCoinFee = new BigDecimal(withdrawBean.getData().getCoin_info().getOwn_coin()).multiply(new BigDecimal(data.getCoin_info().getWithdraw_fee_rate())).toPlainString();
            tvProcedure.setText(new BigDecimal(data.getCoin_info().getWithdraw_fee_rate()).multiply(new BigDecimal(100)).toPlainString() + "%");
        }
        //空就是 隐藏
        if (TextUtils.isEmpty(data.getArrival_time())) {
            arrivalTimeLayout.setVisibility(View.GONE);
        } else {
            arrivalTimeLayout.setVisibility(View.VISIBLE);
        }
        //到账时间
        activity_extract_arrival_time_tv.setText(data.getArrival_time());
        //手续费说明
        if (TextUtils.isEmpty(data.getFee_remark())) {
            fee_remark.setVisibility(View.GONE);
            feeRemarkDivider.setVisibility(View.GONE);
        } else {
            fee_remark.setVisibility(View.VISIBLE);
            feeRemarkDivider.setVisibility(View.VISIBLE);
        }
        fee_remark.setText(data.getFee_remark());
        //不安全提示
        if (TextUtils.isEmpty(data.getTips())) {
            tvTip.setVisibility(View.GONE);
        } else {
            tvTip.setVisibility(View.VISIBLE);
        }
        tvTip.setText(data.getTips());
        //交易时间备注
        time_remark.setText(data.getTime_remark());
    }


    //出错处理
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHttpError(EventList.OnHttpError onHttpError) {
        // Closes the confirmation dialog when an HTTP error event arrives while it is showing.
        if (bottomDialog != null && bottomDialog.isShowing())
            bottomDialog.dismiss();
    }

    /**
     * The lifecycle overrides from here report each stage to the performance agent around the call
     * to super and add no screen behavior.
     */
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

    private TCaptchaDialog dialog;
    private TextView dialogBtnPhoneSend;
    EditText dialogEtPhoneCode, dialogEtTransactionCode;
    /**
     * Last captcha result: ret 0 leads to the withdrawal request, after which ticket and randstr
     * hold the values sent with it.
     */
    private int ret = 0;
    private String ticket = "", randstr = "";
    /**
     * Captcha callback: on ret 0 it collects the form, the MD5 hash of the trimmed transaction
     * code and the SMS code, posts them through setWithdraw and closes the captcha; the reply is
     * not handled in this method.
     */
    TCaptchaVerifyListener listener = json -> {
        try {
            ret = json.getInt("ret");
            if (ret == 0) {
                ticket = json.getString("ticket");
                String appid = json.getString("appid");
                randstr = json.getString("randstr");

                Map<String, String> map = new HashMap<>();
                map.put("Ticket", ticket);
                map.put("Randstr", randstr);
                map.put("coin", coin_symol);
                map.put("amount", etCount.getText().toString());
                map.put("remark", activity_extract_remark_et.getText().toString());
                map.put("toAddr", etAddress.getText().toString());
                // The transaction code is trimmed before hashing, but the SMS code and the other
                // fields are sent as typed.
                map.put("paypassword", new Md5().GetMD5Code(dialogEtTransactionCode.getText().toString().trim()));
                map.put("verify_code", dialogEtPhoneCode.getText().toString());
                //提币接口调用
                extractRequest.setWithdraw(map);
                dialog.dismiss();
            } else if (ret == -1001) {
                String msg = json.getString("info");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    };
}
