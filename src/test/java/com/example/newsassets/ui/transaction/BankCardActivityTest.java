/*
 * Follows the bank card flow through the test server's "trading" state. The card screen shows the
 * bound card, unbinding removes "bank_card" from that state, and saving the add form writes a new
 * card there. The card screen is kept in an ActivityController, so it can be paused while the add
 * form is in front and resumed afterwards to show the new card. The form test empties one field at
 * a time, checks that field's prompt, and then checks that the server refuses a wrong transaction
 * password with its own message.
 */
package com.example.newsassets.ui.transaction;

import static com.example.newsassets.ui.transaction.TradingActivityTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import com.example.newsassets.R;
import com.example.newsassets.ScreenTest;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

public class BankCardActivityTest extends ScreenTest {

    private JsonObject trading() {
        return server.state.getAsJsonObject("trading");
    }

    @Test
    public void unbindsAndBindsACard() throws Exception {
        // Built through a controller rather than open, so the test can pause and resume this same
        // screen later.
        ActivityController<BankCardActivity> controller = Robolectric.buildActivity(BankCardActivity.class).setup().visible();
        settle();
        BankCardActivity activity = controller.get();
        View root = activity.getWindow().getDecorView();
        assertEquals("李华", text(root, R.id.activity_bank_card_name_tv));
        assertEquals("6217000010001234567", text(root, R.id.activity_bank_card_num_tv));
        assertEquals("解除绑定", text(root, R.id.activity_bank_card_bind_tv));

        activity.findViewById(R.id.activity_bank_card_bind_tv).performClick();
        settle();
        assertFalse(trading().has("bank_card"));
        assertEquals("绑定银行卡", text(root, R.id.activity_bank_card_bind_tv));
        assertEquals("", text(root, R.id.activity_bank_card_num_tv));
        // Pausing and resuming must keep the unbound state and also blank the name, not bring the
        // old card back.
        controller.pause().resume();
        settle();
        assertEquals("绑定银行卡", text(root, R.id.activity_bank_card_bind_tv));
        assertEquals("", text(root, R.id.activity_bank_card_name_tv));
        assertEquals("", text(root, R.id.activity_bank_card_num_tv));

        activity.findViewById(R.id.activity_bank_card_bind_tv).performClick();
        // With no card bound, the same button starts the add form.
        assertEquals(AddBankCardActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // The card screen is paused while the add form is in front, as on a device, and resumed
        // only after the save.
        controller.pause();
        AddBankCardActivity add = open(AddBankCardActivity.class);
        fill(add, "王芳", "6228480012345678901", "中国农业银行", "杭州西湖支行", "13900139000", "654321");
        add.findViewById(R.id.activity_add_bank_card_save_tv).performClick();
        settle();
        assertEquals("6228480012345678901", trading().getAsJsonObject("bank_card").get("bank_card_num").getAsString());

        controller.resume();
        settle();
        assertEquals("王芳", text(root, R.id.activity_bank_card_name_tv));
        assertEquals("6228480012345678901", text(root, R.id.activity_bank_card_num_tv));
        assertEquals("解除绑定", text(root, R.id.activity_bank_card_bind_tv));
    }

    @Test
    public void theAddFormChecksItsFields() throws Exception {
        // Starts with no card bound, so any save that got through would show up as a "bank_card"
        // entry.
        trading().remove("bank_card");
        AddBankCardActivity add = open(AddBankCardActivity.class);
        String[] values = {"王芳", "6228480012345678901", "中国农业银行", "杭州西湖支行", "13900139000", "654321"};
        String[] toasts = {add.getString(R.string.Enter_name), add.getString(R.string.Enter_card_number), "请输入开户银行", "请输入开户支行",
                add.getString(R.string.Enter_phone_number), add.getString(R.string.Enter_transaction_password)};
        // 每次只有一个框空着，提示的正是这一个，且不发请求
        for (int empty = 0; empty < values.length; empty++) {
            String[] form = values.clone();
            form[empty] = "";
            fill(add, form);
            add.findViewById(R.id.activity_add_bank_card_save_tv).performClick();
            // Idling the main looper shows the click's toast. The single settle after the loop
            // lets any request that was sent reach the server, and the state must still have no
            // card.
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(toasts[empty], ShadowToast.getTextOfLatestToast());
        }
        settle();
        assertFalse(trading().has("bank_card"));

        // 交易密码错误时服务端拒绝，提示其消息
        values[5] = "111111";
        fill(add, values);
        add.findViewById(R.id.activity_add_bank_card_save_tv).performClick();
        settle();
        assertEquals("交易密码错误", ShadowToast.getTextOfLatestToast());
        assertFalse(trading().has("bank_card"));
    }

    /**
     * Puts values into the six form fields in screen order: name, card number, bank, branch,
     * mobile and transaction password. values needs at least six entries, or the indexing throws.
     */
    private static void fill(AddBankCardActivity add, String... values) {
        int[] ids = {R.id.activity_add_bank_card_name_et, R.id.activity_add_bank_card_num_et, R.id.activity_add_bank_card_deposit_et,
                R.id.activity_add_bank_card_branch_et, R.id.activity_add_bank_card_mobile_et, R.id.activity_add_bank_card_paypassword_et};
        for (int i = 0; i < ids.length; i++) {
            ((EditText) add.findViewById(ids[i])).setText(values[i]);
        }
    }
}
