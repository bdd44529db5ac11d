/*
 * Loads the user's invite details with a token request and fills in the invite code, the exclusive
 * link, an advert text and an image generated from the link once the result arrives as an EventBus
 * event. The activity stays registered with EventBus from onCreate to onDestroy, and getInvite and
 * onHttpError both close the progress dialog that init opens. A long press on the image asks
 * whether to save it, requesting storage permission first if it is missing, and
 * onRequestPermissionsResult finishes that save under request code 1. The toolbar icon saves a
 * screenshot of contentLayout, and the two copy buttons put the displayed texts on the clipboard.
 */
package com.example.newsassets.ui.my;

import android.Manifest;
import android.content.ClipboardManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.newsassets.R;
import com.example.newsassets.bean.InviteBean;
import com.example.newsassets.loader.EventBusLoader;
import com.example.newsassets.loader.EventList;
import com.example.newsassets.utils.Qrutils;
import com.example.newsassets.utils.SavePhoto;
import com.example.newsassets.utils.SharedPreferencesUtil;
import com.example.newsassets.view.SecondActivity;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;

import java.io.File;
import java.io.FileOutputStream;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 邀请朋友-界面逻辑
 */
@NBSInstrumented
public class InviteFriendsActivity extends SecondActivity {

    /**
     * Field kept for the NBS instrumentation; nothing in this class reads it.
     */
    public NBSTraceUnit _nbs_trace;

    @BindView(R.id.activity_invite_friends_my_get_btn)
    TextView activity_invite_friends_my_get_btn;
    @BindView(R.id.activity_invite_friends_invite_code_tv)
    TextView activity_invite_friends_invite_code_tv;
    @BindView(R.id.activity_invite_friends_exclusive_tv)
    TextView activity_invite_friends_exclusive_tv;
    @BindView(R.id.iv_ewm)
    ImageView iv_ewm;
    /**
     * contentLayout is the view that saveScreenshot captures.
     */
    @BindView(R.id.layout1)
    LinearLayout contentLayout;

    @BindView(R.id.tv_advert)
    TextView tv_advert;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracing(getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_invite_friends);
        ButterKnife.bind(this);
        // Opening RecommendActivity also finishes this screen, so pressing back there does not
        // return here.
        activity_invite_friends_my_get_btn.setOnClickListener(v -> {
            startActivity(new Intent(this, RecommendActivity.class));
            finish();
        });
        iv_ewm.setOnLongClickListener(v -> {
            AlertDialog alertDialog = new AlertDialog.Builder(this)
                    .setMessage("确认保存二维码")
                    .setPositiveButton(getResources().getString(R.string.Yes), (dialog, which) -> {
                //存储功能
                String[] PERMISSION_STORAGE = {
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                };
                // Without the permission it is asked for first; onRequestPermissionsResult saves once
                // it is granted.
                if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                    // Request code 1 is the value onRequestPermissionsResult checks before it
                    // resumes the save.
                    ActivityCompat.requestPermissions(this, PERMISSION_STORAGE, 1);
                    return;
                }
                iv_ewm.setDrawingCacheEnabled(true);
                SavePhoto savePhoto = new SavePhoto(this);
                // The bitmap comes from the drawable that getInvite installed with setImageBitmap,
                // not from the drawing cache.
                Bitmap bitmap = ((BitmapDrawable) iv_ewm.getDrawable()).getBitmap();

                // SavePhoto does the writing; the file name is the bitmap's toString() followed by
                // ".JPEG".
                savePhoto.saveBitmap(bitmap, bitmap.toString() + ".JPEG");

                iv_ewm.setDrawingCacheEnabled(false);
            }).setNegativeButton(getResources().getString(R.string.No), null)
                    .create();
            alertDialog.show();

            //设置取消按钮颜色
            alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(getResources().getColor(R.color.text9));

            // Returning false leaves the long click unconsumed, as Android defines for
            // OnLongClickListener.
            return false;
        });
        // The response comes back as an EventBus event; the activity is registered from here to
        // onDestroy, so a result posted while paused is still delivered.
        EventBus.getDefault().register(this);
        // Runs after registration so that a response the loader posts finds this subscriber.
        init();
        NBSTraceEngine.exitMethod();
    }


    @Override
    protected void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(getClass().getName());
        super.onResume();
        // The toolbar title, icon and click handler are applied again on every resume, not only
        // once.
        initToolbar(getResources().getString(R.string.Invite_friends));
        getActivity_second_iv().setVisibility(View.VISIBLE);
        getActivity_second_iv().setImageResource(R.mipmap.fenxiang);
        // The toolbar icon saves a screenshot of contentLayout rather than opening a share sheet.
        getActivity_second_iv().setOnClickListener(view -> {
            saveScreenshot();
        });
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Ends the registration made in onCreate; events posted after this are no longer delivered
        // here.
        EventBus.getDefault().unregister(this);
    }

    /**
     * The save of the QR code waits here for the storage permission asked for on its first try.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The permission is checked again instead of reading grantResults, so a denial simply
        // skips the save.
        if (requestCode == 1 && ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            Bitmap bitmap = ((BitmapDrawable) iv_ewm.getDrawable()).getBitmap();
            new SavePhoto(this).saveBitmap(bitmap, bitmap.toString() + ".JPEG");
        }
    }


    @OnClick({R.id.activity_invite_friends_one_copy_btn, R.id.activity_invite_friends_two_copy_btn})
    public void onViewClicked(View view) {
        // Both buttons use one clipboard service, and each case shows the toast and then copies
        // the text currently displayed.
        ClipboardManager cmb = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);

        switch (view.getId()) {
            case R.id.activity_invite_friends_one_copy_btn://邀请码
                Toast.makeText(this, getResources().getString(R.string.Copy_success), Toast.LENGTH_SHORT).show();
                cmb.setText(activity_invite_friends_invite_code_tv.getText().toString());
                break;
            case R.id.activity_invite_friends_two_copy_btn://专属连接
                Toast.makeText(this, getResources().getString(R.string.Copy_success), Toast.LENGTH_SHORT).show();
                cmb.setText(activity_invite_friends_exclusive_tv.getText().toString());
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getInvite(EventList.getInvite getInvite) {
        // Invite, link and advert are read from the response's data and then user objects, and
        // each one fills one view.
        InviteBean inviteBean = getInvite.inviteBean;

        activity_invite_friends_invite_code_tv.setText(inviteBean.getData().getUser().getInvite());
        activity_invite_friends_exclusive_tv.setText(inviteBean.getData().getUser().getLink());
        tv_advert.setText(inviteBean.getData().getUser().getAdvert());
        Qrutils qr = new Qrutils();

        // The link that is shown as text is also passed to Qrutils with a size of 300 by 300, and
        // the resulting bitmap goes into iv_ewm.
        Bitmap bitmap = qr.generateBitmap(inviteBean.getData().getUser().getLink(), 300, 300);
        iv_ewm.setImageBitmap(bitmap);
        dismissProgressDialog();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHttpError(EventList.OnHttpError onHttpError) {
        // A failed request only closes the dialog, and the views keep whatever they showed before.
        dismissProgressDialog();
    }


    /**
     * 网络请求
     */
    private void init() {
        // The dialog stays up until getInvite or onHttpError dismisses it.
        showProgressDialog(this, getResources().getString(R.string.loading));
        Map<String, String> stringMap = new HashMap<>();
        // The saved token is the only parameter sent.
        stringMap.put("token", SharedPreferencesUtil.getData("token", "").toString());
        EventBusLoader<InviteBean> loader = new EventBusLoader<InviteBean>("https://api.newsapp.example/invite", this, stringMap);
        // No result is returned here; it arrives later through the EventBus subscribers above.
        loader.execute();


    }

    /**
     * 截屏
     * 把contentLayout的绘制缓存保存为图片
     */
    private void saveScreenshot() {
        //允许当前窗口保存缓存信息
        contentLayout.setDrawingCacheEnabled(true);

        contentLayout.buildDrawingCache();

        // createBitmap copies the cache into a separate bitmap, which is the one written out.
        Bitmap bitmap = Bitmap.createBitmap(contentLayout.getDrawingCache());

        if (bitmap != null) {
            try {
                // 获取内置SD卡路径
                String sdCardPath = Environment.getExternalStorageDirectory() + File.separator +
                        Environment.DIRECTORY_DCIM + File.separator + "Camera" + File.separator + "screenshot.png";
                // 图片文件路径
                File file = new File(sdCardPath);
                // Writes to DCIM/Camera/screenshot.png under external storage, replacing any
                // earlier file of that name, and also inserts the bitmap into the MediaStore image
                // collection.
                FileOutputStream os = new FileOutputStream(file);
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, os);
                MediaStore.Images.Media.insertImage(this.getContentResolver(),
                        bitmap, "screenshot.png", null);
                os.flush();
                os.close();
                Toast.makeText(this, "存储完成", Toast.LENGTH_SHORT).show();
            } catch (Exception e) {
                // Any exception along the way ends in this toast, which asks the user to take a
                // screenshot with the phone instead.
                Toast.makeText(this, "请调用手机截屏", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * This lifecycle override and those below only report to the NBS agent around each super call.
     */
    @Override
    protected void onPostCreate(Bundle bundle) {
        NBSAppInstrumentation.onPostCreateEvent(getClass().getName());
        super.onPostCreate(bundle);
    }

    @Override
    protected void onPostResume() {
        NBSAppInstrumentation.onPostResumeEvent(getClass().getName());
        super.onPostResume();
    }

    @Override
    protected void onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(getClass().getName());
        super.onRestart();
        // The begin and end calls bracket super.onRestart.
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    protected void onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(getClass().getName());
        super.onStart();
    }

    @Override
    protected void onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(getClass().getName());
        super.onStop();
    }
}
