package com.example.newsassets;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.example.newsassets.stub.ApiServer;
import com.example.newsassets.utils.HttpUtils;
import com.example.newsassets.utils.SharedPreferencesUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * Base of the screen tests: a fresh API stand-in on a free port for each test, the app's setting
 * pointed at it and its user signed in; after each test the screens it opened are paused and
 * destroyed (so their pages leave EventBus and take no replies of the next test) and the main looper
 * is idled.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "zh-rCN-w360dp-h640dp-xhdpi")
public abstract class ScreenTest {
    protected ApiServer server;
    private final List<ActivityController<?>> opened = new ArrayList<>();

    @Before
    public void startServer() throws Exception {
        server = ApiServer.start(0);
        System.setProperty(HttpUtils.API_SETTING, server.url());
        signIn(server);
    }

    @After
    public void stopServer() {
        for (ActivityController<?> controller : opened) {
            controller.pause().stop().destroy();
        }
        shadowOf(Looper.getMainLooper()).idle();
        server.stop();
        System.clearProperty(HttpUtils.API_SETTING);
    }

    /** Stores the stand-in user's token, phone and area code as a sign-in would. */
    public static void signIn(ApiServer server) {
        SharedPreferencesUtil.putData("token", server.user().get("token").getAsString());
        SharedPreferencesUtil.putData("phone", server.user().get("phone").getAsString());
        SharedPreferencesUtil.putData("area_code", server.user().get("area_code").getAsString());
    }

    /** Starts the Activity with String extras given as key, value, key, value ... and waits for its replies. */
    protected <T extends Activity> T open(Class<T> type, String... extras) throws InterruptedException {
        T activity = controller(type, extras).get();
        settle();
        return activity;
    }

    /** Starts the Activity as open does, without waiting for its replies, for a test that pauses and resumes it. */
    protected <T extends Activity> ActivityController<T> controller(Class<T> type, String... extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), type);
        for (int i = 0; i + 1 < extras.length; i += 2) {
            intent.putExtra(extras[i], extras[i + 1]);
        }
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup().visible();
        opened.add(controller);
        return controller;
    }

    /** Starts the Activity, pauses it before its replies come, lets them land, then resumes it. */
    protected <T extends Activity> T openPaused(Class<T> type, String... extras) throws InterruptedException {
        return pausedThrough(() -> controller(type, extras)).get();
    }

    /** Takes the step (which hands back its screen), pauses the screen before the replies that the step asked for come (the stand-in answers under its lock), lets them land, then resumes it. */
    protected <T extends Activity> ActivityController<T> pausedThrough(Supplier<ActivityController<T>> step) throws InterruptedException {
        ActivityController<T> controller;
        synchronized (server) {
            controller = step.get();
            controller.pause();
        }
        settle();
        return controller.resume();
    }

    /** Lets the stand-in's replies reach the main thread (a bounded wait). */
    protected static void settle() throws InterruptedException {
        StartScreen.settle(1500);
    }
}
