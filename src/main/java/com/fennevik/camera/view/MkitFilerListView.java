/*
 * A RecyclerView holding a MkitFilerAdapter, laid out as one horizontal row once init is called.
 * The adapter must be set through setMkitAdapter or be of that type.
 */
package com.fennevik.camera.view;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

import com.fennevik.camera.adapter.MkitFilerAdapter;

/**
 * 视频滤镜 列表 美化
 */
public class MkitFilerListView extends RecyclerView {
    public MkitFilerListView(Context context) {
        super(context);
    }

    public MkitFilerListView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMkitAdapter(MkitFilerAdapter adapter) {
        setAdapter(adapter);
    }

    public MkitFilerAdapter getMkitFilerAdapter() {
        // Returns null when no adapter is set, and throws ClassCastException if another adapter
        // type was set.
        return (MkitFilerAdapter) getAdapter();
    }

    public void init() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        setLayoutManager(linearLayoutManager);
    }
}
