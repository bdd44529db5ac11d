/*
 * Exchanges AKr for the coin of the selected tab and checks the rate and estimate lines and the
 * AKr left in the fake server. It also checks that the record link opens the finance log for AKr
 * with the exchange as its newest entry. The second test opens the screen paused, so its page info
 * reply arrives before resume.
 */
package com.example.newsassets.ui.property;

import static com.example.newsassets.ui.extract.ExtractActivityTest.tap;
import static com.example.newsassets.ui.extract.ExtractActivityTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.example.newsassets.R;
import com.example.newsassets.ScreenTest;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class ExchangeActivityTest extends ScreenTest {

    @Test
    public void exchangesAKrForTheCoinOfTheTabAndLinksItsRecords() throws Exception {
        ExchangeActivity activity = open(ExchangeActivity.class);
        assertEquals("5000", text(activity, R.id.tv_AKr_num));
        TabLayout tabs = activity.findViewById(R.id.tabLayout);
        // Two target coins, and the first tab shows the USDT rate.
        assertEquals(2, tabs.getTabCount());
        assertEquals("1 AKr ≈ 0.05 USDT", text(activity, R.id.tv_rate_text));

        tabs.getTabAt(1).select();
        assertEquals("1 AKr ≈ 0.00002041 ETH", text(activity, R.id.tv_rate_text));
        ((EditText) activity.findViewById(R.id.et_input_number)).setText(".");
        // An input that is only a dot counts as 0.
        assertEquals("可获得：0ETH", text(activity, R.id.tv_rate));
        ((EditText) activity.findViewById(R.id.et_input_number)).setText("1000");
        // 1000 AKr × 0.00002041 = 0.02041 ETH.
        assertEquals("可获得：≈0.02041 ETH", text(activity, R.id.tv_rate));
        tap(activity.findViewById(R.id.tv_submit));
        settle();
        assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().startsWith("兑换成功"));
        // AKr at coin index 3 drops from 5000 to 4000.
        assertEquals("4000", server.state.getAsJsonArray("coins").get(3).getAsJsonObject().get("balance").getAsBigDecimal().stripTrailingZeros().toPlainString());

        tap(activity.findViewById(R.id.tv_record));
        Intent records = shadowOf(activity).getNextStartedActivity();
        assertEquals(FinanceLogActivity.class.getName(), records.getComponent().getClassName());
        assertEquals("AKR", records.getStringExtra("coinType"));
        // The log is opened with the same extras that the started intent carried.
        FinanceLogActivity log = open(FinanceLogActivity.class, "coinType", "AKR", "title", records.getStringExtra("title"));
        assertEquals("AKr记录", text(log, R.id.toolbar_title));
        // The newest log row is the 1000 AKr just spent, recorded as a negative amount.
        assertEquals("-1000", ((FinanceLogAdapter) ((RecyclerView) log.findViewById(R.id.activity_financeLog_rl)).getAdapter()).getData().get(0).getNum());
    }

    @Test
    public void pageInfoThatLandsWhilePausedStillShows() throws Exception {
        assertEquals("5000", text(openPaused(ExchangeActivity.class), R.id.tv_AKr_num));
        // The latest dialog must be closed once the paused reply has been shown.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }
}
