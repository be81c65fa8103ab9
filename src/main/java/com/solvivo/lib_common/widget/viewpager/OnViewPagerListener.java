package com.solvivo.lib_common.widget.viewpager;

/**
 * 整页滑动列表的回调
 */
public interface OnViewPagerListener {
    /**
     * 第一页显示完成
     */
    void onInitComplete(int position);

    /**
     * 页面离开屏幕; isNext 为 true 表示向下一页滑动
     */
    void onPageRelease(boolean isNext, int position);

    /**
     * 选中页面; isBottom 表示最后一页
     */
    void onPageSelected(int position, boolean isBottom);

    /**
     * 开始拖动当前页
     */
    void onPageSway(int position);
}
