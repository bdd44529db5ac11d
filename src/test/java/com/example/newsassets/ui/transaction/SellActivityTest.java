/*
 * Opens the sell screen with the price, card and remark extras that the trading screen passes. It
 * checks that the yuan total follows the typed amount and that selling puts a type "1" order at
 * the head of the server's order list. The change-card link opens the bank card screen and closes
 * this one.
 */
package com.example.newsassets.ui.transaction;

import static com.example.newsassets.ui.transaction.TradingActivityTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.EditText;

import com.example.newsassets.R;
import com.example.newsassets.ScreenTest;
import com.google.gson.JsonObject;

import org.junit.Test;

public class SellActivityTest extends ScreenTest {

    @Test
    public void sellsMcnyAndAddsASellOrder() throws Exception {
        JsonObject trading = server.state.getAsJsonObject("trading");
        SellActivity activity = open(SellActivity.class, "sell_price", "6.95", "bank_card", "6217000010001234567", "remark", "24小时内汇款");
        View root = activity.getWindow().getDecorView();
        assertEquals("6217000010001234567", text(root, R.id.activity_sell_bank_card_tv));
        assertEquals("24小时内汇款", text(root, R.id.tv_tip));

        ((EditText) activity.findViewById(R.id.activity_sell_num_et)).setText(".");
        // A lone "." is no number and must give 0.
        assertEquals("0", text(root, R.id.activity_sell_cny_tv));
        ((EditText) activity.findViewById(R.id.activity_sell_num_et)).setText("100");
        // 100 × 6.95 = 695.00, shown with two decimals.
        assertEquals("695.00", text(root, R.id.activity_sell_cny_tv));
        activity.findViewById(R.id.activity_sell_tv).performClick();
        settle();
        JsonObject order = trading.getAsJsonArray("orders").get(0).getAsJsonObject();
        assertEquals("1", order.get("type").getAsString());
        assertEquals("100", order.get("mcny_num").getAsString());
        // After the sale, the MCNY balance in the server state reads 700.
        assertEquals(700, trading.get("mcny_balance").getAsInt());

        activity.findViewById(R.id.activity_sell_update_tv).performClick();
        assertEquals(BankCardActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }
}
