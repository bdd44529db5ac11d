/*
 * Tests the login-password screen in three cases: a change with the right old password, refusal of
 * a mismatched repeat or a wrong old password, and the forgotten-password path through
 * ChangePasswordActivity and VerifyThePrivateKeyActivity to ResetPwdActivity. Results are read
 * from the server's stored digest and compared with Util.md5 of the typed text. On the forgot
 * path, the test opens each screen itself from the intent the previous screen recorded.
 */
package com.example.newsassets.ui.modifypwd;

import static com.example.newsassets.ui.AccountViews.resetTo;
import static com.example.newsassets.ui.AccountViews.tap;
import static com.example.newsassets.ui.AccountViews.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.example.newsassets.R;
import com.example.newsassets.ScreenTest;
import com.example.newsassets.ui.ChangePasswordActivity;
import com.example.newsassets.ui.VerifyThePrivateKeyActivity;
import com.example.newsassets.ui.my.ResetPwdActivity;
import com.example.newsassets.utils.SharedPreferencesUtil;
import com.example.newsassets.utils.Util;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class ModifyPwdActivityTest extends ScreenTest {

    /**
     * Fills the old, new and repeat fields, taps submit and waits with settle(), so the toast and
     * server state reflect the response.
     */
    private void submit(ModifyPwdActivity activity, String old, String password, String again) throws InterruptedException {
        type(activity, R.id.et_old_pwd, old);
        type(activity, R.id.et_new_pwd, password);
        type(activity, R.id.et_re_new_pwd, again);
        tap(activity.findViewById(R.id.tv_submit));
        settle();
    }

    @Test
    public void changesTheLoginPasswordWithTheRightOldOne() throws Exception {
        ModifyPwdActivity activity = open(ModifyPwdActivity.class);
        submit(activity, "abc123456", "new123456", "new123456");
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        // The server keeps only a digest, so the check hashes the new password with the same
        // Util.md5.
        assertEquals(Util.md5("new123456"), server.user().get("password_md5").getAsString());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void refusesAMismatchOrAWrongOldPassword() throws Exception {
        String stored = server.user().get("password_md5").getAsString();
        ModifyPwdActivity activity = open(ModifyPwdActivity.class);
        submit(activity, "abc123456", "new123456", "new654321");
        // The mismatch is refused first, then the wrong old password, both on the same open
        // screen; the digest read at the start must be unchanged afterwards.
        assertEquals("两次输入的密码不一致", ShadowToast.getTextOfLatestToast());
        submit(activity, "wrong0000", "new123456", "new123456");
        assertEquals("原密码错误", ShadowToast.getTextOfLatestToast());
        assertEquals(stored, server.user().get("password_md5").getAsString());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void forgotThenAVerifiedKeySetsANewLoginPassword() throws Exception {
        ModifyPwdActivity activity = open(ModifyPwdActivity.class);
        tap(activity.findViewById(R.id.tv_login_pwd));
        // Tapping the forgot link records "forget" under the "from" preference key and starts
        // ChangePasswordActivity.
        assertEquals("forget", SharedPreferencesUtil.getData("from", ""));
        assertEquals(ChangePasswordActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        ChangePasswordActivity change = open(ChangePasswordActivity.class);
        tap(change.findViewById(R.id.tv_private_key));
        Intent byKey = shadowOf(change).getNextStartedActivity();
        assertEquals(VerifyThePrivateKeyActivity.class.getName(), byKey.getComponent().getClassName());
        // The private-key option passes type "1"; the mnemonic option passes some other value,
        // which is checked only as not being "1".
        assertEquals("1", byKey.getStringExtra("type"));
        tap(change.findViewById(R.id.tv_mnemonic));
        Intent byWords = shadowOf(change).getNextStartedActivity();
        assertEquals(VerifyThePrivateKeyActivity.class.getName(), byWords.getComponent().getClassName());
        assertFalse("1".equals(byWords.getStringExtra("type")));

        // The verify screen is opened with the key option's type and given the account's secret
        // key from server state.
        VerifyThePrivateKeyActivity verify = open(VerifyThePrivateKeyActivity.class, "type", byKey.getStringExtra("type"));
        type(verify, R.id.et_secretkey, server.state.getAsJsonObject("account").get("secretkey").getAsString());
        tap(verify.findViewById(R.id.tv_next));
        settle();
        assertEquals(ResetPwdActivity.class.getName(), shadowOf(verify).getNextStartedActivity().getComponent().getClassName());
        // resetTo fills the reset screen with the new password; the changed login digest shows
        // that this path resets the login password.
        resetTo(open(ResetPwdActivity.class), "key123456");
        settle();
        assertEquals(Util.md5("key123456"), server.user().get("password_md5").getAsString());
    }
}
