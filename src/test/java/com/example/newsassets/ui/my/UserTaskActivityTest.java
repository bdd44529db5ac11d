/*
 * Checks the daily task list and its record page. It covers task states, an unfinished task that
 * cannot be claimed, a claim that credits AKr in server state, the help dialog for a counted task,
 * and paging of the record list. The record screen is opened directly after the test confirms that
 * the record link starts it.
 */
package com.example.newsassets.ui.my;

import static com.example.newsassets.ui.mall.MallViews.click;
import static com.example.newsassets.ui.mall.MallViews.row;
import static com.example.newsassets.ui.mall.MallViews.scrollToEnd;
import static com.example.newsassets.ui.my.MyViews.started;
import static com.example.newsassets.ui.mall.MallViews.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.example.newsassets.R;
import com.example.newsassets.ScreenTest;
import com.example.newsassets.dialog.MessageMyDialog;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class UserTaskActivityTest extends ScreenTest {

    @Test
    public void claimsADailyTaskAndTheRecordsPage() throws Exception {
        UserTaskActivity activity = open(UserTaskActivity.class);
        RecyclerView list = activity.findViewById(R.id.activity_user_task_rl);
        // Four tasks: row 0 is claimable, row 2 hides its detail block, and row 3 shows progress
        // of 1 out of 3.
        assertEquals(4, list.getAdapter().getItemCount());
        View signIn = row(list, 0);
        assertEquals("每日签到", text(signIn, R.id.tv_name));
        assertEquals("待领取", text(signIn, R.id.tv_to_receive));
        assertEquals(View.GONE, row(list, 2).findViewById(R.id.adapter_user_task_rl).getVisibility());
        assertEquals("1/3", text(row(list, 3), R.id.tv_num));

        // Row 3 is only at 1/3, so its claim button must produce no toast.
        click(row(list, 3).findViewById(R.id.tv_to_receive));
        settle();
        assertEquals(null, ShadowToast.getTextOfLatestToast());
        click(row(list, 0).findViewById(R.id.tv_to_receive));
        settle();
        assertEquals("领取成功，奖励 5 AKr", ShadowToast.getTextOfLatestToast());
        assertEquals("已领取", text(row(list, 0), R.id.tv_to_receive));
        // The 5 AKr reward is added to the AKr balance at coin index 3, giving 5005.
        assertEquals(5005, server.state.getAsJsonArray("coins").get(3).getAsJsonObject().get("balance").getAsDouble(), 1e-9);

        // The help icon opens a MessageMyDialog explaining how the task is counted.
        click(row(list, 3).findViewById(R.id.iv_sm));
        Dialog help = ShadowDialog.getLatestDialog();
        assertTrue(help instanceof MessageMyDialog);
        assertEquals("在游戏大厅任意游戏中完成对局即可计数", text(help.getWindow().getDecorView(), R.id.tv_content));
        help.dismiss();

        assertTrue(activity.getActivity_second_record().isShown());
        click(activity.getActivity_second_record());
        assertEquals(UserTaskRecordActivity.class.getName(), started(activity));
        UserTaskRecordActivity records = open(UserTaskRecordActivity.class);
        RecyclerView recordList = records.findViewById(R.id.activity_user_task_record_rl);
        // The claim just made is the newest record, at row 0.
        View newest = row(recordList, 0);
        assertEquals("每日签到", text(newest, R.id.tv_cname));
        assertEquals("奖励 5 AKr", text(newest, R.id.tv_prize_name));
        // 10 records on the first page and 12 after scrolling to the end.
        assertEquals(10, ((UserTaskRecordAdapter) recordList.getAdapter()).getData().size());
        scrollToEnd(recordList);
        settle();
        assertEquals(12, ((UserTaskRecordAdapter) recordList.getAdapter()).getData().size());
    }
}
