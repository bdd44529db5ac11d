/*
 * Exercises the invitation reward screen and its claim record page against the fake server. The
 * first test claims a reward on the consumption tab, switches tabs, then follows the record link
 * and opens the record screen itself. A claim must credit AKr in server state and appear as the
 * newest record. The second test replaces the record route with an empty reply and checks that the
 * list ends with a no-more-data footer.
 */
package com.example.newsassets.ui.my;

import static com.example.newsassets.ui.mall.MallViews.click;
import static com.example.newsassets.ui.mall.MallViews.row;
import static com.example.newsassets.ui.mall.MallViews.scrollToEnd;
import static com.example.newsassets.ui.my.MyViews.started;
import static com.example.newsassets.ui.my.MyViews.tap;
import static com.example.newsassets.ui.mall.MallViews.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.example.newsassets.R;
import com.example.newsassets.ScreenTest;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class TheInvitationActivityTest extends ScreenTest {

    /**
     * The AKr balance, kept at index 3 of the server's coin list.
     */
    private double akr() {
        return server.state.getAsJsonArray("coins").get(3).getAsJsonObject().get("balance").getAsDouble();
    }

    @Test
    public void claimsAClaimableRowAndTheRecordsShowTheClaim() throws Exception {
        TheInvitationActivity activity = open(TheInvitationActivity.class);
        RecyclerView consumption = activity.findViewById(R.id.rl_consumption);
        assertEquals("好友累计消耗达标即可领取AKr奖励", text(activity, R.id.tv_title));
        // Three rewards, in the claimed, claimable and unfinished states.
        assertEquals(3, consumption.getAdapter().getItemCount());
        assertEquals("已领取", text(row(consumption, 0), R.id.tv_receive));
        assertEquals("待领取", text(row(consumption, 1), R.id.tv_receive));
        assertEquals("未完成", text(row(consumption, 2), R.id.tv_receive));

        // Tapping the unfinished row must do nothing, so no toast appears; the claimable row then
        // succeeds.
        tap(consumption, 2);
        settle();
        assertEquals(null, ShadowToast.getTextOfLatestToast());
        tap(consumption, 1);
        settle();
        assertEquals("领取成功，100 AKr已到账", ShadowToast.getTextOfLatestToast());
        assertEquals("已领取", text(row(consumption, 1), R.id.tv_receive));
        // The 100 AKr reward lands in server state, giving a balance of 5100.
        assertEquals(5100, akr(), 1e-9);

        ((TabLayout) activity.findViewById(R.id.activity_the_invitation_tb)).getTabAt(1).select();
        RecyclerView people = activity.findViewById(R.id.rl_num);
        assertEquals(View.VISIBLE, people.getVisibility());
        assertEquals(View.GONE, consumption.getVisibility());
        assertEquals("邀请好友人数达标即可领取AKr奖励", text(activity, R.id.tv_title));
        // Progress on the people tab reads invited/target, here 12 invitees against a target of
        // 10.
        assertEquals("12/10", text(row(people, 1), R.id.tv_num));

        assertTrue(activity.getActivity_second_record().isShown());
        click(activity.getActivity_second_record());
        // The link only starts the record screen, so the test opens GetTheRecordActivity itself to
        // read it.
        assertEquals(GetTheRecordActivity.class.getName(), started(activity));
        GetTheRecordActivity records = open(GetTheRecordActivity.class);
        RecyclerView list = records.findViewById(R.id.fragment_get_the_record_rl);
        View newest = row(list, 0);
        // The claim made above is row 0, so records come newest first.
        assertEquals("领取 100 AKr", text(newest, R.id.tv_msg));
        assertEquals("已领取", text(newest, R.id.tv_status));
        // 10 rows on the first page and 12 after loading more.
        assertEquals(10, ((GetTheRecordAdapter) list.getAdapter()).getData().size());
        scrollToEnd(list);
        settle();
        assertEquals(12, ((GetTheRecordAdapter) list.getAdapter()).getData().size());
    }

    @Test
    public void aNextPageOfNoRecordsEndsTheRecords() throws Exception {
        GetTheRecordActivity records = open(GetTheRecordActivity.class);
        RecyclerView list = records.findViewById(R.id.fragment_get_the_record_rl);
        // Installed after the first page has loaded, so only the next page request gets the null
        // reply.
        server.route("user/Invite/receiveList", req -> null);
        scrollToEnd(list);
        settle();
        assertEquals(10, ((GetTheRecordAdapter) list.getAdapter()).getData().size());
        // Position 10, just past the ten kept rows, holds the footer, which is a plain TextView.
        assertEquals("没有更多数据", ((TextView) row(list, 10)).getText().toString());
    }
}
