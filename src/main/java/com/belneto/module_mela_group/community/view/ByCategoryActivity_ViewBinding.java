/*
 * Connects ByCategoryActivity's five bound view fields to views looked up by id in a given root
 * view, and clears them again on unbind. Each field is filled by Utils.findRequiredViewAsType,
 * which throws when a view with that id is missing or has another type.
 */
package com.belneto.module_mela_group.community.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belneto.module_mela_group.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ByCategoryActivity_ViewBinding implements Unbinder {
  private ByCategoryActivity target;

  @UiThread
  public ByCategoryActivity_ViewBinding(ByCategoryActivity target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_Group, "field 'mRecyclerView'", RecyclerView.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.sRefreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvPost = Utils.findRequiredViewAsType(source, R.id.iv_post, "field 'tvPost'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ByCategoryActivity target = this.target;
    // Binding can be cleared only once: target is nulled before the fields are cleared, so a
    // second call throws instead.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mSmartRefreshLayout = null;
    target.ivBack = null;
    target.tvTitle = null;
    target.tvPost = null;
  }
}
