/*
 * Lets a user add, edit or only view a promotion audit entry made of text, an optional link and up
 * to three pictures. The launching intent's "type" extra picks the mode: "1" fetches an existing
 * entry and locks the form, "2" submits an edit keyed by "fid", and any other value submits a new
 * entry keyed by "gid". All three picture slots share one flow: a tap records the slot number and
 * its target file, the picker panel offers camera or gallery behind a runtime permission check,
 * the result is cropped into that file, decoded and shown, then saved and kept for the upload.
 * Detail responses arrive through EventBus from onCreate to onDestroy, so one that lands while the
 * activity is paused is still shown. The slot, its target file and the camera and crop uris are kept
 * across a recreation, since the camera, gallery and crop apps answer the recreated activity.
 */
package com.example.newsassets.ui.fixedtask;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.FileProvider;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.example.newsassets.R;
import com.example.newsassets.bean.FeedDetailBean;
import com.example.newsassets.loader.EventBusLoader;
import com.example.newsassets.loader.EventList;
import com.example.newsassets.loader.ImageLoader;
import com.example.newsassets.utils.PhotoUtils;
import com.example.newsassets.utils.ToastUtils;
import com.example.newsassets.utils.UploadImage;
import com.example.newsassets.view.SecondActivity;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSBitmapFactoryInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Relies on the inherited showProgressDialog, dismissProgressDialog and initToolbar; the
 * instrumentation annotation goes with the tracing calls in each lifecycle method below.
 */
@NBSInstrumented
public class ToPromoteAuditActivity extends SecondActivity {
    public NBSTraceUnit _nbs_trace;
    /**
     * Picker panel holding the camera, gallery and cancel buttons; a slot tap shows it and any of
     * those buttons hides it again.
     */
    @BindView(R.id.linearLayout3)
    LinearLayout linearLayout3;
    @BindView(R.id.et_content)
    EditText et_content;
    @BindView(R.id.et_link)
    EditText et_link;
    @BindView(R.id.tv_submit)
    TextView tv_submit;
    @BindView(R.id.iv_1)
    ImageView iv_1;
    @BindView(R.id.iv_2)
    ImageView iv_2;
    @BindView(R.id.iv_3)
    ImageView iv_3;
    File file;
    /**
     * Target file of the current slot, set on each slot tap and used as both camera output and
     * crop destination, so a slot must be tapped before either picker button runs.
     */
    private File slotFile;
    /**
     * Uri handed to the camera app, kept because the camera result is later cropped from it.
     */
    private Uri imageUri;
    private Uri cropImageUri;
    @BindView(R.id.tv_instructions)
    TextView tv_instructions;

    // 请求识别码
    private static final int CODE_GALLERY_REQUEST = 0xa0;
    private static final int CODE_CAMERA_REQUEST = 0xa1;
    /**
     * Crop result code; onActivityResult sends gallery and camera results on to the crop and
     * decodes only on this code.
     */
    private static final int CODE_RESULT_REQUEST = 0xa2;

    // 裁剪后图片的宽(X)和高(Y)
    private static final int OUTPUT_X = 700;
    /**
     * Requested crop output size next to the 2:3 aspect passed to the crop; after inSampleSize 2
     * it decodes to about 350x640.
     */
    private static final int OUTPUT_Y = 1280;

    /**
     * Saved pictures for slots 1 to 3; a slot never filled stays null and is handed to ImageLoader
     * as null.
     */
    private File oneFile;
    private File twoFile;
    private File threeFile;

    /**
     * Slot number 1 to 3 that the next crop result fills; it is static, so every instance shares
     * it, and its start value 999 matches no case, so nothing is stored until a slot is tapped.
     */
    private static int pictureSlot =999;

    private static final int CAMERA_PERMISSIONS_REQUEST_CODE = 0x03;//相机动态权限申请
    private static final int STORAGE_PERMISSIONS_REQUEST_CODE = 0x04;//存储动态权限申请
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Tracing starts here and is closed by exitMethod at the end of onCreate.
        NBSTraceEngine.startTracing(this.getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_to_promote_audit);
        ButterKnife.bind(this);
        if (savedInstanceState != null) {
            pictureSlot = savedInstanceState.getInt("slot", pictureSlot);
            slotFile = (File) savedInstanceState.getSerializable("fileUri");
            imageUri = savedInstanceState.getParcelable("imageUri");
            cropImageUri = savedInstanceState.getParcelable("cropImageUri");
        }
        EventBus.getDefault().register(this);
        // Type "1" is view-only: the detail request is sent and the progress dialog stays up until
        // getFeedDedatil dismisses it.
        if("1".equals(getIntent().getStringExtra("type"))){
            showProgressDialog(this, "加载中");
            Map map = new HashMap();
            map.put("fid",getIntent().getStringExtra("fid"));
            new EventBusLoader("https://api.service.example/user/feedback/feedDedatil", this, map).execute();
        }

        tv_instructions.setText(getIntent().getStringExtra("instructions"));
        NBSTraceEngine.exitMethod();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getFeedDedatil(EventList.getFeedDetatil event) {
        dismissProgressDialog();
        FeedDetailBean.DataBean data = event.feedListBean.getData();
        et_content.setText(data.getMessage());
        et_content.setEnabled(false);
        et_content.setFocusable(false);
        et_link.setText(data.getUrl());
        et_link.setEnabled(false);
        et_link.setFocusable(false);
        tv_submit.setVisibility(View.GONE);
        iv_1.setClickable(false);
        iv_2.setClickable(false);
        iv_3.setClickable(false);
        // The add-picture icon shows while loading and when a path is null; dontAnimate skips the
        // transition into the slot.
        RequestOptions options = new RequestOptions();
        options.placeholder(R.mipmap.icon_tianjiatupian);
        options.fallback(R.mipmap.icon_tianjiatupian);
        options.dontAnimate();
        // Only the first three images are placed, in order; with two entries iv_3 is left as it
        // was, and entries past the third are ignored.
        for (int i =0;i<data.getImg_list().size();i++){
            if(i==0){
                Glide.with(this).load(data.getImg_list().get(0).getFile_path()).apply(options).into(iv_1);
            }else if(i==1){
                Glide.with(this).load(data.getImg_list().get(1).getFile_path()).apply(options).into(iv_2);
            }else if(i==2){
                Glide.with(this).load(data.getImg_list().get(2).getFile_path()).apply(options).into(iv_3);
            }
        }
    }

    @OnClick({R.id.head_portrait_button_cancel, R.id.head_portrait_button_take_photo, R.id.head_portrait_button_take_photo_lib, R.id.tv_submit,
            R.id.iv_1,R.id.iv_2,R.id.iv_3})
    public void onClick(View view) {
        NBSActionInstrumentation.onClickEventEnter(view, this);
        switch (view.getId()) {
            case R.id.head_portrait_button_cancel:
                linearLayout3.setVisibility(View.GONE);
                break;
            case R.id.head_portrait_button_take_photo:
                linearLayout3.setVisibility(View.GONE);
                autoObtainCameraPermission();//动态权限申请
                break;
            case R.id.head_portrait_button_take_photo_lib:
                linearLayout3.setVisibility(View.GONE);
                autoObtainStoragePermission();//动态权限申请
                break;
            case R.id.tv_submit:
                // Only the content is required; an empty link goes out as an empty string.
                if(TextUtils.isEmpty(et_content.getText().toString())){
                    Toast.makeText(this, "请输入内容", Toast.LENGTH_SHORT).show();
                }else {
                    Map map = new HashMap();
                    map.put("gid", getIntent().getStringExtra("gid"));
                    map.put("message", et_content.getText().toString());
                    map.put("url", et_link.getText().toString());
                    showProgressDialog(this, "加载中");
                    // Type "2" edits the entry named by "fid"; any other type adds one under
                    // "gid". The three slot files go along, null for slots never filled.
                    if("2".equals(getIntent().getStringExtra("type"))){
                        new ImageLoader(this,oneFile,twoFile,threeFile,getIntent().getStringExtra("fid")
                                ,et_content.getText().toString(),et_link.getText().toString(),
                                "https://api.service.example/user/feedback/edit").execute();
                    }else {
                        new ImageLoader(this,oneFile,twoFile,threeFile,getIntent().getStringExtra("gid")
                                ,et_content.getText().toString(),et_link.getText().toString(),
                                "https://api.service.example/user/feedback/add").execute();
                    }
                }
                break;
            // Each slot tap records which slot the crop result fills and the fixed file it is
            // written to, then opens the picker; for example tapping iv_2 sets slot 2 and
            // refuelTwo.jpg.
            case R.id.iv_1:
                pictureSlot = 1;
                slotFile = new File(Environment.getExternalStorageDirectory().getPath()+"/refuelOne.jpg");
                linearLayout3.setVisibility(View.VISIBLE);
                break;
            case R.id.iv_2:
                pictureSlot = 2;
                slotFile = new File(Environment.getExternalStorageDirectory().getPath()+"/refuelTwo.jpg");
                linearLayout3.setVisibility(View.VISIBLE);
                break;
            case R.id.iv_3:
                pictureSlot = 3;
                slotFile = new File(Environment.getExternalStorageDirectory().getPath()+"/refuelThree.jpg");
                linearLayout3.setVisibility(View.VISIBLE);
                break;
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    @Override
    protected void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(this.getClass().getName());
        // The toolbar title is set again on every resume.
        super.onResume();
        initToolbar("推广审核");

    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("slot", pictureSlot);
        outState.putSerializable("fileUri", slotFile);
        outState.putParcelable("imageUri", imageUri);
        outState.putParcelable("cropImageUri", cropImageUri);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);//解绑
    }


    /**
     * 请求相机权限
     */
    private void autoObtainCameraPermission() {

        // Both camera and storage read must be granted before shooting; if either is missing both
        // are requested and the outcome comes back through onRequestPermissionsResult.
        if (ContextCompat.checkSelfPermission(ToPromoteAuditActivity.this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED
                ||
                ContextCompat.checkSelfPermission(ToPromoteAuditActivity.this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {

            // True after an earlier denial, so the user gets a reminder before the request is made
            // again.
            if (ActivityCompat.shouldShowRequestPermissionRationale(ToPromoteAuditActivity.this, Manifest.permission.CAMERA)) {
                ToastUtils.showShort(ToPromoteAuditActivity.this, "您已经拒绝过一次");
            }

            ActivityCompat.requestPermissions(ToPromoteAuditActivity.this, new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE}, CAMERA_PERMISSIONS_REQUEST_CODE);

        } else {//有权限直接调用系统相机拍照
            if (hasSdcard()) {
                imageUri = Uri.fromFile(slotFile);
                //通过FileProvider创建一个content类型的Uri
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    imageUri = FileProvider.getUriForFile(ToPromoteAuditActivity.this, "com.example.newsassets.fileprovider", slotFile);
                }
                PhotoUtils.takePicture(ToPromoteAuditActivity.this, imageUri, CODE_CAMERA_REQUEST);
            } else {
                ToastUtils.showShort(ToPromoteAuditActivity.this, "设备没有SD卡！");
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case CAMERA_PERMISSIONS_REQUEST_CODE://调用相机拍照
                // Only the first result, CAMERA, decides; on grant the same shooting steps as
                // autoObtainCameraPermission follow.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    if (hasSdcard()) {
                        imageUri = Uri.fromFile(slotFile);
                        //通过FileProvider创建一个content类型的Uri
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            imageUri = FileProvider.getUriForFile(this, "com.example.newsassets.fileprovider", slotFile);
                        }
                        PhotoUtils.takePicture(this, imageUri, CODE_CAMERA_REQUEST);
                    } else {
                        ToastUtils.showShort(this, "设备没有SD卡！");
                    }

                } else {
                    ToastUtils.showShort(this, "请允许打开相机！！");
                }
                break;
            case STORAGE_PERMISSIONS_REQUEST_CODE:
                // Storage read granted opens the gallery; the result returns with
                // CODE_GALLERY_REQUEST.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    PhotoUtils.openPic(this, CODE_GALLERY_REQUEST);
                } else {
                    ToastUtils.showShort(this, "请允许打操作SDCard！！");
                }
                break;


        }
    }

    /**
     * 处理拍照或选取图片后的返回事件
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results are ignored, so a slot keeps its previous picture.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case CODE_GALLERY_REQUEST:
                    // The picked item is resolved to a file path, wrapped as a content Uri on API
                    // 24 and above, and cropped at 2:3 into the slot's file.
                    if (hasSdcard()) {
                        cropImageUri = Uri.fromFile(slotFile);
                        Uri newUri = Uri.parse(PhotoUtils.getPath(this, data.getData()));
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            newUri = FileProvider.getUriForFile(this, "com.example.newsassets.fileprovider", new File(newUri.getPath()));
                        }
                        PhotoUtils.cropImageUri(this, newUri, cropImageUri, 2, 3, OUTPUT_X, OUTPUT_Y, CODE_RESULT_REQUEST);
                    } else {
                        ToastUtils.showShort(this, "设备没有SD卡！");
                    }
                    break;
                case CODE_CAMERA_REQUEST:

                    cropImageUri = Uri.fromFile(slotFile);
                    PhotoUtils.cropImageUri(this, imageUri, cropImageUri, 2, 3, OUTPUT_X, OUTPUT_Y, CODE_RESULT_REQUEST);
                    break;
                case CODE_RESULT_REQUEST:
                    // This first bitmap is replaced by a fresh decode of the crop file when that
                    // file opens; if opening fails, the bitmap from getBitmapFromUri is kept.
                    Bitmap bitmap = PhotoUtils.getBitmapFromUri(cropImageUri, ToPromoteAuditActivity.this);
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    FileInputStream fis = null;
                    try {
                        fis = new FileInputStream(cropImageUri.getPath());
                        options.inTempStorage = new byte[100 * 1024];
                        // RGB_565 with sample size 2 cuts memory: a 700x1280 crop decodes to
                        // 350x640 at 2 bytes per pixel, about 448,000 bytes.
                        options.inPreferredConfig = Bitmap.Config.RGB_565;
                        options.inPurgeable = true;
                        options.inSampleSize =2;//控制图片大小，越大图片越小，越小清晰度越高
                        options.inInputShareable = true;
                        bitmap = NBSBitmapFactoryInstrumentation.decodeStream(fis, null, options);
                        fis.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    if(bitmap!=null){
                        // The slot chosen on tap decides which view shows the picture and which
                        // file field holds the saved copy, written to that slot's own path.
                        switch(pictureSlot)
                        {
                            case 1:
                                iv_1.setImageBitmap(bitmap);
                                oneFile = new UploadImage(ToPromoteAuditActivity.this).saveBitmapFile(bitmap, Environment.getExternalStorageDirectory().getPath() + "/refuelOne.jpg");
                                break;
                            case 2:
                                iv_2.setImageBitmap(bitmap);
                                twoFile = new UploadImage(ToPromoteAuditActivity.this).saveBitmapFile(bitmap, Environment.getExternalStorageDirectory().getPath() + "/refuelTwo.jpg");
                                break;
                            case 3:
                                iv_3.setImageBitmap(bitmap);
                                threeFile = new UploadImage(ToPromoteAuditActivity.this).saveBitmapFile(bitmap, Environment.getExternalStorageDirectory().getPath() + "/refuelThree.jpg");
                                break;
                        }


                    }

                    break;
            }
        }
    }
    private File fileCropUri = new File(Environment.getExternalStorageDirectory().getPath()+"/crop_photo.jpg");
    /**
     * Opens the gallery at once when storage read is granted; otherwise asks and lets
     * onRequestPermissionsResult open it.
     */
    private void autoObtainStoragePermission() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, STORAGE_PERMISSIONS_REQUEST_CODE);
        } else {
            PhotoUtils.openPic(this, CODE_GALLERY_REQUEST);
        }
    }

    /**
     * True only for MEDIA_MOUNTED; read-only or absent storage counts as no card.
     */
    public static boolean hasSdcard() {
        String state = Environment.getExternalStorageState();
        if (state.equals(Environment.MEDIA_MOUNTED)) {
            return true;
        } else {
            return false;
        }

    }

    /**
     * These remaining lifecycle overrides only add tracing hooks around the superclass calls.
     */
    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        NBSAppInstrumentation.onPostCreateEvent(this.getClass().getName());
        super.onPostCreate(savedInstanceState);
    }

    @Override
    protected void onPostResume() {
        NBSAppInstrumentation.onPostResumeEvent(this.getClass().getName());
        super.onPostResume();
    }

    @Override
    protected void onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(this.getClass().getName());
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    protected void onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(this.getClass().getName());
        super.onStart();
    }

    @Override
    protected void onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(this.getClass().getName());
        super.onStop();
    }

}
