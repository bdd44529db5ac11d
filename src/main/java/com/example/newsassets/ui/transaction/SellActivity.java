/*
 * Shows a sell form: the launching screen passes a sell price, a bank card and a remark as string
 * extras, the user types an amount, and each edit recomputes the CNY value shown in two views.
 * onCreate must bind the views before init adds the text watcher and before the extras are written
 * into them. The sell button posts the trimmed amount as "num" through EventBusLoader. The update
 * link swaps this screen for the bank card screen. The remaining lifecycle overrides only report
 * to NBS instrumentation around the superclass calls.
 */
package com.example.newsassets.ui.transaction;

import android.content.Intent;
import android.os.Bundle;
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

import com.example.newsassets.R;
import com.example.newsassets.loader.EventBusLoader;
import com.example.newsassets.view.SecondActivity;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;

@NBSInstrumented
public class SellActivity extends SecondActivity {

    public NBSTraceUnit _nbs_trace;

    @BindView(R.id.activity_sell_bank_card_tv)
    TextView activity_sell_bank_card_tv;

    @BindView(R.id.activity_sell_cny_tv)
    TextView activity_sell_cny_tv;

    @BindView(R.id.activity_sell_num_et)
    EditText activity_sell_num_et;

    @BindView(R.id.tv_entry)
    TextView tv_entry;

    @BindView(R.id.tv_tip)
    TextView tv_tip;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Tracing starts before any other work and is closed by exitMethod as the last step of
        // onCreate, so all of the setup falls inside the traced span.
        NBSTraceEngine.startTracing(this.getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sell);
        //与控件建立联系
        ButterKnife.bind(this);
        // init must run after bind because it attaches the watcher to the bound amount field,
        // which is null until bind runs.
        init();
        // Both extras are read once here; if the launching intent lacks one, setText gets null and
        // the view shows empty text.
        tv_tip.setText( getIntent().getStringExtra("remark"));
        activity_sell_bank_card_tv.setText( getIntent().getStringExtra("bank_card"));
        NBSTraceEngine.exitMethod();
    }
    private void init() {
        activity_sell_num_et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Empty text and a lone "." show "0" in both views instead of being multiplied.
                // Other text is multiplied exactly with BigDecimal, so 2.5 × 6.80 gives "17.000".
                // toPlainString keeps the result out of exponent notation.
                if (!TextUtils.isEmpty(editable.toString()) && !".".equals(editable.toString())) {
                    // The price is read from the intent on each keystroke, not cached, and both it
                    // and the typed text must parse as BigDecimal: "5." reads as 5, and ".5" at a
                    // price of 6.80 gives "3.400".
                    String cny = new BigDecimal(editable.toString()).multiply(new BigDecimal(getIntent().getStringExtra("sell_price"))).toPlainString();
                    activity_sell_cny_tv.setText(cny);
                    tv_entry.setText(cny);
                } else {
                    activity_sell_cny_tv.setText("0");
                    tv_entry.setText("0");
                }

            }
        });

    }

    @Override
    protected void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(getClass().getName());
        super.onResume();
        // The toolbar is set up again on every resume, with the fixed sell label as its title.
        initToolbar("卖出");
    }

    @OnClick({R.id.activity_sell_update_tv, R.id.activity_sell_tv})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.activity_sell_update_tv:
                // finish removes this screen, so the user does not come back to a card number that
                // was fixed from the launch extras.
                startActivity(new Intent(this, BankCardActivity.class));
                finish();
                break;
            case R.id.activity_sell_tv:
                // Only blank or whitespace-only input is stopped here; only the trimmed amount
                // goes to the server, not the CNY value computed from it.
                if (!TextUtils.isEmpty(activity_sell_num_et.getText().toString().trim())) {
                    Map<String, String> params = new HashMap<String, String>();
                    params.put("num", activity_sell_num_et.getText().toString().trim());
                    // Unlike the buy request on the trading screen, this loader is given no
                    // progress dialog.
                    new EventBusLoader("https://api.trade-app.example/user/Mcny/sell", this, params).execute();
                } else {
                    Toast.makeText(this, getResources().getString(R.string.Enter_amount), Toast.LENGTH_SHORT).show();
                }
                break;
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
        // The begin and end calls bracket super.onRestart so that its time is measured.
        NBSAppInstrumentation.activityRestartBeginIns(getClass().getName());
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    protected void onStart() {
        // Start and stop are reported before the superclass handles them.
        NBSApplicationStateMonitor.getInstance().activityStarted(getClass().getName());
        super.onStart();
    }

    @Override
    protected void onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(getClass().getName());
        super.onStop();
    }
}
