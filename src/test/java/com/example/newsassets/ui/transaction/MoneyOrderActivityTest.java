/*
 * Tests the remittance order screen for order 1013, whose create_at in the test server state sets
 * how much of the pay time is left. The screen shows the total, the payee's account and the
 * remark, and it copies the card number and the remark to the clipboard. Paying marks the order
 * paid in the server state, and the screen closes itself when the countdown reaches zero.
 */
package com.example.newsassets.ui.transaction;

import static com.example.newsassets.ui.transaction.TradingActivityTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.os.Looper;
import android.view.View;

import cn.iwgang.countdownview.CountdownView;

import com.example.newsassets.R;
import com.example.newsassets.ScreenTest;
import com.google.gson.JsonObject;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class MoneyOrderActivityTest extends ScreenTest {

    @Test
    public void showsThePayeeCopiesAndPays() throws Exception {
        // 订单 1013 待付款，刚下单：剩余付款时间约 15 分钟
        JsonObject order = server.state.getAsJsonObject("trading").getAsJsonArray("orders").get(0).getAsJsonObject();
        // create_at is in seconds, so dividing the clock's milliseconds by 1000 makes the order
        // brand new.
        order.addProperty("create_at", System.currentTimeMillis() / 1000);
        MoneyOrderActivity activity = open(MoneyOrderActivity.class, "id", "1013");
        View root = activity.getWindow().getDecorView();
        assertEquals("1410.00", text(root, R.id.mcny_total_price));
        assertEquals("上海新资产科技有限公司", text(root, R.id.agrant_name));
        assertEquals("中国工商银行上海浦东支行", text(root, R.id.agrant_bank));
        assertEquals("6222021001123456789", text(root, R.id.agrant_bank_card));
        assertEquals("MC1013", text(root, R.id.remark));
        long remain = ((CountdownView) activity.findViewById(R.id.active_time)).getRemainTime();
        // A new order has up to 900 000 ms (15 minutes) to pay, and the lower bound leaves 20 s of
        // slack for the test's own run time.
        assertTrue(remain > 880_000 && remain <= 900_000);

        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        activity.findViewById(R.id.copy2).performClick();
        assertEquals("6222021001123456789", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        // Each copy shows the same success toast, and settle lets it clear before the next copy.
        assertEquals(activity.getString(R.string.Copy_success), ShadowToast.getTextOfLatestToast());
        settle();
        activity.findViewById(R.id.copy3).performClick();
        assertEquals("MC1013", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        settle();

        activity.findViewById(R.id.activity_money_order_btn).performClick();
        settle();
        // Paying must move the order to status "3" in the server state.
        assertEquals("3", order.get("status").getAsString());
        assertEquals(1000, server.state.getAsJsonObject("trading").get("mcny_balance").getAsInt());
    }

    @Test
    public void closesWhenThePayTimeRunsOut() throws Exception {
        // 订单 1013 的付款时间只剩 5 秒
        JsonObject order = server.state.getAsJsonObject("trading").getAsJsonArray("orders").get(0).getAsJsonObject();
        // Creating the order 895 s ago leaves 900 − 895 = 5 s of pay time.
        order.addProperty("create_at", System.currentTimeMillis() / 1000 - 895);
        MoneyOrderActivity activity = open(MoneyOrderActivity.class, "id", "1013");
        assertFalse(activity.isFinishing());
        // Advancing the main looper by 6 s lets the countdown end, one second past the 5 that were
        // left.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        assertTrue(activity.isFinishing());
    }
}
