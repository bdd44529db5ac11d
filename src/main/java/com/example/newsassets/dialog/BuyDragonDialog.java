/*
 * Shows one listing's detail image and stats and buys it after a confirmation. The constructor
 * sizes the window and keeps the listing, and onCreate loads the image with a placeholder and
 * fallback and writes the listing's strings into the text views. The submit button opens an
 * AlertDialog whose positive button sends the listing's level with type "1" through
 * EventBusLoader. Unlike BuyDialog, this dialog stays open after the request is started.
 */
package com.example.newsassets.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.app.AlertDialog;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.example.newsassets.R;
import com.example.newsassets.bean.BuyLoongListBean;
import com.example.newsassets.loader.EventBusLoader;

import java.util.HashMap;
import java.util.Map;

public class BuyDragonDialog extends Dialog {

    private Context context;
    private BuyDragonDialog dialog;
    private BuyLoongListBean.DataBeanX.DataBean listBean;

    public BuyDragonDialog(@NonNull Context context, BuyLoongListBean.DataBeanX.DataBean listBean) {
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
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_dragon);
        dialog = new BuyDragonDialog(context, listBean);
        dialog.setCancelable(true);

        ImageView iv_head = findViewById(R.id.iv_head);
        {
            // The same drawable serves as placeholder while the image loads and as Glide's
            // fallback when the image model is null.
            RequestOptions options = new RequestOptions();
            options.placeholder(R.mipmap.img_shangcheng_chuanqilong);
            options.fallback(R.mipmap.img_shangcheng_chuanqilong);
            Glide.with(context).load(listBean.getImage_details()).apply(options).into(iv_head);
        }

        ImageView iv_clear = findViewById(R.id.iv_clear);
        iv_clear.setOnClickListener(v -> {
            dismiss();
        });
        TextView tv_nl = findViewById(R.id.tv_nl);
        tv_nl.setText(listBean.getNl());
        TextView tv_blood = findViewById(R.id.tv_blood);
        tv_blood.setText(listBean.getBlood());
        TextView tv_blood_two = findViewById(R.id.tv_blood_two);
        // The blood value is shown in two separate views.
        tv_blood_two.setText(listBean.getBlood());
        TextView tv_quality = findViewById(R.id.tv_quality);
        tv_quality.setText(listBean.getQuality());
        TextView tv_db = findViewById(R.id.tv_db);
        tv_db.setText(listBean.getDb());
        TextView tv_buy_price = findViewById(R.id.tv_buy_price);
        // The buy price is shown as the raw string, with no rounding or zero trimming.
        tv_buy_price.setText(listBean.getBuy_price());
        TextView btn_submit = findViewById(R.id.btn_submit);
        btn_submit.setOnClickListener(v -> {
            AlertDialog messageDialog = new AlertDialog.Builder(context)
                    .setMessage("确认购买？")
                    .setPositiveButton(context.getResources().getString(R.string.Yes), (dialog, which) -> {
                        Map<String, String> map = new HashMap<>();
                        // The request names the purchase only by level and type; no listing id or
                        // sign is sent.
                        map.put("level", listBean.getLevel());
                        map.put("type", "1");
                        new EventBusLoader("https://api.service.example/getLevelNew", this.context, map).execute();

                    })
                    .setNegativeButton(context.getResources().getString(R.string.No), null).create();
            // getButton returns null until the AlertDialog has been shown, so the recolouring
            // below must come after show().
            messageDialog.show();
            //修改button的字体颜色
            messageDialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(context.getResources().getColor(R.color.text9));
        });

    }
}
