/*
 * Serves a fixed fragment list to a ViewPager, with tab titles chosen by position.
 */
package com.example.newsassets.ui.mall;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * 超级商城的三个页面：购买、龙巢、我的（顺序与 MallActivity 加入的顺序一致）
 */
public class MallAdapter extends FragmentPagerAdapter {
    private List<Fragment> fragments;
    private Context context;

    public MallAdapter(FragmentManager fm, List<Fragment> fragments, Context context) {
        super(fm);
        this.fragments = fragments;
        this.context = context;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Titles depend only on position, so the list order must match: 0, 1 and 2 get the three
        // labels and any later page an empty title.
        switch (position) {
            case 0:
                return "购买";
            case 1:
                return "龙巢";
            case 2:
                return "我的";
            default:
        }
        return "";
    }

    @Override
    public int getCount() {
        // Page count follows the list size, not the three titles.
        return fragments.size();
    }
}
