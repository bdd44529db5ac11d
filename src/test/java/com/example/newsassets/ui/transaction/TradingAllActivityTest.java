/*
 * Pages through the full order history: the first page holds 10 of the 13 orders, and scrolling to
 * the end loads the remaining 3. A refresh fetches page 1 again, so an order changed on the server
 * shows. A second test has both pages arrive while the screen is paused.
 */
package com.example.newsassets.ui.transaction;

import static com.example.newsassets.ui.transaction.TradingActivityTest.layOut;
import static org.junit.Assert.assertEquals;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;

import com.example.newsassets.R;
import com.example.newsassets.ScreenTest;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.lang.reflect.Field;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;

public class TradingAllActivityTest extends ScreenTest {

    @Test
    public void pagesThroughTheOrderHistory() throws Exception {
        JsonArray orders = server.state.getAsJsonObject("trading").getAsJsonArray("orders");
        TradingAllActivity activity = open(TradingAllActivity.class);
        RecyclerView list = activity.findViewById(R.id.activity_trading_all_rl);
        TradingAllAdapter adapter = (TradingAllAdapter) list.getAdapter();
        assertEquals(10, adapter.getData().size());
        assertEquals("200", adapter.getData().get(0).getMcny_num());

        // 滑到底部的加载更多取第 2 页（13 条中的后 3 条）
        list.scrollToPosition(adapter.getItemCount() - 1);
        // Scrolling only sets the position. Laying out again reaches the end and triggers the
        // load-more request, which settle lets finish.
        layOut(list);
        settle();
        assertEquals(13, adapter.getData().size());
        assertEquals("90", adapter.getData().get(12).getMcny_num());

        // 回到顶部下拉刷新：重取第 1 页，列出此间改动的订单
        list.scrollToPosition(0);
        layOut(list);
        // The first order is changed through a copy put back in place, so the list can show 33
        // only after fetching page 1 again.
        JsonObject changed = orders.get(0).getAsJsonObject().deepCopy();
        changed.addProperty("mcny_num", "33");
        orders.set(0, changed);
        SwipeRefreshLayout refresh = activity.findViewById(R.id.activity_trading_all_srl);
        // SwipeRefreshLayout keeps its listener in the private mListener field, and calling its
        // onRefresh does what a pull-down would trigger.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(refresh)).onRefresh();
        settle();
        // The refresh replaces the 13 rows with page 1's 10.
        assertEquals(10, adapter.getData().size());
        assertEquals("33", adapter.getData().get(0).getMcny_num());
    }

    @Test
    public void pagesThatArriveWhilePausedStillShow() throws Exception {
        // 第 1 页与加载更多的第 2 页都在页面暂停时到达
        ActivityController<TradingAllActivity> controller = pausedThrough(() -> controller(TradingAllActivity.class));
        RecyclerView list = controller.get().findViewById(R.id.activity_trading_all_rl);
        TradingAllAdapter adapter = (TradingAllAdapter) list.getAdapter();
        assertEquals(10, adapter.getData().size());
        list.scrollToPosition(adapter.getItemCount() - 1);
        // The layout that triggers load more runs inside pausedThrough, so page 2 also arrives
        // while the screen is paused.
        pausedThrough(() -> {
            layOut(list);
            return controller;
        });
        assertEquals(13, adapter.getData().size());
    }
}
