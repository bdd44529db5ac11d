/*
 * Posts a password-change request. When the success value is 0, it shows any returned data as a
 * toast and publishes a ModifyPwdEventList.changePwd event on the default EventBus.
 * ModifyPwdActivity subscribes to that event and closes itself, so the screen stays open on any
 * non-zero success value.
 */
package com.example.newsassets.ui.modifypwd;

import android.content.Context;
import android.widget.Toast;

import com.example.newsassets.bean.ResultBean;
import com.example.newsassets.ui.game.GameEventList;
import com.example.newsassets.utils.HttpUtils;
import com.example.newsassets.utils.MyStringCallback;
import com.google.gson.Gson;
import com.networkbench.agent.impl.instrumentation.NBSGsonInstrumentation;

import java.util.Map;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;

public class ModifyPwdRequest {
    private final String TAG = "GameRequest";

    private final String USER_OPERATION_CHANGEPWD = "user/Operation/changepwd";
    private Context context;

    public ModifyPwdRequest(Context context) {
        this.context = context;
    }

    //修改密码
    public void changePwd(Map<String, String> params) {
        // The path user/Operation/changepwd is appended to the base address; params holds the
        // hashed passwords.
        HttpUtils.getInstance().post("https://api.newsassets.example/" + USER_OPERATION_CHANGEPWD, params, context, new MyStringCallback(context) {
            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                EventBus.getDefault().post(new GameEventList.getGameAddr(null));
            }

            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                Gson gson = new Gson();
                ResultBean resultBean = NBSGsonInstrumentation.fromJson(gson, response, ResultBean.class);
                if (resultBean.getSuccess() == 0) {
                    if (resultBean.getData() != null){
                        Toast.makeText(ModifyPwdRequest.this.context,resultBean.getData().toString(),Toast.LENGTH_SHORT).show();
                    }
                    // This event is the only signal back to the activity; nothing is posted from
                    // this callback when success is non-zero.
                    EventBus.getDefault().post(new ModifyPwdEventList.changePwd(resultBean));
                }
            }
        });
    }
}
