/*
 * Sells part of an owned product through MyDialog. The third tab of MallActivity lists owned
 * products; the test takes the second item and opens a MyDialog on it directly. It checks the sell
 * label, the four-decimal price and total, the fill-all button, and how a lone dot or an amount
 * above the owned count is handled. After the sell tap the dialog closes, and once settled the
 * server state shows the remaining count, a record for the sale and the credited coin balance.
 */
package com.example.newsassets.dialog;

import static com.example.newsassets.ui.mall.MallViews.click;
import static com.example.newsassets.ui.mall.MallViews.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.example.newsassets.R;
import com.example.newsassets.bean.MyProductBean;
import com.example.newsassets.ui.mall.MallActivity;
import com.example.newsassets.ui.mall.MallMyAdapter;
import com.example.newsassets.ScreenTest;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class MyDialogTest extends ScreenTest {

    @Test
    public void sellsPartOfAnOwnedProduct() throws Exception {
        MallActivity activity = open(MallActivity.class);
        ((TabLayout) activity.findViewById(R.id.activity_mall_tb)).getTabAt(2).select();
        // settle lets the owned list load before the adapter's data is read.
        settle();
        RecyclerView list = activity.getSupportFragmentManager().getFragments().get(2).getView().findViewById(R.id.fragment_my_mall_rl);
        // 青铜飞船*3，出售单价 0.009
        MyProductBean.DataBean.ListBean owned = ((MallMyAdapter) list.getAdapter()).getData().get(1);
        MyDialog dialog = new MyDialog(activity, owned);
        dialog.show();
        assertEquals("出售", text(dialog, R.id.tv_buy));
        // Prices are shown with four decimals, so 0.009 becomes "0.0090".
        assertEquals("0.0090", text(dialog, R.id.tv_p_price));
        EditText amount = dialog.findViewById(R.id.et_input_number);
        click(dialog.findViewById(R.id.tv_all));
        // tv_all fills in the full owned count of 3.
        assertEquals("3", amount.getText().toString());
        // 单独的小数点算 0；超出可售数量时总额按可售数量计
        amount.setText(".");
        assertEquals("0", text(dialog, R.id.tv_total));
        amount.setText("5");
        // 5 is more than the 3 owned, so the total is worked on 3: 3 × 0.009 = 0.0270.
        assertEquals("0.0270", text(dialog, R.id.tv_total));
        amount.setText("2");
        // 2 × 0.009 = 0.0180; this is the amount actually sold below.
        assertEquals("0.0180", text(dialog, R.id.tv_total));

        click(dialog.findViewById(R.id.tv_buy));
        assertFalse(dialog.isShowing());
        settle();
        // The toast drops the trailing zero that the dialog shows: 0.0180 becomes 0.018.
        assertEquals("出售成功，获得0.018ETH", ShadowToast.getTextOfLatestToast());
        JsonObject mall = server.state.getAsJsonObject("mall");
        // 3 owned minus 2 sold leaves 1 in the owned list.
        assertEquals("1", mall.getAsJsonArray("mine").get(1).getAsJsonObject().get("value").getAsString());
        JsonObject record = mall.getAsJsonArray("records").get(0).getAsJsonObject();
        assertEquals("1", record.get("type").getAsString());
        assertEquals("0.018", record.get("money").getAsString());
        // The second coin's balance must end at 3.218 after the 0.018 from the sale is added.
        assertEquals(3.218, server.state.getAsJsonArray("coins").get(1).getAsJsonObject().get("balance").getAsDouble(), 1e-9);
    }
}
