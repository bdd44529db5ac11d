/*
 * Asks the user to confirm with a message and back and next buttons. setNegativeButton supplies
 * the message and the next-button listener and must run before show, since onCreate reads them
 * only once. The close icon and the back button both dismiss. The next button only calls the
 * listener and does not dismiss this dialog itself.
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

public class CheckUserKeyWordDialog extends Dialog {

    private Context context;
    private String title;
    private CheckUserKeyWordDialog dialog;
    private DialogInterface.OnClickListener negativeButtonClickListener;

    /**
     * Returns this for chaining; calls made after the first show do not change the views that are
     * already bound.
     */
    public CheckUserKeyWordDialog setNegativeButton(String title,  DialogInterface.OnClickListener onClickListener) {
        this.negativeButtonClickListener = onClickListener;
        this.title = title;
        return this;
    }

    public CheckUserKeyWordDialog(@NonNull Context context) {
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
        setContentView(R.layout.dialog_check_user_key_word);
        dialog = new CheckUserKeyWordDialog(context);
        dialog.setCancelable(true);
        ImageView iv_clear = findViewById(R.id.iv_clear);
        iv_clear.setOnClickListener(v -> {
            dismiss();
        });
        TextView tv_message = findViewById(R.id.tv_message);
        TextView tv_back = findViewById(R.id.tv_back);
        tv_back.setOnClickListener(v
                -> {
            dismiss();
        });
        tv_message.setText(title);

        TextView tv_next = findViewById(R.id.tv_next);
        // With no listener, the next button has no click handler.
        if(negativeButtonClickListener!=null){
            tv_next.setOnClickListener(v -> {
                // Passes the duplicate instance and BUTTON_POSITIVE, so dismissing via the
                // DialogInterface argument will not close this dialog.
                negativeButtonClickListener.onClick(dialog,Dialog.BUTTON_POSITIVE);
            });
        }

    }
}
