/*
 * Buys a VIP level on BuyVipActivity and checks what the screen shows before and after. The first
 * test reads the level-1 state (badge image, USDT price, invite bonus and dividend). It picks the
 * second coin tab to pay in ETH, and after the purchase expects the level-2 badge, the upgrade
 * label, new prices per coin and an ETH balance reduced by 0.12. It then opens the details and
 * help pages. The second test lowers the USDT balance below the price and expects the purchase to
 * be refused with nothing changed.
 */
package com.example.newsassets.ui.buyvip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.newsassets.R;
import com.example.newsassets.ScreenTest;
import com.example.newsassets.ui.WebViewActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class BuyVipActivityTest extends ScreenTest {

    private static String text(BuyVipActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static int image(BuyVipActivity activity, int id) {
        // The shadow reports the resource the drawable was loaded from, so images are compared as
        // R.mipmap ids.
        return shadowOf(((ImageView) activity.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    private JsonObject coin(String symbol) {
        // The loop has no bound of its own: an unknown symbol runs past the end of coins and get
        // throws.
        for (int i = 0; ; i++) {
            JsonObject coin = server.state.getAsJsonArray("coins").get(i).getAsJsonObject();
            if (coin.get("coin_symbol").getAsString().equals(symbol)) {
                return coin;
            }
        }
    }

    @Test
    public void buysTheNextLevelWithTheChosenCoin() throws Exception {
        BuyVipActivity activity = open(BuyVipActivity.class);
        assertEquals(R.mipmap.dengji01, image(activity, R.id.iv_vip1));
        assertTrue(text(activity, R.id.tv_tip).contains("vip1"));
        assertEquals("300 USDT", text(activity, R.id.tv_buy_price));
        assertEquals(activity.getString(R.string.Invite_bonus) + "：5%", text(activity, R.id.nvite_up));
        assertEquals(activity.getString(R.string.next_level_can_gain_an_additional) + "10%", text(activity, R.id.invite_up_next));
        assertEquals("1.5USDT", text(activity, R.id.dividend_num));

        // 币种标签给出下一等级的该币价格，购买用所选币种
        TabLayout tabs = activity.findViewById(R.id.tabLayout);
        assertEquals(2, tabs.getTabCount());
        tabs.getTabAt(1).select();
        // The second tab prices the next level in ETH, 0.12, and the purchase uses that coin.
        assertEquals("0.12 ETH", text(activity, R.id.tv_buy_price));
        activity.findViewById(R.id.tv_buy_now).performClick();
        settle();
        assertEquals("购买成功，当前等级 VIP2", ShadowToast.getTextOfLatestToast());
        // The ETH balance must be 3.08 after paying the 0.12.
        assertEquals(3.08, coin("ETH").get("balance").getAsDouble(), 1e-9);
        assertEquals(R.mipmap.dengji02, image(activity, R.id.iv_vip2));
        // The level-1 badge switches from dengji01 to dengji1 once level 2 is bought.
        assertEquals(R.mipmap.dengji1, image(activity, R.id.iv_vip1));
        assertEquals(activity.getString(R.string.upgrade), text(activity, R.id.tv_buy_now));
        // The price is in USDT again, 600 for the following level, so the ETH tab has to be
        // selected again to read 0.25 ETH.
        assertEquals("600 USDT", text(activity, R.id.tv_buy_price));
        tabs.getTabAt(1).select();
        assertEquals("0.25 ETH", text(activity, R.id.tv_buy_price));
        assertEquals(activity.getString(R.string.Invite_bonus) + "：10%", text(activity, R.id.nvite_up));

        activity.findViewById(R.id.activity_buy_vip_select_details_tv).performClick();
        Intent details = shadowOf(activity).getNextStartedActivity();
        assertEquals(BuyVipDetailsActivity.class.getName(), details.getComponent().getClassName());
        // settle runs before the help tap so that the details start has finished.
        settle();
        activity.findViewById(R.id.imageView).performClick();
        Intent help = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), help.getComponent().getClassName());
        assertTrue(help.getStringExtra("url").startsWith("https://helpcenter.example/"));
    }

    @Test
    public void aPurchaseTheBalanceCannotPayKeepsTheLevel() throws Exception {
        // 299 is one below the 300 USDT price; the value is set before the activity opens so the
        // purchase request sees it.
        coin("USDT").addProperty("balance", 299);
        BuyVipActivity activity = open(BuyVipActivity.class);
        activity.findViewById(R.id.tv_buy_now).performClick();
        settle();
        assertEquals("余额不足", ShadowToast.getTextOfLatestToast());
        // The refused purchase leaves the balance, the badge and the price as they were.
        assertEquals(299, coin("USDT").get("balance").getAsDouble(), 1e-9);
        assertEquals(R.mipmap.dengji01, image(activity, R.id.iv_vip1));
        assertEquals("300 USDT", text(activity, R.id.tv_buy_price));
    }
}
