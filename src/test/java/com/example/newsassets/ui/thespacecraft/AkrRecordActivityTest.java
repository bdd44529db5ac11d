/*
 * Drives the record screen through its three kinds, which the "type" extra chooses: "1" coin
 * records, "2" dividend records and "3" upgrade records. Each kind sets the toolbar title, the
 * label of the total and the total itself. Kinds 1 and 2 list rows with LevelRecordAdapter, and
 * kind 3 lists them with AkrRecordAdapter, all filled from the test server's replies. The tests
 * also cover the next page that scrolling to the end fetches, an upgrade reply with no row list,
 * and a reply that lands while the screen is paused.
 */
package com.example.newsassets.ui.thespacecraft;

import static com.example.newsassets.ui.mall.MallViews.row;
import static com.example.newsassets.ui.mall.MallViews.scrollToEnd;
import static com.example.newsassets.ui.mall.MallViews.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.example.newsassets.R;
import com.example.newsassets.ScreenTest;
import com.google.gson.JsonObject;

import org.junit.Test;

public class AkrRecordActivityTest extends ScreenTest {

    @Test
    public void coinRecordsPageWithTheirTotal() throws Exception {
        AkrRecordActivity activity = open(AkrRecordActivity.class, "type", "1");
        assertEquals("产币记录", text(activity, R.id.toolbar_title));
        assertEquals("累计产币", text(activity, R.id.tv_title));
        assertEquals("57", text(activity, R.id.tv_sum_hf));
        RecyclerView list = activity.findViewById(R.id.activity_akr_record_rl);
        LevelRecordAdapter adapter = (LevelRecordAdapter) list.getAdapter();
        // The first page holds 10 rows. Scrolling to the end below loads the next page and brings
        // the count to 12, so the last row is at index 11.
        assertEquals(10, adapter.getData().size());
        View first = row(list, 0);
        assertEquals("飞船产币", text(first, R.id.tv_title));
        assertEquals("+2", text(first, R.id.tv_num));
        assertEquals("102", text(first, R.id.tv_user_coin_num));
        assertEquals("2024-04-01 08:00:00", text(first, R.id.tv_c_time));

        // scrollToEnd only moves the list. settle then lets the load-more reply arrive before the
        // count is read.
        scrollToEnd(list);
        settle();
        assertEquals(12, adapter.getData().size());
        assertEquals("+7.5", text(row(list, 11), R.id.tv_num));
    }

    @Test
    public void dividendAndUpgradeRecordsTakeTheirTitlesAndRows() throws Exception {
        AkrRecordActivity dividends = open(AkrRecordActivity.class, "type", "2");
        assertEquals("分红记录", text(dividends, R.id.toolbar_title));
        assertEquals("累计分红", text(dividends, R.id.tv_title));
        assertEquals("0.078", text(dividends, R.id.tv_sum_hf));
        RecyclerView list = dividends.findViewById(R.id.activity_akr_record_rl);
        assertTrue(list.getAdapter() instanceof LevelRecordAdapter);
        assertEquals("+0.001", text(row(list, 0), R.id.tv_num));

        AkrRecordActivity upgrades = open(AkrRecordActivity.class, "type", "3");
        assertEquals("升级记录", text(upgrades, R.id.toolbar_title));
        assertEquals("累计花费", text(upgrades, R.id.tv_title));
        assertEquals("60", text(upgrades, R.id.tv_sum_hf));
        list = upgrades.findViewById(R.id.activity_akr_record_rl);
        // Upgrade records use their own adapter, whose rows show the level before and after, the
        // cost and the time.
        assertEquals(3, ((AkrRecordAdapter) list.getAdapter()).getData().size());
        View first = row(list, 0);
        assertEquals("1", text(first, R.id.tv_qlevel));
        assertEquals("2", text(first, R.id.tv_hlevel));
        assertEquals("20", text(first, R.id.tv_s_money));
        assertEquals("2024-04-01 20:00:00", text(first, R.id.tv_c_time));
    }

    @Test
    public void upgradeRecordsWithoutARowListShowTheEmptyPicture() throws Exception {
        // Routes getAirshipUpList to a reply that carries only a sum of "0" and no row list, so
        // the screen must fall back to its empty picture.
        server.route("getAirshipUpList", req -> {
            JsonObject data = new JsonObject();
            data.addProperty("sum", "0");
            return data;
        });
        AkrRecordActivity upgrades = open(AkrRecordActivity.class, "type", "3");
        assertEquals(View.VISIBLE, upgrades.findViewById(R.id.iv_without).getVisibility());
    }

    @Test
    public void aReplyWhilePausedIsShown() throws Exception {
        // openPaused lets the reply arrive while the screen is paused, and the upgrade total must
        // still read 60 once it shows.
        assertEquals("60", text(openPaused(AkrRecordActivity.class, "type", "3"), R.id.tv_sum_hf));
    }
}
