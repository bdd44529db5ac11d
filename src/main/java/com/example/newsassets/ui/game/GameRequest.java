/*
 * Fetches the game address. getGameAddr posts the stored map to the getGameAddr endpoint, parses
 * the reply into a GameBean with Gson, and publishes a GameEventList.getGameAddr event. The event
 * carries the bean only when success is 0; a failed request or any other success value posts null,
 * so subscribers must check for it.
 */
package com.example.newsassets.ui.game;

import android.content.Context;

import com.example.newsassets.bean.GameBean;
import com.example.newsassets.utils.HttpUtils;
import com.example.newsassets.utils.MyStringCallback;
import com.google.gson.Gson;
import com.networkbench.agent.impl.instrumentation.NBSGsonInstrumentation;

import java.util.Map;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;

public class GameRequest {
    private final String TAG = "GameRequest";
    private Context context;
    private Map<String,String> map;
    /**
     * Both values are kept as given: context is also handed to the callback, and map is sent as
     * the request parameters.
     */
    public GameRequest(Context context, Map<String,String> map) {
        this.context = context;
        this.map = map;
    }

    private final String GETGAMEADDR = "getGameAddr";
    public void getGameAddr() {
        HttpUtils.getInstance().post("https://api.gamehub.example/getGameAddr", map, context, new MyStringCallback(context) {
            @Override
            public void onError(Call call, Exception e, int id) {
                // super runs first, then a null event tells subscribers the call failed.
                super.onError(call, e, id);
                EventBus.getDefault().post(new GameEventList.getGameAddr(null));
            }

            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                Gson gson = new Gson();
                GameBean data = NBSGsonInstrumentation.fromJson(gson, response, GameBean.class);
                // Only success 0 counts as success; any other value publishes null, just as a
                // failed request does.
                if (data.getSuccess()==0){
                    EventBus.getDefault().post(new GameEventList.getGameAddr(data));
                }else {
                    EventBus.getDefault().post(new GameEventList.getGameAddr(null));
                }
            }
        });
    }

}
