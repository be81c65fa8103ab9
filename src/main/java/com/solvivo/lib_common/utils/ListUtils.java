/*
 * Removes items from a shallow clone of an ArrayList, so the source keeps all its items and the
 * result shares the element objects. An item is removed when an ItemMatcher returns 0 for it, or
 * when a Comparator returns 0 against an element of a removal list.
 */
package com.solvivo.lib_common.utils;

import android.support.annotation.NonNull;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

public class ListUtils {
    /**
     * matchItem returns 0 for an item to drop; any other value keeps it.
     */
    public static abstract class ItemMatcher<T> {
        protected abstract int matchItem(T item);


    }

    public static<T> ArrayList<T> removeMatches(@NonNull ArrayList<T> src, @NonNull  ListUtils.ItemMatcher<T> comparator) {
        ArrayList<T> resultList = (ArrayList<T>) src.clone();
        Iterator<T> iterator = resultList.iterator();
        while (iterator.hasNext()) {
            T t = iterator.next();
            int ret = comparator.matchItem(t);
            if (ret == 0) {
                iterator.remove();
            }
        }
        return resultList;
    }

    public static<T> ArrayList<? extends T> removeAllMatching(@NonNull  ArrayList<? extends T> sourceData, @NonNull List<? extends T> toRemove, @NonNull Comparator<T> comparator) {
        ArrayList<T> resultList = (ArrayList<T>) sourceData.clone();
        // Each element of toRemove scans the whole remaining copy and drops every item that
        // compares as 0, so duplicates are all removed. With n items and m to remove, this costs
        // up to n times m comparisons.
        for (T oldT : toRemove) {
            Iterator<? extends T> iterator = resultList.iterator();
            while (iterator.hasNext()) {
                T newT = iterator.next();
                int ret = comparator.compare(oldT, newT);
                if (ret == 0) {
                    iterator.remove();
                }
            }
        }
        return resultList;
    }
}
