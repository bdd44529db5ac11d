/*
 * Opens the record screen once per record type, passing the type and toolbar title as extras. It
 * checks the title, the first page of ten rows, the extra row that appears after scrolling to the
 * end, and the rows shown for the other type.
 */
package com.example.newsassets.ui.treasurebox;

import static org.junit.Assert.assertEquals;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.example.newsassets.R;
import com.example.newsassets.ScreenTest;

import org.junit.Test;

public class TreasureBoxRecordActivityTest extends ScreenTest {

    @Test
    public void pagesThroughTheRecordsOfItsType() throws Exception {
        TreasureBoxRecordActivity boxes = open(TreasureBoxRecordActivity.class, "type", "2", "titleName", "龙盒开启记录");
        assertEquals("龙盒开启记录", ((TextView) boxes.findViewById(R.id.toolbar_title)).getText().toString());
        RecyclerView list = boxes.findViewById(R.id.activity_treasure_box_record_rl);
        TreasureBoxRecordAdapter adapter = (TreasureBoxRecordAdapter) list.getAdapter();
        assertEquals(10, adapter.getData().size());
        TextView name = list.getChildAt(0).findViewById(R.id.tv_cname);
        assertEquals("初级龙盒", name.getText().toString());
        // Scrolling to the last adapter position is what asks for the next page; the size is read
        // again after settle() and has grown from 10 to 11.
        list.scrollToPosition(adapter.getItemCount() - 1);
        settle();
        assertEquals(11, adapter.getData().size());

        TreasureBoxRecordActivity lottery = open(TreasureBoxRecordActivity.class, "type", "1", "titleName", "抽奖记录");
        TreasureBoxRecordAdapter draws = (TreasureBoxRecordAdapter) ((RecyclerView) lottery.findViewById(R.id.activity_treasure_box_record_rl)).getAdapter();
        assertEquals(3, draws.getData().size());
        assertEquals("幸运抽奖", draws.getData().get(0).getCname());
    }
}
