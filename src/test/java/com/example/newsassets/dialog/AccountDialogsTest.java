/*
 * Drives the daily sign-in dialog from the main screen's "my" tab and checks that signing in twice
 * on one day counts only once. signIn opens the tab, takes the entry third from the end of
 * main_my_ll, opens the dialog and taps its button. The test then runs settle before it reads the
 * toast and the server's account state.
 */
package com.example.newsassets.dialog;

import static com.example.newsassets.ui.AccountViews.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.example.newsassets.MainActivity;
import com.example.newsassets.R;
import com.example.newsassets.ScreenTest;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class AccountDialogsTest extends ScreenTest {

    /** 首页 → 我的 → 签到：打开签到弹窗并点签到 */
    private static Dialog signIn(MainActivity activity) {
        tap(activity.findViewById(R.id.main_my_tv));
        ViewGroup my = activity.findViewById(R.id.main_my_ll);
        // The entry is found by position, so adding or removing children near the end of
        // main_my_ll moves it; the two asserts below catch that.
        View entry = my.getChildAt(my.getChildCount() - 3);
        assertTrue(entry.isShown());
        assertEquals("签到", ((TextView) entry).getText().toString());
        tap(entry);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof SignInDiglog && dialog.isShowing());
        tap(dialog.findViewById(R.id.dialog_signin_btn));
        return dialog;
    }

    @Test
    public void theSignInDialogSignsOnceADay() throws Exception {
        MainActivity activity = open(MainActivity.class);
        Dialog dialog = signIn(activity);
        settle();
        // After settle the dialog has closed, and the first sign-in reports a streak of one day.
        assertFalse(dialog.isShowing());
        assertEquals("签到成功，已连续签到1天", ShadowToast.getTextOfLatestToast());

        // The dialog is reopened on the same activity; the second tap must get the already-signed
        // toast and leave sign_days at 1.
        signIn(activity);
        settle();
        assertEquals("今日已签到", ShadowToast.getTextOfLatestToast());
        assertEquals(1, server.state.getAsJsonObject("account").get("sign_days").getAsInt());
    }
}
