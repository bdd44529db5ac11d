/*
 * Shows a purchase sheet for one product listing and sends the buy request. The constructor sizes
 * the window and keeps the listing, and onCreate fills in the listing's image, name, text and unit
 * price. A watcher on the quantity field recomputes the total as quantity times unit price at four
 * decimals, and puts the listing's maximum back in the field when the typed amount is larger. The
 * buy button checks the quantity, sends product id, sum, type "0" and the listing's sign through
 * EventBusLoader, then dismisses.
 */
package com.example.newsassets.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.example.newsassets.R;
import com.example.newsassets.bean.BuyBean;
import com.example.newsassets.loader.EventBusLoader;
import com.example.newsassets.utils.Util;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;

/**
 * The type 销售、购买 dialog
 */
public class BuyDialog extends Dialog {

    private Context context;
    private BuyDialog dialog;
    private BuyBean.DataBean.ListBean listBean;
    private String gold_money;

    /**
     * The window attributes are set here, before onCreate inflates the content: width fills the
     * screen, height wraps the layout, and the window is centred.
     */
    public BuyDialog(@NonNull Context context, BuyBean.DataBean.ListBean listBean, String gold_money) {
        super(context, R.style.ChangeTypeWarnStyle);
        this.context = context;
        Window window = getWindow();
        window.setBackgroundDrawableResource(android.R.color.transparent);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.CENTER;
        window.setAttributes(lp);
        this.listBean = listBean;
        this.gold_money = gold_money;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_buy);
        dialog = new BuyDialog(context, listBean, gold_money);
        dialog.setCancelable(true);

        ImageView iv_head = findViewById(R.id.iv_head);
        Glide.with(context).load(listBean.getImage()).into(iv_head);

        ImageView iv_clear = findViewById(R.id.iv_clear);
        iv_clear.setOnClickListener(v -> {
            dismiss();
        });
        TextView tv_name = findViewById(R.id.tv_name);
        tv_name.setText(listBean.getName());
        TextView tv_connect = findViewById(R.id.tv_connect);
        tv_connect.setText(listBean.getConnect());
        TextView tv_total = findViewById(R.id.tv_total);
        TextView tv_p_price = findViewById(R.id.tv_p_price);
        // Example: a p_price of "1.23456" rounds half-up to 1.2346, and that four-place string
        // then goes through Util.subZeroAndDot before display. A non-numeric p_price makes the
        // BigDecimal constructor throw NumberFormatException.
        tv_p_price.setText("单价：" + Util.subZeroAndDot(new BigDecimal(listBean.getP_price()).setScale(4, BigDecimal.ROUND_HALF_UP).toPlainString()));
        EditText et_input_number = findViewById(R.id.et_input_number);
        et_input_number.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // A lone "." (the decimal field's first key) counts as empty, as neither Float nor
                // BigDecimal reads it.
                if (!TextUtils.isEmpty(s.toString()) && !".".equals(s.toString())) {
                    // Compared as floats but priced with BigDecimal.
                    if (Float.valueOf(s.toString()) <= Float.valueOf(listBean.getMax_sum())) {
                        // Example: input "2.5" with p_price "0.12345" gives 0.308625, which rounds
                        // half-up to 0.3086.
                        String mul = new BigDecimal(s.toString()).multiply(new BigDecimal(listBean.getP_price())).setScale(4, BigDecimal.ROUND_HALF_UP).toPlainString();
                        tv_total.setText(Util.subZeroAndDot( mul));
                    } else {
                        // Clamp the amount to the maximum allowed
                        String mul = new BigDecimal(listBean.getMax_sum()).multiply(new BigDecimal(listBean.getP_price())).setScale(4, BigDecimal.ROUND_HALF_UP).toPlainString();
                        tv_total.setText(Util.subZeroAndDot( mul));
                        // Calling setText inside afterTextChanged runs this watcher again with
                        // max_sum. That value equals the maximum, so it takes the first branch and
                        // the recursion stops after one pass.
                        et_input_number.setText(listBean.getMax_sum());
                    }

                } else {
                    tv_total.setText("0");
                }
                // Runs after every change, including the clamp above, so the caret stays at the
                // end of the text and typing continues after a clamped value.
                et_input_number.setSelection(et_input_number.getText().length());

            }
        });


        TextView tv_all = findViewById(R.id.tv_all);
        // Setting the text fires the watcher, which fills in the total for the maximum amount.
        tv_all.setOnClickListener(v -> et_input_number.setText(listBean.getMax_sum()));
        TextView tv_buy = findViewById(R.id.tv_buy);
        tv_buy.setOnClickListener(v -> {
            // Rejects empty, lone "." and non-positive amounts; the upper limit is already enforced
            // by the watcher clamp.
            if (TextUtils.isEmpty(et_input_number.getText().toString()) || ".".equals(et_input_number.getText().toString()) || Float.valueOf(et_input_number.getText().toString()) <= 0) {
                Toast.makeText(context, context.getResources().getString(R.string.Enter_amount), Toast.LENGTH_SHORT).show();
                return;
            }
            // Only the quantity comes from the field; product id, type and sign come from the
            // listing, and no price is sent.
            Map<String, String> map = new HashMap<>();
            map.put("product_id", String.valueOf(listBean.getId()));
            map.put("sum", et_input_number.getText().toString());
            map.put("type", "0");
            map.put("sign", listBean.getSign());

            new EventBusLoader("https://api.service.example/userProduct", this.context, map).execute();
            // Dismisses as soon as the request is started, without waiting for its outcome.
            dismiss();
        });


    }
}
