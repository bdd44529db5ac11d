/*
 * Checks the game list screen: its title, one row per entry of main.hx_games in the server state,
 * each row's name and slogan taken from its entry, and the go button opening GameActivity with
 * that entry's url. A second test opens the screen paused, so the list reply arrives in the
 * background and must still fill the list and close the dialog.
 */
package com.example.newsassets.ui.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.example.newsassets.R;
import com.example.newsassets.ScreenTest;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

// 界面用 App 的默认语言（中文）
@Config(qualifiers = "+zh-rCN")
public class GameHxActivityTest extends ScreenTest {

    @Test
    public void listsTheGamesAndOpensOne() throws Exception {
        GameHxActivity activity = open(GameHxActivity.class);
        assertEquals("使用EOS玩HASH游戏", ((TextView) activity.findViewById(R.id.toolbar_title)).getText().toString());
        RecyclerView list = activity.findViewById(R.id.activity_game_hx_rl);
        assertEquals(server.state.getAsJsonObject("main").getAsJsonArray("hx_games").size(), list.getAdapter().getItemCount());

        // The list is measured and laid out at 720×1280 by hand so the layout manager places rows;
        // without this step findViewByPosition(1) finds no view.
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 1280);
        View row = list.getLayoutManager().findViewByPosition(1);
        JsonObject game = server.state.getAsJsonObject("main").getAsJsonArray("hx_games").get(1).getAsJsonObject();
        assertEquals(game.get("name").getAsString(), ((TextView) row.findViewById(R.id.tv_name)).getText().toString());
        assertEquals(game.get("slogan").getAsString(), ((TextView) row.findViewById(R.id.tv_slogan)).getText().toString());

        // Tapping go on row 1 must pass that same entry's url, not another row's.
        row.findViewById(R.id.tv_go).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(GameActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(game.get("url").getAsString(), intent.getStringExtra("url"));
    }

    @Test
    public void aReplyWhilePausedIsShown() throws Exception {
        GameHxActivity activity = openPaused(GameHxActivity.class);
        assertEquals(server.state.getAsJsonObject("main").getAsJsonArray("hx_games").size(),
                ((RecyclerView) activity.findViewById(R.id.activity_game_hx_rl)).getAdapter().getItemCount());
        // The latest dialog is closed after the reply, so nothing is left waiting.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }
}
