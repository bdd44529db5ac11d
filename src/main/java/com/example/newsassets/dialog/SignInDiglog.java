/*
 * Offers a sign-in reward. The constructor keeps the reward amount and unit, and onCreate shows
 * them in one text view and also records a locale string. The sign-in button sends the stored
 * token through EventBusLoader and dismisses, and the close icon only dismisses.
 */
package com.example.newsassets.dialog;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.newsassets.R;
import com.example.newsassets.loader.EventBusLoader;
import com.example.newsassets.utils.SharedPreferencesUtil;

import java.util.HashMap;
import java.util.Map;

public class SignInDiglog extends Dialog {

    ProgressDialog mProgressDialog;
    private Context context;
    private SignInDiglog dialog;

    private RelativeLayout dialog_signin_btn;
    private TextView dialog_signin_puf_tv;
    private String prize_coin_num;
    private String prize_coin;
    private ImageView dialog_signin_clear_iv;
    private String locale;

    /**
     * Only gravity is set on the window, so width and height come from the style and layout.
     */
    public SignInDiglog(@NonNull Context context, String prize_coin_num, String prize_coin) {
        super(context, R.style.ChangeTypeWarnStyle);
        this.context = context;
        Window window = getWindow();
        window.setBackgroundDrawableResource(android.R.color.transparent);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.CENTER;
        window.setAttributes(lp);
        this.prize_coin_num = prize_coin_num;
        this.prize_coin = prize_coin;
    }

    @Override
    protected void onCreate (Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_signin);
        // On API 24 and above the locale field holds the configuration's locale list as language
        // tags; below that it holds the whole configuration's toString.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
            locale = context.getResources().getConfiguration().getLocales().toLanguageTags();
        } else {
            locale = context.getResources().getConfiguration().toString();
        }
        dialog = new SignInDiglog(context, prize_coin_num, prize_coin);
        dialog.setCancelable(true);

        dialog_signin_btn=findViewById(R.id.dialog_signin_btn);
        dialog_signin_puf_tv=findViewById(R.id.dialog_signin_puf_tv);
        // The amount and unit are joined with no separator, so "10" and "coin" show as "10coin".
        dialog_signin_puf_tv.setText(prize_coin_num+prize_coin);

        dialog_signin_btn.setOnClickListener(v -> {
            Map<String, String> map = new HashMap<>();
            // The token is read from SharedPreferencesUtil with "" as the default.
            map.put("token", SharedPreferencesUtil.getData("token", "").toString());
            new EventBusLoader("https://api.service.example/sign", context, map).execute();
            dismiss();
        });

        dialog_signin_clear_iv=findViewById(R.id.dialog_sig_iv);
        dialog_signin_clear_iv.setOnClickListener(v -> {
            dismiss();
        });


    }
}
