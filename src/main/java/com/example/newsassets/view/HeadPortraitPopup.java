/*
 * A full-width popup offers three choices for a head portrait: take a photo, pick one from the
 * gallery, or cancel. The constructor inflates the layout, binds the three buttons with
 * ButterKnife so that their clicks reach onViewClicked, and starts the slide-in animation. Taking
 * a photo first checks the camera permission. If it is granted, a capture intent is sent whose
 * output is the file from getPhotoPath, wrapped in a FileProvider content URI on Android 7.0 and
 * later. The static fields keep the request code, the source chosen (0 camera, 1 gallery) and the
 * photo path after the popup has closed.
 */
package com.example.newsassets.view;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.FileProvider;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.PopupWindow;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.newsassets.R;

import java.io.File;

/**
 * Description: 个人头像弹框
 */
public class HeadPortraitPopup extends PopupWindow {
    /**
     * 照相机请求码
     */
    public static int picture = 999;

    /**
     * 获取到文件的路径
     */
    public static String mFileName = "";

    /**
     * 从个人中心过来的图片
     */
    public static final String FROM_INFO = "from_info";
    /**
     * 加油界面选择图片
     */
    public static final String FROM_Fefuel = "from_fefuel";

    /**
     * Set in onViewClicked to 0 for the camera and 1 for the gallery; being static, it outlives
     * the popup and is shared by every instance.
     */
    public static int pictureDistinguish;

    /**
     * 相机请求码
     */
    public static final int MY_PERMISSIONS_REQUEST_READ_CAMERA = 99;

    /**
     * 相册请求码
     */
    public static final int MY_PERMISSIONS_REQUEST_READ_EXTERNAL_STORAGE = 100;

    /**
     * Base name of the photo file; getPhotoPath appends .jpg, so reusing a name writes over the
     * earlier capture.
     */
    private String pictureName;
    /**
     * Assigned by HeadPortraitPopup_ViewBinding when ButterKnife.bind runs in the constructor;
     * package-private so that class can set it.
     */
    @BindView(R.id.head_portrait_button_take_photo)
    Button mHeadPortraitButtonTakePhoto;
    @BindView(R.id.head_portrait_button_take_photo_lib)
    Button mHeadPortraitButtonTakePhotoLib;
    @BindView(R.id.head_portrait_button_cancel)
    Button mHeadPortraitButtonCancel;

    private Activity mActivity;
    private Context mContext;
    private View mView;

    /**
     * The picture argument goes into a static field, so the last popup constructed decides the
     * request code for all of them; activity is needed for inflation, permission requests and
     * startActivityForResult.
     */
    public HeadPortraitPopup(Activity activity, Context context, int picture, String pictureName) {
        // Width matches the parent and height wraps the content, so the popup spans the screen
        // horizontally.
        super(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        this.mActivity = activity;
        HeadPortraitPopup.picture = picture;
        this.mContext = context;
        this.pictureName = pictureName;
        // 设置可以获取焦点
        setFocusable(true);
        // 设置可以触摸弹出框以外的区域
        setOutsideTouchable(true);

        // Inflated with a null root because the PopupWindow supplies its own container once the
        // view is set as its content.
        mView = activity.getLayoutInflater().inflate(R.layout.layout_popup_head_portrait, null);
        // 设置弹出窗体的内容

        this.setContentView(mView);
        // Must come after inflation, since the binding looks the buttons up inside mView and
        // throws if an ID is missing.
        ButterKnife.bind(this, mView);
        Animation animation = AnimationUtils.loadAnimation(context, R.anim.translate_in);
        mView.startAnimation(animation);
    }

    /**
     * 显示当前弹框
     */
    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        super.showAtLocation(parent, gravity, x, y);
    }

    @Override
    public void dismiss() {
        Animation animation = AnimationUtils.loadAnimation(mContext, R.anim.translate_out);
        mView.startAnimation(animation);
        mView.clearAnimation();
        super.dismiss();
    }

    /**
     * 申请权限
     */
    private void initPermissions(int requestCode) {
        // 检测是否有权限
        if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            // 无权限，申请权限
            ActivityCompat.requestPermissions(mActivity, new String[]{Manifest.permission.CAMERA},
                    requestCode);
        } else {
            //有权限，直接拍照
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                intent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, picture);
                File file = new File(getPhotoPath());
                //7.0（包括）之后的系统通过FileProvider来讲File转化为content uri
                Uri uri = FileProvider.getUriForFile(mContext, "com.example.newsassets.fileprovider", file);   //file是和manifest下 <provider>标签中的配置一一对应的
                // With EXTRA_OUTPUT set, the camera app writes the full-size image to this URI
                // rather than returning a thumbnail in the result.
                intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
                //7.0以上要添加这个flag启动相机
                intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                // The result comes back to mActivity with this request code, which onViewClicked
                // passes in as picture.
                mActivity.startActivityForResult(intent, requestCode);
            } else {    // 7.0之前直接使用文件uri
                Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                intent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, picture);
                Uri uri = Uri.fromFile(new File(getPhotoPath()));
                intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);     //getPhotoPath方法 是生成原图的地址
                mActivity.startActivityForResult(intent, requestCode);
            }
        }
    }

    /**
     * 得到图片路径
     *
     * @return
     */
    public String getPhotoPath() {
        // Builds <app pictures dir>/ceraApp/<pictureName>.jpg under getExternalFilesDir, an
        // app-specific directory; the subdirectory is created only when it does not exist yet.
        String dir = mContext.getExternalFilesDir(Environment.DIRECTORY_PICTURES).getAbsolutePath() + "/ceraApp/";
        String fileName = pictureName + ".jpg";
        File dirFile = new File(dir);
        if (!dirFile.exists()) {
            dirFile.mkdirs();
        }
        // Also stored in the static mFileName, so each call changes the shared path that stays
        // readable after dismissal.
        mFileName = dir + fileName;
        return mFileName;
    }

    @OnClick({R.id.head_portrait_button_take_photo, R.id.head_portrait_button_take_photo_lib, R.id.head_portrait_button_cancel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.head_portrait_button_take_photo:
                // 拍照
                pictureDistinguish = 0;
                // Without the permission, only the request is made and the popup stays open; the
                // user has to tap again once access is granted.
                if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                    // 无权限，申请权限
                    ActivityCompat.requestPermissions(mActivity, new String[]{Manifest.permission.CAMERA},
                            MY_PERMISSIONS_REQUEST_READ_CAMERA);
                } else {
                    // initPermissions checks the permission again and starts the camera with
                    // request code picture.
                    initPermissions(picture);
                    dismiss();
                }

                break;
            case R.id.head_portrait_button_take_photo_lib:
                // 从相册选择
                pictureDistinguish = 1;
                // ACTION_PICK on the external images collection lets the user choose an existing
                // image, so no output file is needed.
                Intent img = new Intent(Intent.ACTION_PICK,
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI);// 相册
                // Uses the same request code as the camera path, so pictureDistinguish is the only
                // field set here that records which source was chosen.
                mActivity.startActivityForResult(img, picture);
                dismiss();
                break;
            case R.id.head_portrait_button_cancel:
                // 稍后更换
                dismiss();
                break;
            default:
                break;
        }
    }


}
