/*
 * Binds the four view fields of UserPostFragment to views found in the inflated layout, and clears
 * them again. The constructor looks up each id in source and fails when a required view is absent
 * or has the wrong type. unbind nulls those fields and drops the target, so a second call throws.
 */
package com.solvivo.module_mela_user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class UserPostFragment_ViewBinding implements Unbinder {
  private UserPostFragment target;

  @UiThread
  public UserPostFragment_ViewBinding(UserPostFragment target, View source) {
    this.target = target;

    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.rlCommentView = Utils.findRequiredViewAsType(source, R.id.rl_comment_view, "field 'rlCommentView'", RelativeLayout.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserPostFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so any later unbind hits the already-cleared check
    // above.
    this.target = null;

    target.mSmartRefreshLayout = null;
    target.mRecyclerView = null;
    target.rlCommentView = null;
    target.llContent = null;
  }
}
