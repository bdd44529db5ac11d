/*
 * Shows a single content string with a close icon. The constructor keeps the string and sizes the
 * window, and onCreate binds it.
 */
package com.example.newsassets.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.newsassets.R;

public class MessageMyDialog extends Dialog {

    private Context context;
    private MessageMyDialog dialog;
    private String content;

    public MessageMyDialog(@NonNull Context context, String content) {
        super(context, R.style.ChangeTypeWarnStyle);
        this.context = context;
        Window window = getWindow();
        window.setBackgroundDrawableResource(android.R.color.transparent);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.CENTER;
        window.setAttributes(lp);
        this.content = content;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_message_my);
        dialog = new MessageMyDialog(context, content);
        dialog.setCancelable(false);
        TextView tv_content = findViewById(R.id.tv_content);
        // The content is read once, when the dialog is created, so new text needs a new dialog.
        tv_content.setText(content);
        ImageView iv_clear = findViewById(R.id.iv_clear);
        iv_clear.setOnClickListener(view -> {
            dismiss();
        });


    }
}
