package com.example.newsassets.ui.property;

import static com.example.newsassets.ui.extract.ExtractActivityTest.text;
import static org.junit.Assert.assertEquals;

import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;

import com.example.newsassets.R;
import com.example.newsassets.ScreenTest;
import com.example.newsassets.bean.FinanceLogBean;

import org.junit.Test;

public class FinanceLogActivityTest extends ScreenTest {

    @Test
    public void tabsFromTheRemarksFilterTheList() throws Exception {
        FinanceLogActivity activity = open(FinanceLogActivity.class, "coinType", "USDT", "title", "USDT记录");
        assertEquals("USDT记录", text(activity, R.id.toolbar_title));
        TabLayout tabs = activity.findViewById(R.id.activity_financeLog_tb);
        assertEquals(5, tabs.getTabCount());
        assertEquals("全部", tabs.getTabAt(0).getText().toString());
        FinanceLogAdapter adapter = (FinanceLogAdapter) ((RecyclerView) activity.findViewById(R.id.activity_financeLog_rl)).getAdapter();
        assertEquals(10, adapter.getData().size());

        tabs.getTabAt(2).select();
        settle();
        assertEquals("提币", tabs.getTabAt(2).getText().toString());
        assertEquals(3, adapter.getData().size());
        for (FinanceLogBean.DataBean.CoinListBean row : adapter.getData()) {
            assertEquals("提币", row.getRemark());
        }
        assertEquals(5, tabs.getTabCount());
    }
}
