/*
 * Holds one bottom-navigation tab's icon and label resource ids plus the fragment it opens, given
 * either as a class or as an instance. Each constructor sets one of the two and leaves the other
 * null; TabView.initData reads imageResId.
 */
package com.solvivo.lib_common.widget.BottomNavigator;

import android.support.annotation.DrawableRes;
import android.support.annotation.StringRes;

import com.solvivo.lib_common.base.BaseFragment;

public class TabItem {

    public int imageResId;
    public int textResId;
    public Class<? extends BaseFragment> tagFragmentClz;
    public BaseFragment fragment;


    public TabItem(@DrawableRes int imageResId, @StringRes int textResId, Class<? extends BaseFragment> tagFragmentClz) {
        this.imageResId = imageResId;
        this.textResId = textResId;
        this.tagFragmentClz = tagFragmentClz;
    }

    public TabItem(@DrawableRes int imageResId, @StringRes int textResId, BaseFragment fragment) {
        this.imageResId = imageResId;
        this.textResId = textResId;
        this.fragment  = fragment;
    }

}
