/*
 * Checks the deposit screen for the coin given in the "coin_symol" extra. It covers the address
 * from the fake server with its QR code, the tips and limits, copying the address to the
 * clipboard, and the link to deposit records. The second test picks a coin closed for deposits and
 * expects a refusal toast and an empty address.
 */
package com.example.newsassets.ui.recharge;

import static com.example.newsassets.ui.extract.ExtractActivityTest.tap;
import static com.example.newsassets.ui.extract.ExtractActivityTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;

import com.example.newsassets.R;
import com.example.newsassets.ScreenTest;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class RechargeActivityTest extends ScreenTest {

    @Test
    public void showsTheAddressItsQrAndTipsCopiesAndOpensTheRecords() throws Exception {
        RechargeActivity activity = open(RechargeActivity.class, "coin_symol", "USDT");
        // The expected address comes from USDT's entry at index 0 of the server's coin list.
        String addr = server.state.getAsJsonArray("coins").get(0).getAsJsonObject().get("addr").getAsString();
        assertEquals(addr, text(activity, R.id.activity_recharge_addr_tv));
        // The QR view must end up holding a bitmap drawable.
        assertNotNull(((BitmapDrawable) ((ImageView) activity.findViewById(R.id.activity_recharge_qrcode_iv)).getDrawable()).getBitmap());
        assertTrue(text(activity, R.id.activity_recharge_tips_tv).contains("USDT"));
        assertEquals("最小充币数量：1 USDT，最大充币数量：1000000 USDT", text(activity, R.id.activity_recharge_limit_tv));
        // The tag block stays hidden for USDT.
        assertEquals(View.GONE, activity.findViewById(R.id.activity_recharge_tag_layout).getVisibility());

        tap(activity.findViewById(R.id.activity_recharge_copy_tv));
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        // Copy puts the exact address on the system clipboard and shows a success toast.
        assertEquals(addr, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast());

        assertTrue(activity.findViewById(R.id.activity_second_record).isShown());
        tap(activity.findViewById(R.id.activity_second_record));
        Intent records = shadowOf(activity).getNextStartedActivity();
        assertEquals(RechargeRecordActivity.class.getName(), records.getComponent().getClassName());
        // The record screen receives the same coin extra.
        assertEquals("USDT", records.getStringExtra("coin_symol"));
    }

    @Test
    public void aCoinClosedForDepositShowsTheRefusal() throws Exception {
        RechargeActivity activity = open(RechargeActivity.class, "coin_symol", "EOS");
        assertEquals("EOS 暂停充币", ShadowToast.getTextOfLatestToast());
        // No address is shown after the refusal.
        assertEquals("", text(activity, R.id.activity_recharge_addr_tv));
    }
}
