/*
 * Exercises the three mall pages (buy, dragon nest and my products) and the record screen reached
 * from them. The tests use the view helpers in MallViews and the mall and coins sections of the
 * server state. Purchases go through a dialog, in one case followed by a confirm dialog, and each
 * test checks both the toast and the balances kept in the server state. The last test opens the
 * activity paused, so page replies arrive in the background.
 */
package com.example.newsassets.ui.mall;

import static com.example.newsassets.ui.mall.MallViews.click;
import static com.example.newsassets.ui.mall.MallViews.commonDialog;
import static com.example.newsassets.ui.mall.MallViews.latestDialog;
import static com.example.newsassets.ui.mall.MallViews.row;
import static com.example.newsassets.ui.mall.MallViews.scrollToEnd;
import static com.example.newsassets.ui.mall.MallViews.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.example.newsassets.R;
import com.example.newsassets.ScreenTest;
import com.example.newsassets.dialog.BuyDialog;
import com.example.newsassets.dialog.BuyDragonDialog;
import com.example.newsassets.ui.thespacecraft.UpgradeSpacecraftActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import cn.iwgang.countdownview.CountdownView;

public class MallActivityTest extends ScreenTest {

    private JsonObject mall() {
        return server.state.getAsJsonObject("mall");
    }

    private double eth() {
        // The ETH balance is taken from the second entry of coins; the tests assume ETH sits at
        // index 1.
        return server.state.getAsJsonArray("coins").get(1).getAsJsonObject().get("balance").getAsDouble();
    }

    /** The view of the pager's page at the position. */
    private static View page(MallActivity activity, int position) {
        // Relies on the fragment manager listing the pager's fragments in page order; a page that
        // has not been created yet has no view.
        return activity.getSupportFragmentManager().getFragments().get(position).getView();
    }

    @Test
    public void buysAProductAndTheRecordsShowIt() throws Exception {
        MallActivity activity = open(MallActivity.class);
        TabLayout tabs = activity.findViewById(R.id.activity_mall_tb);
        assertEquals("购买", tabs.getTabAt(0).getText());
        assertEquals("龙巢", tabs.getTabAt(1).getText());
        assertEquals("我的", tabs.getTabAt(2).getText());
        View buy = page(activity, 0);
        assertEquals("3.2000", text(buy, R.id.tv_gold_money));
        RecyclerView list = buy.findViewById(R.id.fragment_buy_rl);
        View item = row(list, 1);
        assertEquals("白银飞船", text(item, R.id.tv_name));
        assertEquals("0.02", text(item, R.id.tv_p_price));

        click(item.findViewById(R.id.tv_buy));
        Dialog dialog = latestDialog();
        assertTrue(dialog instanceof BuyDialog);
        ((EditText) dialog.findViewById(R.id.et_input_number)).setText("3");
        // The total is quantity times unit price: 3 × 0.02 = 0.06.
        assertEquals("0.06", text(dialog, R.id.tv_total));
        click(dialog.findViewById(R.id.tv_buy));
        settle();
        assertEquals("购买成功，花费0.06ETH", ShadowToast.getTextOfLatestToast());
        // 3.2 − 0.06 = 3.14, compared with a tolerance because the balance is a double.
        assertEquals(3.14, eth(), 1e-9);

        assertTrue(activity.getActivity_second_record().isShown());
        click(activity.getActivity_second_record());
        // The click only records the intent; RecordActivity is opened separately below to see the
        // new purchase listed first.
        Intent records = shadowOf(activity).getNextStartedActivity();
        assertEquals(RecordActivity.class.getName(), records.getComponent().getClassName());
        RecordActivity record = open(RecordActivity.class);
        View first = row(record.findViewById(R.id.fragment_buy_record_rl), 0);
        assertEquals("白银飞船", text(first, R.id.tv_cname));
        assertEquals("0.06", text(first, R.id.tv_prize_name));
        assertEquals("花费ETH", text(first, R.id.tv_2));
    }

    @Test
    public void aSecondPageProductTheBalanceCannotPayIsRefused() throws Exception {
        MallActivity activity = open(MallActivity.class);
        RecyclerView list = page(activity, 0).findViewById(R.id.fragment_buy_rl);
        // Reaching the last row asks for the next page, and settle() lets its reply arrive,
        // bringing the list to 12 rows.
        scrollToEnd(list);
        settle();
        assertEquals(12, ((BuyAdapter) list.getAdapter()).getData().size());

        // Row 11 is on the second page; 30 of it costs more than the 3.2 ETH balance.
        click(row(list, 11).findViewById(R.id.tv_buy));
        Dialog dialog = latestDialog();
        assertEquals("引擎模块", text(dialog, R.id.tv_name));
        ((EditText) dialog.findViewById(R.id.et_input_number)).setText("30");
        click(dialog.findViewById(R.id.tv_buy));
        settle();
        assertEquals("ETH余额不足", ShadowToast.getTextOfLatestToast());
        // The refused purchase leaves the balance at 3.2, and the first stored record is still of
        // type 1.
        assertEquals(3.2, eth(), 1e-9);
        assertEquals("1", mall().getAsJsonArray("records").get(0).getAsJsonObject().get("type").getAsString());
    }

    @Test
    public void dragonNestShowsTheDragonsAndBuysAfterConfirming() throws Exception {
        MallActivity activity = open(MallActivity.class);
        View nest = page(activity, 1);
        assertEquals("1000", text(nest, R.id.tv_gold_money));
        long left = ((CountdownView) nest.findViewById(R.id.cv_diamonds)).getRemainTime();
        // The countdown is at most 259,200,000 ms, that is 72 hours, and the lower bound allows
        // for time that passes before it is read.
        assertTrue(left > 259000_000L && left <= 259200_000L);
        RecyclerView list = nest.findViewById(R.id.rv_list);
        assertEquals(7, list.getAdapter().getItemCount());

        // 等级不高于当前等级的龙不能买
        click(row(list, 0).findViewById(R.id.tv_buy));
        assertEquals("您已超出当前购买等级", ShadowToast.getTextOfLatestToast());

        View item = row(list, 2);
        assertEquals("精良", text(item, R.id.tv_quality));
        assertEquals(activity.getResources().getColor(R.color.common_text_color_blue),
                ((TextView) item.findViewById(R.id.tv_quality)).getCurrentTextColor());
        click(item.findViewById(R.id.tv_details));
        Dialog details = latestDialog();
        assertTrue(details instanceof BuyDragonDialog);
        assertEquals("200", text(details, R.id.tv_buy_price));
        click(details.findViewById(R.id.btn_submit));
        AlertDialog confirm = (AlertDialog) latestDialog();
        // Buying takes two steps: the details dialog's submit, then the positive button of the
        // AlertDialog it opens.
        click(confirm.getButton(DialogInterface.BUTTON_POSITIVE));
        settle();
        assertEquals("购买成功", ShadowToast.getTextOfLatestToast());
        assertEquals(10, mall().get("level").getAsInt());
        // The price of 200 is taken from 1000 diamonds, leaving 800, and the level becomes 10.
        assertEquals(800, mall().get("diamonds").getAsInt());
    }

    @Test
    public void myProductsShowTheFrozenDiamondsAndOpenTheUpgrade() throws Exception {
        MallActivity activity = open(MallActivity.class);
        ((TabLayout) activity.findViewById(R.id.activity_mall_tb)).getTabAt(2).select();
        // Selecting the tab brings up page 2, and settle() lets its reply fill it.
        settle();
        View mine = page(activity, 2);
        assertEquals(View.VISIBLE, mine.findViewById(R.id.layout1).getVisibility());
        assertEquals("300", text(mine, R.id.tv_gold_money));
        RecyclerView list = mine.findViewById(R.id.fragment_my_mall_rl);
        assertEquals(3, list.getAdapter().getItemCount());
        assertEquals("飞船", text(row(list, 0), R.id.tv_name));
        // A product with a count shows its name followed by * and the count.
        assertEquals("青铜飞船*3", text(row(list, 1), R.id.tv_name));
        // Row 2 hides its button, so not every row offers the upgrade tap.
        assertEquals(View.GONE, row(list, 2).findViewById(R.id.tv_buy).getVisibility());

        click(mine.findViewById(R.id.tv_sm));
        // commonDialog() joins title and message with |, so this checks both at once against the
        // stored explain.
        assertEquals("冻结资产说明|" + mall().get("explain").getAsString(), commonDialog());

        click(row(list, 0).findViewById(R.id.tv_buy));
        Intent upgrade = shadowOf(activity).getNextStartedActivity();
        assertEquals(UpgradeSpacecraftActivity.class.getName(), upgrade.getComponent().getClassName());
    }

    @Test
    public void pagesShowRepliesThatArriveWhilePausedAndTheExplanationWaitsForOne() throws Exception {
        // pausedThrough gets the controller from a supplier; the first page must still be filled
        // by a reply that arrived while paused.
        ActivityController<MallActivity> controller = pausedThrough(() -> controller(MallActivity.class));
        MallActivity activity = controller.get();
        assertEquals("3.2000", text(page(activity, 0), R.id.tv_gold_money));

        // 我的：回复到达前点冻结说明不做事，回复在暂停时到达
        pausedThrough(() -> {
            ((TabLayout) activity.findViewById(R.id.activity_mall_tb)).getTabAt(2).select();
            // This uses plain performClick rather than click, so the looper is not idled; the tap
            // comes before the reply and must do nothing.
            page(activity, 2).findViewById(R.id.tv_sm).performClick();
            return controller;
        });
        View mine = page(activity, 2);
        assertEquals(3, ((RecyclerView) mine.findViewById(R.id.fragment_my_mall_rl)).getAdapter().getItemCount());
        // Once the reply is in, the same tap shows the explanation dialog.
        click(mine.findViewById(R.id.tv_sm));
        assertEquals("冻结资产说明|" + mall().get("explain").getAsString(), commonDialog());
    }
}
