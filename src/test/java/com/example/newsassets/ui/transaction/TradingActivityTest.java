/*
 * Covers the trading screen, whose buy price and order list come from the test server's "trading"
 * state. Typing an amount shows what it costs, and buying puts a new type "2" order at the head of
 * the list. Other tests check the total when the price arrives while paused, that a reused row
 * resets its status colour, and that an empty amount is refused. They also check what the sell
 * tab, the rows and the all-orders link start. The static text and layOut helpers are shared with
 * the other transaction tests.
 */
package com.example.newsassets.ui.transaction;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.example.newsassets.R;
import com.example.newsassets.ScreenTest;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

public class TradingActivityTest extends ScreenTest {

    private JsonArray orders() {
        return server.state.getAsJsonObject("trading").getAsJsonArray("orders");
    }

    /**
     * Reads the text of a TextView under root, and throws if the id is missing or not a TextView.
     */
    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Lays the view out again at its size now (a frame of the device's drawing loop). */
    static void layOut(View view) {
        // EXACTLY specs with the current width and height keep the size unchanged, so only the
        // children are placed again, which makes the RecyclerView bind rows for new data or a new
        // scroll position.
        view.measure(View.MeasureSpec.makeMeasureSpec(view.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(view.getHeight(), View.MeasureSpec.EXACTLY));
        view.layout(view.getLeft(), view.getTop(), view.getRight(), view.getBottom());
    }

    @Test
    public void buysMcnyAndListsTheNewOrder() throws Exception {
        TradingActivity activity = open(TradingActivity.class);
        View root = activity.getWindow().getDecorView();
        assertEquals("7.05", text(root, R.id.activity_trading_purchase_price_tv));
        RecyclerView list = activity.findViewById(R.id.activity_trading_rl);
        // Only 5 of the 13 orders in the server state are listed on this screen.
        assertEquals(5, list.getAdapter().getItemCount());

        ((EditText) activity.findViewById(R.id.activity_trading_num_et)).setText("10");
        // 10 × 7.05 = 70.50, shown after the prefix 需要：.
        assertEquals("需要：70.50", text(root, R.id.activity_trade_cny_tv));
        activity.findViewById(R.id.activity_trading_btn).performClick();
        settle();

        JsonObject order = orders().get(0).getAsJsonObject();
        assertEquals("10", order.get("mcny_num").getAsString());
        assertEquals("2", order.get("type").getAsString());
        // The new order arrived after the first layout, so the list is laid out again before row 0
        // is read.
        layOut(list);
        View row = list.getLayoutManager().findViewByPosition(0);
        assertEquals("10", text(row, R.id.adapter_trading_two_number_tv));
        assertEquals("￥70.50", text(row, R.id.adapter_trading_two_mcny_total_price_tv));
        assertEquals("买入MCNY", text(row, R.id.adapter_trading_two_type_tv));
        assertEquals(activity.getString(R.string.Pending_payment), text(row, R.id.adapter_trading_two_status_tv));
    }

    @Test
    public void theTotalWaitsForThePriceThatMayArriveWhilePaused() throws Exception {
        // 价格到达前输入数量，随即暂停：价格在暂停时到达
        ActivityController<TradingActivity> controller = pausedThrough(() -> {
            ActivityController<TradingActivity> opened = controller(TradingActivity.class);
            ((EditText) opened.get().findViewById(R.id.activity_trading_num_et)).setText("10");
            // Before the price arrives, the total shows 0 CNY.
            assertEquals("需要：0CNY", text(opened.get().getWindow().getDecorView(), R.id.activity_trade_cny_tv));
            return opened;
        });
        View root = controller.get().getWindow().getDecorView();
        EditText num = controller.get().findViewById(R.id.activity_trading_num_et);
        assertEquals("7.05", text(root, R.id.activity_trading_purchase_price_tv));
        // Once the price has arrived while paused, new typing must use it: "." still gives 0, and
        // 10 gives 70.50.
        num.setText(".");
        assertEquals("需要：0CNY", text(root, R.id.activity_trade_cny_tv));
        num.setText("10");
        assertEquals("需要：70.50", text(root, R.id.activity_trade_cny_tv));
    }

    @Test
    public void aReusedRowTakesTheGrayOfPendingAndCanceled() throws Exception {
        TradingActivity activity = open(TradingActivity.class);
        RecyclerView list = activity.findViewById(R.id.activity_trading_rl);
        TradingAdapter adapter = (TradingAdapter) list.getAdapter();
        // One holder made by hand, so the same views can be bound to different rows, as when a
        // list recycles a row.
        BaseViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(0));
        TextView status = holder.getView(R.id.adapter_trading_two_status_tv);
        // A fresh holder's status colour is the gray that pending and canceled rows must show.
        int gray = status.getCurrentTextColor();
        // 第 2 行待确认（蓝）、第 3 行成功（绿），再用于第 1 行待付款、第 5 行已取消
        for (int[] rows : new int[][]{{1, 0}, {2, 4}}) {
            adapter.bindViewHolder(holder, rows[0]);
            assertNotEquals(gray, status.getCurrentTextColor());
            adapter.bindViewHolder(holder, rows[1]);
            // Binding a gray row after a coloured one must reset the colour rather than keep the
            // blue or the green.
            assertEquals(gray, status.getCurrentTextColor());
        }
    }

    @Test
    public void anEmptyAmountIsRefused() throws Exception {
        TradingActivity activity = open(TradingActivity.class);
        activity.findViewById(R.id.activity_trading_btn).performClick();
        settle();
        assertEquals(activity.getString(R.string.Enter_amount), ShadowToast.getTextOfLatestToast());
        // No order is added, so the list keeps the 13 it started with.
        assertEquals(13, orders().size());
    }

    @Test
    public void opensSellOrderAndAllOrders() throws Exception {
        TradingActivity activity = open(TradingActivity.class);
        ShadowActivity shadow = shadowOf(activity);

        TabLayout tabs = activity.findViewById(R.id.activity_trading_tl);
        // Choosing the second tab starts the sell screen with the sell price, the card number and
        // the remark from the trading state.
        tabs.getTabAt(1).select();
        Intent sell = shadow.getNextStartedActivity();
        assertEquals(SellActivity.class.getName(), sell.getComponent().getClassName());
        assertEquals("6.95", sell.getStringExtra("sell_price"));
        assertEquals("6217000010001234567", sell.getStringExtra("bank_card"));
        assertEquals(server.state.getAsJsonObject("trading").get("mcny_remark").getAsString(), sell.getStringExtra("remark"));

        // 第二行是卖出订单（type "1"），点了不打开汇款单；第一行是买入订单
        RecyclerView list = activity.findViewById(R.id.activity_trading_rl);
        // tap needs the rows laid out, so that findViewByPosition returns them.
        layOut(list);
        tap(list, 1);
        assertNull(shadow.getNextStartedActivity());
        tap(list, 0);
        Intent pay = shadow.getNextStartedActivity();
        assertEquals(MoneyOrderActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals("1013", pay.getStringExtra("id"));

        activity.findViewById(R.id.activity_trading_all_tv).performClick();
        assertEquals(TradingAllActivity.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * Sends a down and then an up at the centre of a laid-out row, 50 ms apart, so the list's item
     * click sees a tap. The row must be laid out, or findViewByPosition returns null.
     */
    private static void tap(RecyclerView list, int position) {
        View row = list.getLayoutManager().findViewByPosition(position);
        float x = row.getLeft() + row.getWidth() / 2f;
        float y = row.getTop() + row.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
    }
}
