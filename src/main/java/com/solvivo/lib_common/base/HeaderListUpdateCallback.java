/*
 * Forwards DiffUtil updates to an adapter that has one header row at position 0, shifting each
 * data position by one so that data index 0 becomes adapter position 1.
 */
package com.solvivo.lib_common.base;

import android.support.v7.util.ListUpdateCallback;
import android.support.v7.widget.RecyclerView;

/**
 * 有头部时, 数据位置 +1 再通知 Adapter
 */
public class HeaderListUpdateCallback implements ListUpdateCallback {
    private final RecyclerView.Adapter adapter;

    public HeaderListUpdateCallback(RecyclerView.Adapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onInserted(int position, int count) {
        adapter.notifyItemRangeInserted(position + 1, count);
    }

    @Override
    public void onRemoved(int position, int count) {
        adapter.notifyItemRangeRemoved(position + 1, count);
    }

    @Override
    public void onMoved(int fromPosition, int toPosition) {
        // Both ends shift: a move from data 2 to 5 is notified as 3 to 6.
        adapter.notifyItemMoved(fromPosition + 1, toPosition + 1);
    }

    @Override
    public void onChanged(int position, int count, Object payload) {
        adapter.notifyItemRangeChanged(position + 1, count, payload);
    }
}
