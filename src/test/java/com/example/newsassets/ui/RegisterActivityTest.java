/*
 * Registers through RegisterActivity. The form is filled field by field, the register button runs
 * the local checks, and a captcha dialog must then be passed before the request goes out. The
 * first test checks a successful sign-up, the 60-second countdown on the code button and the user
 * stored in the server state with MD5 hashes of both passwords. The second test walks eight bad
 * forms to their toasts, expects no captcha for any of them, and then sees a taken name refused by
 * the server.
 */
package com.example.newsassets.ui;

import static com.example.newsassets.ui.AccountViews.passCaptcha;
import static com.example.newsassets.ui.AccountViews.tap;
import static com.example.newsassets.ui.AccountViews.text;
import static com.example.newsassets.ui.AccountViews.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import com.example.newsassets.R;
import com.example.newsassets.ScreenTest;
import com.example.newsassets.utils.Util;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class RegisterActivityTest extends ScreenTest {

    /**
     * Order matters to fill: username, login password and its repeat, trading password and its
     * repeat.
     */
    private static final int[] FIELDS = {R.id.et_username, R.id.activity_register_pwd_et, R.id.activity_register_pwd_two_et,
            R.id.activity_register_trading_et, R.id.activity_register_trading_two_et};

    private JsonArray users() {
        return server.state.getAsJsonObject("account").getAsJsonArray("users");
    }

    /**
     * values needs at least five entries in FIELDS order; any extras are ignored.
     */
    private static void fill(RegisterActivity activity, String... values) {
        for (int i = 0; i < FIELDS.length; i++) {
            type(activity, FIELDS[i], values[i]);
        }
    }

    @Test
    public void registersAfterTheCaptcha() throws Exception {
        RegisterActivity activity = open(RegisterActivity.class);
        fill(activity, "bob2024", "abc123456", "abc123456", "654321", "654321");
        type(activity, R.id.activity_register_the_invitation_et, "INV01");
        tap(activity.findViewById(R.id.activity_register_btn));
        passCaptcha();
        settle();

        assertEquals("注册成功", ShadowToast.getTextOfLatestToast());
        // After sign-up the code button shows a 60-second countdown and cannot be clicked.
        assertEquals("60秒", text(activity, R.id.activity_register_get_code_tv));
        assertFalse(activity.findViewById(R.id.activity_register_get_code_tv).isClickable());
        JsonObject user = users().get(0).getAsJsonObject();
        assertEquals("bob2024", user.get("username").getAsString());
        // Only MD5 hashes of the passwords are stored, so they are compared through Util.md5.
        assertEquals(Util.md5("abc123456"), user.get("password_md5").getAsString());
        assertEquals(Util.md5("654321"), user.get("paypassword_md5").getAsString());
        assertEquals("INV01", user.get("invite").getAsString());
    }

    @Test
    public void theFormChecksItsFieldsAndTheStandInRefusesATakenName() throws Exception {
        RegisterActivity activity = open(RegisterActivity.class);
        String[][] forms = {
                {"", "abc123456", "abc123456", "654321", "654321"},
                {"1bob2024", "abc123456", "abc123456", "654321", "654321"},
                {"bob", "abc123456", "abc123456", "654321", "654321"},
                {"bob2024", "", "abc123456", "654321", "654321"},
                {"bob2024", "abc123456", "", "654321", "654321"},
                {"bob2024", "abc123456", "abc123456", "", "654321"},
                {"bob2024", "abc123456", "abc123456", "abc123456", "654321"},
                {"bob2024", "abc123456", "abc123456", "654321", ""},
        };
        // toasts[i] belongs to forms[i]. "1bob2024" starts with a digit and "bob" has only 3 of
        // the 6 required characters, so both get the same message. Mismatched trading passwords
        // and an empty repeat both get the "enter trading password" message.
        String[] toasts = {"请输入用户名", "用户名开头必须为字母，长度6-20位", "用户名开头必须为字母，长度6-20位",
                "请输入登录密码", "请再次输入登录密码", "请输入交易密码", "请输入交易密码", "请输入交易密码"};
        for (int i = 0; i < forms.length; i++) {
            // fill retypes all five fields, so nothing is carried over from the previous form.
            fill(activity, forms[i]);
            tap(activity.findViewById(R.id.activity_register_btn));
            assertEquals(toasts[i], ShadowToast.getTextOfLatestToast());
        }
        // No dialog at all means every bad form stopped before the captcha.
        assertNull(ShadowDialog.getLatestDialog());

        // 用户名已被占用：由服务端拒绝并提示
        fill(activity, server.user().get("username").getAsString(), "abc123456", "abc123456", "654321", "654321");
        tap(activity.findViewById(R.id.activity_register_btn));
        passCaptcha();
        settle();
        assertEquals("用户名已存在", ShadowToast.getTextOfLatestToast());
        assertEquals(0, users().size());
    }
}
