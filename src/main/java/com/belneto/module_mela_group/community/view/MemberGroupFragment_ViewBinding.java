/*
 * Binds the member RecyclerView and the SmartRefreshLayout of MemberGroupFragment's layout into
 * the fragment's fields, and unbind sets both back to null. A missing id or a view of another
 * class makes the constructor throw. Because unbind clears the target reference first, a second
 * unbind throws IllegalStateException.
 */
package com.belneto.module_mela_group.community.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belneto.module_mela_group.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MemberGroupFragment_ViewBinding implements Unbinder {
  private MemberGroupFragment target;

  @UiThread
  public MemberGroupFragment_ViewBinding(MemberGroupFragment target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_member, "field 'mRecyclerView'", RecyclerView.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.sRefreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MemberGroupFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mSmartRefreshLayout = null;
  }
}
