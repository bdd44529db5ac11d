/*
 * Tests the invitation screen from start to finish. It checks the code, link and advert text, that
 * the QR image decodes back to the link, and the two copy buttons. It then saves the QR to
 * Pictures once the storage permission is granted, and opens RecommendActivity from the last
 * button. One activity and one clipboard carry through every step, so each copy check depends on
 * the click just before it.
 */
package com.example.newsassets.ui.my;

import static com.example.newsassets.ui.mall.MallViews.click;
import static com.example.newsassets.ui.my.MyViews.started;
import static com.example.newsassets.ui.mall.MallViews.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.support.v7.app.AlertDialog;
import android.widget.ImageView;

import com.example.newsassets.R;
import com.example.newsassets.ScreenTest;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import java.io.File;
import java.util.List;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

public class InviteFriendsActivityTest extends ScreenTest {

    @Test
    public void showsTheInvitationCopiesItSavesTheQrAndOpensTheInvitees() throws Exception {
        InviteFriendsActivity activity = open(InviteFriendsActivity.class);
        String link = "https://www.newsassets.example/register?invite=AL2024";
        assertEquals("AL2024", text(activity, R.id.activity_invite_friends_invite_code_tv));
        assertEquals(link, text(activity, R.id.activity_invite_friends_exclusive_tv));
        assertEquals("邀请好友注册，一起领取挖矿奖励", text(activity, R.id.tv_advert));
        ImageView qr = activity.findViewById(R.id.iv_ewm);
        Bitmap bitmap = ((BitmapDrawable) qr.getDrawable()).getBitmap();
        // Reads a 300 by 300 area of the bitmap, the size the decode step below assumes.
        int[] pixels = new int[300 * 300];
        bitmap.getPixels(pixels, 0, 300, 0, 0, 300, 300);
        BinaryBitmap image = new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(300, 300, pixels)));
        // ZXing decodes the drawn pixels, so the check covers the image itself and not only the
        // text it was made from.
        assertEquals(link, new QRCodeReader().decode(image).getText());

        click(activity.findViewById(R.id.activity_invite_friends_two_copy_btn));
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(link, clipboard.getText().toString());
        click(activity.findViewById(R.id.activity_invite_friends_one_copy_btn));
        assertEquals("AL2024", clipboard.getText().toString());

        qr.performLongClick();
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        click(confirm.getButton(DialogInterface.BUTTON_POSITIVE));
        // The file is expected in the public Pictures directory, named from the bitmap's
        // toString() plus ".JPEG".
        File saved = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), bitmap + ".JPEG");
        // 先等存储权限，允许后才保存
        assertFalse(saved.exists());
        // The permissions the screen requested are granted, and the result is delivered by hand
        // with request code 1 and a grant for each of the two entries.
        String[] storage = shadowOf(activity).getLastRequestedPermission().requestedPermissions;
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(storage);
        activity.onRequestPermissionsResult(1, storage, new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        assertTrue(saved.length() > 0);
        List<Intent> broadcasts = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents();
        // The latest broadcast carries the saved file's URI.
        assertEquals(Uri.fromFile(saved), broadcasts.get(broadcasts.size() - 1).getData());

        click(activity.findViewById(R.id.activity_invite_friends_my_get_btn));
        assertEquals(RecommendActivity.class.getName(), started(activity));
        // Opening the invitees list also finishes this screen.
        assertTrue(activity.isFinishing());
    }
}
