/*
 * Wraps five POST requests for the withdrawal screens. Each URL is a base address plus a fixed
 * path suffix, the caller supplies the parameter map, and every request goes through the shared
 * HttpUtils instance with a MyStringCallback built on the stored context. Each response is parsed
 * with Gson and acted on only when its success field equals 0. Two calls publish the parsed bean
 * on the default EventBus for a subscriber to handle, one only toasts the returned data, and two
 * toast and then close the context as an Activity, so those two need an Activity context.
 */
package com.example.newsassets.ui.extract;

import android.app.Activity;
import android.content.Context;
import android.widget.Toast;

import com.example.newsassets.bean.ExtractBean;
import com.example.newsassets.bean.ResultBean;
import com.example.newsassets.bean.WithdrawBean;
import com.example.newsassets.utils.HttpUtils;
import com.example.newsassets.utils.MyStringCallback;
import com.google.gson.Gson;

import java.util.Map;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;

/**
 * 提现优化大厅请求类
 */
public class ExtractRequest {
    private final String TAG = "ExtractRequest";
    private final String WALLET_FINANCE_MYZC = "wallet/finance/myzc"; //提交提现
    private final String USER_SMS_MYZC = "user/sms/myzc"; //发送验证码
    private final String WALLET_FINANCE_UPMYZC = "wallet/finance/upmyzc"; //提交提现验证码
    private final String GETWITHDRAW = "getWithdraw"; //提现大厅列表
    private final String SETWITHDRAW = "setWithdraw"; //提交挂单

    /**
     * Passed to every request and callback, and cast to Activity in walletFinanceUpmyzc and
     * setWithdraw, so callers of those two must construct this with an Activity.
     */
    private Context context;

    public ExtractRequest(Context context) {
        this.context = context;
    }

    /**
     * 提交提现
     */
    public void walletFinanceMyzc(Map<String, String> params) {
        // A new callback is created per request, and each override calls super first so
        // MyStringCallback's own handling runs before the body is read.
        HttpUtils.getInstance().post("https://api.tasks.example/" + WALLET_FINANCE_MYZC, params, context, new MyStringCallback(context) {
            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
            }

            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                Gson gson = new Gson();
                ExtractBean extractBean = gson.fromJson(response, ExtractBean.class);
                // A success value of 0 marks an accepted request; any other value is dropped here
                // without an event or message.
                if (extractBean.getSuccess() == 0) {
                    // Only a subscriber registered for ExtractEventList.walletFinanceMyzc at the
                    // moment of posting receives this; with none registered the result is not
                    // delivered.
                    EventBus.getDefault().post(new ExtractEventList.walletFinanceMyzc(extractBean));
                }
            }
        });
    }

    /**
     * 发送验证码
     */
    public void userSmsMyzc(Map<String, String> params) {
        HttpUtils.getInstance().post("https://api.tasks.example/" + USER_SMS_MYZC, params, context, new MyStringCallback(context) {
            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
            }

            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                Gson gson = new Gson();
                ResultBean resultBean = gson.fromJson(response, ResultBean.class);
                if (resultBean.getSuccess() == 0) {
                    // The data is shown as text only when present; a success with null data shows
                    // no message.
                    if (resultBean.getData() != null) {
                        Toast.makeText(ExtractRequest.this.context, resultBean.getData().toString(), Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });
    }

    /**
     * 提交提现验证码
     */
    public void walletFinanceUpmyzc(Map<String, String> params) {
        HttpUtils.getInstance().post("https://api.tasks.example/" + WALLET_FINANCE_UPMYZC, params, context, new MyStringCallback(context) {
            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
            }

            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                Gson gson = new Gson();
                ResultBean resultBean = gson.fromJson(response, ResultBean.class);
                // On success the screen is finished even when there is no data to toast.
                if (resultBean.getSuccess() == 0) {
                    if (resultBean.getData() != null) {
                        Toast.makeText(ExtractRequest.this.context, resultBean.getData().toString(), Toast.LENGTH_SHORT).show();
                    }
                    ((Activity) ExtractRequest.this.context).finish();
                }
            }
        });
    }

    /**
     * 提现大厅
     */
    public void getWithdraw(Map<String, String> params) {
        HttpUtils.getInstance().post("https://api.tasks.example/" + GETWITHDRAW, params, context, new MyStringCallback(context) {
            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
            }

            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                Gson gson = new Gson();
                WithdrawBean withdrawBean = gson.fromJson(response, WithdrawBean.class);
                // Parsed as WithdrawBean rather than ResultBean, because the list subscriber
                // receives the whole bean through ExtractEventList.getWithdraw.
                if (withdrawBean.getSuccess() == 0) {
                    EventBus.getDefault().post(new ExtractEventList.getWithdraw(withdrawBean));
                }
            }
        });
    }

    /**
     * 提交提现大厅
     */
    public void setWithdraw(Map<String, String> params) {
        HttpUtils.getInstance().post("https://api.tasks.example/" + SETWITHDRAW, params, context, new MyStringCallback(context) {
            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
            }

            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                Gson gson = new Gson();
                ResultBean resultBean = gson.fromJson(response, ResultBean.class);
                // Same success path as walletFinanceUpmyzc: toast any data, then finish the
                // Activity.
                if (resultBean.getSuccess() == 0) {
                    if (resultBean.getData() != null) {
                        Toast.makeText(ExtractRequest.this.context, resultBean.getData().toString(), Toast.LENGTH_SHORT).show();
                    }
                    ((Activity) ExtractRequest.this.context).finish();
                }
            }
        });
    }
}
