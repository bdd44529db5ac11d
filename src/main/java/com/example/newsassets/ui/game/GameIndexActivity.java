/*
 * Lets the user convert between in-game money and gold coins, open the game, and see balances
 * fetched from the server. On every resume the activity registers with EventBus and requests the
 * details. The resulting bean (lyDetailsBean) then drives both text watchers and the balance
 * labels; until it arrives, the watchers only clear their hint labels. Button clicks and the
 * resume all go through init, which shows a blocking progress dialog and starts an EventBusLoader
 * with a parameter map. The three main-thread subscribers dismiss that dialog and handle the
 * details, the deposit/withdraw result and the login link, but only while registered, between
 * onResume and onPause.
 */
package com.example.newsassets.ui.game;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.newsassets.R;
import com.example.newsassets.bean.LyDetailsBean;
import com.example.newsassets.loader.EventBusLoader;
import com.example.newsassets.loader.EventList;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSJSONObjectInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

@NBSInstrumented
public class GameIndexActivity extends AppCompatActivity {

    public NBSTraceUnit _nbs_trace;
    @BindView(R.id.et_deposit)
    EditText et_deposit;
    @BindView(R.id.et_Withdraws)
    EditText et_Withdraws;
    @BindView(R.id.tv_freeMoney)
    TextView tv_freeMoney;
    @BindView(R.id.tv_gold_money_two)
    TextView tv_gold_money_two;
    @BindView(R.id.tv_gold_money)
    TextView tv_gold_money;
    @BindView(R.id.layout4)
    LinearLayout layout4;
    @BindView(R.id.iv_login)
    ImageView iv_login;
    /**
     * Reassigned on every init call and dismissed by whichever subscriber handles the next result.
     */
    private ProgressDialog mProgressDialog;
    /**
     * Null until the first details event. Both watchers skip their conversion while it is null,
     * and its rate, gold_money and freeMoney strings bound what the user may enter.
     */
    private LyDetailsBean lyDetailsBean;
    @BindView(R.id.tv_message)
    TextView tv_message;
    @BindView(R.id.tv_game_index)
    TextView tv_game_index;
    @BindView(R.id.tv_game_index_two)
    TextView tv_game_index_two;
    /**
     * Last computed coin figure, shared by both watchers, so whichever field changed most recently
     * overwrites it.
     */
    private String amount="";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Opens a trace for onCreate that exitMethod closes at the end of the method.
        NBSTraceEngine.startTracing(this.getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_game_index);
        ButterKnife.bind(this);
        // From Lollipop on, content is laid out under a transparent status bar.
        if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.LOLLIPOP){
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }
        // Puts the cursor after any text the layout preset in the two fields.
        et_deposit.setSelection(et_deposit.getText().length());
        et_Withdraws.setSelection(et_Withdraws.getText().length());
        et_deposit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Needs text that reads as a number (not empty, not a lone ".") and loaded
                // details; otherwise the cost label is cleared.
                if (s.toString().matches("\\d+\\.?\\d*|\\.\\d+")&&lyDetailsBean!=null){
                    // Coins are the entered amount divided by rate, rounded up at two decimals.
                    // For example, 25 with rate 10 gives 2.50, and 1 with rate 3 gives 0.34. A
                    // zero rate makes divide throw ArithmeticException.
                    amount = new BigDecimal(s.toString()).divide(new BigDecimal(lyDetailsBean.getData().getRate()),2, BigDecimal.ROUND_UP).toPlainString();
                    if (Float.valueOf(amount)>Float.valueOf(lyDetailsBean.getData().getGold_money())){
                        // Caps the input at gold_money times rate, rounded down: gold_money 5 and
                        // rate 10 turn 100 into 50.00. This setText re-enters the watcher, which
                        // recomputes amount as 5.00, and that value is within the cap.
                        et_deposit.setText(new BigDecimal(lyDetailsBean.getData().getGold_money()).multiply(new BigDecimal(lyDetailsBean.getData().getRate())).setScale(2, BigDecimal.ROUND_DOWN).toPlainString());
                    }
                    // Runs after any nested re-entry has finished, so amount already holds the
                    // value for the capped text.
                    tv_game_index.setText("总计花费"+ amount+"金币");
                }else {
                    tv_game_index.setText("");
                }
                // Keeps the cursor at the end of the text, including after the capping setText
                // above.
                et_deposit.setSelection(et_deposit.getText().toString().trim().length());
            }
        });
        et_Withdraws.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Same rule as the deposit field: a lone "." or other partial text clears the label.
                if (s.toString().matches("\\d+\\.?\\d*|\\.\\d+")&&lyDetailsBean!=null){
                    // Withdrawals are capped at freeMoney itself, with no rate scaling. For
                    // example, freeMoney 20 turns 30 into 20, and the re-entered watcher runs this
                    // block again with 20.
                    if (Float.valueOf(s.toString())>Float.valueOf(lyDetailsBean.getData().getFreeMoney())){
                        et_Withdraws.setText(lyDetailsBean.getData().getFreeMoney());
                    }
                    // Reads the field again instead of s so that the capped text is used; 20 with
                    // rate 10 shows 2.00 in the label.
                    amount = new BigDecimal(et_Withdraws.getText().toString().trim()).divide(new BigDecimal(lyDetailsBean.getData().getRate()),2, BigDecimal.ROUND_UP).toPlainString();
                    tv_game_index_two.setText("可获得"+ amount+"金币");
                }else {
                    tv_game_index_two.setText("");
                }
                et_Withdraws.setSelection(et_Withdraws.getText().toString().trim().length());

            }
        });

        NBSTraceEngine.exitMethod();
    }
    /**
     * type becomes the s parameter, and moneyField picks the field read for money: 0 uses deposit
     * and 1 uses withdraw. Branches 2 and 3 send an empty map, so type is not sent for them.
     */
    private void init(String type,String url,int moneyField){
        // Indeterminate, non-cancelable dialog that stays up until a subscriber dismisses it.
        mProgressDialog = ProgressDialog.show(this,
                null, getResources().getString(R.string.loading), true); //进度条
        Map<String, String> map = new HashMap<>();
        switch (moneyField){
            case 0:
                map.put("s",type);
                map.put("money",et_deposit.getText().toString());
                break;
            case 1:
                map.put("s",type);
                map.put("money",et_Withdraws.getText().toString());
                break;
            case 2:
                break;
            case 3:
                break;
        }
        new EventBusLoader(url, this, map, mProgressDialog).execute();
    }
    @OnClick({R.id.iv_deposit, R.id.iv_Withdraws, R.id.iv_back, R.id.iv_login})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_deposit:
                // An empty field only shows a prompt toast and sends nothing; otherwise type 2
                // sends the deposit amount.
                if (TextUtils.isEmpty(et_deposit.getText().toString().trim())){
                    Toast.makeText(GameIndexActivity.this, "请输入数量", Toast.LENGTH_SHORT).show();

                }else {
                    init("2","https://api.gamehub.example/ywIntegral",0);
                }
                break;
            case R.id.iv_Withdraws:
                if (TextUtils.isEmpty(et_Withdraws.getText().toString().trim())){
                    Toast.makeText(GameIndexActivity.this, "请输入数量", Toast.LENGTH_SHORT).show();
                }else {
                    // Type 3 with branch 1 sends the withdraw amount to the same endpoint as
                    // deposit.
                    init("3","https://api.gamehub.example/ywIntegral",1);
                }
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_login:
                // The login request carries no parameters; its reply is handled in getLyLogin.
                init("0","https://api.gamehub.example/ywlogin",2);
                break;
        }
    }

    @Override
    public void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(this.getClass().getName());
        super.onResume();
        // Registered before the request so the reply can be delivered. onPause unregisters, so
        // results posted while paused are not handled here.
        EventBus.getDefault().register(this);
        // Refetches the details on every resume, including after returning from GameActivity.
        init("7","https://api.gamehub.example/ywDetails",3);
    }

    @Override
    public void onPause() {
        super.onPause();
        EventBus.getDefault().unregister(this);
    }
    /**
     * Stores the bean and fills the labels: freeMoney goes into both balance texts, and gold_money
     * goes into tv_freeMoney.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getLyDetails(EventList.getLyDetails getLyDetails) {
        mProgressDialog.dismiss();
        lyDetailsBean = getLyDetails.lyDetailsBean;
        tv_gold_money.setText(getResources().getString(R.string.In_game_balance)+lyDetailsBean.getData().getFreeMoney());
        tv_gold_money_two.setText("可提取游戏币"+lyDetailsBean.getData().getFreeMoney());
        tv_freeMoney.setText(lyDetailsBean.getData().getGold_money());
        tv_message.setText(lyDetailsBean.getData().getMessage());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getLyIntegral(EventList.getLyIntegral getLyIntegral) {
        mProgressDialog.dismiss();
        try {
            JSONObject jsonObject = NBSJSONObjectInstrumentation.init(getLyIntegral.response);
            // success is compared as the string 0. getString throws JSONException when a key is
            // missing, and that exception is only printed.
            if (jsonObject.getString("success").equals("0")) {
                Toast.makeText(GameIndexActivity.this, jsonObject.getString("data"), Toast.LENGTH_SHORT).show();
                // After a successful transfer the details are refetched through branch 1, so the
                // map carries s set to 7 and the withdraw field's text.
                init("7","https://api.gamehub.example/ywDetails",1);
            } else {
                Toast.makeText(GameIndexActivity.this, jsonObject.getString("message"), Toast.LENGTH_SHORT).show();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getLyLogin(EventList.getLyLogin getLyLogin) {
        mProgressDialog.dismiss();
        try {
            JSONObject jsonObject = NBSJSONObjectInstrumentation.init(getLyLogin.response);
            if (jsonObject.getString("success").equals("0")) {
                // On success the data string is handed to GameActivity as its url extra.
                startActivity(new Intent(GameIndexActivity.this,GameActivity.class).putExtra("url",jsonObject.getString("data")));
            } else {
                Toast.makeText(GameIndexActivity.this, jsonObject.getString("message"), Toast.LENGTH_SHORT).show();
                mProgressDialog.dismiss();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
    /**
     * These lifecycle overrides only report to the instrumentation agent before or after
     * delegating to super.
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
