/*
 * Drives the two-screen phone change under Robolectric and checks each step against the user
 * record read through server.user(). The first screen verifies the current number by SMS code and
 * then hands off to ModifyPhoneActivity. The second screen sends a code to the new number and
 * submits it. Each tap that sends a request is followed by settle() before toasts or state are
 * read, and code sends also need passCaptcha() between the tap and settle(). The second test shows
 * the new-number step is refused until the old number has been verified.
 */
package com.example.newsassets.ui.modifiyphone;

import static com.example.newsassets.ui.AccountViews.passCaptcha;
import static com.example.newsassets.ui.AccountViews.tap;
import static com.example.newsassets.ui.AccountViews.text;
import static com.example.newsassets.ui.AccountViews.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.example.newsassets.R;
import com.example.newsassets.ScreenTest;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class ModifyPhoneTest extends ScreenTest {

    /**
     * Reads the number straight from the server's user record, so assertions see what was stored
     * rather than what a screen displays.
     */
    private String phone() {
        return server.user().get("phone").getAsString();
    }

    @Test
    public void changesThePhoneInTwoSteps() throws Exception {
        String old = phone();
        // The same server-side SMS code is typed in both steps, so it must be accepted for the old
        // number and for the new one.
        String code = server.user().get("sms_code").getAsString();
        ModifyOldPhoneActivity first = open(ModifyOldPhoneActivity.class);
        // The old number is shown after a "+86" prefix and two spaces; the comparison is exact, so
        // a change in spacing breaks it.
        assertEquals("+86  " + old, text(first, R.id.activity_modify_old_phone_tv));

        tap(first.findViewById(R.id.activity_modify_old_phone_get_code_tv));
        passCaptcha();
        settle();
        assertEquals("验证码已发送至" + old, ShadowToast.getTextOfLatestToast());
        // After a successful send, the button becomes a countdown starting at "60s" and stops
        // taking clicks.
        assertEquals("60s", text(first, R.id.activity_modify_old_phone_get_code_tv));
        assertFalse(first.findViewById(R.id.activity_modify_old_phone_get_code_tv).isClickable());

        type(first, R.id.activity_modify_old_phone_get_code_et, code);
        tap(first.findViewById(R.id.activity_modify_old_phone_submit_tv));
        settle();
        // On success the first screen starts ModifyPhoneActivity and finishes; the intent is only
        // recorded, so the test opens the second screen itself with open().
        assertEquals(ModifyPhoneActivity.class.getName(), shadowOf(first).getNextStartedActivity().getComponent().getClassName());
        assertTrue(first.isFinishing());

        ModifyPhoneActivity second = open(ModifyPhoneActivity.class);
        type(second, R.id.et_new_phone, "13900139000");
        tap(second.findViewById(R.id.tv_sms));
        passCaptcha();
        settle();
        // 这一步提示返回的 message
        assertEquals("成功", ShadowToast.getTextOfLatestToast());
        assertEquals("60s", text(second, R.id.tv_sms));

        type(second, R.id.et_code, code);
        tap(second.findViewById(R.id.tv_submit));
        settle();
        assertEquals("手机号修改成功", ShadowToast.getTextOfLatestToast());
        // The server record now holds the new number, which shows the submit reached the server
        // and did not only produce a toast.
        assertEquals("13900139000", phone());
        assertTrue(second.isFinishing());
    }

    @Test
    public void eachStepChecksTheCode() throws Exception {
        ModifyOldPhoneActivity first = open(ModifyOldPhoneActivity.class);
        tap(first.findViewById(R.id.activity_modify_old_phone_submit_tv));
        // An empty code is caught on the screen: the toast is already there without settle().
        assertEquals("请输入短信验证码", ShadowToast.getTextOfLatestToast());

        // 未获取验证码、验证码错误：都由服务端拒绝，停在本页
        type(first, R.id.activity_modify_old_phone_get_code_et, "123456");
        tap(first.findViewById(R.id.activity_modify_old_phone_submit_tv));
        settle();
        // A code typed before any was requested is rejected by the server with this message.
        assertEquals("请先获取验证码", ShadowToast.getTextOfLatestToast());
        tap(first.findViewById(R.id.activity_modify_old_phone_get_code_tv));
        passCaptcha();
        settle();
        type(first, R.id.activity_modify_old_phone_get_code_et, "000000");
        tap(first.findViewById(R.id.activity_modify_old_phone_submit_tv));
        settle();
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        // Neither refusal starts the next screen or finishes this one.
        assertNull(shadowOf(first).getNextStartedActivity());
        assertFalse(first.isFinishing());

        // 第二步：新号码必填；原号码未验证时服务端拒绝
        ModifyPhoneActivity second = open(ModifyPhoneActivity.class);
        // The second screen checks locally first: a missing new number, then a missing code, each
        // toasting without settle().
        tap(second.findViewById(R.id.tv_sms));
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        type(second, R.id.et_new_phone, "13900139000");
        tap(second.findViewById(R.id.tv_submit));
        assertEquals("请输入短信验证码", ShadowToast.getTextOfLatestToast());
        type(second, R.id.et_code, "123456");
        tap(second.findViewById(R.id.tv_submit));
        settle();
        // The old number was not verified in this test, so the submit is refused and the stored
        // number keeps its starting value.
        assertEquals("请先验证原手机号", ShadowToast.getTextOfLatestToast());
        assertEquals("13800138000", phone());
        assertFalse(second.isFinishing());
    }
}
