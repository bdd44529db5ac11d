package com.example.newsassets.ui.mall;

import android.app.Activity;
import android.content.Intent;

import com.example.newsassets.ScreenTest;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * Base of the mall, dragon nest and spacecraft screen tests: the screens a test opens are paused
 * after it, so that their pages leave EventBus and take no replies of the next test.
 */
public abstract class MallScreenTest extends ScreenTest {
    private final List<ActivityController<?>> opened = new ArrayList<>();

    @Override
    protected <T extends Activity> T open(Class<T> type, String... extras) throws InterruptedException {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), type);
        for (int i = 0; i + 1 < extras.length; i += 2) {
            intent.putExtra(extras[i], extras[i + 1]);
        }
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup().visible();
        opened.add(controller);
        settle();
        return controller.get();
    }

    @After
    public void pauseScreens() {
        for (ActivityController<?> controller : opened) {
            controller.pause();
        }
    }
}
