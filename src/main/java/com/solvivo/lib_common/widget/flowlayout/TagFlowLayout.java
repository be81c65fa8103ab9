/*
 * A FlowLayout whose children come from a TagAdapter and whose clicks report the tag's position.
 * setAdapter registers this layout as the adapter's change listener and builds the views at once.
 * Each change discards all views and asks the adapter for fresh ones.
 */
package com.solvivo.lib_common.widget.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * 由 TagAdapter 提供标签的流式布局, 点击标签回调 OnTagClickListener
 */
public class TagFlowLayout extends FlowLayout implements TagAdapter.OnDataChangedListener {
    private TagAdapter tagAdapter;
    /**
     * Read when a tag is clicked, so it can be set before or after the adapter.
     */
    private OnTagClickListener onTagClickListener;

    public TagFlowLayout(Context context) {
        super(context);
    }

    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TagFlowLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public interface OnTagClickListener {
        boolean onTagClick(View view, int position, FlowLayout parent);
    }

    public void setOnTagClickListener(OnTagClickListener listener) {
        onTagClickListener = listener;
    }

    public void setAdapter(TagAdapter adapter) {
        tagAdapter = adapter;
        // Registration is skipped for a null adapter, but onChanged still runs and clears the
        // views.
        if (adapter != null) adapter.setOnDataChangedListener(this);
        onChanged();
    }

    public TagAdapter getAdapter() {
        return tagAdapter;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onChanged() {
        // Rebuilds from scratch, so no tag views are reused across changes.
        removeAllViews();
        if (tagAdapter == null) return;
        for (int i = 0; i < tagAdapter.getCount(); i++) {
            View tagView = tagAdapter.getView(this, i, tagAdapter.getItem(i));
            // An adapter may return null to leave out an item; the remaining tags keep their
            // adapter indices.
            if (tagView == null) continue;
            // Captured per iteration, so each click reports its own adapter index.
            final int position = i;
            tagView.setClickable(true);
            tagView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onTagClickListener != null) {
                        // The boolean returned by the listener is not used.
                        onTagClickListener.onTagClick(v, position, TagFlowLayout.this);
                    }
                }
            });
            addView(tagView);
        }
    }
}
