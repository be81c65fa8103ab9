/*
 * Binds five FeedGroupFragment fields to views found by id under a root view and nulls them again
 * in unbind. first_show_view is kept as a plain View, while the others are cast to RecyclerView,
 * SmartRefreshLayout or TextView, and any missing view makes the constructor throw.
 */
package com.belneto.module_mela_group.community.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belneto.module_mela_group.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FeedGroupFragment_ViewBinding implements Unbinder {
  private FeedGroupFragment target;

  @UiThread
  public FeedGroupFragment_ViewBinding(FeedGroupFragment target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_feed_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.sRefreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.mNotify_Text = Utils.findRequiredViewAsType(source, R.id.tv_notify, "field 'mNotify_Text'", TextView.class);
    target.first_show_view = Utils.findRequiredView(source, R.id.first_show_view, "field 'first_show_view'");
    target.post_listView= Utils.findRequiredViewAsType(source, R.id.rv_post_view, "field 'post_listView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FeedGroupFragment target = this.target;
    // Clearing target before nulling the fields means a second call throws instead of silently
    // running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mSmartRefreshLayout = null;
    target.mNotify_Text = null;
    target.first_show_view = null;
    target.post_listView = null;
  }
}
