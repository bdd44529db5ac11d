/*
 * Checks the dragon nest level calculator in the three modes chosen by the type extra. Mode 1
 * shows holding rewards in layout1, 2 shows young and adult dividend estimates in layout2, and 3
 * shows valuation and quality in layout3. Each test types a level into et_level through type,
 * which waits out the typing pause and the reload it triggers. One test arranges for both the
 * first reply and the typed-level reply to arrive while the screen is paused.
 */
package com.example.newsassets.ui.dragonNest;

import static com.example.newsassets.ui.mall.MallViews.pass;
import static com.example.newsassets.ui.mall.MallViews.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.view.View;
import android.widget.EditText;

import com.example.newsassets.R;
import com.example.newsassets.ScreenTest;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

public class DragonNestActivityTest extends ScreenTest {

    /** Types the level and waits for the reload that follows the typing pause. */
    private void type(DragonNestActivity activity, String level) throws InterruptedException {
        ((EditText) activity.findViewById(R.id.et_level)).setText(level);
        // pass(600) outlasts the pause the screen waits after the last keystroke before it
        // reloads; settle then lets that reload's reply reach the screen.
        pass(600);
        settle();
    }

    private static int visibility(DragonNestActivity activity, int id) {
        return activity.findViewById(id).getVisibility();
    }

    @Test
    public void typingALevelReloadsTheHoldingReward() throws Exception {
        DragonNestActivity activity = open(DragonNestActivity.class, "type", "1");
        assertEquals("其他等级持币奖励", text(activity, R.id.toolbar_title));
        assertEquals("持币奖励", text(activity, R.id.tv_title_one));
        assertEquals(View.VISIBLE, visibility(activity, R.id.layout1));
        assertEquals(View.GONE, visibility(activity, R.id.layout2));
        assertEquals(View.GONE, visibility(activity, R.id.layout3));
        // Before any typing, the h fields show the current level, Lv.5 with a reward of 50. Once a
        // level is typed, Lv.5 moves to the q fields and the typed level fills the h fields.
        assertEquals("Lv.5", text(activity, R.id.tv_h_level));
        assertEquals("50", text(activity, R.id.tv_q_lb));

        type(activity, "30");
        assertEquals("Lv.5", text(activity, R.id.tv_q_level));
        assertEquals("Lv.30", text(activity, R.id.tv_h_level));
        assertEquals("300", text(activity, R.id.tv_h_lb));
        // At Lv.30 the reward is 300 against 50 at Lv.5. The dollar estimate carries a ≈$ prefix
        // and, here, no decimals.
        assertEquals("≈$15", text(activity, R.id.tv_h_lb_usd));

        // 超出最高等级时改为最高等级
        type(activity, "500");
        // 500 is above the highest level, so the field itself is rewritten to 100 and the shown
        // level follows it.
        assertEquals("100", text(activity, R.id.et_level));
        assertEquals("Lv.100", text(activity, R.id.tv_h_level));
    }

    @Test
    public void aLevelTypedBeforeTheFirstReplyLoadsWhilePaused() throws Exception {
        // 最高等级到达前输入等级，随即暂停：两次回复都在暂停时到达
        DragonNestActivity activity = pausedThrough(() -> {
            // The level is set on the controller's activity before any reply has been handled. The
            // lambda returns the controller so pausedThrough can drive its lifecycle, and the
            // result must still show Lv.30.
            ActivityController<DragonNestActivity> opened = controller(DragonNestActivity.class, "type", "1");
            ((EditText) opened.get().findViewById(R.id.et_level)).setText("30");
            pass(600);
            return opened;
        }).get();
        assertEquals("Lv.30", text(activity, R.id.tv_h_level));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void dividendAndValuationShowTheirOwnLayouts() throws Exception {
        DragonNestActivity dividends = open(DragonNestActivity.class, "type", "2");
        type(dividends, "10");
        assertEquals("幼年龙分红预估", text(dividends, R.id.tv_title_one));
        assertEquals("成年龙分红预估", text(dividends, R.id.tv_title_two));
        assertEquals(View.VISIBLE, visibility(dividends, R.id.layout2));
        assertEquals(View.GONE, visibility(dividends, R.id.layout3));
        assertEquals("Lv.10", text(dividends, R.id.tv_h_level_two));
        assertEquals("0.03", text(dividends, R.id.tv_h_lb));
        // In dividend mode at Lv.10, the adult estimate of 0.06 is twice the young one of 0.03.
        assertEquals("0.06", text(dividends, R.id.tv_cn_h_eth));

        DragonNestActivity valuation = open(DragonNestActivity.class, "type", "3");
        type(valuation, "21");
        assertEquals("其他等级估值", text(valuation, R.id.toolbar_title));
        assertEquals(View.GONE, visibility(valuation, R.id.layout1));
        assertEquals(View.VISIBLE, visibility(valuation, R.id.layout3));
        assertEquals("Lv.21", text(valuation, R.id.tv_h_level_three));
        // Valuation puts the typed level's quality, 精良 at level 21, beside the current level's
        // quality, 普通.
        assertEquals("精良", text(valuation, R.id.tv_h_quality));
        assertEquals("等级：21", text(valuation, R.id.h_level_sum));
        assertEquals("普通", text(valuation, R.id.tv_q_quality));
    }
}
