/*
 * Tests the language screen. Each option finishes that screen and the running MainActivity, then
 * restarts MainActivity, and labels there and on other screens appear in the chosen language.
 * choose builds the new MainActivity from the recorded intent, so the next choose call finds it in
 * MainActivity.mainActivity. A MainActivity must therefore already be open before the first call.
 */
package com.example.newsassets.ui.my;

import static com.example.newsassets.ui.mall.MallViews.click;
import static com.example.newsassets.ui.mall.MallViews.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.example.newsassets.MainActivity;
import com.example.newsassets.R;
import com.example.newsassets.ScreenTest;

import org.junit.Test;
import org.robolectric.Robolectric;

public class AboutMyActivityTest extends ScreenTest {

    /** Picks the language on a fresh AboutMyActivity and starts the MainActivity that it asks for. */
    private MainActivity choose(int option) throws Exception {
        // Read before the click; if no MainActivity is open it is null and the finish check below
        // throws, hence the open(MainActivity.class) at the start of each test that uses choose.
        MainActivity running = MainActivity.mainActivity;
        AboutMyActivity about = open(AboutMyActivity.class);
        click(about.findViewById(option));
        Intent intent = shadowOf(about).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
        assertTrue(about.isFinishing());
        assertTrue(running.isFinishing());
        // A started intent is only recorded, so Robolectric builds the restarted main screen from
        // it.
        return Robolectric.buildActivity(MainActivity.class, intent).setup().get();
    }

    @Test
    public void eachLanguageRestartsTheMainScreenInIt() throws Exception {
        open(MainActivity.class);
        MainActivity main = choose(R.id.activity_about_my_ft_tv);
        assertEquals("資產", text(main, R.id.main_property_tv));
        AboutMyActivity about = open(AboutMyActivity.class);
        assertEquals("語言設定", text(about, R.id.toolbar_title));
        // Reopened after the choice, the chosen option's text is drawn in the asserted colour.
        assertEquals(0xff7a77ff, ((TextView) about.findViewById(R.id.activity_about_my_ft_tv)).getCurrentTextColor());

        main = choose(R.id.activity_about_my_english_tv);
        assertEquals("Assets", text(main, R.id.main_property_tv));
        main = choose(R.id.activity_about_my_tv);
        assertEquals("资产", text(main, R.id.main_property_tv));
    }

    @Test
    public void theOtherScreensShowTheirResourceLabelsInTheChosenLanguage() throws Exception {
        open(MainActivity.class);
        choose(R.id.activity_about_my_english_tv);
        assertEquals("Copy", text(open(InviteFriendsActivity.class), R.id.activity_invite_friends_one_copy_btn));
        choose(R.id.activity_about_my_ft_tv);
        assertEquals("公開我的資料", text(open(PrivacySettingsActivity.class), R.id.tv_1));
    }

    /** 进程重建后本页在最上，主页面尚未创建 */
    @Test
    public void aLanguageIsPickedWithNoMainScreenRunning() throws Exception {
        // With the static cleared, the choice must still start MainActivity and not depend on a
        // running main screen.
        MainActivity.mainActivity = null;
        AboutMyActivity about = open(AboutMyActivity.class);
        click(about.findViewById(R.id.activity_about_my_tv));
        assertEquals(MainActivity.class.getName(), shadowOf(about).getNextStartedActivity().getComponent().getClassName());
    }
}
