/*
 * Sends three asset calls as POSTs through HttpUtils, each to a shared base address plus an
 * endpoint name, and parses the response body with Gson. No result comes back to the caller: the
 * asset query posts an EventBus event that MyPropertyFragment consumes, and the sell and buy calls
 * show the server's data in a toast. A success code of 0 is the only case acted on here; other
 * codes and errors get only MyStringCallback's own handling.
 */
package com.example.newsassets.ui.property;

import android.content.Context;
import android.widget.Toast;

import com.example.newsassets.bean.PropertyBean;
import com.example.newsassets.bean.ResultBean;
import com.example.newsassets.utils.HttpUtils;
import com.example.newsassets.utils.MyStringCallback;
import com.google.gson.Gson;

import java.util.Map;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;

public class PropertyRequest {


    /**
     * Passed to HttpUtils, to each MyStringCallback and to the toasts.
     */
    private Context context;
    private final String TAG = "PropertyRequest";
    private final String MYASSETS = "myassets";
    private final String SELLFOT ="sellFot";
    private final  String BUYPUF ="buyPuf";


    public PropertyRequest(Context context) {
        this.context = context;
    }

    public void getPropertyData(Map<String, String> param) {
        String url = "https://api.assets-service.example/" + MYASSETS;
        HttpUtils.getInstance().post(url, param, context, new MyStringCallback(context) {
            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
            }

            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                PropertyBean propertyBean = new Gson().fromJson(response, PropertyBean.class);
                // The fragment's refresh spinner is stopped only by this event or by
                // EventList.OnHttpError, and a nonzero code posts neither of them from this
                // method.
                if (propertyBean.getSuccess() == 0) {
                    EventBus.getDefault().post(new PropertyEventList.getPropertyData(propertyBean));
                }

            }
        });
    }


    public void sellFot(Map<String, String> param) {
        String url = "https://api.assets-service.example/" + SELLFOT;
        HttpUtils.getInstance().post(url, param, context, new MyStringCallback(context) {
            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
            }

            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                ResultBean resultBean = new Gson().fromJson(response, ResultBean.class);
                // The toast text is whatever getData().toString() yields; a zero code with null
                // data shows nothing.
                if(resultBean.getSuccess() == 0){
                    if(resultBean.getData()!=null){
                        Toast.makeText(PropertyRequest.this.context, resultBean.getData().toString(), Toast.LENGTH_SHORT).show();
                    }
                }

            }
        });
    }


    public void buyPuf(Map<String, String> param) {
        String url = "https://api.assets-service.example/" + BUYPUF;
        HttpUtils.getInstance().post(url, param, context, new MyStringCallback(context) {
            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
            }

            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                // Same handling as sellFot, differing only in the endpoint name.
                ResultBean resultBean = new Gson().fromJson(response, ResultBean.class);
                if(resultBean.getSuccess() == 0){
                    if(resultBean.getData()!=null){
                        Toast.makeText(PropertyRequest.this.context, resultBean.getData().toString(), Toast.LENGTH_SHORT).show();
                    }
                }


            }
        });
    }
}
