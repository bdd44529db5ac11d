/*
 * Tests that picking a privacy option stores its number under "is_open", at once in preferences
 * and in the server profile once the request settles. A later pick replaces both.
 */
package com.example.newsassets.ui.my;

import static com.example.newsassets.ui.mall.MallViews.click;
import static org.junit.Assert.assertEquals;

import com.example.newsassets.R;
import com.example.newsassets.ScreenTest;
import com.example.newsassets.utils.SharedPreferencesUtil;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class PrivacySettingsActivityTest extends ScreenTest {

    @Test
    public void aChoiceIsStoredAndSent() throws Exception {
        PrivacySettingsActivity activity = open(PrivacySettingsActivity.class);
        click(activity.findViewById(R.id.tv_3));
        // The preference is already written before settle(), so it does not wait for the server's
        // answer.
        assertEquals("3", SharedPreferencesUtil.getData("is_open", ""));
        settle();
        assertEquals("设置成功", ShadowToast.getTextOfLatestToast());
        assertEquals("3", server.state.getAsJsonObject("my").getAsJsonObject("profile").get("is_open").getAsString());
        click(activity.findViewById(R.id.tv_2));
        settle();
        assertEquals("2", SharedPreferencesUtil.getData("is_open", ""));
        assertEquals("2", server.state.getAsJsonObject("my").getAsJsonObject("profile").get("is_open").getAsString());
    }
}
