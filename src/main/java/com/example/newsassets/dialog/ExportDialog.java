/*
 * Asks for a transaction password and sends it with a caller-chosen type. Empty input gets a toast
 * and nothing is sent. Otherwise the password is sent through EventBusLoader and the dialog
 * dismisses. The close icon dismisses without sending.
 */
package com.example.newsassets.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.example.newsassets.R;
import com.example.newsassets.loader.EventBusLoader;
import com.example.newsassets.utils.Util;

import java.util.HashMap;
import java.util.Map;

/**
 * The type 交易密码dialog
 */
public class ExportDialog extends Dialog {

    private Context context;
    private ExportDialog dialog;
    private String type;

    /**
     * The type string is passed on unchanged as the request's type parameter.
     */
    public ExportDialog(@NonNull Context context, String type) {
        super(context, R.style.ChangeTypeWarnStyle);
        this.context = context;
        Window window = getWindow();
        window.setBackgroundDrawableResource(android.R.color.transparent);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.CENTER;
        window.setAttributes(lp);
        this.type = type;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_expert);
        dialog = new ExportDialog(context, type);
        dialog.setCancelable(false);
        EditText et_message = findViewById(R.id.et_message);
        TextView tv_submit = findViewById(R.id.tv_submit);
        tv_submit.setOnClickListener(v -> {
            // Only emptiness is checked, so any non-empty text, including spaces, is sent.
            if (TextUtils.isEmpty((et_message.getText().toString()))) {
                Toast.makeText(context, "请输入交易密码", Toast.LENGTH_SHORT).show();
                return;
            }
            Map<String, String> map = new HashMap<>();
            map.put("type", type);
            // The typed password is sent only as Util.md5 of the text, never as typed.
            map.put("pay_password", Util.md5(et_message.getText().toString()));
            new EventBusLoader("https://api.service.example/payPassword", this.context, map).execute();
            dismiss();

        });
        ImageView iv_clear = findViewById(R.id.iv_clear);
        iv_clear.setOnClickListener(v -> {
            dismiss();
        });


    }
}
