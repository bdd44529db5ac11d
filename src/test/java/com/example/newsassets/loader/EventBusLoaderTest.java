/*
 * Runs EventBusLoader and HttpUtils against a JDK HttpServer on a free local port and checks which
 * EventBus event, toast or sign-out each reply leads to. setUp points HttpUtils at the server
 * through the API_SETTING system property, stores a token and a phone number in preferences, and
 * registers a Collector; tearDown undoes each of these steps. The handler answers by path. It
 * echoes the form's type back as the sum, or a form message back as a failure message, and records
 * the path and token header in seen. waitFor idles the main looper between short sleeps so that
 * callbacks posted there get to run.
 */
package com.example.newsassets.loader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Looper;

import com.example.newsassets.utils.HttpUtils;
import com.example.newsassets.utils.MyStringCallback;
import com.example.newsassets.utils.SharedPreferencesUtil;
import com.sun.net.httpserver.HttpServer;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** The loader and HttpUtils against a small local server: which event each reply becomes. */
@RunWith(RobolectricTestRunner.class)
public class EventBusLoaderTest {
    private HttpServer server;
    /**
     * One "path token" entry per request, in arrival order.
     */
    private final List<String> seen = new ArrayList<>();
    private final Collector events = new Collector();

    public static class Collector {
        final List<Object> got = new ArrayList<>();

        @Subscribe public void on(EventList.GetAirshipUpList e) { got.add(e); }
        @Subscribe public void on(EventList.getLevelRecord e) { got.add(e); }
        @Subscribe public void on(EventList.getLyLogin e) { got.add(e); }
        @Subscribe public void on(EventList.OnHttpError e) { got.add(e); }
    }

    @Before
    public void setUp() throws Exception {
        // Port 0 lets the system pick a free port, which is read back when API_SETTING is set.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            String form = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            String path = exchange.getRequestURI().getPath();
            seen.add(path + " " + exchange.getRequestHeaders().getFirst("token"));
            String reply;
            if (path.equals("/getAirshipUpList")) {
                // The regex keeps the word after "type=", so the form "type=3" comes back as sum
                // "3"; this shows which request produced which event.
                String type = form.replaceAll(".*type=(\\w+).*", "$1");
                reply = "{\"success\":0,\"message\":\"\",\"data\":{\"sum\":\"" + type + "\",\"data\":[]}}";
            } else if (path.equals("/ywlogin")) {
                reply = "{\"success\":0,\"message\":\"\",\"data\":\"http://game.example/play\"}";
            } else if (path.equals("/sign")) {
                reply = "{\"success\":0,\"message\":\"\",\"data\":\"签到成功\"}";
            } else {
                // Any other path fails with success 1, and the URL-decoded form becomes the
                // message with only its "message=" prefix removed: "message=abc" gives "abc".
                reply = "{\"success\":1,\"message\":\"" + URLDecoder.decode(form.replace("message=", ""), "UTF-8") + "\",\"data\":\"\"}";
            }
            byte[] bytes = reply.getBytes(StandardCharsets.UTF_8);
            // The exact body length is declared before the body is written and the stream closed.
            exchange.sendResponseHeaders(200, bytes.length);
            try (OutputStream os = exchange.getResponseBody()) {
                os.write(bytes);
            }
        });
        server.start();
        // Requests use placeholder hosts, while this base URL sends them to the local server with
        // their paths kept.
        System.setProperty(HttpUtils.API_SETTING, "http://127.0.0.1:" + server.getAddress().getPort());
        SharedPreferencesUtil.putData("token", "t-1");
        SharedPreferencesUtil.putData("phone", "13800000000");
        EventBus.getDefault().register(events);
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(events);
        // Anything still queued on the main looper runs before the server stops and the property
        // is cleared.
        shadowOf(Looper.getMainLooper()).idle();
        server.stop(0);
        System.clearProperty(HttpUtils.API_SETTING);
    }

    private void waitFor(int count) throws InterruptedException {
        // At most 100 rounds of about 30 ms each. It stops early once count events have arrived
        // and never fails by itself; the asserts after it do.
        for (int i = 0; i < 100 && events.got.size() < count; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(30);
        }
    }

    private static Map<String, String> map(String... kv) {
        Map<String, String> map = new HashMap<>();
        // Reads key, value pairs; an odd trailing key is ignored, so map("a") is empty.
        for (int i = 0; i + 1 < kv.length; i += 2) {
            map.put(kv[i], kv[i + 1]);
        }
        return map;
    }

    @Test
    public void eachPathPostsItsScreensEvent() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        ProgressDialog dialog = ProgressDialog.show(context, null, "加载中", true);
        // type 1 on getAirshipUpList arrives as GetAirshipUpList, and the progress dialog passed
        // in is closed afterwards.
        new EventBusLoader("https://api.spacecraft.example/getAirshipUpList", context, map("type", "1"), dialog).execute();
        waitFor(1);
        EventList.GetAirshipUpList list = (EventList.GetAirshipUpList) events.got.get(0);
        assertEquals("1", list.getAirshipUpListBean.getData().getSum());
        assertFalse(dialog.isShowing());

        // Same path with type 3 and no dialog: the reply arrives as getLevelRecord instead.
        new EventBusLoader("https://api.spacecraft.example/getAirshipUpList", context, map("type", "3")).execute();
        waitFor(2);
        assertEquals("3", ((EventList.getLevelRecord) events.got.get(1)).levelBean.getData().getSum());

        new EventBusLoader("https://api.gamehub.example/ywlogin", context).execute();
        waitFor(3);
        assertTrue(((EventList.getLyLogin) events.got.get(2)).response.contains("http://game.example/play"));

        // 没有页面接收结果的接口：成功时提示 data，不发事件
        new EventBusLoader("https://api.service.example/sign", context, map("token", "t-1")).execute();
        for (int i = 0; i < 100 && ShadowToast.getTextOfLatestToast() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(30);
        }
        // Still three events, so the sign reply only showed its data as a toast.
        assertEquals(3, events.got.size());
        assertEquals("签到成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void refusedConnectionPostsHttpError() throws Exception {
        int port;
        // Opening and closing a ServerSocket on port 0 yields a port with nothing listening once
        // it closes, so the connection is refused.
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        System.setProperty(HttpUtils.API_SETTING, "http://127.0.0.1:" + port);
        new EventBusLoader("https://api.gamehub.example/ywlogin", RuntimeEnvironment.getApplication()).execute();
        waitFor(1);
        assertEquals(1, events.got.size());
        assertTrue(events.got.get(0) instanceof EventList.OnHttpError);
    }

    @Test
    public void settingSendsPlaceholderHostToLocalServerWithToken() throws Exception {
        // The URL ends in a space, and seen shows that the request reached /acRegister carrying
        // the stored token t-1 as its header.
        HttpUtils.getInstance().post("https://api.newsassets.example/acRegister ", RuntimeEnvironment.getApplication(), new MyStringCallback());
        waitFor(1);
        assertEquals("/acRegister t-1", seen.get(0));
    }

    @Test
    public void failureWithLoginMessageSignsOut() throws Exception {
        // A failure whose message is not the login prompt keeps the stored token.
        HttpUtils.getInstance().post("https://api.x.example/any", map("message", "余额不足"), null, new MyStringCallback());
        waitFor(1);
        assertEquals("t-1", SharedPreferencesUtil.getData("token", ""));
        // A failure whose message is the login prompt posts OnHttpError and empties both the token
        // and the phone.
        HttpUtils.getInstance().post("https://api.x.example/any", map("message", "请先登录"), null, new MyStringCallback());
        waitFor(2);
        assertTrue(events.got.get(1) instanceof EventList.OnHttpError);
        assertEquals("", SharedPreferencesUtil.getData("token", "x"));
        assertEquals("", SharedPreferencesUtil.getData("phone", "x"));
    }

    @Test
    public void anEmptyOrMessagelessReplyStillPostsHttpError() {
        // onResponse is called directly on the test thread. The default thread mode delivers
        // synchronously, so both errors are counted without idling.
        new MyStringCallback().onResponse("", 0);
        new MyStringCallback().onResponse("{\"success\":1}", 0);
        assertEquals(2, events.got.size());
    }
}
