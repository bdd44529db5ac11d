/*
 * Checks the coin picker: the listed coins, searching by a letter, cancelling the search, jumping
 * by the letter index, and returning the picked coin as the activity result. dataSearch is read as
 * the current filtered coin list.
 */
package com.example.newsassets.ui.selcoin;

import static com.example.newsassets.ui.extract.ExtractActivityTest.tap;
import static com.example.newsassets.ui.extract.ExtractActivityTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.example.newsassets.R;
import com.example.newsassets.ScreenTest;

import java.util.Arrays;

import org.junit.Test;

public class SelectCoinActivityTest extends ScreenTest {

    @Test
    public void listsSearchesJumpsByLetterAndReturnsTheCoin() throws Exception {
        SelectCoinActivity activity = open(SelectCoinActivity.class);
        RecyclerView list = activity.findViewById(R.id.list_coin);
        assertEquals(Arrays.asList("USDT", "ETH", "EOS"), activity.dataSearch);

        ((EditText) activity.findViewById(R.id.et_search)).setText("e");
        // Matching ignores case: "e" keeps ETH and EOS and drops USDT.
        assertEquals(Arrays.asList("ETH", "EOS"), activity.dataSearch);
        tap(activity.findViewById(R.id.btn_cancel));
        // Cancel restores all three coins to the list.
        assertEquals(3, list.getAdapter().getItemCount());

        tap(activity.findViewById(R.id.tab_e));
        // The letter index shows a floating card holding the chosen letter.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.card_point).getVisibility());
        assertEquals("E", text(activity, R.id.tx_point));

        list.getLayoutManager().findViewByPosition(1).findViewById(R.id.card_coin).performClick();
        // Picking row 1 returns result code 1 with ETH in the "coin" extra, and the activity
        // finishes.
        assertEquals(1, shadowOf(activity).getResultCode());
        assertEquals("ETH", shadowOf(activity).getResultIntent().getStringExtra("coin"));
        assertTrue(activity.isFinishing());
    }
}
