/*
 * Exercises the customer service screen's tabbed channel list and the contact screen that an open
 * channel leads to. It checks row titles and fill percentages, that a full channel refuses to
 * open, and the id handed to the contact screen. On the contact screen it checks comment
 * visibility and copying a contact to the clipboard with a toast. The contact screen is tested
 * both when opened normally and when its reply arrives while it is paused.
 */
package com.example.newsassets.ui.customerservice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.example.newsassets.R;
import com.example.newsassets.ScreenTest;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class CustomerServiceActivityTest extends ScreenTest {

    /**
     * findViewHolderForAdapterPosition returns null for a position that is not laid out, so this
     * throws a NullPointerException unless the row is already on screen.
     */
    private static View row(RecyclerView list, int position) {
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void listsEachTabsChannelsAndOpensTheContactsOfAnOpenOne() throws Exception {
        CustomerServiceActivity activity = open(CustomerServiceActivity.class);
        RecyclerView list = activity.findViewById(R.id.activity_customer_service_rl);
        assertEquals(3, list.getAdapter().getItemCount());
        View first = row(list, 0);
        assertEquals("充值群 1", text(first, R.id.title));
        // The label and the bar must agree for the same channel: 64% in text and a progress of 64.
        assertEquals("64%", text(first, R.id.rate));
        assertEquals(64, ((ProgressBar) first.findViewById(R.id.adapter_customer_service_pb)).getProgress());

        // 已满的渠道：灰色按钮，点击不打开
        View full = row(list, 1);
        assertEquals(100, ((ProgressBar) full.findViewById(R.id.adapter_customer_service_pb)).getProgress());
        // The full channel, at progress 100, ignores a tap on its state button, so no next started
        // activity is recorded.
        full.findViewById(R.id.adapter_customer_service_state_tv).performClick();
        assertNull(shadowOf(activity).getNextStartedActivity());

        TabLayout tabs = activity.findViewById(R.id.activity_customer_service_tb);
        tabs.getTabAt(1).select();
        // Selecting the second tab reloads the list. settle lets that reply replace the three rows
        // with two.
        settle();
        assertEquals(2, list.getAdapter().getItemCount());
        View service = row(list, 0);
        assertEquals("在线客服", text(service, R.id.title));
        service.findViewById(R.id.adapter_customer_service_state_tv).performClick();
        Intent view = shadowOf(activity).getNextStartedActivity();
        assertEquals(ViewActivity.class.getName(), view.getComponent().getClassName());
        // The channel id travels as the string extra id, 21 here. The next lines open the contact
        // screen with that same extra directly instead of following the intent.
        assertEquals("21", view.getStringExtra("id"));

        ViewActivity contacts = open(ViewActivity.class, "id", "21");
        assertEquals("账号、提币等问题请联系客服。", ((TextView) contacts.findViewById(R.id.activity_view_text_tv)).getText().toString());
        RecyclerView rows = contacts.findViewById(R.id.activity_view_rl);
        assertEquals(2, rows.getAdapter().getItemCount());
        // Only a contact that has a comment shows the comment view; the second row hides it with
        // GONE rather than leaving blank space.
        assertEquals(View.VISIBLE, row(rows, 0).findViewById(R.id.adapter_view_comment_tv).getVisibility());
        assertEquals(View.GONE, row(rows, 1).findViewById(R.id.adapter_view_comment_tv).getVisibility());
        row(rows, 0).findViewById(R.id.adapter_view_copy_tv).performClick();
        ClipboardManager clipboard = (ClipboardManager) contacts.getSystemService(Context.CLIPBOARD_SERVICE);
        // Copy puts the row's contact text on the system clipboard and confirms with the
        // Copy_success string as a toast.
        assertEquals("newsassets_kf", clipboard.getText().toString());
        assertEquals(contacts.getString(R.string.Copy_success), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theContactsThatComeWhilePausedShowOnResume() throws Exception {
        ViewActivity contacts = openPaused(ViewActivity.class, "id", "21");
        assertEquals(2, ((RecyclerView) contacts.findViewById(R.id.activity_view_rl)).getAdapter().getItemCount());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }
}
