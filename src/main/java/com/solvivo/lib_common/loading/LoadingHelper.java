/*
 * Swaps a content view for an empty page or an error page in the same parent. Each state page is
 * created on first use, inserted right after the content view with a copy of its layout params,
 * and handed once to the callback for setup; later calls only toggle visibility. If the content
 * view has no ViewGroup parent, the page is built but never attached.
 */
package com.solvivo.lib_common.loading;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.solvivo.lib_common.R;

/**
 * 在内容 View 的位置切换显示 内容 / 空数据 / 出错重试 页面.
 * 状态页面加到内容 View 的父布局中同一位置 (同样的 LayoutParams), 内容 View 隐藏.
 */
public class LoadingHelper {
    private final View contentView;
    private final RetryCallback callback;
    private View emptyView;
    private View retryView;

    public LoadingHelper(View contentView, RetryCallback callback) {
        this.contentView = contentView;
        // A null callback becomes an anonymous subclass with all default hooks, so later calls
        // need no null check.
        this.callback = callback == null ? new RetryCallback() {
        } : callback;
    }

    public void showContent() {
        hide(emptyView);
        hide(retryView);
        contentView.setVisibility(View.VISIBLE);
    }

    public void showEmpty() {
        // The init hook fires only on creation, so setup such as a retry click is applied once.
        if (emptyView == null) {
            emptyView = createEmptyView();
            attach(emptyView);
            callback.initEmptyView(emptyView);
        }
        show(emptyView, retryView);
    }

    public void showError() {
        if (retryView == null) {
            retryView = createRetryView();
            attach(retryView);
            callback.initErrorView(retryView);
        }
        show(retryView, emptyView);
    }

    private void show(View state, View other) {
        hide(other);
        contentView.setVisibility(View.GONE);
        state.setVisibility(View.VISIBLE);
    }

    private static void hide(View v) {
        if (v != null) v.setVisibility(View.GONE);
    }

    private View createEmptyView() {
        int layout = callback.getEmptyLayoutId();
        Context context = contentView.getContext();
        if (layout != 0) {
            // The parent lets the layout's root attributes resolve, while attachToRoot false
            // leaves insertion to attach.
            ViewGroup parent = contentView.getParent() instanceof ViewGroup ? (ViewGroup) contentView.getParent() : null;
            return LayoutInflater.from(context).inflate(layout, parent, false);
        }
        // With no layout id, the empty page is a blank centered TextView.
        return centeredText(context, null);
    }

    private View createRetryView() {
        Context context = contentView.getContext();
        return centeredText(context, context.getString(R.string.nonet));
    }

    private static TextView centeredText(Context context, String text) {
        TextView tv = new TextView(context);
        tv.setGravity(Gravity.CENTER);
        tv.setText(text);
        tv.setClickable(true);
        return tv;
    }

    /**
     * 状态页面放在内容 View 之后, 使用内容 View 的 LayoutParams
     */
    private void attach(View state) {
        if (contentView.getParent() instanceof ViewGroup) {
            ViewGroup parent = (ViewGroup) contentView.getParent();
            int index = parent.indexOfChild(contentView);
            // For example, content at child index 2 puts the state page at index 3, shifting later
            // siblings by one.
            parent.addView(state, index + 1, copyParams(contentView.getLayoutParams()));
        }
    }

    /**
     * 复制 LayoutParams (各布局的 LayoutParams 都有同类型的复制构造方法), 不与内容 View 共用一个对象
     */
    private static ViewGroup.LayoutParams copyParams(ViewGroup.LayoutParams lp) {
        try {
            // Reflection finds the params class's copy constructor of its own type, so
            // layout-specific fields carry over and the object is not shared with the content
            // view.
            return lp.getClass().getConstructor(lp.getClass()).newInstance(lp);
        } catch (ReflectiveOperationException e) {
            // Without such a constructor, only margins, or just width and height, are copied.
            return lp instanceof ViewGroup.MarginLayoutParams
                    ? new ViewGroup.MarginLayoutParams((ViewGroup.MarginLayoutParams) lp)
                    : new ViewGroup.LayoutParams(lp);
        }
    }
}
