/*
 * Holds the tag data for TagFlowLayout and forwards data-change notices to one listener, which the
 * layout registers on itself in setAdapter; subclasses supply one view per item.
 */
package com.solvivo.lib_common.widget.flowlayout;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * TagFlowLayout 的数据适配器
 */
public abstract class TagAdapter<T> {
    private List<T> tagDatas;
    private OnDataChangedListener onDataChangedListener;

    public TagAdapter(List<T> datas) {
        // A null list becomes an empty one, so getCount never sees null; the given list is kept
        // rather than copied, so later edits to it show after notifyDataChanged.
        tagDatas = datas == null ? new ArrayList<T>() : datas;
    }

    interface OnDataChangedListener {
        void onChanged();
    }

    /**
     * Only one listener is held, and a new one replaces the old.
     */
    void setOnDataChangedListener(OnDataChangedListener listener) {
        onDataChangedListener = listener;
    }

    public int getCount() {
        return tagDatas.size();
    }

    public T getItem(int position) {
        return tagDatas.get(position);
    }

    public void notifyDataChanged() {
        // Does nothing until a layout has registered itself.
        if (onDataChangedListener != null) onDataChangedListener.onChanged();
    }

    public abstract View getView(FlowLayout parent, int position, T t);
}
