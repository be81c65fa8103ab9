/*
 * A tab entry with no title that shows the same icon whether or not it is selected.
 */
package com.fennevik.camera.view;

import com.flyco.tablayout.listener.CustomTabEntity;
import com.fennevik.camera.R;

/**
 * 美化
 */
public class NoTabEntity implements CustomTabEntity {
    @Override
    public String getTabTitle() {
        return null;
    }

    @Override
    public int getTabSelectedIcon() {
        return R.mipmap.beauty_nono;
    }

    @Override
    public int getTabUnselectedIcon() {
        return R.mipmap.beauty_nono;
    }
}
