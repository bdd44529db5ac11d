/*
 * Tests the profile screen in three steps: it shows the stored fields, editing one field through
 * RealNameActivity changes only that field in server state, and the screen shows the new value
 * after it resumes. The controller is built by hand so the test can pause the profile screen while
 * the editor runs and resume it afterwards.
 */
package com.example.newsassets.ui.my;

import static com.example.newsassets.ui.mall.MallViews.click;
import static com.example.newsassets.ui.mall.MallViews.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import com.example.newsassets.R;
import com.example.newsassets.ScreenTest;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

public class OtherSettingActivityTest extends ScreenTest {

    private JsonObject profile() {
        // Profile values come from server state under "my" then "profile", the record the editor
        // saves into.
        return server.state.getAsJsonObject("my").getAsJsonObject("profile");
    }

    @Test
    public void editsAFieldAndTheProfileShowsTheNewValue() throws Exception {
        ActivityController<OtherSettingActivity> controller = Robolectric.buildActivity(OtherSettingActivity.class).setup();
        OtherSettingActivity activity = controller.get();
        settle();
        assertEquals("Alice", text(activity, R.id.tv_nickname));
        assertEquals("alice_wx2024", text(activity, R.id.tv_wechat));
        assertEquals("10086123", text(activity, R.id.tv_qq));
        assertEquals("1995-08-16", text(activity, R.id.tv_birth));
        assertEquals("alice@example.com", text(activity, R.id.tv_email));

        click(activity.findViewById(R.id.layout_wechat));
        Intent edit = shadowOf(activity).getNextStartedActivity();
        // The wechat row passes its current value as the "wc" extra, and the editor shows it as
        // its starting text.
        assertEquals("alice_wx2024", edit.getStringExtra("wc"));
        controller.pause();
        RealNameActivity realName = Robolectric.buildActivity(RealNameActivity.class, edit).setup().get();
        assertEquals("微信", text(realName, R.id.tv_nick_name));
        EditText input = realName.findViewById(R.id.activity_real_name_et);
        assertEquals("alice_wx2024", input.getText().toString());
        input.setText("bob_wx2025");
        click(realName.findViewById(R.id.activity_real_name_btn));
        settle();
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        assertEquals("bob_wx2025", profile().get("wechat").getAsString());
        // The nickname is unchanged, so only the edited field was replaced.
        assertEquals("Alice", profile().get("nickname").getAsString());

        controller.resume();
        settle();
        // Only after resume and settle() does the profile screen show the edited value.
        assertEquals("bob_wx2025", text(activity, R.id.tv_wechat));
    }
}
