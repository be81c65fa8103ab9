/*
 * Connects MelaListFragment's five view fields to views found under a root view, and clears them
 * again on unbind.
 */
package com.solvivo.module_mela_list;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MelaListFragment_ViewBinding implements Unbinder {
  private MelaListFragment target;

  @UiThread
  public MelaListFragment_ViewBinding(MelaListFragment target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerView'", RecyclerView.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.sRefreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.mNotify_Text = Utils.findRequiredViewAsType(source, R.id.tv_notify, "field 'mNotify_Text'", TextView.class);
    // first_show_view uses findRequiredView without a cast, so any view type is accepted, but it
    // still throws when the id is missing.
    target.first_show_view = Utils.findRequiredView(source, R.id.first_show_view, "field 'first_show_view'");
    target.post_listView = Utils.findRequiredViewAsType(source, R.id.post_listView, "field 'post_listView'", RecyclerView.class);
  }

  /**
   * A second call throws IllegalStateException because target is cleared first; after that, all
   * five fields are nulled.
   */
  @Override
  @CallSuper
  public void unbind() {
    MelaListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mSmartRefreshLayout = null;
    target.mNotify_Text = null;
    target.first_show_view = null;
    target.post_listView = null;
  }
}
