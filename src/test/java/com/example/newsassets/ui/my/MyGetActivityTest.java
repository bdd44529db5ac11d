/*
 * Opens the bonus screen and checks its toolbar title against the My_bonus string, read from the
 * activity so the expected text follows the current locale.
 */
package com.example.newsassets.ui.my;

import static com.example.newsassets.ui.mall.MallViews.text;
import static org.junit.Assert.assertEquals;

import com.example.newsassets.R;
import com.example.newsassets.ScreenTest;

import org.junit.Test;

public class MyGetActivityTest extends ScreenTest {

    @Test
    public void opensTheBonusPage() throws Exception {
        MyGetActivity activity = open(MyGetActivity.class);
        assertEquals(activity.getString(R.string.My_bonus), text(activity, R.id.toolbar_title));
    }
}
