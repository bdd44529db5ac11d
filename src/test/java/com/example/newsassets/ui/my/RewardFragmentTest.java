/*
 * Opens the reward screen and walks its three tabs: invite bonuses in USDT, AKr bonuses with
 * filter chips, and mining rewards in a second list. Each tab switch is followed by settle(), so
 * the tab's reply has replaced the header total and the list before the checks. The first two tabs
 * share one list view and adapter, while the third tab swaps which list is visible.
 */
package com.example.newsassets.ui.my;

import static com.example.newsassets.ui.mall.MallViews.click;
import static com.example.newsassets.ui.mall.MallViews.row;
import static com.example.newsassets.ui.my.MyViews.tap;
import static com.example.newsassets.ui.mall.MallViews.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.example.newsassets.R;
import com.example.newsassets.ui.mall.MallViews;
import com.example.newsassets.ScreenTest;
import com.example.newsassets.dialog.MessageMyDialog;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class RewardFragmentTest extends ScreenTest {

    /**
     * Reads the text colour of a chip's title, which is how the selected chip is told apart from
     * the others.
     */
    private static int chipColor(RecyclerView chips, int position) {
        return ((TextView) row(chips, position).findViewById(R.id.adapter_my_get_title_tv)).getCurrentTextColor();
    }

    @Test
    public void theTabsLoadTheirBonusesAndTheChipsFilter() throws Exception {
        RewardFragment activity = open(RewardFragment.class);
        RecyclerView invite = activity.findViewById(R.id.fragment_reward_rl);
        RecyclerView mining = activity.findViewById(R.id.fragment_reward_two_rl);
        RecyclerView chips = activity.findViewById(R.id.activity_my_get_rv);
        TabLayout tabs = activity.findViewById(R.id.fragment_reward_tb);
        assertEquals("126 USDT", text(activity, R.id.fragment_reward_num_tv));
        MallViews.scrollToEnd(invite);
        settle();
        // 10 rows on the first page plus 2 more after scrolling.
        assertEquals(12, ((RewardAdapter) invite.getAdapter()).getData().size());
        View first = row(invite, 0);
        // The view id named for a date carries the friend's masked phone here.
        assertEquals("139****0001", text(first, R.id.adapter_reward_details_date_tv));
        assertEquals("5USDT", text(first, R.id.adapter_reward_reward_num_tv));
        // The explain icon opens a MessageMyDialog whose content is read from the window's decor
        // view. Its clear icon dismisses it.
        click(activity.findViewById(R.id.iv_explain));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof MessageMyDialog);
        assertEquals("好友首次充值后，您可获得其首充金额一定比例的USDT奖励，奖励实时到账。", text(dialog.getWindow().getDecorView(), R.id.tv_content));
        click(dialog.findViewById(R.id.iv_clear));
        assertTrue(!dialog.isShowing());

        tabs.getTabAt(1).select();
        settle();
        assertEquals(View.VISIBLE, chips.getVisibility());
        // On the AKr tab the chips appear and the explain icon is hidden.
        assertEquals(View.GONE, activity.findViewById(R.id.iv_explain).getVisibility());
        assertEquals("42 AKr", text(activity, R.id.fragment_reward_num_tv));
        assertEquals(6, ((RewardAdapter) invite.getAdapter()).getData().size());
        assertEquals("游戏消耗", text(row(chips, 1), R.id.adapter_my_get_title_tv));
        // Tapping the second chip filters the AKr list by its remark, so 6 rows become the 3 whose
        // remark matches. The tapped chip turns black and the first chip turns white.
        tap(chips, 1);
        settle();
        assertEquals(activity.getResources().getColor(R.color.black), chipColor(chips, 1));
        assertEquals(activity.getResources().getColor(R.color.white), chipColor(chips, 0));
        RewardAdapter adapter = (RewardAdapter) invite.getAdapter();
        assertEquals(3, adapter.getData().size());
        for (int i = 0; i < 3; i++) {
            assertEquals("游戏消耗", adapter.getData().get(i).getRemark());
        }

        tabs.getTabAt(2).select();
        settle();
        // The third tab hides the shared list and shows the mining list, with its own adapter and
        // amount format.
        assertEquals(View.VISIBLE, mining.getVisibility());
        assertEquals(View.GONE, invite.getVisibility());
        assertEquals("12.0 AKr", text(activity, R.id.fragment_reward_num_tv));
        assertEquals(4, ((RewardTwoAdapter) mining.getAdapter()).getData().size());
        assertEquals("1.5AKr", text(row(mining, 0), R.id.adapter_reward_reward_num_tv));
    }
}
