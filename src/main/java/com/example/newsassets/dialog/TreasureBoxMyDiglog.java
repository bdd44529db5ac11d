/*
 * Lets the user choose how many owned boxes of one kind to open, from 0 up to the owned count
 * gourp_sum, and sends the open request. The counter num starts at that count and is kept in step
 * with the quantity field by a text watcher. The plus and minus buttons change num and write it
 * back to the field, which runs the watcher again. On submit the box id is also stored in the
 * static TreasureBoxActivity.id, which TreasureBoxFinishDiglog reads to pick its picture.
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
import com.example.newsassets.bean.MyLuckBean;
import com.example.newsassets.loader.EventBusLoader;
import com.example.newsassets.ui.treasurebox.TreasureBoxActivity;
import com.example.newsassets.utils.SharedPreferencesUtil;

import java.util.HashMap;
import java.util.Map;

public class TreasureBoxMyDiglog extends Dialog {

    private Context context;
    private TreasureBoxMyDiglog dialog;
    private RelativeLayout layout_top_rl;
    private ImageView iv_clear;
    private String locale;
    private MyLuckBean.DataBean dataBean;

    /**
     * Quantity to open; it starts at the owned count rather than 0.
     */
    int num = 0;
    /**
     * dataBean's gourp_sum must be a whole-number string, since it is parsed each time the count
     * is checked.
     */
    public TreasureBoxMyDiglog(@NonNull Context context, MyLuckBean.DataBean dataBean) {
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
        setContentView(R.layout.dialog_treasure_box_open);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            locale = context.getResources().getConfiguration().getLocales().toLanguageTags();
        } else {
            locale = context.getResources().getConfiguration().toString();
        }
        dialog = new TreasureBoxMyDiglog(context, dataBean);
        dialog.setCancelable(true);
        TextView tv_cname = findViewById(R.id.tv_cname);
        tv_cname.setText(dataBean.getCname());
        TextView tv_bx_money = findViewById(R.id.tv_bx_money);
        tv_bx_money.setText("X"+dataBean.getGourp_sum());

        EditText tv_number = findViewById(R.id.tv_number);
        // The field is filled before the watcher is attached, so the watcher does not clamp this
        // prefill and num is parsed here directly.
        tv_number.setText(dataBean.getGourp_sum());
        num =  Integer.valueOf(tv_number.getText().toString());

        tv_number.setSelection(tv_number.getText().length());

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
                    // num takes the typed value first, even when it is too large. The reset below
                    // fires the watcher again, which sets num to the maximum. With 5 owned, typing
                    // 12 sets num to 12, then the field becomes 5 and num becomes 5.
                    num =  Integer.valueOf(tv_number.getText().toString());
                    if (Integer.valueOf(s.toString()) > Integer.valueOf(dataBean.getGourp_sum())) {
                        tv_number.setText(dataBean.getGourp_sum());
                    }

                } else {
                    // An emptied field shows a 0 hint, but num keeps its last value.
                    tv_number.setHint("0");
                }
                tv_number.setSelection(tv_number.getText().length());
            }
        });
        ImageView dialog_jia = findViewById(R.id.dialog_jia);
        dialog_jia.setOnClickListener(v -> {
            // The bound is read again from dataBean on every click, so this button cannot take num
            // past the owned count.
            if (num >= 0 && num < Integer.valueOf(dataBean.getGourp_sum())) {
                num++;
                tv_number.setText(String.valueOf(num));
            }
        });
        ImageView dialog_jian = findViewById(R.id.dialog_jian);
        dialog_jian.setOnClickListener(v -> {
            // Decrements stop at 0. The field update runs the watcher again, which parses the same
            // value back into num.
            if (num > 0) {
                num--;
                //输入框赋值
                tv_number.setText(String.valueOf(num));
            }
        });
        layout_top_rl = findViewById(R.id.layout_top_rl);
        ImageView iv_chu = findViewById(R.id.iv_chu);

        TextView tv_buy = findViewById(R.id.tv_buy);
        tv_buy.setOnClickListener(v -> {
            // Like the purchase dialog, opening needs a positive quantity.
            if (TextUtils.isEmpty(tv_number.getText().toString()) || Integer.valueOf(tv_number.getText().toString()) <= 0) {
                Toast.makeText(context, context.getResources().getString(R.string.Enter_amount), Toast.LENGTH_SHORT).show();
                return;
            }
            Map<String, String> stringStringMap = new HashMap<>();
            // Same parameters as a purchase, type 2 included, but sent to the draw endpoint with
            // the chosen sum.
            stringStringMap.put("access_token", SharedPreferencesUtil.getData("token", "").toString());
            stringStringMap.put("type", 2 + "");
            stringStringMap.put("sum", tv_number.getText().toString());
            stringStringMap.put("id", dataBean.getId());

            // 执行异步请求
            new EventBusLoader("https://api.service.example/luck/luck_draw", context, stringStringMap).execute();
            // Stored after the request starts so the finish dialog can choose its picture.
            // Integer.valueOf requires the id to be a whole-number string.
            TreasureBoxActivity.id = Integer.valueOf(dataBean.getId());
            dismiss();
        });
        // This text button and the close icon both dismiss the dialog without sending a request.
        TextView tv_bt = findViewById(R.id.dialog_treasure_box_open_clear_tv);

        tv_bt.setOnClickListener(v -> {
            dismiss();
        });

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
