/*
 * Stand-in for the captcha service's SDK dialog: a plain dialog whose button answers the listener
 * with ret 0, the app id, a fresh ticket and a randstr, as a passed captcha would.
 */
package com.tencent.captchasdk;

import android.app.Dialog;
import android.content.Context;
import android.widget.Button;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.UUID;

public class TCaptchaDialog extends Dialog {

    public TCaptchaDialog(Context context, String appId, TCaptchaVerifyListener listener, String jsonString) {
        super(context);
        setTitle("captcha");
        Button button = new Button(context);
        button.setText("验证");
        button.setOnClickListener(v -> {
            JSONObject answer = new JSONObject();
            try {
                answer.put("ret", 0);
                answer.put("appid", appId);
                answer.put("ticket", UUID.randomUUID().toString());
                answer.put("randstr", Long.toHexString(System.nanoTime()));
            } catch (JSONException e) {
                throw new IllegalStateException(e);
            }
            listener.onVerifyCallback(answer);
        });
        setContentView(button);
    }
}
