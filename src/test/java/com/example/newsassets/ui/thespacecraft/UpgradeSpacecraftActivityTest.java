/*
 * Checks the spacecraft upgrade screen against the test server's "mall" state, which starts at
 * level 5 with 1000 diamonds. Typing a level count reloads the target level, its name and the
 * diamond cost after a typing pause, which the type helper waits out. The count is capped at what
 * is left below level 100, and the all button picks the most levels the diamonds can pay for.
 * Submitting writes the new level and balance into the server state, and the help icons open
 * dialogs whose texts come from that same state.
 */
package com.example.newsassets.ui.thespacecraft;

import static com.example.newsassets.ui.mall.MallViews.click;
import static com.example.newsassets.ui.mall.MallViews.commonDialog;
import static com.example.newsassets.ui.mall.MallViews.pass;
import static com.example.newsassets.ui.mall.MallViews.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.example.newsassets.R;
import com.example.newsassets.ScreenTest;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import cn.iwgang.countdownview.CountdownView;

public class UpgradeSpacecraftActivityTest extends ScreenTest {

    /**
     * Live server state: the tests read level, diamonds and the help texts from it after the
     * screen has acted.
     */
    private JsonObject mall() {
        return server.state.getAsJsonObject("mall");
    }

    /** Types the level count and waits for the reload that follows the typing pause. */
    private void type(UpgradeSpacecraftActivity activity, String count) throws InterruptedException {
        ((EditText) activity.findViewById(R.id.et_level)).setText(count);
        // 600 ms of clock covers the pause after typing, and settle then lets the reload reply
        // land.
        pass(600);
        settle();
    }

    @Test
    public void typingReloadsTheFiguresAndSubmitUpgrades() throws Exception {
        UpgradeSpacecraftActivity activity = open(UpgradeSpacecraftActivity.class);
        assertEquals("Lv.5", text(activity, R.id.tv_q_level));
        assertEquals("Lv.5", text(activity, R.id.tv_h_level));
        assertEquals("1000", text(activity, R.id.tv_diamonds));
        CountdownView countdown = activity.findViewById(R.id.cv_count_down);
        long left = countdown.getRemainTime();
        // The countdown starts just under a day (86 400 000 ms) and must fall once 3 s of clock
        // pass.
        assertTrue(left > 86000_000L && left <= 86400_000L);
        pass(3000);
        assertTrue(countdown.getRemainTime() < left);

        // 超出可升级的级数时改为最大级数
        type(activity, "200");
        // From level 5 only 95 levels remain to 100, and 95 levels × 20 diamonds = 1900.
        assertEquals("95", text(activity, R.id.et_level));
        assertEquals("Lv.100", text(activity, R.id.tv_h_level));
        assertEquals("幼年龙 Lv.100", text(activity, R.id.tv_h_name));
        assertEquals("1900", text(activity, R.id.tv_consume_diamonds));

        // 全部：钻石够升的级数
        click(activity.findViewById(R.id.tv_all));
        pass(600);
        settle();
        // 1000 diamonds at 20 a level buy 50 levels, so 5 + 50 gives Lv.55 at a cost of the whole
        // 1000.
        assertEquals("50", text(activity, R.id.et_level));
        assertEquals("Lv.55", text(activity, R.id.tv_h_level));
        assertEquals("1000", text(activity, R.id.tv_consume_diamonds));

        assertTrue(activity.getActivity_second_record().isShown());
        click(activity.getActivity_second_record());
        // Each help dialog must show its title and the matching text from the mall state, joined
        // as title|text.
        assertEquals("说明|" + mall().get("sj_SM").getAsString(), commonDialog());
        click(activity.findViewById(R.id.iv_count_down_SM));
        assertEquals("龙晶倒计时说明|" + mall().get("crystal_SM").getAsString(), commonDialog());
        click(activity.findViewById(R.id.iv_sm));
        assertEquals("余额说明|" + mall().get("diamonds_SM").getAsString(), commonDialog());

        click(activity.findViewById(R.id.tv_submit));
        settle();
        assertEquals("升级成功，当前等级55", ShadowToast.getTextOfLatestToast());
        // The server state now holds level 55 and 0 diamonds, the whole balance spent.
        assertEquals(55, mall().get("level").getAsInt());
        assertEquals(0, mall().get("diamonds").getAsInt());
        pass(600);
        settle();
        // After the success reply and the reload, the input is empty and the header shows the new
        // level and the emptied balance.
        assertEquals("", text(activity, R.id.et_level));
        assertEquals("Lv.55", text(activity, R.id.tv_q_level));
        assertEquals("0", text(activity, R.id.tv_diamonds));
    }

    @Test
    public void submitRefusesAZeroCountAndACountTheDiamondsCannotPay() throws Exception {
        UpgradeSpacecraftActivity activity = open(UpgradeSpacecraftActivity.class);
        type(activity, "0");
        click(activity.findViewById(R.id.tv_submit));
        // A count of 0 is refused with a toast before settle runs.
        assertEquals("请输入大于当前级数", ShadowToast.getTextOfLatestToast());

        // 60 levels would cost 1200 diamonds against 1000, so the refusal leaves level 5 and 1000
        // diamonds in the server state.
        type(activity, "60");
        click(activity.findViewById(R.id.tv_submit));
        settle();
        assertEquals("钻石余额不足", ShadowToast.getTextOfLatestToast());
        assertEquals(5, mall().get("level").getAsInt());
        assertEquals(1000, mall().get("diamonds").getAsInt());
    }

    @Test
    public void aCountTooLongForAnIntIsCutToTheMost() throws Exception {
        UpgradeSpacecraftActivity activity = open(UpgradeSpacecraftActivity.class);
        // Eleven digits overflow an int, and the count must still be cut to the 95 levels left.
        type(activity, "99999999999");
        assertEquals("95", text(activity, R.id.et_level));
    }

    @Test
    public void aDetailReplyWhilePausedIsShown() throws Exception {
        UpgradeSpacecraftActivity activity = openPaused(UpgradeSpacecraftActivity.class);
        assertEquals("Lv.5", text(activity, R.id.tv_q_level));
        // The detail reply lands while the screen is paused, yet the level shows and the latest
        // dialog is no longer showing.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }
}
