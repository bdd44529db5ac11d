package com.example.newsassets.dialog;

import static com.example.newsassets.ui.AccountViews.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.widget.EditText;
import android.widget.TextView;

import com.example.newsassets.R;
import com.example.newsassets.ScreenTest;
import com.example.newsassets.ui.ChangePasswordActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class AccountDialogsTest extends ScreenTest {

    @Test
    public void theTradePasswordDialogChecksThePassword() throws Exception {
        ChangePasswordActivity host = open(ChangePasswordActivity.class);
        String[] typed = {"", "111111", "654321"};
        String[] toasts = {"请输入交易密码", "交易密码错误", "验证成功"};
        for (int i = 0; i < typed.length; i++) {
            ExportDialog dialog = new ExportDialog(host, "1");
            dialog.show();
            ((EditText) dialog.findViewById(R.id.et_message)).setText(typed[i]);
            tap(dialog.findViewById(R.id.tv_submit));
            settle();
            assertEquals(toasts[i], ShadowToast.getTextOfLatestToast());
            assertEquals(i == 0, dialog.isShowing());
        }
    }

    @Test
    public void theSignInDialogSignsOnceADay() throws Exception {
        ChangePasswordActivity host = open(ChangePasswordActivity.class);
        SignInDiglog dialog = new SignInDiglog(host, "10", "AKr");
        dialog.show();
        assertEquals("10AKr", ((TextView) dialog.findViewById(R.id.dialog_signin_puf_tv)).getText().toString());
        tap(dialog.findViewById(R.id.dialog_signin_btn));
        settle();
        assertFalse(dialog.isShowing());
        assertEquals("签到成功，已连续签到1天", ShadowToast.getTextOfLatestToast());

        SignInDiglog again = new SignInDiglog(host, "10", "AKr");
        again.show();
        tap(again.findViewById(R.id.dialog_signin_btn));
        settle();
        assertEquals("今日已签到", ShadowToast.getTextOfLatestToast());
        assertEquals(1, server.state.getAsJsonObject("account").get("sign_days").getAsInt());
    }
}
