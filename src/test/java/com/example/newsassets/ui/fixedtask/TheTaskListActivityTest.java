/*
 * Walks the promotion task flow: the task list and its instructions dialog, a task's submission
 * records with paging, and the audit form that submits text, a link and a gallery picture. Picture
 * picking runs on activity results. The form starts a pick intent and receives a file Uri, then
 * starts a crop intent with an output Uri, and the test writes a picture there before returning
 * the crop result. Submissions land in the server's vip.feeds array, which feed reads and one test
 * trims. Other tests cover a reply that arrives while paused and a tap made before the records
 * arrive.
 */
package com.example.newsassets.ui.fixedtask;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.example.newsassets.R;
import com.example.newsassets.ScreenTest;
import com.google.gson.JsonObject;

import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.Paths;

import javax.imageio.ImageIO;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

public class TheTaskListActivityTest extends ScreenTest {

    private static View row(RecyclerView list, int position) {
        // Returns null and throws for a position that is not laid out, so it is called only on
        // rows already on screen.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /** A click on a ButterKnife-bound view, then the idle that lets the next one through. */
    private static void tap(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A small picture file, as the gallery or the crop would leave it. */
    static File picture(File file) throws Exception {
        file.getParentFile().mkdirs();
        // Writes an all-black 20 by 30 RGB image as PNG, enough for the form to read a real file.
        // Parent folders are created first, since the DCIM and crop folders may not exist yet.
        ImageIO.write(new BufferedImage(20, 30, BufferedImage.TYPE_INT_RGB), "png", file);
        return file;
    }

    /** Fills the form's first slot as a user would: the slot, the gallery button, then the gallery's and the crop's results. */
    static void choosePicture(ToPromoteAuditActivity form) throws Exception {
        ShadowActivity.IntentForResult pick = openGallery(form);
        ShadowActivity shadowForm = shadowOf(form);
        // The gallery's answer is a file Uri under the fixed external storage root that
        // openGallery sets.
        File chosen = picture(new File(Environment.getExternalStorageDirectory(), "DCIM/chosen.png"));
        shadowForm.receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(chosen)));
        ShadowActivity.IntentForResult crop = shadowForm.getNextStartedActivityForResult();
        // The form follows the pick with a crop request that names its output file through
        // MediaStore.EXTRA_OUTPUT.
        assertEquals("com.android.camera.action.CROP", crop.intent.getAction());
        Uri cropped = crop.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // No crop app runs, so the test writes the cropped picture itself at the output path, then
        // sends RESULT_OK with an empty intent.
        picture(new File(cropped.getPath()));
        shadowForm.receiveResult(crop.intent, Activity.RESULT_OK, new Intent());
    }

    /** Taps the form's first slot and the gallery button; gives the gallery's request. */
    static ShadowActivity.IntentForResult openGallery(ToPromoteAuditActivity form) {
        // 各测试共用一个固定的存储目录：FileProvider 把首次读到的根目录存在静态缓存里，每个测试各自的临时目录会对不上
        ShadowEnvironment.setExternalStorageDirectory(Paths.get("target", "external-storage").toAbsolutePath());
        // Mounted storage and the read permission are in place before the taps, so the form finds
        // both when the gallery button is pressed.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        tap(form.findViewById(R.id.iv_1));
        // Tapping the first slot opens the picker panel, linearLayout3, which holds the gallery
        // button tapped next.
        assertEquals(View.VISIBLE, form.findViewById(R.id.linearLayout3).getVisibility());
        tap(form.findViewById(R.id.head_portrait_button_take_photo_lib));
        ShadowActivity.IntentForResult pick = shadowOf(form).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        return pick;
    }

    private JsonObject feed(int index) {
        // Index 0 is where the tests expect the submission just made to appear.
        return server.state.getAsJsonObject("vip").getAsJsonArray("feeds").get(index).getAsJsonObject();
    }

    @Test
    public void submitsAPromotionWithAPictureAndListsIt() throws Exception {
        TheTaskListActivity tasks = open(TheTaskListActivity.class);
        RecyclerView taskList = tasks.findViewById(R.id.rl_task_list);
        assertEquals(2, taskList.getAdapter().getItemCount());
        assertEquals("朋友圈推广", text(row(taskList, 0), R.id.tv_title));
        // The header's record view is shown, and tapping it opens the instructions dialog, whose
        // message is read from under the dialog's content view.
        assertTrue(tasks.getActivity_second_record().isShown());
        tasks.getActivity_second_record().performClick();
        Dialog instructions = ShadowDialog.getLatestDialog();
        assertEquals("完成推广任务并提交审核，通过后获得奖励。", text(instructions.findViewById(android.R.id.content), R.id.tv_message));
        row(taskList, 0).findViewById(R.id.rl_layout).performClick();
        Intent records = shadowOf(tasks).getNextStartedActivity();
        assertEquals(SubmitRecordActivity.class.getName(), records.getComponent().getClassName());
        // The first task's row opens its submission records with gid 1.
        assertEquals("1", records.getStringExtra("gid"));

        // The controller is kept so the records screen can be paused and resumed after the form
        // finishes.
        ActivityController<SubmitRecordActivity> controller = Robolectric.buildActivity(SubmitRecordActivity.class, records).setup();
        SubmitRecordActivity submissions = controller.get();
        settle();
        RecyclerView list = submissions.findViewById(R.id.activity_submit_record_rl);
        assertEquals(10, ((SubmitRecordAdapter) list.getAdapter()).getData().size());
        assertEquals("朋友圈推广第12次", text(row(list, 0), R.id.tv_title));
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        settle();
        // Ten rows, then 12 after scrolling: the second page holds the last two submissions.
        assertEquals(12, ((SubmitRecordAdapter) list.getAdapter()).getData().size());
        submissions.getActivity_second_iv().performClick();
        Intent add = shadowOf(submissions).getNextStartedActivity();
        assertEquals(ToPromoteAuditActivity.class.getName(), add.getComponent().getClassName());

        // 表单：文字、链接和从相册选的一张图
        ToPromoteAuditActivity form = Robolectric.buildActivity(ToPromoteAuditActivity.class, add).setup().get();
        assertTrue(text(form.getWindow().getDecorView(), R.id.tv_instructions).startsWith("1. 分享邀请海报"));
        ((EditText) form.findViewById(R.id.et_content)).setText("朋友圈推广截图");
        ((EditText) form.findViewById(R.id.et_link)).setText("https://moments.example/p/1");
        choosePicture(form);
        tap(form.findViewById(R.id.tv_submit));
        settle();
        assertEquals("提交成功，等待审核", ShadowToast.getTextOfLatestToast());
        assertTrue(form.isFinishing());
        assertEquals("朋友圈推广截图", feed(0).get("message").getAsString());
        assertEquals("https://moments.example/p/1", feed(0).get("url").getAsString());
        // img_list holds exactly the one picture chosen in the form.
        assertEquals(1, feed(0).getAsJsonArray("img_list").size());

        // 回到提交记录，新提交排在最前
        controller.pause().resume();
        // The resume alone brings the submission into the open records list, and its status reads
        // 审核中 while it awaits review.
        settle();
        SubmitRecordAdapter adapter = (SubmitRecordAdapter) list.getAdapter();
        assertEquals("朋友圈推广截图", adapter.getData().get(0).getMessage());
        assertEquals("审核中", adapter.getData().get(0).getStatus_msg());
    }

    @Test
    public void aListReplyWhilePausedIsShown() throws Exception {
        TheTaskListActivity tasks = openPaused(TheTaskListActivity.class);
        assertEquals(2, ((RecyclerView) tasks.findViewById(R.id.rl_task_list)).getAdapter().getItemCount());
        // The loading dialog is closed even though the list reply came while paused.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void addOpensTheFormBeforeTheRecordsCome() throws Exception {
        synchronized (server) { // the stand-in answers under its lock
            // controller builds the records screen without waiting for its reply, so the add
            // button is tapped while the records request is still unanswered.
            SubmitRecordActivity records = controller(SubmitRecordActivity.class, "gid", "1").get();
            records.getActivity_second_iv().performClick();
            assertEquals(ToPromoteAuditActivity.class.getName(), shadowOf(records).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void anEmptyLaterPageKeepsTheRecordsShown() throws Exception {
        // Removing two of the twelve feeds leaves exactly 10, so the first page is full and the
        // page that scrolling asks for next is empty.
        server.state.getAsJsonObject("vip").getAsJsonArray("feeds").remove(0);
        server.state.getAsJsonObject("vip").getAsJsonArray("feeds").remove(0);
        SubmitRecordActivity records = open(SubmitRecordActivity.class, "gid", "1");
        RecyclerView list = records.findViewById(R.id.activity_submit_record_rl);
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        settle();
        assertEquals(10, ((SubmitRecordAdapter) list.getAdapter()).getData().size());
        assertEquals(View.VISIBLE, records.findViewById(R.id.activity_submit_record_srl).getVisibility());
        // An empty later page must not switch to the empty view: the list stays visible and
        // iv_without stays hidden.
        assertEquals(View.GONE, records.findViewById(R.id.iv_without).getVisibility());
    }
}
