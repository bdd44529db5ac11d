/*
 * Shows the outcome of a purchase. setNegativeButton must be called before the dialog is first
 * shown, because onCreate reads title, success and the listener only once. A success of "1" shows
 * the failure image and a recharge link that stores "top" = "1" in preferences and finishes the
 * host activity. A success of "0" shows the success image and forwards clicks to the listener. Any
 * other value leaves the layout's own image and text.
 */
package com.example.newsassets.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.newsassets.R;
import com.example.newsassets.ui.treasurebox.TreasureBoxActivity;
import com.example.newsassets.utils.SharedPreferencesUtil;

public class BuySelectDialog extends Dialog {

    private Context context;
    private String title;
    private String success;
    private BuySelectDialog dialog;
    private DialogInterface.OnClickListener negativeButtonClickListener;

    /**
     * Stores the message, the outcome code and the click listener, and returns this for chaining.
     */
    public BuySelectDialog setNegativeButton(String title, String success, DialogInterface.OnClickListener onClickListener) {
        this.negativeButtonClickListener = onClickListener;
        this.title = title;
        this.success = success;
        return this;
    }

    public BuySelectDialog(@NonNull Context context) {
        super(context, R.style.ChangeTypeWarnStyle);
        this.context = context;
        Window window = getWindow();
        window.setBackgroundDrawableResource(android.R.color.transparent);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.CENTER;
        window.setAttributes(lp);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_buy_success);
        dialog = new BuySelectDialog(context);
        dialog.setCancelable(true);
        ImageView iv_1 = findViewById(R.id.iv_1);
        TextView tv_select_treasure_box = findViewById(R.id.tv_select_treasure_box);
        if ("1".equals(success)) {
            iv_1.setImageResource(R.mipmap.shibai);
            tv_select_treasure_box.setText("点击前往充值");
            tv_select_treasure_box.setOnClickListener(v -> {
                // This branch needs a TreasureBoxActivity as context; with any other context the
                // cast below throws ClassCastException.
                SharedPreferencesUtil.putData("top", "1");
                ((TreasureBoxActivity)context).finish();
            });
        } else if ("0".equals(success)) {
            iv_1.setImageResource(R.mipmap.chenggong);
            tv_select_treasure_box.setText("查看我的龙盒");
            // With no listener, the success button has no click handler.
            if(negativeButtonClickListener!=null){
                tv_select_treasure_box.setOnClickListener(v -> {
                    // The listener receives the unused duplicate instance, not this dialog, and
                    // BUTTON_POSITIVE as the button id.
                    negativeButtonClickListener.onClick(dialog, DialogInterface.BUTTON_POSITIVE);
                });
            }

        }

        ImageView iv_clear = findViewById(R.id.iv_clear);
        iv_clear.setOnClickListener(v -> {
            dismiss();
        });
        TextView tv_message = findViewById(R.id.tv_message);
        // The title is written after the branches; a null title shows an empty message.
        tv_message.setText(title);
    }
}
