/*
 * Tests moving coins between the account's gold and the game balance. Each amount field shows a
 * gold figure as the user types. Deposit and withdraw send requests whose effects are read back
 * from the screen, from server.user() and from main.game in the server state. Login opens
 * GameActivity at the url the server returns.
 */
package com.example.newsassets.ui.game;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.example.newsassets.R;
import com.example.newsassets.ScreenTest;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

// 界面用 App 的默认语言（中文）
@Config(qualifiers = "+zh-rCN")
public class GameIndexActivityTest extends ScreenTest {

    private static String text(GameIndexActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private String gold() {
        // stripTrailingZeros and toPlainString make the comparison ignore scale, so a stored
        // 790.00 reads as 790 and 794.50 reads as 794.5.
        return server.user().get("gold").getAsBigDecimal().stripTrailingZeros().toPlainString();
    }

    @Test
    public void movesGameCoinsInAndOutAndShowsTheNewBalances() throws Exception {
        GameIndexActivity activity = open(GameIndexActivity.class);
        assertEquals("游戏内余额：350", text(activity, R.id.tv_gold_money));
        assertEquals("可提取游戏币350", text(activity, R.id.tv_gold_money_two));
        assertEquals("800", text(activity, R.id.tv_freeMoney));

        ((EditText) activity.findViewById(R.id.et_deposit)).setText("100");
        // The deposit figure is a tenth of the amount, shown to two places: 100 becomes 10.00.
        assertEquals("总计花费10.00金币", text(activity, R.id.tv_game_index));
        activity.findViewById(R.id.iv_deposit).performClick();
        settle();
        settle(); // 转入的答复之后再取一次余额
        assertEquals("转入成功，100游戏币花费10龙晶", ShadowToast.getTextOfLatestToast());
        // The game balance becomes 350 + 100 = 450, and the gold drops to 800 − 10 = 790, both on
        // screen and on the server.
        assertEquals("游戏内余额：450", text(activity, R.id.tv_gold_money));
        assertEquals("790", text(activity, R.id.tv_freeMoney));
        assertEquals("790", gold());

        // 转出超过可提取数量时输入框被改成可提取数量
        ((EditText) activity.findViewById(R.id.et_Withdraws)).setText("1000");
        // 1000 is more than the 450 that can be withdrawn, so the field is rewritten to 450.
        assertEquals("450", text(activity, R.id.et_Withdraws));
        ((EditText) activity.findViewById(R.id.et_Withdraws)).setText("45");
        // Withdrawing 45 gives 45 / 10 = 4.50 gold.
        assertEquals("可获得4.50金币", text(activity, R.id.tv_game_index_two));
        activity.findViewById(R.id.iv_Withdraws).performClick();
        settle();
        settle();
        assertEquals("游戏内余额：405", text(activity, R.id.tv_gold_money));
        // The game balance becomes 450 − 45 = 405, and the gold becomes 790 + 4.5 = 794.5.
        assertEquals("794.5", text(activity, R.id.tv_freeMoney));
    }

    @Test
    public void anEmptyAmountSendsNothing() throws Exception {
        GameIndexActivity activity = open(GameIndexActivity.class);
        activity.findViewById(R.id.iv_deposit).performClick();
        // settle() is still called, so any request that went out would be answered before the
        // balances are checked.
        settle();
        assertEquals("请输入数量", ShadowToast.getTextOfLatestToast());
        activity.findViewById(R.id.iv_Withdraws).performClick();
        settle();
        assertEquals("请输入数量", ShadowToast.getTextOfLatestToast());
        assertEquals("800", gold());
        // Neither the gold nor the game's free_money has moved.
        assertEquals(350, server.state.getAsJsonObject("main").getAsJsonObject("game").get("free_money").getAsInt());
    }

    @Test
    public void loginOpensTheGameAtTheReturnedUrl() throws Exception {
        GameIndexActivity activity = open(GameIndexActivity.class);
        activity.findViewById(R.id.iv_login).performClick();
        settle();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(GameActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("https://game.newsassets.example/yw/play?account=alice2024", intent.getStringExtra("url"));
    }

    @Test
    public void aLonePointInEitherAmountClearsItsFigure() throws Exception {
        GameIndexActivity activity = open(GameIndexActivity.class);
        ((EditText) activity.findViewById(R.id.et_deposit)).setText(".");
        // A lone "." is not a number, so the figure is cleared rather than computed.
        assertEquals("", text(activity, R.id.tv_game_index));
        ((EditText) activity.findViewById(R.id.et_Withdraws)).setText(".");
        assertEquals("", text(activity, R.id.tv_game_index_two));
    }
}
