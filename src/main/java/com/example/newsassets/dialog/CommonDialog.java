/*
 * Shows a title and a message with a close icon. The constructor keeps both strings and sizes the
 * window, and onCreate binds them and makes the message scrollable.
 */
package com.example.newsassets.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.method.ScrollingMovementMethod;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.newsassets.R;

public class CommonDialog extends Dialog {

    private Context context;
    private CommonDialog dialog;
    private String message, title;


    public CommonDialog(@NonNull Context context, String message, String title) {
        super(context, R.style.ChangeTypeWarnStyle);
        this.context = context;
        Window window = getWindow();
        window.setBackgroundDrawableResource(android.R.color.transparent);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.CENTER;
        // Both strings are stored here and read only in onCreate, so they cannot be changed once
        // the dialog has been created.
        this.message = message;
        this.title = title;
        window.setAttributes(lp);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_common);
        dialog = new CommonDialog(context, message, title);
        dialog.setCancelable(false);
        TextView tv_message = this.findViewById(R.id.tv_message);
        tv_message.setText(message);
        TextView tv_title = this.findViewById(R.id.tv_title);
        tv_title.setText(title);
        ImageView iv_clear = this.findViewById(R.id.iv_clear);
        iv_clear.setOnClickListener(v -> {
            dismiss();
        });

        // With this movement method, text longer than the view's height can be scrolled inside the
        // TextView by dragging.
        tv_message.setMovementMethod(ScrollingMovementMethod.getInstance());
    }




}
