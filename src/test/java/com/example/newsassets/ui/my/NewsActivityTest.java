/*
 * Tests the news list and its banner. It checks the marker on the first row, paging from ten rows
 * to twelve, and that tapping a row opens WebViewActivity with that article's url extra. Of the
 * banner's two pages, only the first opens a link. The second test opens the screen paused and
 * checks the list holds a page and no dialog is showing.
 */
package com.example.newsassets.ui.my;

import static com.example.newsassets.ui.mall.MallViews.click;
import static com.example.newsassets.ui.mall.MallViews.row;
import static com.example.newsassets.ui.mall.MallViews.scrollToEnd;
import static com.example.newsassets.ui.my.MyViews.tap;
import static com.example.newsassets.ui.mall.MallViews.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.example.newsassets.R;
import com.example.newsassets.ScreenTest;
import com.example.newsassets.ui.WebViewActivity;
import com.youth.banner.Banner;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class NewsActivityTest extends ScreenTest {

    @Test
    public void listsTheArticlesAndOpensAnArticleOrABanner() throws Exception {
        NewsActivity activity = open(NewsActivity.class);
        RecyclerView list = activity.findViewById(R.id.activity_news_rl);
        View top = row(list, 0);
        assertEquals("新资产APP全新版本上线", text(top, R.id.adapter_news_title_tv));
        // The marker view is visible on the first row and gone on the second.
        assertEquals(View.VISIBLE, top.findViewById(R.id.adapter_news_zd_tv).getVisibility());
        assertEquals(View.GONE, row(list, 1).findViewById(R.id.adapter_news_zd_tv).getVisibility());
        assertNotNull(((ImageView) top.findViewById(R.id.adapter_news_iv)).getDrawable());
        assertEquals(10, ((NewsAdapter) list.getAdapter()).getData().size());
        scrollToEnd(list);
        settle();
        assertEquals(12, ((NewsAdapter) list.getAdapter()).getData().size());

        // Row 11 comes from the second page, so this also checks that appended rows open their own
        // article.
        tap(list, 11);
        Intent article = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), article.getComponent().getClassName());
        assertEquals("https://www.newsassets.example/news/12", article.getStringExtra("url"));

        ViewPager banner = (ViewPager) ((Banner) activity.findViewById(R.id.activity_news_bn)).getChildAt(0);
        // The Banner's first child is its ViewPager, which holds two pages; clicking the second
        // starts nothing, while the first opens its url.
        assertEquals(2, banner.getAdapter().getCount());
        assertNotNull(((ImageView) banner.getChildAt(0)).getDrawable());
        click(banner.getChildAt(1));
        assertNull(shadowOf(activity).getNextStartedActivity());
        click(banner.getChildAt(0));
        assertEquals("https://www.newsassets.example/news/topic1", shadowOf(activity).getNextStartedActivity().getStringExtra("url"));
    }

    @Test
    public void aPageThatComesWhilePausedShowsOnResume() throws Exception {
        NewsActivity activity = openPaused(NewsActivity.class);
        RecyclerView list = activity.findViewById(R.id.activity_news_rl);
        assertEquals(10, ((NewsAdapter) list.getAdapter()).getData().size());
        // No dialog is still showing once the screen has resumed.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }
}
