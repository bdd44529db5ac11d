/*
 * Tests the login log screen. Its list fills with a first page of ten entries and shows every
 * field of a row. Scrolled to the end, it appends a second page of two.
 */
package com.example.newsassets.ui.my;

import static com.example.newsassets.ui.mall.MallViews.row;
import static com.example.newsassets.ui.mall.MallViews.scrollToEnd;
import static com.example.newsassets.ui.mall.MallViews.text;
import static org.junit.Assert.assertEquals;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.example.newsassets.R;
import com.example.newsassets.ScreenTest;
import com.example.newsassets.utils.DateUtils;

import org.junit.Test;

public class LoginLogActivityTest extends ScreenTest {

    @Test
    public void pagesTheLoginLog() throws Exception {
        LoginLogActivity activity = open(LoginLogActivity.class);
        RecyclerView list = activity.findViewById(R.id.activity_login_log_rl);
        View first = row(list, 0);
        assertEquals("alice2024", text(first, R.id.adapter_login_log_phone_tv));
        // The expected time is built with DateUtils.stampToDate and a full date-and-time pattern
        // rather than a fixed string.
        assertEquals(DateUtils.stampToDate(1718323200000L, "yyyy-MM-dd HH:mm:ss"), text(first, R.id.adapter_login_log_time_tv));
        assertEquals("登录成功", text(first, R.id.adapter_login_log_remark_tv));
        assertEquals("113.87.12.40", text(first, R.id.adapter_login_log_ip_tv));
        assertEquals(10, ((LoginLogAdapter) list.getAdapter()).getData().size());
        // Scrolling to the last row asks for the next page; settle() waits for it before the size
        // is read again.
        scrollToEnd(list);
        settle();
        assertEquals(12, ((LoginLogAdapter) list.getAdapter()).getData().size());
        // Index 11 is the last of the twelve rows and comes from the second page.
        assertEquals("113.87.12.51", text(row(list, 11), R.id.adapter_login_log_ip_tv));
    }
}
