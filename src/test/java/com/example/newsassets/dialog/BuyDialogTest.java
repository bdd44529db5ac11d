/*
 * Checks the mall's buy dialog for the first product row. The amount field is capped at the
 * product's maximum, and the total follows amount times unit price. Empty, lone-dot or zero
 * amounts are refused with a toast while the dialog stays open. The buy list sits in the first
 * fragment of MallActivity, and tapping a row's buy button opens the dialog that latestDialog
 * returns.
 */
package com.example.newsassets.dialog;

import static com.example.newsassets.ui.mall.MallViews.click;
import static com.example.newsassets.ui.mall.MallViews.latestDialog;
import static com.example.newsassets.ui.mall.MallViews.row;
import static com.example.newsassets.ui.mall.MallViews.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.example.newsassets.R;
import com.example.newsassets.ui.mall.MallActivity;
import com.example.newsassets.ScreenTest;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class BuyDialogTest extends ScreenTest {

    @Test
    public void theAmountIsCappedAtMaxSumAndTheTotalFollowsIt() throws Exception {
        MallActivity activity = open(MallActivity.class);
        // get(0) relies on the buy fragment being the first one the activity added.
        Fragment buy = activity.getSupportFragmentManager().getFragments().get(0);
        RecyclerView list = buy.getView().findViewById(R.id.fragment_buy_rl);
        // 青铜飞船：单价 0.01，最多 10 件
        click(row(list, 0).findViewById(R.id.tv_buy));
        Dialog dialog = latestDialog();
        EditText amount = dialog.findViewById(R.id.et_input_number);
        assertEquals("单价：0.01", text(dialog, R.id.tv_p_price));

        amount.setText("2.5");
        // Fractional amounts are kept: 2.5 × 0.01 = 0.025.
        assertEquals("0.025", text(dialog, R.id.tv_total));
        // 11 is over the cap of 10, so the field itself is rewritten to 10 and the total becomes
        // 10 × 0.01 = 0.1.
        amount.setText("11");
        assertEquals("10", amount.getText().toString());
        assertEquals("0.1", text(dialog, R.id.tv_total));
        amount.setText("");
        assertEquals("0", text(dialog, R.id.tv_total));
        // tv_all fills in the cap, the same 10 as the clamped value above.
        click(dialog.findViewById(R.id.tv_all));
        assertEquals("10", amount.getText().toString());
        assertEquals("0.1", text(dialog, R.id.tv_total));

        // 空、单独的小数点或不大于 0 的数量不提交
        for (String refused : new String[]{"", ".", "0"}) {
            // Each refused value gives a total of 0, so a lone "." is read as zero, not as a parse
            // failure.
            amount.setText(refused);
            assertEquals("0", text(dialog, R.id.tv_total));
            click(dialog.findViewById(R.id.tv_buy));
            assertEquals(activity.getString(R.string.Enter_amount), ShadowToast.getTextOfLatestToast());
            assertTrue(dialog.isShowing());
        }
        // After pending work settles, the record list must still hold 13 entries, showing that
        // none of the refused taps added a purchase.
        settle();
        assertEquals(13, server.state.getAsJsonObject("mall").getAsJsonArray("records").size());
    }
}
