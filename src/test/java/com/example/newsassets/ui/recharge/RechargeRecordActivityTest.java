package com.example.newsassets.ui.recharge;

import static com.example.newsassets.ui.extract.ExtractActivityTest.text;
import static com.example.newsassets.ui.extract.ExtractRecordActivityTest.loadMore;
import static com.example.newsassets.ui.extract.ExtractRecordActivityTest.tapRow;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.example.newsassets.R;
import com.example.newsassets.ScreenTest;
import com.example.newsassets.ui.extract.ExtractRecordDetailsActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

public class RechargeRecordActivityTest extends ScreenTest {

    @Test
    public void pagesAndOpensADepositsDetails() throws Exception {
        RechargeRecordActivity activity = open(RechargeRecordActivity.class, "coin_symol", "USDT");
        RecyclerView list = activity.findViewById(R.id.activity_recharge_record_rl);
        assertEquals(10, ((RechargeRecordAdapter) list.getAdapter()).getData().size());
        loadMore(list);
        assertEquals(12, ((RechargeRecordAdapter) list.getAdapter()).getData().size());

        tapRow(list, 1);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals("0", intent.getStringExtra("isFlag"));
        ExtractRecordDetailsActivity details = Robolectric.buildActivity(ExtractRecordDetailsActivity.class, intent).setup().get();
        assertEquals("充币详情", text(details, R.id.toolbar_title));
        assertEquals("150USDT", text(details, R.id.activity_extract_record_details_num_tv));
        assertEquals("已完成", text(details, R.id.activity_extract_record_details_status_tv));
        assertEquals(View.GONE, details.findViewById(R.id.activity_extract_record_details_clear_tv).getVisibility());
    }
}
