/*
 * Drives the invitee screen against the fake server's state and checks the level counts, the
 * paging of first-level invitees, and how expanding or collapsing a row adds or removes its
 * sub-rows in the adapter. settle() follows each scroll so the next page's reply has been applied
 * before rows are counted. The last test opens the screen paused, so the first reply lands before
 * it resumes.
 */
package com.example.newsassets.ui.my;

import static com.example.newsassets.ui.mall.MallViews.click;
import static com.example.newsassets.ui.mall.MallViews.row;
import static com.example.newsassets.ui.mall.MallViews.scrollToEnd;
import static com.example.newsassets.ui.mall.MallViews.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.example.newsassets.R;
import com.example.newsassets.ScreenTest;
import com.google.gson.JsonArray;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class RecommendActivityTest extends ScreenTest {

    @Test
    public void showsTheCountsPagesTheTreeAndExpandsItsLevels() throws Exception {
        RecommendActivity activity = open(RecommendActivity.class);
        // The total of 19 is the sum of the three level counts, 12 + 5 + 2.
        assertEquals("19", text(activity, R.id.tv_sum));
        assertEquals("12", text(activity, R.id.tv_sum_one));
        assertEquals("5", text(activity, R.id.tv_sum_two));
        assertEquals("2", text(activity, R.id.tv_sum_three));
        RecyclerView list = activity.findViewById(R.id.rv);
        ExpandableItemAdapter adapter = (ExpandableItemAdapter) list.getAdapter();
        // A first page holds 10 rows, and scrolling to the end loads the remaining 2 of the 12
        // first-level invitees.
        assertEquals(10, adapter.getData().size());
        scrollToEnd(list);
        settle();
        assertEquals(12, adapter.getData().size());

        View first = row(list, 0);
        assertEquals("一代(2)", text(first, R.id.tv_level));
        assertEquals("+", text(first, R.id.tv_more));
        click(first);
        // Expanding the first row inserts its 2 children right after it, so 12 rows become 14.
        assertEquals(14, adapter.getData().size());
        assertEquals("-", text(row(list, 0), R.id.tv_more));
        View second = row(list, 1);
        assertEquals("139****0002", text(second, R.id.tv_phone));
        assertEquals("二代(2)", text(second, R.id.tv_level));
        // Row 1 is now a child of the first row and has 2 children of its own, so expanding it
        // gives 16 rows.
        click(second);
        assertEquals(16, adapter.getData().size());
        assertEquals("139****0003", text(row(list, 2), R.id.tv_phone));

        // Collapsing the top row removes its whole subtree: its 2 children and their 2 expanded
        // children. That returns the count to 12, and row 1 becomes the next first-level invitee.
        click(row(list, 0));
        assertEquals(12, adapter.getData().size());
        assertEquals("139****0006", text(row(list, 1), R.id.tv_phone));
    }

    @Test
    public void expandedRowsDoNotEndTheListBeforeTheLastInvitee() throws Exception {
        // 25 位一代；第一页展开三行，多出 5 个下级行
        JsonArray tree = server.state.getAsJsonObject("my").getAsJsonArray("recommend");
        // Thirteen copies of the 12th invitee bring the first level to 25, which spans three pages
        // of 10.
        for (int i = 0; i < 13; i++) {
            tree.add(tree.get(11).deepCopy());
        }
        RecommendActivity activity = open(RecommendActivity.class);
        RecyclerView list = activity.findViewById(R.id.rv);
        ExpandableItemAdapter adapter = (ExpandableItemAdapter) list.getAdapter();
        click(row(list, 0));
        click(row(list, 3));
        click(row(list, 6));
        // The 10 first-page rows plus the 5 sub-rows from the three expanded rows.
        assertEquals(15, adapter.getData().size());
        scrollToEnd(list);
        settle();
        scrollToEnd(list);
        settle();
        // Two more pages bring in all 25 first-level invitees, which with the 5 sub-rows makes 30.
        // The check fails if the extra sub-rows stop paging before the 25th invitee.
        assertEquals(30, adapter.getData().size());
    }

    @Test
    public void theInviteesThatComeWhilePausedShowOnResume() throws Exception {
        RecommendActivity activity = openPaused(RecommendActivity.class);
        assertEquals("19", text(activity, R.id.tv_sum));
        // After the paused load, neither the refresh spinner nor the latest dialog may still be
        // showing.
        assertFalse(((SwipeRefreshLayout) activity.findViewById(R.id.swipeLayout)).isRefreshing());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }
}
