/*
 * Verifies the private key (type "1") and the mnemonic words (type "2") on
 * VerifyThePrivateKeyActivity against the values in the server's account state. verify types the
 * text, taps next, settles and returns the latest toast. A wrong answer must start nothing and
 * leave the page open; a right one must start ResetPwdActivity and finish the page.
 */
package com.example.newsassets.ui;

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
import com.example.newsassets.ui.my.ResetPwdActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class VerifyThePrivateKeyActivityTest extends ScreenTest {

    private String account(String key) {
        return server.state.getAsJsonObject("account").get(key).getAsString();
    }

    /** Types the text, taps next and waits for the stand-in's answer; the toast shown. */
    private String verify(VerifyThePrivateKeyActivity activity, String text) throws InterruptedException {
        type(activity, R.id.et_secretkey, text);
        tap(activity.findViewById(R.id.tv_next));
        settle();
        return ShadowToast.getTextOfLatestToast();
    }

    /** 验证通过：去重置密码，验证页关闭 */
    private static void assertResetsThePassword(VerifyThePrivateKeyActivity activity) {
        // getNextStartedActivity removes the intent from the shadow's queue, so each started
        // activity is read only once.
        assertEquals(ResetPwdActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void verifiesThePrivateKey() throws Exception {
        VerifyThePrivateKeyActivity activity = open(VerifyThePrivateKeyActivity.class, "type", "1");
        assertEquals("验证私钥", text(activity, R.id.toolbar_title));
        // Whitespace alone is treated like an empty key.
        assertEquals("请输入密钥", verify(activity, "  "));
        // Appending one character makes the key fail, so the whole key is compared.
        assertEquals("私钥错误", verify(activity, account("secretkey") + "0"));
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertFalse(activity.isFinishing());
        assertEquals("私钥验证成功", verify(activity, account("secretkey")));
        assertResetsThePassword(activity);
    }

    @Test
    public void verifiesTheMnemonicWordsInOrder() throws Exception {
        VerifyThePrivateKeyActivity activity = open(VerifyThePrivateKeyActivity.class, "type", "2");
        assertEquals("验证助记词", text(activity, R.id.toolbar_title));
        // The words are stored comma-separated but typed separated by spaces.
        String[] words = account("keyword").split(",");
        // Swaps the first two words and keeps the rest; with words a,b,c this gives "b a c". It
        // needs at least two words.
        String swapped = words[1] + " " + words[0] + " " + String.join(" ", java.util.Arrays.copyOfRange(words, 2, words.length));
        assertEquals("助记词错误，请按顺序输入", verify(activity, swapped));
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals("助记词验证成功", verify(activity, String.join(" ", words)));
        assertResetsThePassword(activity);
    }
}
