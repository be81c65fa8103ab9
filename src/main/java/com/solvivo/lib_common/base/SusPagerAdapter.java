/*
 * Pager adapter whose page count and tab titles come from one title list, while subclasses build
 * each page through getFragment; a null list gives no pages.
 */
package com.solvivo.lib_common.base;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import java.util.List;

/**
 * 标题页的 ViewPager Adapter, 子类提供 getItem
 */
public abstract class SusPagerAdapter extends FragmentStatePagerAdapter {
    protected List<String> titles;

    public SusPagerAdapter(FragmentManager fm, List<String> titles) {
        super(fm);
        this.titles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        return getFragment(position);
    }

    /**
     * 页面 Fragment
     */
    protected abstract Fragment getFragment(int position);

    @Override
    public int getCount() {
        return titles == null ? 0 : titles.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Each page's title is the list entry at the same index as its Fragment.
        return titles.get(position);
    }
}
