/*
 * Checks the finance log screen. Its tabs are built from the distinct remarks in the log, with the
 * "all" tab first, and choosing a tab filters the list. The tests also cover filling the list from
 * a reply that lands while paused, and stopping the refresh spinner when a refresh fails. The last
 * test checks the combined log reached from the property page of the main screen. Each test passes
 * the coin type and title extras the screen reads.
 */
package com.example.newsassets.ui.property;

import static com.example.newsassets.ui.extract.ExtractActivityTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.example.newsassets.MainActivity;
import com.example.newsassets.MainActivityTest;
import com.example.newsassets.R;
import com.example.newsassets.ScreenTest;
import com.example.newsassets.bean.FinanceLogBean;
import com.example.newsassets.ui.extract.ExtractRecordActivityTest;
import com.example.newsassets.utils.HttpUtils;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class FinanceLogActivityTest extends ScreenTest {

    @Test
    public void tabsFromTheRemarksFilterTheList() throws Exception {
        FinanceLogActivity activity = open(FinanceLogActivity.class, "coinType", "USDT", "title", "USDT记录");
        assertEquals("USDT记录", text(activity, R.id.toolbar_title));
        TabLayout tabs = activity.findViewById(R.id.activity_financeLog_tb);
        // The "all" tab plus four remarks.
        assertEquals(5, tabs.getTabCount());
        assertEquals("全部", tabs.getTabAt(0).getText().toString());
        FinanceLogAdapter adapter = (FinanceLogAdapter) ((RecyclerView) activity.findViewById(R.id.activity_financeLog_rl)).getAdapter();
        assertEquals(10, adapter.getData().size());

        // Selecting a remark tab narrows the same adapter to rows with that remark, of which 3
        // match.
        tabs.getTabAt(2).select();
        settle();
        assertEquals("提币", tabs.getTabAt(2).getText().toString());
        assertEquals(3, adapter.getData().size());
        for (FinanceLogBean.DataBean.CoinListBean row : adapter.getData()) {
            assertEquals("提币", row.getRemark());
        }
        // Filtering must not rebuild the tabs from the narrowed rows.
        assertEquals(5, tabs.getTabCount());
    }

    @Test
    public void aReplyThatLandsWhilePausedFillsTheListAndAFailedRefreshStopsTheSpinner() throws Exception {
        FinanceLogActivity activity = openPaused(FinanceLogActivity.class, "coinType", "USDT", "title", "USDT记录");
        assertEquals(10, ((FinanceLogAdapter) ((RecyclerView) activity.findViewById(R.id.activity_financeLog_rl)).getAdapter()).getData().size());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        // Points the API at local port 1, where nothing normally listens, so the refresh request
        // fails.
        System.setProperty(HttpUtils.API_SETTING, "http://127.0.0.1:1");
        SwipeRefreshLayout srl = activity.findViewById(R.id.activity_financeLog_srl);
        // The spinner is started by hand, so the check shows that the failed request turned it
        // off.
        srl.setRefreshing(true);
        ExtractRecordActivityTest.refresh(srl);
        assertFalse(srl.isRefreshing());
    }

    @Test
    public void theTotalAssetsRecordListsEveryCoinsLog() throws Exception {
        MainActivity main = open(MainActivity.class);
        // Reaches the record button through the property page hosted in the main screen, then
        // relays its intent extras to open the log.
        View record = MainActivityTest.page(main, MyPropertyFragment.class).findViewById(R.id.tv_record);
        assertTrue(record.isShown());
        record.performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        FinanceLogActivity activity = open(FinanceLogActivity.class, "coinType", intent.getStringExtra("coinType"), "title", intent.getStringExtra("title"));
        assertEquals("资产记录", text(activity, R.id.toolbar_title));
        // 各币种的记录（不含龙晶），新的在前
        TabLayout tabs = activity.findViewById(R.id.activity_financeLog_tb);
        StringBuilder remarks = new StringBuilder();
        for (int i = 0; i < tabs.getTabCount(); i++) {
            remarks.append(tabs.getTabAt(i).getText()).append(' ');
        }
        // Tab labels come from the remarks of every coin's log, in this order, after the "all"
        // tab.
        assertEquals("全部 充值 兑换 提币 任务奖励 购买龙晶 邀请奖励 ", remarks.toString());
        FinanceLogAdapter adapter = (FinanceLogAdapter) ((RecyclerView) activity.findViewById(R.id.activity_financeLog_rl)).getAdapter();
        assertEquals(10, adapter.getData().size());
        // The first two rows come from different coins, which shows the logs are merged.
        assertEquals("USDT AKr", adapter.getData().get(0).getCoin() + " " + adapter.getData().get(1).getCoin());
    }
}
