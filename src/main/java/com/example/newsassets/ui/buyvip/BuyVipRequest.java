/*
 * Sends the VIP requests through HttpUtils, parses each JSON reply with Gson and posts the result
 * on EventBus. Subscribers pick up each result by its event type. member and uservipinfo post only
 * when the success code is 0; other codes and network errors post nothing. memberPurchase shows
 * the returned data as a toast on success, then calls the other two to reload both results. The
 * stored context is passed to every callback and used for the toast.
 */
package com.example.newsassets.ui.buyvip;

import android.content.Context;
import android.widget.Toast;

import com.example.newsassets.bean.BuyVipBean;
import com.example.newsassets.bean.ResultBean;
import com.example.newsassets.bean.UserVipInfoBean;
import com.example.newsassets.utils.HttpUtils;
import com.example.newsassets.utils.MyStringCallback;
import com.google.gson.Gson;
import com.networkbench.agent.impl.instrumentation.NBSGsonInstrumentation;

import java.util.Map;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;

public class BuyVipRequest {
    private final String TAG = "BuyVipRequest";
    private Context context;

    public BuyVipRequest(Context context) {
        this.context = context;
    }

    private final String MEMBER = "member";
    private final String MEMBER_PURCHASE = "member/purchase";
    private final String USERVIPINFO = "uservipinfo";

    public void member() {

        HttpUtils.getInstance().post("https://api.vipservice.example/member", context, new MyStringCallback(context) {
            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);

            }

            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                Gson     gson = new Gson();
                BuyVipBean buyVipBean = NBSGsonInstrumentation.fromJson(gson, response, BuyVipBean.class);
                // Only a success value of 0 produces an event, so subscribers never see a failed
                // reply.
                if (buyVipBean.getSuccess()==0){
                    EventBus.getDefault().post(new BuyVipEventList.member(buyVipBean));
                }
            }
        });

    }
    public void uservipinfo() {

        HttpUtils.getInstance().post("https://api.vipservice.example/uservipinfo", context, new MyStringCallback(context) {
            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);

            }

            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                Gson     gson = new Gson();
                UserVipInfoBean userVipInfoBean = NBSGsonInstrumentation.fromJson(gson, response, UserVipInfoBean.class);
                // As in member, a non-zero success code ends the call with no event.
                if (userVipInfoBean.getSuccess()==0){
                    EventBus.getDefault().post(new BuyVipEventList.uservipinfo(userVipInfoBean));
                }
            }
        });
    }
 public void memberPurchase(Map<String, String> map) {

        HttpUtils.getInstance().post("https://api.vipservice.example/member/purchase", map, context, new MyStringCallback(context) {
            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);

            }

            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                Gson     gson = new Gson();
                ResultBean bean = (ResultBean) NBSGsonInstrumentation.fromJson(gson, response, ResultBean.class);
                // The toast appears only when success is 0 and data is present, and it shows the
                // data's toString text.
                if (bean.getSuccess()==0){ if (null!=bean.getData())
                    Toast.makeText(BuyVipRequest.this.context, bean.getData().toString(), Toast.LENGTH_SHORT).show();
                }
         // These reloads sit outside the success check, so every parsed reply, success or not,
         // triggers fresh member and uservipinfo requests. On a network error only onError runs,
         // and nothing is reloaded.
         member();
         uservipinfo();
            }
        });

    }
}
