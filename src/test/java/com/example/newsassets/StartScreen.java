/*
 * Runs one screen to look at rather than to check: it starts an ApiServer, points the app's HTTP
 * setting at it, stores the sign-in, resolves the activity name against the manifest, starts the
 * activity visible, waits, prints the visible texts and latest toast and writes the drawn decor
 * view to a PNG. Its settle also serves ScreenTest as the shared bounded wait.
 */
package com.example.newsassets;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.example.newsassets.stub.ApiServer;
import com.example.newsassets.utils.HttpUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/**
 * The README's start: runs the Activity named by -Dstart.activity (MainActivity by default) with the
 * String extras of -Dstart.extras (k=v,k=v), prints the texts on its screen and writes a PNG of it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "zh-rCN-w360dp-h640dp-xhdpi")
public class StartScreen {

    @Test
    public void start() throws Exception {
        ApiServer server = ApiServer.start(0);
        System.setProperty(HttpUtils.API_SETTING, server.url());
        ScreenTest.signIn(server);
        String name = System.getProperty("start.activity", "MainActivity");
        Class<? extends Activity> type = activityClass(name);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), type);
        String extras = System.getProperty("start.extras", "");
        // An empty property splits into one empty string, which is skipped like any pair with no
        // '=' or a leading '='; the split is on the first '=', so "a=b=c" sets a to "b=c", and
        // values cannot hold commas.
        for (String pair : extras.split(",")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                intent.putExtra(pair.substring(0, eq), pair.substring(eq + 1));
            }
        }
        Activity activity = Robolectric.buildActivity(type, intent).setup().visible().get();
        settle(3000);
        View root = activity.getWindow().getDecorView();
        System.out.println("== " + type.getName() + " " + extras);
        printTexts(root);
        if (ShadowToast.getTextOfLatestToast() != null) {
            System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
        }
        // createBitmap rejects a zero width or height, so this depends on the decor view having
        // been laid out by the visible start.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The relative path resolves against the working directory and the file is named after the
        // activity's simple name, so each run for the same activity overwrites it.
        File out = new File("target/screenshots/" + type.getSimpleName() + ".png");
        out.getParentFile().mkdirs();
        try (OutputStream os = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, os);
        }
        System.out.println("png: " + out.getAbsolutePath());
        server.stop();
    }

    /** Lets replies of the API stand-in reach the main thread for up to ms milliseconds. */
    public static void settle(long ms) throws InterruptedException {
        // Always spends the full ms: it idles the main looper every 50 ms until the deadline, then
        // once more, so replies posted to it from other threads near the end still run; 1500 ms
        // gives about 30 rounds.
        long end = System.currentTimeMillis() + ms;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    @SuppressWarnings("unchecked")
    static Class<? extends Activity> activityClass(String name) throws Exception {
        String pkg = RuntimeEnvironment.getApplication().getPackageName();
        ActivityInfo[] activities = RuntimeEnvironment.getApplication().getPackageManager()
                .getPackageInfo(pkg, PackageManager.GET_ACTIVITIES).activities;
        for (ActivityInfo info : activities) {
            // Tried in manifest order with the first match kept: the exact name, the name under
            // the app package, or any name ending in "." plus name, so a bare simple name resolves
            // too.
            if (info.name.equals(name) || info.name.equals(pkg + "." + name) || info.name.endsWith("." + name)) {
                return (Class<? extends Activity>) Class.forName(info.name);
            }
        }
        throw new IllegalArgumentException("no Activity named " + name);
    }

    static void printTexts(View view) {
        // INVISIBLE and GONE subtrees are skipped whole; every non-empty TextView text, buttons
        // and edit fields included, is printed indented by two spaces in depth-first order.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.length() > 0) {
                System.out.println("  " + text);
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printTexts(group.getChildAt(i));
            }
        }
    }
}
