/*
 * Drives the VIP dividend details screen against the test server. It checks the total, the first
 * page of the dividend log, and the next page that scrolling to the end fetches. It also checks
 * what happens when a later reply carries no log, and when the first reply arrives while the
 * screen is paused.
 */
package com.example.newsassets.ui.buyvip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.example.newsassets.R;
import com.example.newsassets.ScreenTest;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class BuyVipDetailsActivityTest extends ScreenTest {

    @Test
    public void showsTheTotalAndPagesThroughTheDividendLog() throws Exception {
        // The total joins the amount and the coin with no space, 19.05 and USDT, while each row
        // puts a space before its coin, as in 1.5 USDT.
        BuyVipDetailsActivity activity = open(BuyVipDetailsActivity.class);
        assertEquals("19.05USDT", ((TextView) activity.findViewById(R.id.activity_buy_vip_details_tv)).getText().toString());
        RecyclerView list = activity.findViewById(R.id.activity_buy_vip_details_rl);
        BuyVipDetailsAdapter adapter = (BuyVipDetailsAdapter) list.getAdapter();
        assertEquals(10, adapter.getData().size());
        TextView amount = list.getChildAt(0).findViewById(R.id.adapter_buyvip_details_usdt_tv);
        assertEquals("1.5 USDT", amount.getText().toString());
        TextView time = list.getChildAt(0).findViewById(R.id.adapter_buyvip_details_time_tv);
        // The row time only has to fall on either of two days at a whole hour, so the check does
        // not pin one exact timestamp.
        assertTrue(time.getText().toString().matches("2024-06-0[12] \\d\\d:00:00"));

        // 滑到底部加载第 2 页（13 条中的后 3 条）
        list.scrollToPosition(adapter.getItemCount() - 1);
        settle();
        // There are 13 rows in all: the first page's 10 plus the last 3. Index 11 is therefore the
        // second of the rows that came with page 2.
        assertEquals(13, adapter.getData().size());
        assertEquals("1.47", adapter.getData().get(11).getNum());
    }

    @Test
    public void aLaterPageWithNoLogKeepsTheRows() throws Exception {
        BuyVipDetailsActivity activity = open(BuyVipDetailsActivity.class);
        // The route is replaced only after open, so the first page still comes from the normal
        // reply. Only the next-page request gets a reply with the total and coin but no log.
        server.route("uservipdetail", req -> {
            JsonObject data = new JsonObject();
            data.addProperty("dividends_total_usdt", "19.05");
            data.addProperty("dividends_coin", "USDT");
            return data;
        });
        RecyclerView list = activity.findViewById(R.id.activity_buy_vip_details_rl);
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        settle();
        assertEquals(10, ((BuyVipDetailsAdapter) list.getAdapter()).getData().size());
        // The loading dialog must be closed even when the extra page adds no rows.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void aReplyWhilePausedIsShown() throws Exception {
        BuyVipDetailsActivity activity = openPaused(BuyVipDetailsActivity.class);
        assertEquals("19.05USDT", ((TextView) activity.findViewById(R.id.activity_buy_vip_details_tv)).getText().toString());
        // The total set by a reply that landed while paused is on screen, and the loading dialog
        // is closed.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }
}
