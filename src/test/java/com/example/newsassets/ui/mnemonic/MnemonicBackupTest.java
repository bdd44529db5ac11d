/*
 * Walks the mnemonic backup flow. The prompt screen passes the token on. The remark screen lays
 * out the words from account.keyword as chips and warns in a dialog before moving on. The confirm
 * screen has the user tap chips from a shuffled pool into an answer, in order. The server judges
 * the order, and account.keyword_backup in the server state shows the outcome.
 */
package com.example.newsassets.ui.mnemonic;

import static com.example.newsassets.ui.AccountViews.tap;
import static com.example.newsassets.ui.AccountViews.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.example.newsassets.R;
import com.example.newsassets.ScreenTest;
import com.example.newsassets.dialog.CheckUserKeyWordDialog;
import com.example.newsassets.view.XCFlowLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class MnemonicBackupTest extends ScreenTest {

    private String token() {
        return server.user().get("token").getAsString();
    }

    private List<String> words() {
        // The stored words are one comma-separated string, and split returns them in their correct
        // order.
        return Arrays.asList(server.state.getAsJsonObject("account").get("keyword").getAsString().split(","));
    }

    private static List<String> chips(XCFlowLayout layout) {
        // Collects the chip texts in child order, which is the order they appear in.
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < layout.getChildCount(); i++) {
            texts.add(((TextView) layout.getChildAt(i)).getText().toString());
        }
        return texts;
    }

    /** Taps the pool's chip that shows the word. */
    private static void pick(XCFlowLayout pool, String word) {
        // Taps the first chip whose text matches, so with a repeated word the earlier chip is
        // taken. If no chip shows the word it throws, and a wrong pool fails at once.
        for (int i = 0; i < pool.getChildCount(); i++) {
            if (((TextView) pool.getChildAt(i)).getText().toString().equals(word)) {
                tap(pool.getChildAt(i));
                return;
            }
        }
        throw new AssertionError("no chip " + word);
    }

    @Test
    public void showsTheWordsWarnsAndPassesTheTokenOn() throws Exception {
        PromptActivity prompt = open(PromptActivity.class, "token", token());
        tap(prompt.findViewById(R.id.tv_next));
        Intent next = shadowOf(prompt).getNextStartedActivity();
        assertEquals(RemarkActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(token(), next.getStringExtra("token"));
        // The prompt finishes after starting the next screen.
        assertTrue(prompt.isFinishing());

        RemarkActivity remark = open(RemarkActivity.class, "token", token());
        XCFlowLayout flow = remark.findViewById(R.id.activity_remark_xl);
        assertEquals(words(), chips(flow));
        // 单词按行排开，放不下时换行，都在布局之内并留出外边距
        View first = flow.getChildAt(0);
        View last = flow.getChildAt(flow.getChildCount() - 1);
        // The first chip sits 10 pixels in from the left and top padding.
        assertEquals(flow.getPaddingLeft() + 10, first.getLeft());
        assertEquals(flow.getPaddingTop() + 10, first.getTop());
        // The last chip is lower than the first, so the words wrapped onto more than one row.
        assertTrue(last.getTop() > first.getTop());
        for (int i = 0; i < flow.getChildCount(); i++) {
            // Every chip ends inside the right padding and within the layout's height.
            assertTrue(flow.getChildAt(i).getRight() <= flow.getWidth() - flow.getPaddingRight());
            assertTrue(flow.getChildAt(i).getBottom() <= flow.getHeight());
        }

        tap(remark.findViewById(R.id.tv_next));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof CheckUserKeyWordDialog);
        assertEquals("请您妥善保管助记词，如果忘记或者丢失\n将永远无法找回您的资产",
                ((TextView) dialog.findViewById(R.id.tv_message)).getText().toString());
        // The dialog's next button starts ConfirmMnemonicActivity with the same token and closes
        // the dialog.
        tap(dialog.findViewById(R.id.tv_next));
        next = shadowOf(remark).getNextStartedActivity();
        assertEquals(ConfirmMnemonicActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(token(), next.getStringExtra("token"));
        assertFalse(dialog.isShowing());
    }

    @Test
    public void confirmsTheWordsTappedInOrder() throws Exception {
        ConfirmMnemonicActivity activity = open(ConfirmMnemonicActivity.class, "token", token());
        XCFlowLayout answer = activity.findViewById(R.id.activity_confirm_xl);
        XCFlowLayout pool = activity.findViewById(R.id.activity_confirm_xl_two);
        List<String> shuffled = chips(pool);
        assertEquals(words().size(), shuffled.size());
        // The pool holds the same number of words, in a different order from the stored list.
        assertFalse(words().equals(shuffled));

        tap(activity.findViewById(R.id.tv_next));
        // Submitting with no words tapped only shows the order prompt as a toast.
        assertEquals("请按顺序输入助记词", ShadowToast.getTextOfLatestToast());

        // 按池中的顺序点选：顺序不对，服务端拒绝
        for (String word : shuffled) {
            pick(pool, word);
        }
        assertEquals(shuffled, chips(answer));
        // Every tapped chip moves from the pool to the answer, which empties the pool.
        assertEquals(0, pool.getChildCount());
        tap(activity.findViewById(R.id.tv_next));
        settle();
        assertEquals("助记词错误，请按顺序输入", ShadowToast.getTextOfLatestToast());
        // The wrong order leaves keyword_backup false on the server.
        assertFalse(server.state.getAsJsonObject("account").get("keyword_backup").getAsBoolean());

        // 点已选的词放回池中，再按正确顺序点选
        while (answer.getChildCount() > 0) {
            // Tapping an answer chip returns it to the pool, so tapping child 0 until none remain
            // puts every word back.
            tap(answer.getChildAt(0));
        }
        assertEquals(words().size(), pool.getChildCount());
        for (String word : words()) {
            pick(pool, word);
        }
        assertEquals(words(), chips(answer));
        tap(activity.findViewById(R.id.tv_next));
        settle();
        assertEquals("助记词备份成功", ShadowToast.getTextOfLatestToast());
        // The right order makes the server set keyword_backup, and the screen keeps the confirm
        // title.
        assertTrue(server.state.getAsJsonObject("account").get("keyword_backup").getAsBoolean());
        assertEquals("确认助记词", text(activity, R.id.toolbar_title));
    }
}
