/*
 * Shows a centered dialog that displays a key string under a title message. The user can copy the
 * key to the clipboard or pass control to a listener supplied by the caller. Callers configure it
 * through setNegativeButton before it is first shown, because onCreate reads the stored title, key
 * and listener only once, when it builds the views.
 */
package com.example.newsassets.dialog;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.example.newsassets.R;

public class ThePrivateKeyDialog extends Dialog {

    private Context context;

    private ThePrivateKeyDialog dialog;
    private DialogInterface.OnClickListener negativeButtonClickListener;
    private String key;
    private String title;

    /**
     * The window is set to full screen width, wrapped height and centered placement before any
     * layout exists. The transparent background lets the layout's own drawable be the visible
     * frame.
     */
    public ThePrivateKeyDialog(@NonNull Context context) {
        super(context, R.style.ChangeTypeWarnStyle);
        this.context = context;
        Window window = getWindow();
        window.setBackgroundDrawableResource(android.R.color.transparent);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.CENTER;
        window.setAttributes(params);

    }

    /**
     * Only stores the values, and returns this for chaining. Nothing is drawn until onCreate runs,
     * so values set after the first show are not reflected.
     */
    public ThePrivateKeyDialog setNegativeButton(String title,String key, final DialogInterface.OnClickListener listener) {
        this.negativeButtonClickListener = listener;
        this.key = key;
        this.title = title;
        return this;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_the_private_key);
        // A second instance that is never shown; it is the object passed as the dialog argument to
        // the listener below.
        dialog = new ThePrivateKeyDialog(context);
        dialog.setCancelable(true);
        ImageView iv_clear = findViewById(R.id.iv_clear);
        iv_clear.setOnClickListener(view -> dismiss());
        TextView tv_next = findViewById(R.id.tv_next);
        TextView tv_message = findViewById(R.id.tv_message);
        TextView tv_copy_key = findViewById(R.id.tv_copy_key);
        tv_copy_key.setOnClickListener(v -> {
//获取剪贴板管理器：
                    ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                    Toast.makeText(context,context.getResources().getString(R.string.Copy_success),Toast.LENGTH_SHORT).show();
                    cm.setText(key);

                });
        TextView tv_key = findViewById(R.id.tv_key);
        tv_key.setText(key);

        tv_message.setText(title);
        // Without a listener, the next button gets no click handler and does nothing. With one,
        // the button reports BUTTON_POSITIVE as the which value.
        if (negativeButtonClickListener != null) {
            tv_next.setOnClickListener(view -> negativeButtonClickListener.onClick(dialog, Dialog.BUTTON_POSITIVE));
        }


    }
}
