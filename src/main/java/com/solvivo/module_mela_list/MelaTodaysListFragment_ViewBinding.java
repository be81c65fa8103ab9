/*
 * Binds five views from the list fragment's layout to its fields when the fragment's view is
 * created, and nulls them again in unbind. The fragment's null checks on these fields therefore
 * tell whether the view still exists.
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

public class MelaTodaysListFragment_ViewBinding implements Unbinder {
  private MelaTodaysListFragment target;

  @UiThread
  public MelaTodaysListFragment_ViewBinding(MelaTodaysListFragment target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerView'", RecyclerView.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.sRefreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.mNotify_Text = Utils.findRequiredViewAsType(source, R.id.tv_notify, "field 'mNotify_Text'", TextView.class);
    // first_show_view is declared as a plain View, so it is looked up without a type cast.
    target.first_show_view = Utils.findRequiredView(source, R.id.first_show_view, "field 'first_show_view'");
    target.post_listView = Utils.findRequiredViewAsType(source, R.id.post_listView, "field 'post_listView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MelaTodaysListFragment target = this.target;
    // Calling unbind twice throws, so the fragment must unbind exactly once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mSmartRefreshLayout = null;
    target.mNotify_Text = null;
    target.first_show_view = null;
    target.post_listView = null;
  }
}
