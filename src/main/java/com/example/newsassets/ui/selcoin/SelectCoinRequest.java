/*
 * Fetches the coin list over HTTP and announces it on the default EventBus instead of returning
 * it. getCoins starts a GET through HttpUtils whose result arrives in the callback. On a response,
 * the body is parsed into a SelectCoinBean, and only when its success value is 0 is it wrapped in
 * a SelectCoinEventList.getCoins event and posted.
 */
package com.example.newsassets.ui.selcoin;

import android.content.Context;

import com.example.newsassets.bean.SelectCoinBean;
import com.example.newsassets.utils.HttpUtils;
import com.example.newsassets.utils.MyStringCallback;
import com.google.gson.Gson;
import com.networkbench.agent.impl.instrumentation.NBSGsonInstrumentation;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;

public class SelectCoinRequest {
    private final String TAG = "SelectCoinRequest";
    private final String WALLET_FINANCE_GETCOINLIST = "wallet/finance/getcoinlist";
    private Context context;

    public SelectCoinRequest(Context context){
        this.context = context;
    }

    public void getCoins(){
        HttpUtils.getInstance().get("https://api.coinwallet.example/" + WALLET_FINANCE_GETCOINLIST, new MyStringCallback(context){
            @Override
            public void onError(Call call, Exception e, int id) {
                // Errors are left entirely to MyStringCallback; no event is posted, so subscribers
                // receive nothing on failure.
                super.onError(call, e, id);
            }

            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                Gson gson = new Gson();
                // Parsing goes through NBSGsonInstrumentation.fromJson with a fresh Gson rather
                // than calling gson.fromJson directly.
                SelectCoinBean selectCoinBean = NBSGsonInstrumentation.fromJson(gson, response, SelectCoinBean.class);
                // Any other success value is dropped without posting an event.
                if (selectCoinBean.getSuccess() == 0){
                    EventBus.getDefault().post(new SelectCoinEventList.getCoins(selectCoinBean));
                }
            }
        });
    }
}
