/*
 * Checks the treasure box purchase dialog opened from the second box in the list. The plus and
 * minus buttons and typed text keep the count between 0 and 99, and the total follows count times
 * the box price, which is 50 here. An empty or zero count is refused without charging the first
 * coin's balance.
 */
package com.example.newsassets.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.example.newsassets.R;
import com.example.newsassets.ScreenTest;
import com.example.newsassets.ui.treasurebox.TreasureBoxActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class TreasureBoxDiglogTest extends ScreenTest {

    @Test
    public void keepsTheCountBetween0And99AndTheTotalAtCountTimesPrice() throws Exception {
        TreasureBoxActivity activity = open(TreasureBoxActivity.class);
        RecyclerView boxes = activity.findViewById(R.id.activity_treasure_box_rl);
        // findViewHolderForAdapterPosition only finds rows that are laid out; position 1 is the
        // box priced at 50.
        boxes.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.adapter_treasure_box_layout).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        EditText number = dialog.findViewById(R.id.tv_number);
        TextView total = dialog.findViewById(R.id.tv_count);

        dialog.findViewById(R.id.dialog_jia).performClick();
        assertEquals("1", number.getText().toString());
        // 1 × 50 = 50, which shows the unit price.
        assertEquals("50", total.getText().toString());
        dialog.findViewById(R.id.dialog_jian).performClick();
        // Two minus taps from 1 reach 0 and then stay there, because 0 is the lower bound.
        dialog.findViewById(R.id.dialog_jian).performClick();
        assertEquals("0", number.getText().toString());
        assertEquals("0", total.getText().toString());

        number.setText("150");
        // Typed 150 is clamped to 99 in the field, and the total is 99 × 50 = 4950.
        assertEquals("99", number.getText().toString());
        assertEquals("4950", total.getText().toString());
        // Plus at the cap leaves the count at 99.
        dialog.findViewById(R.id.dialog_jia).performClick();
        assertEquals("99", number.getText().toString());

        number.setText("");
        // An empty count gives a total of 0.
        assertEquals("0", total.getText().toString());

        // 数量为空或 0 不购买
        dialog.findViewById(R.id.tv_buy).performClick();
        assertEquals(activity.getString(R.string.Enter_amount), ShadowToast.getTextOfLatestToast());
        number.setText("0");
        dialog.findViewById(R.id.tv_buy).performClick();
        // A zero count is refused too: after settle the dialog is still open and the first coin's
        // balance is unchanged at 1250.5.
        settle();
        assertTrue(dialog.isShowing());
        assertEquals(1250.5, server.state.getAsJsonArray("coins").get(0).getAsJsonObject().get("balance").getAsDouble(), 1e-9);
    }
}
