/*
 * Full-screen popup base that builds everything in its constructor: initView supplies the content,
 * the window matches its parent, gets a translucent dark background and is made focusable and
 * outside-touchable, and only then does initListener run. show walks the context's wrapper chain
 * to its Activity and anchors at the bottom of that Activity's decor view.
 */
package com.solvivo.lib_common.base;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

/**
 * 全屏弹窗基类: 子类在 initView 中填充 contentView, 在 initListener 中设置事件
 */
public abstract class BasePopupWindow extends PopupWindow {
    protected Context context;
    protected LayoutInflater inflater;
    protected View contentView;

    public BasePopupWindow(Context context) {
        super(context);
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        // initView is called from this constructor, before a subclass's own field initializers and
        // constructor body have run.
        contentView = initView();
        setContentView(contentView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(0x80000000));
        initListener();
    }

    public abstract View initView();

    public abstract void initListener();

    public void show() {
        Activity activity = findActivity(context);
        // Nothing is shown when no Activity is found or it is already finishing.
        if (activity == null || activity.isFinishing()) return;
        showAtLocation(activity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }

    /**
     * 点击弹窗外部区域
     */
    public void onOutsideClick() {
        dismiss();
    }

    private static Activity findActivity(Context c) {
        // Unwraps ContextWrapper layers until an Activity appears; a context that is not a wrapper
        // ends the loop with null.
        while (c instanceof ContextWrapper) {
            if (c instanceof Activity) return (Activity) c;
            c = ((ContextWrapper) c).getBaseContext();
        }
        return null;
    }
}
