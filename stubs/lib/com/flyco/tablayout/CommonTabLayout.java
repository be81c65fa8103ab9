// Stand-in for FlycoTabLayout's CommonTabLayout (com.flyco.tablayout, not served by Maven Central): shows the tabs
// it is given, reports taps to its listener and marks the current tab.
package com.flyco.tablayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;

import java.util.ArrayList;

public class CommonTabLayout extends FrameLayout {
    private final TabStrip strip;
    private ArrayList<CustomTabEntity> tabs = new ArrayList<>();
    /**
     * The layout's tl_iconVisible attribute is not read, so icons show until setIconVisible(false)
     * is called; the library takes the starting value from that attribute.
     */
    private boolean iconVisible = true;
    private int currentTab;
    private OnTabSelectListener listener;

    public CommonTabLayout(Context context) {
        this(context, null);
    }

    public CommonTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        strip = new TabStrip(context, attrs);
        addView(strip, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setTabData(ArrayList<CustomTabEntity> tabEntities) {
        if (tabEntities == null || tabEntities.isEmpty()) {
            throw new IllegalStateException("TabEntitys can not be NULL or EMPTY !");
        }
        tabs = new ArrayList<>(tabEntities);
        strip.removeAllViews();
        for (CustomTabEntity entity : tabs) {
            strip.addTab(entity.getTabTitle(), true, new OnClickListener() {
                @Override
                public void onClick(View v) {
                    int position = (Integer) v.getTag();
                    if (currentTab != position) {
                        setCurrentTab(position);
                        if (listener != null) {
                            listener.onTabSelect(position);
                        }
                    } else if (listener != null) {
                        listener.onTabReselect(position);
                    }
                }
            });
        }
        update();
    }

    public void setIconVisible(boolean visible) {
        iconVisible = visible;
        update();
    }

    public int getCurrentTab() {
        return currentTab;
    }

    public void setCurrentTab(int position) {
        // The underline simply moves to the new tab, whereas the library can slide it across when
        // tl_indicator_anim_enable is set.
        currentTab = position;
        update();
    }

    public void setOnTabSelectListener(OnTabSelectListener listener) {
        this.listener = listener;
    }

    private void update() {
        strip.select(currentTab);
        for (int i = 0; i < strip.getChildCount(); i++) {
            CustomTabEntity entity = tabs.get(i);
            int icon = i == currentTab ? entity.getTabSelectedIcon() : entity.getTabUnselectedIcon();
            ((TextView) strip.getChildAt(i)).setCompoundDrawablesWithIntrinsicBounds(0, iconVisible ? icon : 0, 0, 0);
        }
    }
}
