/*
 * Checks the deposit record list: paging, and opening a deposit in the shared record details
 * screen. It also checks that a tap during pull-to-refresh starts nothing and that a failed
 * refresh stops the spinner. Helpers from the withdrawal record test drive load-more, pull,
 * refresh and row taps.
 */
package com.example.newsassets.ui.recharge;

import static com.example.newsassets.ui.extract.ExtractActivityTest.text;
import static com.example.newsassets.ui.extract.ExtractRecordActivityTest.loadMore;
import static com.example.newsassets.ui.extract.ExtractRecordActivityTest.pull;
import static com.example.newsassets.ui.extract.ExtractRecordActivityTest.refresh;
import static com.example.newsassets.ui.extract.ExtractRecordActivityTest.tapRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.example.newsassets.R;
import com.example.newsassets.ScreenTest;
import com.example.newsassets.ui.extract.ExtractRecordDetailsActivity;
import com.example.newsassets.utils.HttpUtils;

import org.junit.Test;
import org.robolectric.Robolectric;

public class RechargeRecordActivityTest extends ScreenTest {

    @Test
    public void pagesAndOpensADepositsDetails() throws Exception {
        RechargeRecordActivity activity = open(RechargeRecordActivity.class, "coin_symol", "USDT");
        RecyclerView list = activity.findViewById(R.id.activity_recharge_record_rl);
        assertEquals(10, ((RechargeRecordAdapter) list.getAdapter()).getData().size());
        // 10 rows on the first page and 12 after loading more.
        loadMore(list);
        assertEquals(12, ((RechargeRecordAdapter) list.getAdapter()).getData().size());

        tapRow(list, 1);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        // The intent carries an isFlag of "0". The details screen built from it shows the deposit
        // title, amount and status, with no clear button.
        assertEquals("0", intent.getStringExtra("isFlag"));
        // The details activity is built from the captured intent, so it sees the same extras the
        // list sent.
        ExtractRecordDetailsActivity details = Robolectric.buildActivity(ExtractRecordDetailsActivity.class, intent).setup().get();
        assertEquals("充币详情", text(details, R.id.toolbar_title));
        assertEquals("150USDT", text(details, R.id.activity_extract_record_details_num_tv));
        assertEquals("已完成", text(details, R.id.activity_extract_record_details_status_tv));
        assertEquals(View.GONE, details.findViewById(R.id.activity_extract_record_details_clear_tv).getVisibility());
    }

    @Test
    public void aTapWhileRefreshingAndAFailedRefreshLeaveTheListUsable() throws Exception {
        RechargeRecordActivity activity = open(RechargeRecordActivity.class, "coin_symol", "USDT");
        SwipeRefreshLayout srl = activity.findViewById(R.id.activity_recharge_record_srl);
        pull(srl);
        // While the pull is in progress, a row tap must start no activity.
        tapRow(activity.findViewById(R.id.activity_recharge_record_rl), 0);
        assertNull(shadowOf(activity).getNextStartedActivity());
        // Lets the pending refresh finish before the API address is changed.
        settle();

        // Local port 1 normally has no listener, so the next refresh fails.
        System.setProperty(HttpUtils.API_SETTING, "http://127.0.0.1:1");
        srl.setRefreshing(true);
        refresh(srl);
        assertFalse(srl.isRefreshing());
    }
}
