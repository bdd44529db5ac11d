/*
 * Starts SpacecraftWarehouseActivity through create, start and resume with no intent extras and no
 * ApiServer, and checks only the toolbar title text.
 */
package com.example.newsassets;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.example.newsassets.ui.thespacecraft.SpacecraftWarehouseActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SpacecraftWarehouseActivityTest {
    @Test
    public void showsItsTitle() {
        SpacecraftWarehouseActivity activity = Robolectric.buildActivity(SpacecraftWarehouseActivity.class).setup().get();
        assertEquals("飞船仓库", ((TextView) activity.findViewById(R.id.toolbar_title)).getText().toString());
    }
}
