/*
 * Sends HTTP requests on one shared OkHttp client and delivers every outcome to a StringCallback
 * on the main thread. Each post and get variant builds its request with request(url), which trims
 * the URL, optionally rewrites its origin from a system property and adds the saved token header.
 * It then hands the request to send. send treats a non-2xx status like a network failure and
 * reports it through onError.
 */
package com.example.newsassets.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.zhy.http.okhttp.callback.StringCallback;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * 网络请求：OkHttp 3，回调在主线程，每个请求带上本地保存的 token。
 * 系统属性 newsassets.api（如 http://127.0.0.1:8080）设置后，所有请求的 scheme 与 host 换成它；未设置时按原地址请求。
 */
public class HttpUtils {
    public static final String API_SETTING = "newsassets.api";
    private static HttpUtils instance;
    /**
     * Connection attempts give up after 15 seconds and reads after 30.
     */
    private final OkHttpClient client = new OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .build();
    private final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Lazily creates the single instance; synchronized so two first callers cannot create two
     * instances.
     */
    public static synchronized HttpUtils getInstance() {
        if (instance == null) {
            instance = new HttpUtils();
        }
        return instance;
    }

    public void post(String url, Map<String, String> params, Context context, StringCallback callback) {
        FormBody.Builder body = new FormBody.Builder();
        if (params != null) {
            for (Map.Entry<String, String> entry : params.entrySet()) {
                // Null values are sent as empty fields instead of being skipped.
                body.add(entry.getKey(), entry.getValue() == null ? "" : entry.getValue());
            }
        }
        send(request(url).post(body.build()).build(), callback);
    }

    public void post(String url, Context context, StringCallback callback) {
        post(url, null, context, callback);
    }

    public void post(String url, RequestBody body, StringCallback callback) {
        send(request(url).post(body).build(), callback);
    }

    public void get(String url, StringCallback callback) {
        send(request(url).get().build(), callback);
    }

    /** 地址去掉首尾空格，按设置换成本机服务，并带上 token */
    public static Request.Builder request(String url) {
        // HttpUrl.get throws IllegalArgumentException for a malformed URL or an unsupported
        // scheme, before any request is made.
        HttpUrl httpUrl = HttpUrl.get(url.trim());
        String api = System.getProperty(API_SETTING);
        if (api != null && !api.isEmpty()) {
            HttpUrl base = HttpUrl.get(api);
            // Only scheme, host and port are replaced; path and query are kept. If the property
            // names no port, HttpUrl reports the scheme default, 80 for http.
            httpUrl = httpUrl.newBuilder().scheme(base.scheme()).host(base.host()).port(base.port()).build();
        }
        return new Request.Builder().url(httpUrl)
                .header("token", String.valueOf(SharedPreferencesUtil.getData("token", "")));
    }

    private void send(Request request, final StringCallback callback) {
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(final Call call, final IOException e) {
                handler.post(() -> callback.onError(call, e, 0));
            }

            @Override
            public void onResponse(final Call call, Response response) {
                try {
                    // The body is read on OkHttp's worker thread before the switch to the main
                    // thread, because the finally block closes the response.
                    final String body = response.body().string();
                    if (response.isSuccessful()) {
                        handler.post(() -> callback.onResponse(body, 0));
                    } else {
                        final IOException e = new IOException("HTTP " + response.code());
                        handler.post(() -> callback.onError(call, e, 0));
                    }
                } catch (final IOException e) {
                    handler.post(() -> callback.onError(call, e, 0));
                } finally {
                    response.close();
                }
            }
        });
    }
}
