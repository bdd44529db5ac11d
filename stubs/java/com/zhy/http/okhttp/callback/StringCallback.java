/*
 * Stand-in for okhttputils' StringCallback: the callback type the app's HttpUtils answers, on the
 * main thread, with the body of an OkHttp 3 reply or the error of its call.
 */
package com.zhy.http.okhttp.callback;

import okhttp3.Call;

public abstract class StringCallback {
    public abstract void onError(Call call, Exception e, int id);

    public abstract void onResponse(String response, int id);
}
