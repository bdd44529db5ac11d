/*
 * Shows a web page in a WebView whose URL comes from the launching Intent's "url" extra, keeps
 * followed links inside the same WebView, and sets the toolbar title from each page's title. Pages
 * can call into the app through a JavaScript bridge registered as "hello", which either opens a
 * record screen or shows a message dialog. While resumed, the activity is registered on the
 * default EventBus, so a game-address event can replace the loaded page or close the screen.
 * Helper methods delete the WebView's cache databases and cache directories recursively.
 */
package com.example.newsassets.ui;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.Window;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.newsassets.R;
import com.example.newsassets.bean.GameBean;
import com.example.newsassets.ui.game.GameEventList;
import com.example.newsassets.ui.game.GameRequest;
import com.example.newsassets.ui.treasurebox.TreasureBoxRecordActivity;
import com.example.newsassets.view.SecondActivity;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.networkbench.agent.impl.instrumentation.NBSWebLoadInstrument;
import com.networkbench.agent.impl.instrumentation.NBSWebViewClient;

import java.io.File;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@NBSInstrumented
public class WebViewActivity extends SecondActivity {
    /**
     * Trace unit used by the performance-monitoring instrumentation on this class; nothing in this
     * class reads it.
     */
    public NBSTraceUnit _nbs_trace;
    @BindView(R.id.webView)
    WebView webView;
    /**
     * Game data from the last getGameAddr event; only its URL is used.
     */
    private GameBean gameBean;
    private GameRequest gameRequest;
    /**
     * Suffix appended to the app's internal files directory. initView uses it as the WebView
     * database and app-cache path, and clearWebViewCache deletes that same directory, so both
     * places depend on this one value.
     */
    private static final String APP_CACHE_DIRNAME = "/webcache";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracing(getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webview);
        // Binding must come before initView, which uses the bound webView.
        ButterKnife.bind(this);
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            View decorView = window.getDecorView();
            // From Lollipop on, the layout extends under a transparent status bar; LAYOUT_STABLE
            // keeps the insets reported to the layout constant when the system bars change.
            int option = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
            decorView.setSystemUiVisibility(option);
            window.setStatusBarColor(Color.TRANSPARENT);
        }
        initView();
        NBSTraceEngine.exitMethod();
    }

    /**
     * Configures the WebView and starts the first load, so it must run after binding. The page URL
     * is read from the "url" extra, which callers such as BuyVipActivity set.
     */
    private void initView() {
        NBSWebViewClient webViewClient = new NBSWebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Loading the URL in this view and returning true keeps link navigation inside
                // this WebView instead of handing it to another app.
                view.loadUrl(url);       //使用WebView加载显示url
                return true;            //返回true
            }
        };
        NBSWebLoadInstrument.setWebViewClient(webView, webViewClient);

        // Each title reported by a page becomes the toolbar title through the inherited
        // initToolbar, so the toolbar follows navigation.
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                initToolbar(title);
            }
        });
        webView.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_INSET);
        webView.getSettings().setJavaScriptEnabled(true);
        // Pages reach JsInterface as window.hello; the bridge can be called only because
        // JavaScript is enabled on the line above.
        webView.addJavascriptInterface(new JsInterface(), "hello");
        webView.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);
        webView.getSettings().setCacheMode(WebSettings.LOAD_NORMAL);
        webView.getSettings().setDomStorageEnabled(true);
        //启用数据库缓存
        webView.getSettings().setDatabaseEnabled(true);
        // The database and app cache share one directory under getFilesDir, the same one
        // clearWebViewCache removes.
        String dir = this.getFilesDir().getAbsolutePath() + APP_CACHE_DIRNAME;
        webView.getSettings().setDatabasePath(dir);
        webView.getSettings().setAppCachePath(dir); //设置缓存路径
        //启用 HTML5 应用程序缓存
        webView.getSettings().setAppCacheEnabled(true);
        webView.loadUrl(getIntent().getStringExtra("url"));
    }

    @Override
    public void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(this.getClass().getName());
        super.onResume();
        // Registering in onResume and unregistering in onPause means events reach this screen only
        // while it is in the foreground.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Child views are removed and the WebView is destroyed after super.onDestroy; webView must
        // not be used after this.
        webView.removeAllViews();
        webView.destroy();
    }

    /**
     * Delivered on the main thread because it touches the WebView. A null gameBean closes the
     * screen; otherwise the page is replaced with the URL from the game data.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getGameAddr(GameEventList.getGameAddr event) {
        if (event.gameBean == null) {
            finish();
            return;
        }
        gameBean = event.gameBean;
        webView.loadUrl(gameBean.getData().getUrl());
    }

    /**
     * 清除WebView缓存
     */
    public void clearWebViewCache() {

        //清理Webview缓存数据库
        try {
            // Deletes the two WebView database files by name; any exception is only printed, so
            // the directory cleanup below still runs.
            deleteDatabase("webview.db");
            deleteDatabase("webviewCache.db");
        } catch (Exception e) {
            e.printStackTrace();
        }

        //WebView 缓存文件
        File appCacheDir = new File(this.getFilesDir().getAbsolutePath() + APP_CACHE_DIRNAME);
        // Two directories are cleared: the app-cache directory under getFilesDir that initView
        // configured, and a webviewCache directory under getCacheDir; each one is skipped when it
        // does not exist.
        File webviewCacheDir = new File(this.getCacheDir().getAbsolutePath() + "/webviewCache");

        //删除webview 缓存目录
        if (webviewCacheDir.exists()) {
            deleteFile(webviewCacheDir);
        }
        //删除webview 缓存缓存目录
        if (appCacheDir.exists()) {
            deleteFile(appCacheDir);
        }
    }

    /**
     * 递归删除 文件/文件夹
     */
    public void deleteFile(File file) {

        // Works depth-first: the children of a directory are deleted before the directory itself,
        // because File.delete fails on a non-empty directory. For example, for cache/a.txt, a.txt
        // is deleted first, then cache.
        if (file.exists()) {
            if (file.isFile()) {
                file.delete();
            } else if (file.isDirectory()) {
                File files[] = file.listFiles();
                for (int i = 0; i < files.length; i++) {
                    deleteFile(files[i]);
                }
            }
            file.delete();
        }
    }

    /**
     * From KitKat on, hides the navigation and status bars in sticky immersive mode, where a swipe
     * shows the bars briefly before they hide again.
     */
    private void hideBottomUIMenu() {
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.HONEYCOMB && Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) { // lower api
            View v = this.getWindow().getDecorView();
            v.setSystemUiVisibility(View.GONE);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            //for new api versions.
            View decorView = getWindow().getDecorView();
            int uiOptions = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
            decorView.setSystemUiVisibility(uiOptions);
        }
    }

    public class JsInterface {
        @JavascriptInterface
        public void javaMethod() {
            //          javascript: window.hello.javaMethod()  //js调用java (js调用函数方法)
            startActivity(new Intent(WebViewActivity.this, TreasureBoxRecordActivity.class).putExtra("type", "1").putExtra("titleName", "抽奖记录"));
        }

        @JavascriptInterface
        public void hello(String content) {    //js调用java，接口在webview中的别名为hello，content为传过来的参数
            runOnUiThread(() -> {   //js调用在WebView的后台线程，弹框须在主线程
                // The dialog shows the string passed from JavaScript and has a single positive
                // button that dismisses it.
                AlertDialog dialog = new AlertDialog.Builder(WebViewActivity.this).setMessage(content)
                        .setPositiveButton(getResources().getString(R.string.Yes), (dialog1, which) -> dialog1.dismiss()).create();
                dialog.show();
                dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(getResources().getColor(R.color.text9));
            });
        }


    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        // This and the lifecycle overrides that follow only report the event to the monitoring
        // agent around the superclass call; a restart is reported both before and after
        // super.onRestart.
        NBSAppInstrumentation.onPostCreateEvent(this.getClass().getName());
        super.onPostCreate(savedInstanceState);
    }

    @Override
    protected void onPostResume() {
        NBSAppInstrumentation.onPostResumeEvent(this.getClass().getName());
        super.onPostResume();
    }

    @Override
    protected void onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(this.getClass().getName());
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    protected void onStart(){
        // Start and stop are reported to the application state monitor before the superclass call.
        NBSApplicationStateMonitor.getInstance().activityStarted(getClass().getName());

        super.onStart();
    }

    @Override
    protected void onStop(){
        NBSApplicationStateMonitor.getInstance().activityStopped(getClass().getName());

        super.onStop();
    }
}
