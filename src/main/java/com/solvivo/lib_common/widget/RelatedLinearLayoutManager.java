/*
 * A vertical, non-reversed linear layout manager that reports it cannot scroll vertically, so the
 * list never scrolls on its own.
 */
package com.solvivo.lib_common.widget;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;

/**
 * 嵌套在列表项中的竖直列表: 按内容高度测量, 自身不滚动
 */
public class RelatedLinearLayoutManager extends LinearLayoutManager {
    public RelatedLinearLayoutManager(Context context) {
        super(context, VERTICAL, false);
    }

    @Override
    public boolean canScrollVertically() {
        return false;
    }
}
