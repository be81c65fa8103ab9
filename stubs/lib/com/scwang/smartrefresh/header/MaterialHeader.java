// Stand-in for SmartRefreshLayout 1.x's MaterialHeader (com.scwang.smartrefresh, not served by Maven Central):
// a spinning progress circle tinted with the given colour.
package com.scwang.smartrefresh.header;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ProgressBar;

import com.scwang.smartrefresh.layout.api.RefreshHeader;

public class MaterialHeader extends ProgressBar implements RefreshHeader {

    public MaterialHeader(Context context) {
        this(context, null);
    }

    public MaterialHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        setIndeterminate(true);
    }

    public MaterialHeader setColorSchemeColors(int... colors) {
        if (colors.length > 0) {
            setIndeterminateTintList(ColorStateList.valueOf(colors[0]));
        }
        return this;
    }

    @Override
    public View getView() {
        return this;
    }
}
