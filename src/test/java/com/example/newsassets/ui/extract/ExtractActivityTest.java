/*
 * Drives the withdrawal screen end to end: fee and minimum, the address from the scanner or the
 * keyboard, withdrawing the whole balance, and switching coin through the picker. After the main
 * screen's checks, submit opens a bottom dialog, requests an SMS code, fills the code and trade
 * password and commits, which opens a captcha. Tests that go further tap the captcha's content to
 * finish. Results are read from the screen and from the server state, where usdt reads the first
 * coin and the wallet keeps a withdraw_log.
 */
package com.example.newsassets.ui.extract;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.example.newsassets.R;
import com.example.newsassets.ScreenTest;
import com.example.newsassets.ui.qr.CustomCaptureActivity;
import com.example.newsassets.ui.selcoin.SelectCoinActivity;
import com.google.gson.JsonObject;
import com.google.zxing.client.android.Intents;
import com.tencent.captchasdk.TCaptchaDialog;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class ExtractActivityTest extends ScreenTest {

    @Test
    public void withdrawsTheScannedAddressAndAll() throws Exception {
        ExtractActivity activity = open(ExtractActivity.class, "coin_symol", "USDT");
        // For USDT the fee shows as a plain 2, and the amount hint carries the minimum of 10.
        assertEquals("2", text(activity, R.id.tv_procedure));
        assertEquals("最小提币数量10", ((EditText) activity.findViewById(R.id.et_count)).getHint().toString());

        // 扫码：扫码页的结果按 zxing 的方式交回
        tap(activity.findViewById(R.id.iv_qrcode));
        Intent scan = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(CustomCaptureActivity.class.getName(), scan.getComponent().getClassName());
        shadowOf(activity).receiveResult(scan, Activity.RESULT_OK, new Intent().putExtra(Intents.Scan.RESULT, "0xabc0000000000000000000000000000000000def"));
        assertEquals("0xabc0000000000000000000000000000000000def", text(activity, R.id.et_address));

        tap(activity.findViewById(R.id.tv_all_cout));
        // All fills in the balance less the fee: 1250.5 minus 2 gives 1248.5.
        assertEquals("1248.5", text(activity, R.id.et_count));
        submit(activity, "654321");
        // The latest dialog is now the captcha. Tapping the first child of its content view
        // completes it, and settle lets the withdrawal request finish.
        tap(((ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content)).getChildAt(0));
        settle();

        assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().startsWith("提币申请已提交"));
        assertTrue(activity.isFinishing());
        // The balance reaches zero because the 1248.5 sent plus the fee of 2 uses up all 1250.5.
        assertEquals(0, usdt().get("balance").getAsBigDecimal().signum());
        JsonObject row = server.state.getAsJsonObject("wallet").getAsJsonArray("withdraw_log").get(0).getAsJsonObject();
        assertEquals("0xabc0000000000000000000000000000000000def", row.get("to_addr").getAsString());
        assertEquals(2, row.get("status").getAsInt());
    }

    @Test
    public void aCancelledScanKeepsTheTypedAddress() throws Exception {
        ExtractActivity activity = open(ExtractActivity.class, "coin_symol", "USDT");
        ((EditText) activity.findViewById(R.id.et_address)).setText("0xabc");
        assertTrue(activity.findViewById(R.id.iv_qrcode).isShown());
        tap(activity.findViewById(R.id.iv_qrcode));
        // A cancelled scan comes back with a null data intent, and the address typed before the
        // scan must survive it.
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivityForResult().intent, Activity.RESULT_CANCELED, null);
        assertEquals("0xabc", text(activity, R.id.et_address));
    }

    @Test
    public void emptyAddressOrAmountIsRefused() throws Exception {
        ExtractActivity activity = open(ExtractActivity.class, "coin_symol", "USDT");
        tap(activity.findViewById(R.id.tv_extract));
        assertEquals("提币地址不能为空", ShadowToast.getTextOfLatestToast());
        ((EditText) activity.findViewById(R.id.et_address)).setText("0xabc");
        tap(activity.findViewById(R.id.tv_extract));
        assertEquals("提币数量不能为空", ShadowToast.getTextOfLatestToast());
        // Both refusals happen before the bottom dialog opens, so no dialog was ever shown.
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void emptyTradePasswordIsRefused() throws Exception {
        ExtractActivity activity = open(ExtractActivity.class, "coin_symol", "USDT");
        ((EditText) activity.findViewById(R.id.et_address)).setText("0xabc");
        ((EditText) activity.findViewById(R.id.et_count)).setText("20");
        Dialog bottom = submit(activity, "");
        assertEquals("请输入交易密码", ShadowToast.getTextOfLatestToast());
        // With an empty password no captcha opens, so the bottom dialog is still the latest one.
        assertSame(bottom, ShadowDialog.getLatestDialog());
    }

    @Test
    public void aWrongTradePasswordClosesTheDialogAndKeepsTheBalance() throws Exception {
        ExtractActivity activity = open(ExtractActivity.class, "coin_symol", "USDT");
        ((EditText) activity.findViewById(R.id.et_address)).setText("0xabc");
        ((EditText) activity.findViewById(R.id.et_count)).setText("20");
        Dialog bottom = submit(activity, "111111");
        tap(((ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content)).getChildAt(0));
        settle();
        assertEquals("交易密码错误", ShadowToast.getTextOfLatestToast());
        // A wrong password closes the bottom dialog but leaves the screen open. The balance stays
        // at 1250.5 because nothing was withdrawn.
        assertTrue(!bottom.isShowing() && !activity.isFinishing());
        assertEquals("1250.5", usdt().get("balance").getAsBigDecimal().toPlainString());
    }

    @Test
    public void aCoinPickedInTheListReloadsTheFee() throws Exception {
        ExtractActivity activity = open(ExtractActivity.class, "coin_symol", "USDT");
        tap(activity.findViewById(R.id.cl_sel_coin));
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(SelectCoinActivity.class.getName(), pick.getComponent().getClassName());
        // The picker answers with result code 1, which is RESULT_FIRST_USER and not RESULT_OK, and
        // with a lowercase coin. The screen shows the coin as ETH and reloads the fee, which for
        // ETH is a percentage.
        shadowOf(activity).receiveResult(pick, 1, new Intent().putExtra("coin", "eth"));
        settle();
        assertEquals("ETH", text(activity, R.id.tv_coin));
        assertEquals("0.500%", text(activity, R.id.tv_procedure));
    }

    /** Opens the bottom dialog, asks for the SMS code, fills it and the trade password and commits; the bottom dialog. */
    private Dialog submit(ExtractActivity activity, String payPassword) throws InterruptedException {
        // Address and amount must already be filled, or the tap only shows a toast and
        // assertNotNull fails on the missing dialog.
        tap(activity.findViewById(R.id.tv_extract));
        Dialog bottom = ShadowDialog.getLatestDialog();
        assertNotNull(bottom);
        assertTrue(bottom.findViewById(R.id.dialog_btn_phone_send).isShown());
        tap(bottom.findViewById(R.id.dialog_btn_phone_send));
        settle();
        // The toast shows the user's phone masked. The code typed next is read back from the
        // server's user record, so the test needs no real SMS.
        assertEquals("验证码已发送至 138****8000", ShadowToast.getTextOfLatestToast());
        ((EditText) bottom.findViewById(R.id.dialog_et_transaction_code)).setText(payPassword);
        ((EditText) bottom.findViewById(R.id.dialog_et_phone_code)).setText(server.user().get("sms_code").getAsString());
        tap(bottom.findViewById(R.id.dialog_btn_commit));
        // Only a non-empty password gets past the dialog's own check to the captcha; an empty one
        // stops at a toast, which the empty-password test checks.
        if (!payPassword.isEmpty()) {
            assertTrue(ShadowDialog.getLatestDialog() instanceof TCaptchaDialog);
        }
        return bottom;
    }

    private JsonObject usdt() {
        // Reads the first entry of the server's coins array, which these tests treat as the USDT
        // wallet.
        return server.state.getAsJsonArray("coins").get(0).getAsJsonObject();
    }

    public static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    public static void tap(View view) {
        // The idle runs whatever the click posted to the main looper before the caller checks the
        // screen.
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
