/*
 * Lets the user pick how many boxes of one kind to buy, from 0 to 99, shows the running price, and
 * sends a purchase request. The shared counter num is kept in step by the text watcher on the
 * quantity field and by the plus and minus buttons, which write the field and so trigger the
 * watcher too. The total is the quantity multiplied by the box price from dataBean, computed with
 * BigDecimal. The buy button submits the field's text, not num, and closes without waiting for a
 * reply.
 */
package com.example.newsassets.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Build;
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
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.example.newsassets.R;
import com.example.newsassets.bean.RandomBean;
import com.example.newsassets.loader.EventBusLoader;
import com.example.newsassets.utils.SharedPreferencesUtil;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;

public class TreasureBoxDiglog extends Dialog {

    private Context context;
    private TreasureBoxDiglog dialog;
    private RelativeLayout layout_top_rl;
    private ImageView iv_clear;
    private String locale;
    private RandomBean.DataBean dataBean;

    /**
     * Current quantity, starting at 0; the buttons step it and the watcher overwrites it with the
     * typed value.
     */
    int num = 0;

    /**
     * dataBean must be non-null and carry a numeric bx_money, since a BigDecimal is built from it
     * on every quantity change.
     */
    public TreasureBoxDiglog(@NonNull Context context, RandomBean.DataBean dataBean) {
        super(context, R.style.ChangeTypeWarnStyle);
        this.context = context;
        Window window = getWindow();
        this.dataBean = dataBean;
        window.setBackgroundDrawableResource(android.R.color.transparent);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.CENTER;
        window.setAttributes(params);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_treasure_box);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            locale = context.getResources().getConfiguration().getLocales().toLanguageTags();
        } else {
            locale = context.getResources().getConfiguration().toString();
        }
        // A separate instance that is never shown.
        dialog = new TreasureBoxDiglog(context, dataBean);
        dialog.setCancelable(true);
        TextView tv_cname = findViewById(R.id.tv_cname);
        tv_cname.setText(dataBean.getCname());
        TextView tv_bx_money = findViewById(R.id.tv_bx_money);
        tv_bx_money.setText(dataBean.getBx_money());
        TextView tv_count = findViewById(R.id.tv_count);
        EditText tv_number = findViewById(R.id.tv_number);
        tv_number.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!TextUtils.isEmpty(s.toString())) {
                    // Values over 99, however many digits they have, are replaced with "99", which
                    // fires this watcher again and runs the else branch with 99.
                    if (Double.valueOf(s.toString()) > 99) {
                        tv_number.setText("99");
                    } else {
                        num = Integer.valueOf(s.toString());
                        // BigDecimal keeps the price's scale: quantity 3 at price "1.50" gives
                        // "4.50", where a double product could show rounding noise.
                        BigDecimal quantity = new BigDecimal(num);
                        BigDecimal price = new BigDecimal(dataBean.getBx_money());
                        String total = quantity.multiply(price).toString();
                        tv_count.setText(total);
                    }
                } else {
                    // An emptied field shows 0 as both hint and total, but num keeps its previous
                    // value, so the plus button resumes from there.
                    tv_number.setHint("0");
                    tv_count.setText("0");
                }
                // Keeps the cursor after the last digit, both after typing and after the
                // programmatic setText calls.
                tv_number.setSelection(tv_number.getText().length());
            }
        });
        ImageView dialog_jia = findViewById(R.id.dialog_jia);
        dialog_jia.setOnClickListener(v -> {
            // Incrementing only from 98 or below caps num at 99, matching the watcher's limit.
            // setText then fires the watcher, which computes the same total again.
            if (num >= 0 && num < 99) {
                num++;
                //添加
                BigDecimal quantity = new BigDecimal(num);
                BigDecimal price = new BigDecimal(dataBean.getBx_money());
                String total = quantity.multiply(price).toString();
                tv_number.setText(String.valueOf(num));
                tv_count.setText(total);
            }
        });
        ImageView dialog_jian = findViewById(R.id.dialog_jian);
        dialog_jian.setOnClickListener(v -> {
            // Stops at 0, so this button never makes the quantity negative.
            if (num > 0) {
                num--;
                BigDecimal quantity = new BigDecimal(num);
                BigDecimal price = new BigDecimal(dataBean.getBx_money());
                String total = quantity.multiply(price).toString();
                //输入框赋值
                tv_count.setText(total);
                tv_number.setText(String.valueOf(num));
            }
        });
        layout_top_rl = findViewById(R.id.layout_top_rl);
        ImageView iv_chu = findViewById(R.id.iv_chu);

        TextView tv_buy = findViewById(R.id.tv_buy);
        tv_buy.setOnClickListener(v -> {
            // Checks the field text rather than num, so the typed value is what gets bought. An
            // empty or zero field only shows a toast.
            if (!TextUtils.isEmpty(tv_number.getText().toString()) && Integer.valueOf(tv_number.getText().toString()) > 0) {
                Map<String, String> stringStringMap = new HashMap<>();
                // The stored token defaults to an empty string when none is saved; the request
                // type is the fixed value 2.
                stringStringMap.put("access_token", SharedPreferencesUtil.getData("token", "").toString());
                stringStringMap.put("type", 2 + "");
                stringStringMap.put("sum", tv_number.getText().toString());
                stringStringMap.put("id", dataBean.getId());

                // 执行异步请求
                EventBusLoader eventBusLoader = new EventBusLoader("https://api.service.example/luck/buy", context, stringStringMap);
                // execute starts the request and the dialog closes right away; nothing in this
                // class handles the result.
                eventBusLoader.execute();
                dismiss();
            } else {
                Toast.makeText(context, context.getResources().getString(R.string.Enter_amount), Toast.LENGTH_SHORT).show();
            }
        });
        // Picks the box picture by exact match on the name. A name that matches none of the three
        // keeps the layout's default image.
        if ("初级龙盒".equals(dataBean.getCname())) {
            iv_chu.setImageResource(R.mipmap.chujibaoxiang);
        } else if ("中级龙盒".equals(dataBean.getCname())) {
            iv_chu.setImageResource(R.mipmap.zhongjibaoxiang);
        } else if ("高级龙盒".equals(dataBean.getCname())) {
            iv_chu.setImageResource(R.mipmap.gaojibaoxiang);
        }
        iv_clear = findViewById(R.id.iv_clear);
        iv_clear.setOnClickListener(view -> dismiss());


    }
}
