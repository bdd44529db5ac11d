/*
 * Handles string replies from OkHttp requests by parsing each body into a ResultBean with Gson. A
 * reply whose success flag equals ERROR shows its message as a toast and clears the saved token
 * and phone when the message asks for login. Transport errors, error replies and unparseable
 * bodies all post an EventList.OnHttpError on the default EventBus. Other replies get no action
 * here.
 */
package com.example.newsassets.utils;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.example.newsassets.bean.ResultBean;
import com.example.newsassets.loader.EventList;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;

public class MyStringCallback extends StringCallback {
    /**
     * These values are compared with ResultBean.getSuccess(); only ERROR selects a branch.
     */
    public static final int SUCCESS = 0;
    public static final int ERROR = 1;
    /**
     * Optional; when null, no toast is shown and onError skips logging the request.
     */
    private Context context;
    public MyStringCallback() {
    }

    public MyStringCallback(Context context) {
        this.context = context;
    }

    @Override
    public void onError(Call call, Exception e, int id) {
        if (context != null)
            Log.e("#HttpServerError#", call.request().toString());
        Log.e("#HttpServerError#", String.valueOf(e.getMessage()));
        // Listeners receive the same event type for every failure path in this class.
        EventBus.getDefault().post(new EventList.OnHttpError());
    }

    @Override
    public void onResponse(String response, int id) {
        try {
            Gson gson = new Gson();
            ResultBean resultBean = gson.fromJson(response, ResultBean.class);
            // An empty body parses to null and is handled as an unreadable reply.
            if (resultBean == null) {
                throw new JsonSyntaxException("empty response");
            }
            // Only a flag of 1 counts as failure; 0 or any other value falls through silently.
            if (resultBean.getSuccess() == ERROR) {
                if (context != null)
                    Toast.makeText(context, resultBean.getMessage(), Toast.LENGTH_SHORT).show();
                // Writing empty strings drops the stored session, so later requests go out without
                // the old token.
                if (resultBean.getMessage() != null && resultBean.getMessage().contains("请先登录")) {
                    SharedPreferencesUtil.putData("token", "");
                    SharedPreferencesUtil.putData("phone", "");
                }
                Log.e("#HttpError#", String.valueOf(resultBean.getMessage()));
                EventBus.getDefault().post(new EventList.OnHttpError());
            }
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
            Log.e(MyStringCallback.class.getSimpleName(), "Json转换异常：" + response);
            EventBus.getDefault().post(new EventList.OnHttpError());
        }
    }
}
