/*
 * Covers the withdrawal record list and its details screen: paging, pull to refresh, opening a
 * record, cancelling a processing withdrawal, and retrying after a failed load. The static helpers
 * are public for use by other tests and drive the list as a user would. loadMore scrolls down and
 * back, refresh calls the SwipeRefreshLayout listener, and tapRow sends touch events. A network
 * failure is produced by pointing HttpUtils.API_SETTING at a closed local port, then back at
 * server.url().
 */
package com.example.newsassets.ui.extract;

import static com.example.newsassets.ui.extract.ExtractActivityTest.tap;
import static com.example.newsassets.ui.extract.ExtractActivityTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.example.newsassets.R;
import com.example.newsassets.ScreenTest;
import com.example.newsassets.bean.ExtractRecordBean;
import com.example.newsassets.utils.HttpUtils;

import java.lang.reflect.Field;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

public class ExtractRecordActivityTest extends ScreenTest {

    @Test
    public void pagesRefreshesAndOpensARecord() throws Exception {
        ExtractRecordActivity activity = open(ExtractRecordActivity.class, "coin_symol", "USDT");
        RecyclerView list = activity.findViewById(R.id.activity_extract_record_rl);
        ExtractRecordAdapter adapter = (ExtractRecordAdapter) list.getAdapter();
        assertEquals(10, adapter.getData().size());
        assertEquals("处理中", rowText(list, 0, R.id.adapter_extrac_record_status_tv));

        loadMore(list);
        // Pages hold 10 records, so the second page adds the remaining 2 for 12 in all; a refresh
        // drops the list back to the first 10.
        assertEquals(12, adapter.getData().size());
        refresh(activity.findViewById(R.id.activity_extract_record_srl));
        assertEquals(10, adapter.getData().size());

        tapRow(list, 0);
        Intent details = shadowOf(activity).getNextStartedActivity();
        assertEquals(ExtractRecordDetailsActivity.class.getName(), details.getComponent().getClassName());
        // The row hands the details screen the flag 1 and the whole record as a Serializable
        // extra; the first row's id is 112.
        assertEquals("1", details.getStringExtra("isFlag"));
        assertEquals(112, ((ExtractRecordBean.DataBean) details.getSerializableExtra("databean")).getId());
    }

    @Test
    public void cancellingAProcessingWithdrawalRefundsItAndShowsItCancelled() throws Exception {
        ExtractRecordActivity list = open(ExtractRecordActivity.class, "coin_symol", "USDT");
        ExtractRecordBean.DataBean processing = ((ExtractRecordAdapter) ((RecyclerView) list.findViewById(R.id.activity_extract_record_rl)).getAdapter()).getData().get(0);
        Bundle extras = new Bundle();
        extras.putSerializable("databean", processing);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ExtractRecordDetailsActivity.class).putExtras(extras).putExtra("isFlag", "1");
        // The details screen is built directly, with the same extras a row tap sends, around the
        // first row's processing record.
        ExtractRecordDetailsActivity details = Robolectric.buildActivity(ExtractRecordDetailsActivity.class, intent).setup().get();
        assertEquals("处理中", text(details, R.id.activity_extract_record_details_status_tv));
        View cancel = details.findViewById(R.id.activity_extract_record_details_clear_tv);
        assertEquals(View.VISIBLE, cancel.getVisibility());

        tap(cancel);
        settle();
        assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().startsWith("已撤销"));
        // The refund shows up in the server's first coin balance, which now reads 1270.5.
        assertEquals("1270.5", server.state.getAsJsonArray("coins").get(0).getAsJsonObject().get("balance").getAsBigDecimal().toPlainString());
        // A freshly opened list loads from the server again, so its top row shows the cancelled
        // status.
        RecyclerView again = open(ExtractRecordActivity.class, "coin_symol", "USDT").findViewById(R.id.activity_extract_record_rl);
        assertEquals("已撤销", rowText(again, 0, R.id.adapter_extrac_record_status_tv));
    }

    @Test
    public void aRefreshedListGrowsOnResumeAndFailedRequestsCanBeTriedAgain() throws Exception {
        ActivityController<ExtractRecordActivity> controller = controller(ExtractRecordActivity.class, "coin_symol", "USDT");
        settle();
        RecyclerView list = controller.get().findViewById(R.id.activity_extract_record_rl);
        ExtractRecordAdapter adapter = (ExtractRecordAdapter) list.getAdapter();
        // 离线时加载更多失败，点页脚重试
        System.setProperty(HttpUtils.API_SETTING, "http://127.0.0.1:1");
        list.scrollToPosition(10);
        settle();
        // Position 10, just after the ten rows, is the footer: a TextView that shows the retry
        // text after a failed load.
        TextView footer = (TextView) list.getLayoutManager().findViewByPosition(10);
        assertEquals("加载失败，点击重试", footer.getText().toString());
        System.setProperty(HttpUtils.API_SETTING, server.url());
        // With the address restored, tapping the footer asks for the same page again and brings in
        // the remaining 2 records.
        footer.performClick();
        settle();
        assertEquals(12, adapter.getData().size());

        SwipeRefreshLayout srl = controller.get().findViewById(R.id.activity_extract_record_srl);
        refresh(srl);
        // After the refresh cut the list to 10 rows, the test expects a pause and resume to bring
        // it back to 12.
        controller.pause().resume();
        settle();
        assertEquals(12, adapter.getData().size());

        System.setProperty(HttpUtils.API_SETTING, "http://127.0.0.1:1");
        // The spinner is switched on by hand first, so the assertion shows that a failed refresh
        // switches it off.
        srl.setRefreshing(true);
        refresh(srl);
        assertFalse(srl.isRefreshing());
    }

    public static String rowText(RecyclerView list, int row, int id) {
        // findViewByPosition returns null for a row that is not laid out, so this works only for
        // rows on screen.
        return ((TextView) list.getLayoutManager().findViewByPosition(row).findViewById(id)).getText().toString();
    }

    /** Scrolls to the end so that the adapter asks for the next page, and waits for it. */
    public static void loadMore(RecyclerView list) throws InterruptedException {
        // Scrolling to the last item makes the adapter ask for the next page. Scrolling back to 0
        // lays the top rows out again, so rowText and tapRow can find them afterwards.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        settle();
        list.scrollToPosition(0);
        settle();
    }

    /** Pulls to refresh as the user's swipe does, and waits for the reply. */
    public static void refresh(SwipeRefreshLayout layout) throws Exception {
        pull(layout);
        settle();
    }

    /** Pulls to refresh without waiting for the reply. */
    public static void pull(SwipeRefreshLayout layout) throws Exception {
        // setRefreshing(true) does not call the listener, so the private mListener field is read
        // by reflection and its onRefresh is called directly. A renamed field would throw
        // NoSuchFieldException.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(layout)).onRefresh();
    }

    /** A tap on the row, through the list's touch handling. */
    public static void tapRow(RecyclerView list, int row) {
        View child = list.getLayoutManager().findViewByPosition(row);
        float x = child.getLeft() + child.getWidth() / 2f;
        float y = child.getTop() + child.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        // A down and an up at the row's centre, 50 ms apart, pass through dispatchTouchEvent, so a
        // click the list detects from touches fires. performClick on the row would bypass that
        // path.
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }
}
