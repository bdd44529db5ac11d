/*
 * Checks the private key screen. It shows account.secretkey and copies it to the clipboard with a
 * toast. Finishing takes three warning dialogs in a row, each showing the key, and the activity
 * finishes only after the third dialog's next button.
 */
package com.example.newsassets.ui.mnemonic;

import static com.example.newsassets.ui.AccountViews.tap;
import static com.example.newsassets.ui.AccountViews.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.widget.TextView;

import com.example.newsassets.R;
import com.example.newsassets.ScreenTest;
import com.example.newsassets.dialog.ThePrivateKeyDialog;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class ThePrivateKeyActivityTest extends ScreenTest {

    @Test
    public void showsCopiesAndConfirmsThePrivateKeyThreeTimes() throws Exception {
        String key = server.state.getAsJsonObject("account").get("secretkey").getAsString();
        ThePrivateKeyActivity activity = open(ThePrivateKeyActivity.class, "token", server.user().get("token").getAsString());
        assertEquals(key, text(activity, R.id.tv_secretkey));

        tap(activity.findViewById(R.id.tv_copy_key));
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        // The copied text must equal the key exactly.
        assertEquals(key, clipboard.getText().toString());
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast());

        tap(activity.findViewById(R.id.tv_finish));
        // The three messages must appear in this order, one dialog per message.
        String[] messages = {"请您妥善保管私钥，如果忘记或者丢失\n将永远无法找回您的资产", "请确定您已经记录或者保存好私钥",
                "如果您确认已经记录或者保存好那么\n将进行下一步"};
        Dialog previous = null;
        for (String message : messages) {
            Dialog dialog = ShadowDialog.getLatestDialog();
            assertTrue(dialog instanceof ThePrivateKeyDialog && dialog.isShowing());
            // Each dialog must be a new instance; on the first pass previous is null.
            assertNotSame(previous, dialog);
            assertEquals(message, ((TextView) dialog.findViewById(R.id.tv_message)).getText().toString());
            assertEquals(key, ((TextView) dialog.findViewById(R.id.tv_key)).getText().toString());
            // The activity must not finish before the last dialog's next tap.
            assertFalse(activity.isFinishing());
            tap(dialog.findViewById(R.id.tv_next));
            // Each next tap closes its own dialog; the following pass then reads the next one.
            assertFalse(dialog.isShowing());
            previous = dialog;
        }
        assertTrue(activity.isFinishing());
    }
}
