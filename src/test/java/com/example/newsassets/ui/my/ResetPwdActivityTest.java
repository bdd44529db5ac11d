/*
 * Checks the password reset screen against the fake server. The "from" preference decides whether
 * the submitted password replaces the login password or the trade password, and both are compared
 * as MD5 hashes in the server's user record. A mismatched confirmation must leave the stored hash
 * untouched.
 */
package com.example.newsassets.ui.my;

import static com.example.newsassets.ui.AccountViews.tap;
import static com.example.newsassets.ui.AccountViews.type;
import static org.junit.Assert.assertEquals;

import com.example.newsassets.R;
import com.example.newsassets.ScreenTest;
import com.example.newsassets.utils.SharedPreferencesUtil;
import com.example.newsassets.utils.Util;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class ResetPwdActivityTest extends ScreenTest {

    /**
     * Opens a fresh screen on each call, fills both fields and submits. settle() lets the server
     * reply arrive before callers read the user record.
     */
    private void reset(String password, String again) throws InterruptedException {
        ResetPwdActivity activity = open(ResetPwdActivity.class);
        type(activity, R.id.et_pwd, password);
        type(activity, R.id.et_pay_pwd, again);
        tap(activity.findViewById(R.id.tv_submit));
        settle();
    }

    @Test
    public void resetsTheLoginPasswordAfterForgetAndTheTradePasswordOtherwise() throws Exception {
        String pay = server.user().get("paypassword_md5").getAsString();
        // Set before reset() opens the screen. With "forget", only password_md5 changes and the
        // trade hash keeps its earlier value.
        SharedPreferencesUtil.putData("from", "forget");
        reset("reset1234", "reset1234");
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        assertEquals(Util.md5("reset1234"), server.user().get("password_md5").getAsString());
        assertEquals(pay, server.user().get("paypassword_md5").getAsString());

        // An empty "from" sends the same form to the trade password instead, and the login hash
        // from the first step stays.
        SharedPreferencesUtil.putData("from", "");
        reset("246810", "246810");
        assertEquals(Util.md5("246810"), server.user().get("paypassword_md5").getAsString());
        assertEquals(Util.md5("reset1234"), server.user().get("password_md5").getAsString());
    }

    @Test
    public void refusesAMismatch() throws Exception {
        String stored = server.user().get("paypassword_md5").getAsString();
        // The two values differ only in the last digit.
        reset("246810", "246811");
        assertEquals("密码和确认密码不一致", ShadowToast.getTextOfLatestToast());
        assertEquals(stored, server.user().get("paypassword_md5").getAsString());
    }
}
