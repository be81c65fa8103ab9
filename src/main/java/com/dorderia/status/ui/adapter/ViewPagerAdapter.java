/*
 * Pages through a fixed list of fragments and supplies a tab view for each. getItem and getCount
 * come from the fragment list, and createTabView shows the title at the same index, so titles
 * needs an entry for every position asked for.
 */
package com.dorderia.status.ui.adapter;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.dorderia.status.R;

import java.util.List;

public class ViewPagerAdapter extends FragmentPagerAdapter {

    private Context context;
    private List<Fragment> fragments;
    private List<String> titles;

    public ViewPagerAdapter(Context context, FragmentManager fm, List<String> titles, List<Fragment> fragments) {
        super(fm);
        this.context = context;
        this.fragments = fragments;
        this.titles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    public View createTabView(int position) {
        // Inflated with no parent, so the caller attaches the view to its tab and the root's
        // layout parameters from XML are not applied.
        View view = LayoutInflater.from(context).inflate(R.layout.status_tab_item_view, null);
        TextView textView = (TextView) view.findViewById(R.id.tv_tab_title);
        textView.setText(titles.get(position));
        return view;
    }
}
