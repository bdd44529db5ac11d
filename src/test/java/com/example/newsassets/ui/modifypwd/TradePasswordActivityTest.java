/*
 * Tests the trade-password screen in two ways: a change with the old password, and a reset through
 * the forgot flow. submit types the new value into both the new and the confirm fields, so only
 * the old-password check can fail. The second test first taps forgot on the login-password screen
 * and then on the trade screen. It checks that the reset writes the trade-password digest and
 * leaves the login digest as it was.
 */
package com.example.newsassets.ui.modifypwd;

import static com.example.newsassets.ui.AccountViews.resetTo;
import static com.example.newsassets.ui.AccountViews.tap;
import static com.example.newsassets.ui.AccountViews.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.example.newsassets.R;
import com.example.newsassets.ScreenTest;
import com.example.newsassets.ui.ChangePasswordActivity;
import com.example.newsassets.ui.VerifyThePrivateKeyActivity;
import com.example.newsassets.ui.my.ResetPwdActivity;
import com.example.newsassets.utils.Util;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class TradePasswordActivityTest extends ScreenTest {

    private void submit(TradePasswordActivity activity, String old, String password) throws InterruptedException {
        type(activity, R.id.activity_trade_pwd_old_et, old);
        type(activity, R.id.activity_trade_pwd_new_et, password);
        type(activity, R.id.activity_trade_pwd_new_confirm_et, password);
        tap(activity.findViewById(R.id.activity_trade_pwd_submit_tv));
        settle();
    }

    @Test
    public void changesTheTradePasswordWithTheRightOldOne() throws Exception {
        TradePasswordActivity activity = open(TradePasswordActivity.class);
        submit(activity, "111111", "888888");
        // A wrong old password is refused first; the same screen then accepts the right one
        // without being reopened.
        assertEquals("原密码错误", ShadowToast.getTextOfLatestToast());
        submit(activity, "654321", "888888");
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        assertEquals(Util.md5("888888"), server.user().get("paypassword_md5").getAsString());
    }

    /** 先忘记过登录密码，再忘记交易密码：经助记词验证后重置的是交易密码 */
    @Test
    public void forgotAfterAForgotLoginPasswordResetsTheTradePassword() throws Exception {
        String login = server.user().get("password_md5").getAsString();
        ModifyPwdActivity forgotLogin = open(ModifyPwdActivity.class);
        tap(forgotLogin.findViewById(R.id.tv_login_pwd));
        // The intent from the login forgot tap is drained here, so the next getNextStartedActivity
        // call returns only the trade screen's intent.
        shadowOf(forgotLogin).getNextStartedActivity();
        TradePasswordActivity activity = open(TradePasswordActivity.class);
        tap(activity.findViewById(R.id.activity_trade_pwd_tv));
        assertEquals(ChangePasswordActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // Exactly one screen is started, and the trade screen finishes.
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertTrue(activity.isFinishing());

        ChangePasswordActivity change = open(ChangePasswordActivity.class);
        tap(change.findViewById(R.id.tv_mnemonic));
        VerifyThePrivateKeyActivity verify = open(VerifyThePrivateKeyActivity.class, "type", shadowOf(change).getNextStartedActivity().getStringExtra("type"));
        // The mnemonic is stored comma-separated in server state and is typed with spaces in place
        // of the commas.
        type(verify, R.id.et_secretkey, server.state.getAsJsonObject("account").get("keyword").getAsString().replace(',', ' '));
        tap(verify.findViewById(R.id.tv_next));
        settle();
        assertEquals(ResetPwdActivity.class.getName(), shadowOf(verify).getNextStartedActivity().getComponent().getClassName());
        resetTo(open(ResetPwdActivity.class), "999999");
        settle();
        assertEquals(Util.md5("999999"), server.user().get("paypassword_md5").getAsString());
        // Even after the earlier login forgot tap, the login digest read before the flow stays
        // unchanged.
        assertEquals(login, server.user().get("password_md5").getAsString());
    }
}
