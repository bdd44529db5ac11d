/*
 * Checks buying coins with USDT. It covers the live cost line as an amount is typed, a purchase
 * that moves both balances in the fake server's state, the refusal of an empty amount, and the
 * button that fills in the largest affordable amount.
 */
package com.example.newsassets.ui.property;

import static com.example.newsassets.ui.extract.ExtractActivityTest.tap;
import static com.example.newsassets.ui.extract.ExtractActivityTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.example.newsassets.R;
import com.example.newsassets.ScreenTest;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class BuyCoinsActivityTest extends ScreenTest {

    @Test
    public void buysAnAmountAtTheRate() throws Exception {
        BuyCoinsActivity activity = open(BuyCoinsActivity.class);
        assertEquals("可用USDT：", text(activity, R.id.tv_txt));
        assertEquals("1250.5", text(activity, R.id.tv_money));
        ((EditText) activity.findViewById(R.id.et_input_number)).setText(".");
        // An input that is only a dot shows a cost of 0 instead of failing.
        assertEquals("总计花费：0USDT", text(activity, R.id.tv_rate));
        ((EditText) activity.findViewById(R.id.et_input_number)).setText("100");
        // 100 coins at 0.1 USDT each cost about 10 USDT.
        assertEquals("总计花费：≈10 USDT", text(activity, R.id.tv_rate));

        tap(activity.findViewById(R.id.tv_submit));
        settle();
        assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().startsWith("购买成功"));
        // USDT drops to 1250.5 - 10 = 1240.5, and gold rises by the 100 bought to 900.
        assertEquals("1240.5", usdt());
        assertEquals("900", server.user().get("gold").getAsBigDecimal().stripTrailingZeros().toPlainString());
    }

    @Test
    public void allSpendsTheWholeBalanceAndAnEmptyAmountIsRefused() throws Exception {
        BuyCoinsActivity activity = open(BuyCoinsActivity.class);
        tap(activity.findViewById(R.id.tv_submit));
        assertEquals("请输入数量", ShadowToast.getTextOfLatestToast());

        tap(activity.findViewById(R.id.tv_all));
        // The whole 1250.5 USDT at 0.1 each buys 12505 coins.
        assertEquals("12505", text(activity, R.id.et_input_number));
        tap(activity.findViewById(R.id.tv_submit));
        settle();
        assertEquals("0", usdt());
        // Gold goes from 800 to 800 + 12505 = 13305, and USDT drops to 0.
        assertEquals("13305", server.user().get("gold").getAsBigDecimal().stripTrailingZeros().toPlainString());
    }

    /**
     * The USDT balance at index 0 of the server's coin list. Stripping trailing zeros makes
     * "1240.50" and "1240.5" compare equal.
     */
    private String usdt() {
        return server.state.getAsJsonArray("coins").get(0).getAsJsonObject().get("balance").getAsBigDecimal().stripTrailingZeros().toPlainString();
    }
}
