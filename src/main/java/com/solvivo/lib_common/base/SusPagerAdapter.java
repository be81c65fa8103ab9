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

    /**
     * 页面 Fragment; 子类重写 getItem、getFragment 或 getFragmentAt 之一
     */
    @Override
    public Fragment getItem(int position) {
        return getFragment(position);
    }

    protected Fragment getFragment(int position) {
        return getFragmentAt(position);
    }

    protected Fragment getFragmentAt(int position) {
        throw new IllegalStateException(getClass().getName() + " provides no page " + position);
    }

    @Override
    public int getCount() {
        return titles == null ? 0 : titles.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }
}
