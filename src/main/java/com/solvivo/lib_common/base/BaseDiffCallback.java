/*
 * Feeds DiffUtil the sizes of two lists, a null list counting as empty, and matches the items at
 * two positions with equals, where two nulls also match.
 */
package com.solvivo.lib_common.base;

import android.support.v7.util.DiffUtil;

import java.util.List;

/**
 * 比较新旧数据 (equals)
 */
public class BaseDiffCallback<D> extends DiffUtil.Callback {
    protected final List<D> oldList;
    protected final List<D> newList;

    public BaseDiffCallback(List<D> oldList, List<D> newList) {
        this.oldList = oldList;
        this.newList = newList;
    }

    @Override
    public int getOldListSize() {
        return oldList == null ? 0 : oldList.size();
    }

    @Override
    public int getNewListSize() {
        return newList == null ? 0 : newList.size();
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        D o = oldList.get(oldItemPosition);
        return o == null ? newList.get(newItemPosition) == null : o.equals(newList.get(newItemPosition));
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        // Identity and content share one test, so an item that matches never raises a change
        // notification; a subclass can override either method.
        return areItemsTheSame(oldItemPosition, newItemPosition);
    }
}
