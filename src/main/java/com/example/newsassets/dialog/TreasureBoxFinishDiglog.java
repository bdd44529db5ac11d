/*
 * Shows the result text and a box picture chosen from the static TreasureBoxActivity.id.
 * TreasureBoxMyDiglog sets that field when it starts an open request, just before it closes. The
 * finish text and the close icon both only dismiss the dialog; nothing is sent back to the caller.
 */
package com.example.newsassets.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.newsassets.R;
import com.example.newsassets.ui.treasurebox.TreasureBoxActivity;

/**
 * Dialog shown after a box is opened; it shows the result text passed in.
 */
public class TreasureBoxFinishDiglog extends Dialog {

    private Context context;
    private TreasureBoxFinishDiglog dialog;
    private String locale;
    private String result;
    private RelativeLayout dialog_layout;
    private ImageView iv_clear;

    /**
     * The result string is kept as given and shown in onCreate. Full width, wrapped height and
     * centered placement are applied to the window here.
     */
    public TreasureBoxFinishDiglog(@NonNull Context context, String result) {
        super(context, R.style.ChangeTypeWarnStyle);
        this.context = context;
        Window window = getWindow();
        this.result = result;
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
        setContentView(R.layout.dialog_treasure_box_finish);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            locale = context.getResources().getConfiguration().getLocales().toLanguageTags();
        } else {
            locale = context.getResources().getConfiguration().toString();
        }
        // A separate instance that is never shown; it is not what the buttons below dismiss.
        dialog = new TreasureBoxFinishDiglog(context, result);
        dialog.setCancelable(true);
        TextView tv_data = findViewById(R.id.tv_data);
        tv_data.setText(result);
        TextView tv_finish = findViewById(R.id.tv_finish);
        tv_finish.setOnClickListener(v -> dismiss());
        dialog_layout = findViewById(R.id.dialog_layout);
        ImageView iv_treasure_box = findViewById(R.id.iv_treasure_box);
        // Only ids 4, 5 and 6 change the picture; any other value leaves the layout's default
        // image. The field is read when the dialog is created, so it must be set before show is
        // first called.
        if(TreasureBoxActivity.id==4){
            iv_treasure_box.setImageResource(R.mipmap.chujibaoxiang);
        }else if(TreasureBoxActivity.id==5){
            iv_treasure_box.setImageResource(R.mipmap.zhongjibaoxiang);
        }else if(TreasureBoxActivity.id==6){
            iv_treasure_box.setImageResource(R.mipmap.gaojibaoxiang);
        }


        iv_clear = findViewById(R.id.iv_clear);
        iv_clear.setOnClickListener(view -> dismiss());


    }
}
