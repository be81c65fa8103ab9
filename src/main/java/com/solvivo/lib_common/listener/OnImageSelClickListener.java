/*
 * Picker grid callbacks: add tile, plus image tap and delete by index.
 */
package com.solvivo.lib_common.listener;

/**
 * 图片选择列表的点击回调
 */
public interface OnImageSelClickListener {
    void onAddClick();

    void onImageClick(int index);

    void onDeleteClick(int index);
}
