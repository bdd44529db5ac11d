/*
 * Serves a fixed fragment list to a ViewPager under one shared tab title.
 */
package com.example.newsassets.ui.mall;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * 商城记录页：购买记录
 */
public class RecordAdapter extends FragmentPagerAdapter {
    private List<Fragment> fragments;
    private Context context;

    public RecordAdapter(FragmentManager fm, List<Fragment> fragments, Context context) {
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
        // Every position gets the same title, so extra fragments repeat it.
        return "购买记录";
    }

    @Override
    public int getCount() {
        // Count follows the list; an empty list shows no pages.
        return fragments.size();
    }
}
