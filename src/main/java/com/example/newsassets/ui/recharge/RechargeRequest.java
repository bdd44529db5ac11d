/*
 * Sends recharge requests through the shared HttpUtils post helper and republishes the results on
 * the default EventBus as RechargeEventList events. Gson parses each response into its bean, and
 * an event is posted only when that bean is non-null and its success code is 0. getRecharge also
 * posts an event with a null payload on a transport error. setRecharge only shows the returned
 * data as a toast before posting.
 */
package com.example.newsassets.ui.recharge;

import android.content.Context;
import android.widget.Toast;

import com.example.newsassets.bean.RechargeBean;
import com.example.newsassets.bean.ResultBean;
import com.example.newsassets.utils.HttpUtils;
import com.example.newsassets.utils.MyStringCallback;
import com.google.gson.Gson;
import com.networkbench.agent.impl.instrumentation.NBSGsonInstrumentation;

import java.util.Map;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;

public class RechargeRequest {
  private final String TAG = "RechargeRequest";
  private Context context;
  private final String WALLET_FINANCE_MYZR = "wallet/finance/myzr";
  private final String GETRECHARGE = "getRecharge";
  private final String SETRECHARGE = "setRecharge";


  /**
   * The context goes to the HTTP helper and its callbacks and is used for the toast, so this
   * object holds it for its whole life.
   */
  public RechargeRequest(Context context) {
    this.context = context;
  }



  public void walletFinanceMyzr(Map<String, String> map) {
  }


  public void getRecharge(Map<String,String> map){
    HttpUtils.getInstance().post("https://api.assets-service.example/getRecharge", map, context, new MyStringCallback(context) {
      @Override
      public void onError(Call call, Exception e, int id) {
        super.onError(call, e, id);
        // A null payload is how subscribers learn that the request failed; the base callback runs
        // first.
        EventBus.getDefault().post(new RechargeEventList.getRecharge(null));
      }

      @Override
      public void onResponse(String response, int id){
        super.onResponse(response, id);
        Gson gson=new Gson();
        RechargeBean rechargeBean=NBSGsonInstrumentation.fromJson(gson,response,RechargeBean.class);
        // Any other success code, or a body that Gson turns into null, posts nothing, so
        // subscribers get no reply at all.
        if (rechargeBean != null && rechargeBean.getSuccess()==0) {
          EventBus.getDefault().post(new RechargeEventList.getRecharge(rechargeBean));
        }

      }
    });
  }
  public void setRecharge(Map<String,String> map){
    HttpUtils.getInstance().post("https://api.assets-service.example/setRecharge", map, context, new MyStringCallback(context) {
      @Override
      public void onError(Call call, Exception e, int id) {
        super.onError(call, e, id);
      }

      @Override
      public void onResponse(String response, int id){
        super.onResponse(response, id);
        Gson gson=new Gson();
        ResultBean resultBean=NBSGsonInstrumentation.fromJson(gson,response,ResultBean.class);
        if (resultBean != null && resultBean.getSuccess()==0) {
          if (resultBean.getData()!=null){
            // The toast shows the data's toString only when data is present; the event is posted
            // either way.
            Toast.makeText(RechargeRequest.this.context, resultBean.getData().toString(),Toast.LENGTH_SHORT).show();
          }
          EventBus.getDefault().post(new RechargeEventList.setRecharge(resultBean));

        }

      }
    });
    }
}
