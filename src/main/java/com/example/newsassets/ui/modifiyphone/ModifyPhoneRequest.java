/*
 * Sends the HTTP requests for changing the account's mobile number and reacts to each reply on
 * screen. Each public method posts its parameter map through the shared HttpUtils instance to a
 * path joined onto one base address. The reply goes to a MyStringCallback bound to the stored
 * context; each callback calls its superclass first, then parses the reply. By the code's own
 * notes the flow has two steps: first an SMS code to the old number and a first submit, which on
 * success opens ModifyPhoneActivity; then an SMS code to the new number and a second submit, which
 * on success closes the screen.
 */
package com.example.newsassets.ui.modifiyphone;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import com.example.newsassets.bean.ResultBean;
import com.example.newsassets.utils.HttpUtils;
import com.example.newsassets.utils.MyStringCallback;
import com.google.gson.Gson;
import com.networkbench.agent.impl.instrumentation.NBSGsonInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSJSONObjectInstrumentation;

import java.util.Map;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

public class ModifyPhoneRequest {
    private final String TAG = "ModifyPhoneRequest";

    /**
     * These path segments are appended to the base address. The first two carry their full prefix
     * here; the last two get their prefix inside the methods.
     */
    private final String USER_SMS_CHANGEMOBILE = "user/Sms/sendNewMobile";
    private final String USER_OPERATION_CHANGEMOBILE = "user/Operation/changeMobileSecond";//第二步修改
    private final String SENDOLDMOBILE="sendOldMobile";//原手机号的短信验证码
    private final String CHANGEMOBILEFIRST = "changeMobileFirst";//第一步的提交（成功跳转）

    /**
     * Used for toasts, and cast to Activity on success in changeMobile and changeMobileFirst, so
     * it must be an Activity when those run.
     */
    private Context context;

    public ModifyPhoneRequest(Context context) {
        this.context = context;
    }

    //获取新的短信验证码
    public void changeMobileSms(Map<String, String> params) {

        HttpUtils.getInstance().post("https://api.newsassets.example/" + USER_SMS_CHANGEMOBILE, params, context, new MyStringCallback(context) {
            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
            }

            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                // This reply is read as plain JSON rather than as a ResultBean: a reply with a
                // status key shows its info text, and any other reply shows its message text. If
                // the chosen key is missing, getString throws and the stack trace is printed with
                // no toast.
                try {
                    JSONObject object = NBSJSONObjectInstrumentation.init(response);
                    if (object.has("status")){
                        Toast.makeText(ModifyPhoneRequest.this.context, object.getString("info"), Toast.LENGTH_SHORT).show();
                    }else{
                        Toast.makeText(ModifyPhoneRequest.this.context, object.getString("message"), Toast.LENGTH_SHORT).show();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
        });
    }

    //输入以上获取到的短信验证码后的验证（第二步）
    public void changeMobile(Map<String, String> params) {
        HttpUtils.getInstance().post("https://api.newsassets.example/" + USER_OPERATION_CHANGEMOBILE, params, context, new MyStringCallback(context) {
            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
            }

            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                Gson gson = new Gson();
                ResultBean resultBean = NBSGsonInstrumentation.fromJson(gson, response, ResultBean.class);
                // A success value of 0 means the change went through; any other value shows
                // nothing here.
                if (resultBean.getSuccess() == 0) {
                    if (resultBean.getData() != null) {
                        Toast.makeText(ModifyPhoneRequest.this.context, resultBean.getData().toString(), Toast.LENGTH_SHORT).show();
                    }
                    ((Activity) ModifyPhoneRequest.this.context).finish();
                }
            }
        });
    }

    //旧手机号接收短信验证码
    public void sendOldMobile(final Map<String, String> params){
        // Builds the path as user/sms/ plus the constant, giving user/sms/sendOldMobile.
        HttpUtils.getInstance().post("https://api.newsassets.example/" + "user/sms/" + SENDOLDMOBILE, params, context, new MyStringCallback(context) {
            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
            }

            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                Gson gson = new Gson();
                ResultBean resultBean = NBSGsonInstrumentation.fromJson(gson, response, ResultBean.class);
                // Only the success case gives feedback here, a toast of the data when present; the
                // screen stays open.
                if (resultBean.getSuccess() == 0) {
                    if (resultBean.getData() != null){
                        Toast.makeText(ModifyPhoneRequest.this.context, resultBean.getData().toString(), Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });
    }

    //第一步的提交
    public void changeMobileFirst(final Map<String, String> params){
        HttpUtils.getInstance().post("https://api.newsassets.example/" + "user/operation/" + CHANGEMOBILEFIRST, params, context, new MyStringCallback(context) {
            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
            }

            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                Gson gson = new Gson();
                ResultBean resultBean = NBSGsonInstrumentation.fromJson(gson, response, ResultBean.class);
                // On success this opens a new ModifyPhoneActivity and finishes the current one; on
                // failure the server's message is shown as a toast.
                if (resultBean.getSuccess() == 0) {
                    ModifyPhoneRequest.this.context.startActivity(new Intent(ModifyPhoneRequest.this.context, ModifyPhoneActivity.class));
                    ((Activity) ModifyPhoneRequest.this.context).finish();

                }else{
                    Toast.makeText(ModifyPhoneRequest.this.context, resultBean.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }
}
