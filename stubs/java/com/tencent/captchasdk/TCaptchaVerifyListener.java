/* Stand-in for the captcha service's SDK (a sign-in style service that can't be had here). */
package com.tencent.captchasdk;

import org.json.JSONObject;

public interface TCaptchaVerifyListener {
    void onVerifyCallback(JSONObject response);
}
