/*
 * Looks up nine views by resource ID inside a supplied root view and assigns them to fields of a
 * UserHomeActivity, then sets the same fields back to null when unbind is called. The constructor
 * must run first, on the UI thread. Unbind can succeed only once per instance because it clears
 * the stored activity reference it relies on.
 */
package com.solvivo.module_mela_user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class UserHomeActivity_ViewBinding implements Unbinder {
    private UserHomeActivity target;

    @UiThread
    public UserHomeActivity_ViewBinding(UserHomeActivity target, View source) {
        this.target = target;

        // Each lookup throws IllegalStateException, with the quoted field description in its
        // message, if source has no view with that ID or the view is not of the given class.
        // Fields assigned on earlier lines stay set when a later lookup fails.
        target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
        target.rlCommentView = Utils.findRequiredViewAsType(source, R.id.rl_comment_view, "field 'rlCommentView'", RelativeLayout.class);
        target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", RelativeLayout.class);
        target.iv_SystemSetting = Utils.findRequiredViewAsType(source, R.id.iv_system_setting, "field 'iv_SystemSetting'", ImageView.class);
        target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
        target.tvTopNickname = Utils.findRequiredViewAsType(source, R.id.tv_top_nickname, "field 'tvTopNickname'", TextView.class);
        target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
        // findRequiredView checks only that the ID exists, so view_divide may be any View
        // subclass.
        target.viewDivide = Utils.findRequiredView(source, R.id.view_divide, "field 'viewDivide'");
    }

    @Override
    @CallSuper
    public void unbind() {
        UserHomeActivity target = this.target;
        // A second unbind on the same instance sees null here and throws instead of clearing the
        // fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mSmartRefreshLayout = null;
        target.mRecyclerView = null;
        target.rlCommentView = null;
        target.llContent = null;
        target.iv_SystemSetting = null;
        target.ivBack = null;
        target.tvTopNickname = null;
        target.rlTitle = null;
        target.viewDivide = null;
    }
}
