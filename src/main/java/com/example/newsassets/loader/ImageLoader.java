/*
 * Builds one multipart form from three text fields and up to three image files and posts it to
 * endpoint. The constructor only stores its arguments; execute() assembles the body and sends it,
 * and its callback closes the page's progress dialog first on either outcome before delegating to
 * MyStringCallback.
 */
package com.example.newsassets.loader;

import android.app.Activity;
import android.content.Context;
import android.widget.Toast;

import com.example.newsassets.bean.ResultBean;
import com.example.newsassets.utils.HttpUtils;
import com.example.newsassets.utils.MyStringCallback;
import com.example.newsassets.view.SecondActivity;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import java.io.File;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * 提交任务审核：图片（最多 3 张，存在的才上传，字段 file1~file3）与 id、message、url 一起以 multipart 提交。
 * 返回后提示用户、关闭页面的进度条，成功时关闭页面。
 */
public class ImageLoader {
    /**
     * Each file part is labelled image/jpeg whatever the file's real format.
     */
    private static final MediaType IMAGE = MediaType.parse("image/jpeg");
    private final Context context;
    private final File[] files;
    private final String id;
    private final String message;
    private final String url;
    private final String endpoint;

    public ImageLoader(Context context, File file1, File file2, File file3, String id, String message, String url, String endpoint) {
        this.context = context;
        // Fixed slots keep each file's position, so file2 is still sent as file2 when file1 is
        // null.
        this.files = new File[]{file1, file2, file3};
        this.id = id;
        this.message = message;
        this.url = url;
        this.endpoint = endpoint;
    }

    public void execute() {
        // Null text values become empty strings, so the id, message and url parts are always
        // present.
        MultipartBody.Builder body = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("id", id == null ? "" : id)
                .addFormDataPart("message", message == null ? "" : message)
                .addFormDataPart("url", url == null ? "" : url);
        for (int i = 0; i < files.length; i++) {
            // A null or missing file is skipped; with only slots 1 and 3 present the parts are
            // file1 and file3.
            if (files[i] != null && files[i].exists()) {
                body.addFormDataPart("file" + (i + 1), files[i].getName(), RequestBody.create(IMAGE, files[i]));
            }
        }
        HttpUtils.getInstance().post(endpoint, body.build(), new MyStringCallback(context) {
            @Override
            public void onError(Call call, Exception e, int id) {
                dismiss();
                super.onError(call, e, id);
            }

            @Override
            public void onResponse(String response, int id) {
                dismiss();
                super.onResponse(response, id);
                try {
                    ResultBean resultBean = new Gson().fromJson(response, ResultBean.class);
                    // Only a successful reply toasts its data and closes the page; a failed or
                    // null result does nothing further here.
                    if (resultBean != null && resultBean.getSuccess() == SUCCESS) {
                        Toast.makeText(context, String.valueOf(resultBean.getData()), Toast.LENGTH_SHORT).show();
                        // finish is skipped when context is not an Activity, such as an
                        // application context.
                        if (context instanceof Activity) {
                            ((Activity) context).finish();
                        }
                    }
                } catch (JsonParseException ignored) {
                    // MyStringCallback 已发出 OnHttpError
                }
            }
        });
    }

    private void dismiss() {
        if (context instanceof SecondActivity) {
            ((SecondActivity) context).dismissProgressDialog();
        }
    }
}
