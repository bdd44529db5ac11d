/*
 * Walks the treasure box screen against the test server. Buying a box on sale debits the first
 * coin's USDT balance and shows a result dialog. The my-boxes list then offers to open some, and
 * the prize is credited and listed in the opening record. A purchase the balance cannot pay shows
 * a failure dialog, whose button stores "top" = "1" and closes the screen. USDT starts at 1250.5,
 * which is the figure the failure test finds unchanged.
 */
package com.example.newsassets.ui.treasurebox;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.newsassets.R;
import com.example.newsassets.ScreenTest;
import com.example.newsassets.dialog.BuySelectDialog;
import com.example.newsassets.dialog.TreasureBoxDiglog;
import com.example.newsassets.dialog.TreasureBoxFinishDiglog;
import com.example.newsassets.dialog.TreasureBoxMyDiglog;
import com.example.newsassets.utils.SharedPreferencesUtil;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class TreasureBoxActivityTest extends ScreenTest {

    /**
     * Returns the row view bound at position. If that row is not laid out, the holder is null and
     * the call throws a NullPointerException.
     */
    private static View row(RecyclerView list, int position) {
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    /**
     * Gives the resource id the dialog's image was loaded from, which tells the success, failure
     * and box pictures apart.
     */
    private static int image(Dialog dialog, int id) {
        return shadowOf(((ImageView) dialog.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    /**
     * Also checks that the first coin in the state is USDT, so that the balance read belongs to
     * the right coin.
     */
    private double usdt() {
        JsonObject coin = server.state.getAsJsonArray("coins").get(0).getAsJsonObject();
        assertEquals("USDT", coin.get("coin_symbol").getAsString());
        return coin.get("balance").getAsDouble();
    }

    /** Taps a row of the boxes on sale and enters the count in its purchase dialog. */
    private static Dialog buy(TreasureBoxActivity activity, int position, String count) {
        RecyclerView boxes = activity.findViewById(R.id.activity_treasure_box_rl);
        row(boxes, position).findViewById(R.id.adapter_treasure_box_layout).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof TreasureBoxDiglog);
        ((EditText) dialog.findViewById(R.id.tv_number)).setText(count);
        return dialog;
    }

    @Test
    public void buysBoxesOpensThemAndRecordsTheDraws() throws Exception {
        TreasureBoxActivity activity = open(TreasureBoxActivity.class);
        RecyclerView boxes = activity.findViewById(R.id.activity_treasure_box_rl);
        assertEquals(3, boxes.getAdapter().getItemCount());
        assertEquals("初级龙盒", ((TextView) row(boxes, 0).findViewById(R.id.tv_cname)).getText().toString());

        Dialog purchase = buy(activity, 0, "3");
        // 3 boxes at 10 USDT each cost 30.
        assertEquals("30", text(purchase, R.id.tv_count));
        purchase.findViewById(R.id.tv_buy).performClick();
        settle();
        Dialog bought = ShadowDialog.getLatestDialog();
        assertTrue(bought instanceof BuySelectDialog);
        assertEquals("购买成功，获得3个初级龙盒", text(bought, R.id.tv_message));
        assertEquals(R.mipmap.chenggong, image(bought, R.id.iv_1));
        // 1250.5 − 30 = 1220.5.
        assertEquals(1220.5, usdt(), 1e-9);

        // 查看我的龙盒：切到我的龙盒页
        bought.findViewById(R.id.tv_select_treasure_box).performClick();
        settle();
        RecyclerView mine = activity.findViewById(R.id.activity_treasure_box_my_rl);
        assertEquals(View.VISIBLE, mine.getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tv_record).getVisibility());
        assertEquals(2, mine.getAdapter().getItemCount());
        // X5 is the count held of the first box kind.
        assertEquals("X5", ((TextView) row(mine, 0).findViewById(R.id.tv_gourp_sum)).getText().toString());

        row(mine, 0).findViewById(R.id.adapter_treasure_box_my_layout).performClick();
        Dialog opening = ShadowDialog.getLatestDialog();
        assertTrue(opening instanceof TreasureBoxMyDiglog);
        assertEquals("5", text(opening, R.id.tv_number));
        ((EditText) opening.findViewById(R.id.tv_number)).setText("2");
        opening.findViewById(R.id.tv_buy).performClick();
        settle();
        Dialog prize = ShadowDialog.getLatestDialog();
        assertTrue(prize instanceof TreasureBoxFinishDiglog);
        // Opening 2 of the 5 boxes wins 7 USDT in all.
        assertEquals("7 USDT", text(prize, R.id.tv_data));
        assertEquals(R.mipmap.chujibaoxiang, image(prize, R.id.iv_treasure_box));
        // 1220.5 + 7 = 1227.5, and 5 − 2 leaves X3.
        assertEquals(1227.5, usdt(), 1e-9);
        assertEquals("X3", ((TextView) row(mine, 0).findViewById(R.id.tv_gourp_sum)).getText().toString());

        // Runs any main-thread work the dialogs left pending before the record link is tapped.
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(R.id.tv_record).performClick();
        Intent records = shadowOf(activity).getNextStartedActivity();
        assertEquals(TreasureBoxRecordActivity.class.getName(), records.getComponent().getClassName());
        assertEquals("2", records.getStringExtra("type"));
        // The record screen is opened by hand, with the type the intent carried plus a title.
        TreasureBoxRecordActivity record = open(TreasureBoxRecordActivity.class, "type", "2", "titleName", "龙盒开启记录");
        RecyclerView draws = record.findViewById(R.id.activity_treasure_box_record_rl);
        // The two draws, 5 + 2, make up the 7 USDT prize.
        assertEquals("5 USDT", ((TextView) row(draws, 0).findViewById(R.id.tv_prize_name)).getText().toString());
        assertEquals("2 USDT", ((TextView) row(draws, 1).findViewById(R.id.tv_prize_name)).getText().toString());
    }

    @Test
    public void aPurchaseTheBalanceCannotPayOffersTheRecharge() throws Exception {
        TreasureBoxActivity activity = open(TreasureBoxActivity.class);
        Dialog purchase = buy(activity, 2, "99");
        // 99 boxes of the third kind at 200 each come to 19800, far over the balance.
        assertEquals("19800", text(purchase, R.id.tv_count));
        purchase.findViewById(R.id.tv_buy).performClick();
        settle();
        Dialog failed = ShadowDialog.getLatestDialog();
        assertTrue(failed instanceof BuySelectDialog);
        assertEquals("余额不足，购买失败", text(failed, R.id.tv_message));
        assertEquals(R.mipmap.shibai, image(failed, R.id.iv_1));
        // A failed purchase leaves the balance at 1250.5.
        assertEquals(1250.5, usdt(), 1e-9);
        failed.findViewById(R.id.tv_select_treasure_box).performClick();
        // The button under the failure message stores "1" under "top" and finishes this screen.
        assertEquals("1", SharedPreferencesUtil.getData("top", ""));
        assertTrue(activity.isFinishing());
    }
}
