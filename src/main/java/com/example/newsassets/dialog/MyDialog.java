/*
 * Sells a product the user holds, reusing the dialog_buy layout. onCreate shows the name and the
 * sell price s_price, and a watcher on the quantity field shows quantity times s_price at four
 * decimals. The relabelled button sends product id, sum, type "1" and sign through EventBusLoader
 * and dismisses. Unlike BuyDialog, the quantity is neither checked nor clamped, and totals are
 * shown without Util.subZeroAndDot.
 */
package com.example.newsassets.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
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

import com.example.newsassets.R;
import com.example.newsassets.bean.MyProductBean;
import com.example.newsassets.loader.EventBusLoader;
import com.example.newsassets.utils.Util;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;

public class MyDialog extends Dialog {

    private Context context;
    private MyDialog dialog;
    private MyProductBean.DataBean.ListBean dataBean;
    private DialogInterface.OnClickListener negativeButtonClickListener;

    public MyDialog setNegativeButton(DialogInterface.OnClickListener onClickListener) {

        this.negativeButtonClickListener = onClickListener;
        return this;
    }

    public MyDialog(@NonNull Context context, MyProductBean.DataBean.ListBean dataBean) {
        super(context, R.style.ChangeTypeWarnStyle);
        this.context = context;
        Window window = getWindow();
        window.setBackgroundDrawableResource(android.R.color.transparent);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.CENTER;
        window.setAttributes(lp);
        this.dataBean = dataBean;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_buy);
        dialog = new MyDialog(context, dataBean);
        dialog.setCancelable(true);
        ImageView iv_clear = findViewById(R.id.iv_clear);
        iv_clear.setOnClickListener(view -> {
            dismiss();
        });
        TextView tv_name = findViewById(R.id.tv_name);
        tv_name.setText(dataBean.getName());
        TextView tv_total = findViewById(R.id.tv_total);
        TextView tv_p_price = findViewById(R.id.tv_p_price);
        // Shown at four places without trimming, so an s_price of "2" displays as "2.0000".
        tv_p_price.setText(new BigDecimal(dataBean.getS_price()).setScale(4, BigDecimal.ROUND_HALF_UP).toPlainString());
        EditText et_input_number = findViewById(R.id.et_input_number);
        et_input_number.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // Above max_sum, the total is computed for max_sum and not for the typed amount.
            @Override
            public void afterTextChanged(Editable s) {
                // A lone "." (the decimal field's first key) counts as empty.
                if (!TextUtils.isEmpty(s.toString()) && !".".equals(s.toString())) {
                    // Over the maximum, the field is not clamped; only the total shows the price of
                    // the maximum quantity.
                    if (Float.valueOf(s.toString()) <= Float.valueOf(dataBean.getMax_sum())) {
                        // Example: quantity "3" with s_price "0.5" gives 1.5, shown as "1.5000".
                        String mul = new BigDecimal(s.toString()).multiply(new BigDecimal(dataBean.getS_price())).setScale(4, BigDecimal.ROUND_HALF_UP).toPlainString();
                        tv_total.setText(mul);
                    } else {
                        tv_total.setText(new BigDecimal(dataBean.getMax_sum()).multiply(new BigDecimal(dataBean.getS_price())).setScale(4, BigDecimal.ROUND_HALF_UP).toPlainString());
                    }

                } else {
                    tv_total.setText("0");
                }

            }
        });
        TextView tv_buy = findViewById(R.id.tv_buy);
        // Relabels the shared layout's buy button with the sell text.
        tv_buy.setText("出售");
        tv_buy.setOnClickListener(view -> {
            Map<String, String> map = new HashMap<>();
            map.put("product_id", String.valueOf(this.dataBean.getId()));
            // sum is the field text exactly as typed; the total shown above is not sent.
            map.put("sum", et_input_number.getText().toString());
            map.put("type", "1");
            map.put("sign", dataBean.getSign());

            new EventBusLoader("https://api.service.example/userProduct", this.context, map).execute();
            dismiss();
        });
        TextView tv_all = findViewById(R.id.tv_all);
        // Setting the field fires the watcher, which then shows max_sum times s_price.
        tv_all.setOnClickListener(view -> et_input_number.setText(Util.subZeroAndDot(dataBean.getMax_sum())));

    }
}
