package com.example.newsassets.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.TextView;

import com.example.newsassets.R;
import com.example.newsassets.ScreenTest;
import com.example.newsassets.ui.treasurebox.TreasureBoxRecordActivity;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

// 界面用 App 的默认语言（中文）
@Config(qualifiers = "+zh-rCN")
public class WebViewActivityTest extends ScreenTest {

    @Test
    public void opensItsUrlAndAnswersThePagesCalls() throws Exception {
        // Opens WebViewActivity with a url extra and checks that the WebView loads it and that the
        // "hello" JavaScript interface answers page calls. hello shows its text in a dialog, and
        // javaMethod starts TreasureBoxRecordActivity with type "1" and the draw-record title. The
        // zh-CN qualifier makes string resources resolve to Chinese.
        WebViewActivity activity = open(WebViewActivity.class, "url", "https://help.newsassets.example/gold/details");
        WebView webView = activity.findViewById(R.id.webView);
        assertEquals("https://help.newsassets.example/gold/details", shadowOf(webView).getLastLoadedUrl());
        // The interface object is looked up under the name it was registered with, "hello".
        WebViewActivity.JsInterface page = (WebViewActivity.JsInterface) shadowOf(webView).getJavascriptInterface("hello");

        // 页面脚本的调用来自 WebView 的后台线程
        Thread bridge = new Thread(() -> page.hello("抽中 10 龙晶"));
        bridge.start();
        // join ensures hello has returned before the main looper is idled to run whatever it
        // posted; only then is the dialog read.
        bridge.join();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("抽中 10 龙晶", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());

        // Called on the test thread, and the started intent is read right away without idling.
        page.javaMethod();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(TreasureBoxRecordActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("1", intent.getStringExtra("type"));
        assertEquals("抽奖记录", intent.getStringExtra("titleName"));
    }
}
