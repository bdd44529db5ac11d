/*
 * Checks the purchase record screen: one tab, and a first page of ten records whose first row
 * shows name, amount, time and a spend label. A second page loads when the list is scrolled to the
 * end, and the empty state shows once the stored records are trimmed.
 */
package com.example.newsassets.ui.mall;

import static com.example.newsassets.ui.mall.MallViews.row;
import static com.example.newsassets.ui.mall.MallViews.scrollToEnd;
import static com.example.newsassets.ui.mall.MallViews.text;
import static org.junit.Assert.assertEquals;

import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.example.newsassets.R;
import com.example.newsassets.ScreenTest;
import com.google.gson.JsonArray;

import org.junit.Test;

public class RecordActivityTest extends ScreenTest {

    @Test
    public void pagesThroughThePurchaseRecords() throws Exception {
        RecordActivity activity = open(RecordActivity.class);
        // The title is compared with the string resource rather than with fixed text.
        assertEquals(activity.getString(R.string.Records), text(activity, R.id.toolbar_title));
        TabLayout tabs = activity.findViewById(R.id.activity_record_tb);
        assertEquals(1, tabs.getTabCount());
        assertEquals("购买记录", tabs.getTabAt(0).getText());
        RecyclerView list = activity.findViewById(R.id.fragment_buy_record_rl);
        BuyRecordAdapter adapter = (BuyRecordAdapter) list.getAdapter();
        assertEquals(10, adapter.getData().size());
        View first = row(list, 0);
        assertEquals("青铜飞船", text(first, R.id.tv_cname));
        assertEquals("0.02", text(first, R.id.tv_prize_name));
        assertEquals("2024-04-28 10:00:00", text(first, R.id.tv_time));
        assertEquals("花费ETH", text(first, R.id.tv_2));

        // scrollToEnd asks for the next page, and settle() lets it arrive, taking the adapter from
        // 10 to 12 records.
        scrollToEnd(list);
        settle();
        assertEquals(12, adapter.getData().size());
        assertEquals("引擎模块", text(row(list, 11), R.id.tv_cname));
    }

    @Test
    public void withoutPurchasesTheEmptyPictureShows() throws Exception {
        JsonArray records = server.state.getAsJsonObject("mall").getAsJsonArray("records");
        // Removes every record after the first, leaving a single stored record.
        while (records.size() > 1) {
            records.remove(1);
        }
        RecordActivity activity = open(RecordActivity.class);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.iv_without).getVisibility());
        // The empty picture replaces the refresh layout rather than sitting beside it.
        assertEquals(View.GONE, activity.findViewById(R.id.fragment_buy_record_srl).getVisibility());
    }
}
