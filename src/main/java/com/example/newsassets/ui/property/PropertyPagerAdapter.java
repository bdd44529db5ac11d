/*
 * Backs a two-page pager: the pages come from the list passed in, and the titles are fixed per
 * position, with the first read from resources through context.
 */
package com.example.newsassets.ui.property;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.example.newsassets.R;

import java.util.List;

public class PropertyPagerAdapter extends FragmentPagerAdapter {
    private List<Fragment> fragments;
    private Context context;

    public PropertyPagerAdapter(FragmentManager fm, List<Fragment> fragments, Context context) {
        super(fm);
        this.fragments=fragments;
        this.context=context;
    }

    @Override
    public Fragment getItem(int position) {
        // The list must hold at least two fragments, since getCount always reports two.
        return fragments.get(position);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        switch (position){
            case 0:
                return  context.getResources().getString(R.string.My_assets);
            case 1:
                return "龙晶";
                default:
        }
        // Positions past 1 fall out of the switch and get an empty title.
        return "";
    }

    @Override
    public int getCount() {
        return 2;
    }
}
