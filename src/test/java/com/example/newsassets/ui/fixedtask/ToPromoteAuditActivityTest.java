/*
 * Drives the submission records list and the form it opens, using the server state the tests share
 * through ScreenTest. A row tap turns a record's status into the form's "type" extra. The form is
 * then opened directly with those extras to check read-only display, editing and image loading.
 * Edits are checked both on screen and in the feed records in server.state, always after settle().
 */
package com.example.newsassets.ui.fixedtask;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.example.newsassets.R;
import com.example.newsassets.ScreenTest;
import com.google.gson.JsonObject;

import java.io.File;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class ToPromoteAuditActivityTest extends ScreenTest {

    /**
     * Finds the feed with the given fid under vip.feeds by a linear scan. The loop has no bound,
     * so an unknown fid runs past the end and JsonArray.get throws, failing the test.
     */
    private JsonObject feed(String fid) {
        for (int i = 0; ; i++) {
            JsonObject feed = server.state.getAsJsonObject("vip").getAsJsonArray("feeds").get(i).getAsJsonObject();
            if (feed.get("fid").getAsString().equals(fid)) {
                return feed;
            }
        }
    }

    /** The row's tap starts the form in the mode its status gives: read-only for 0 and 1, editing for 2. */
    private Intent opened(SubmitRecordActivity records, int position) {
        // findViewHolderForAdapterPosition returns null for rows that are not laid out, so the
        // positions used here must be visible on the first screen.
        RecyclerView list = records.findViewById(R.id.activity_submit_record_rl);
        list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.rl_layout).performClick();
        // getNextStartedActivity removes the intent it returns, so consecutive calls yield the
        // intents of consecutive taps.
        return shadowOf(records).getNextStartedActivity();
    }

    @Test
    public void opensASubmissionReadOnlyOrForEditingByItsStatus() throws Exception {
        SubmitRecordActivity records = open(SubmitRecordActivity.class, "gid", "1");
        // Row 0 is a pending record (fid 72) and opens with type 1; row 2 is a rejected one (fid
        // 70) and opens with type 2.
        Intent pending = opened(records, 0);
        assertEquals("1", pending.getStringExtra("type"));
        assertEquals("72", pending.getStringExtra("fid"));
        Intent rejected = opened(records, 2);
        assertEquals("2", rejected.getStringExtra("type"));
        assertEquals("70", rejected.getStringExtra("fid"));

        // In type 1 the form fills in the stored message but disables the text, hides submit and
        // makes the picture slot unclickable.
        ToPromoteAuditActivity view = open(ToPromoteAuditActivity.class, "type", "1", "fid", "72");
        EditText content = view.findViewById(R.id.et_content);
        assertEquals("朋友圈推广第12次", content.getText().toString());
        assertFalse(content.isEnabled());
        assertEquals(View.GONE, view.findViewById(R.id.tv_submit).getVisibility());
        assertFalse(view.findViewById(R.id.iv_1).isClickable());

        // 编辑：空内容只提示，不发送；填写后发到 user/feedback/edit，记录回到审核中
        ToPromoteAuditActivity edit = open(ToPromoteAuditActivity.class, "type", "2", "fid", "70", "gid", "1");
        edit.findViewById(R.id.tv_submit).performClick();
        assertEquals("请输入内容", ShadowToast.getTextOfLatestToast());
        settle();
        // The status is still 2 after settle(), which shows the empty submit sent nothing.
        assertEquals(2, feed("70").get("status").getAsInt());
        ((EditText) edit.findViewById(R.id.et_content)).setText("重新截图");
        // A picture is attached through the shared gallery helper before the second submit.
        TheTaskListActivityTest.choosePicture(edit);
        edit.findViewById(R.id.tv_submit).performClick();
        settle();
        assertEquals("修改成功，等待审核", ShadowToast.getTextOfLatestToast());
        assertTrue(edit.isFinishing());
        assertEquals("重新截图", feed("70").get("message").getAsString());
        // Status 0 is the state that row 0 showed as type 1.
        assertEquals(0, feed("70").get("status").getAsInt());

        // 查看：送出的图片从接口给的地址载入
        ImageView picture = open(ToPromoteAuditActivity.class, "type", "1", "fid", "70").findViewById(R.id.iv_1);
        // The slot no longer shows the icon_tianjiatupian placeholder, and the 160-pixel width is
        // that of the bitmap decoded from the address in the server's reply.
        assertNotEquals(R.mipmap.icon_tianjiatupian, shadowOf(picture.getDrawable()).getCreatedFromResId());
        assertEquals(160, ((BitmapDrawable) picture.getDrawable()).getBitmap().getWidth());
    }

    @Test
    public void aDetailReplyWhilePausedIsShown() throws Exception {
        // The detail reply lands while the form is paused; it must still fill the content and
        // leave the latest dialog closed.
        ToPromoteAuditActivity view = openPaused(ToPromoteAuditActivity.class, "type", "1", "fid", "72");
        assertEquals("朋友圈推广第12次", ((EditText) view.findViewById(R.id.et_content)).getText().toString());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void aPictureComesBackToTheFormRecreatedMeanwhile() throws Exception {
        ActivityController<ToPromoteAuditActivity> controller = controller(ToPromoteAuditActivity.class, "gid", "1");
        ShadowActivity.IntentForResult pick = TheTaskListActivityTest.openGallery(controller.get());
        // recreate() destroys the instance that started the gallery and returns a new one, so the
        // result must be handled by a form that did not launch the request.
        ToPromoteAuditActivity form = controller.recreate().get();
        File chosen = TheTaskListActivityTest.picture(new File(Environment.getExternalStorageDirectory(), "DCIM/chosen.png"));
        // The result is delivered by hand, with the request code the first instance used and a
        // file Uri to a picture written under DCIM.
        form.onActivityResult(pick.requestCode, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(chosen)));
        Uri cropped = shadowOf(form).getNextStartedActivityForResult().intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // The next activity started for result gets an output Uri whose last segment is
        // refuelOne.jpg, so the recreated form still passes the picked image on.
        assertEquals("refuelOne.jpg", cropped.getLastPathSegment());
    }
}
