/*
 * Binds seven views of NewStaggeredListFragment into its fields by resource id on construction,
 * and sets them back to null in unbind so the fragment stops referencing them; unbind may run only
 * once.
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

public class NewStaggeredListFragment_ViewBinding implements Unbinder {
  private NewStaggeredListFragment target;

  /**
   * Each findRequired call throws IllegalStateException when the id is missing, and the typed
   * variants also throw when the view has another type; the quoted string names the field in that
   * error.
   */
  @UiThread
  public NewStaggeredListFragment_ViewBinding(NewStaggeredListFragment target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerView'", RecyclerView.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.sRefreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.mNotify_Text = Utils.findRequiredViewAsType(source, R.id.tv_notify, "field 'mNotify_Text'", TextView.class);
    // first_show_view is bound as a plain View, so its type is not checked.
    target.first_show_view = Utils.findRequiredView(source, R.id.first_show_view, "field 'first_show_view'");
    target.post_listView = Utils.findRequiredViewAsType(source, R.id.post_listView, "field 'post_listView'", RecyclerView.class);
    target.mRecyclerViewMore = Utils.findRequiredViewAsType(source, R.id.recycler_view_more, "field 'mRecyclerViewMore'", RecyclerView.class);
    target.mRecyclerViewLess = Utils.findRequiredViewAsType(source, R.id.recycler_view_less, "field 'mRecyclerViewLess'", RecyclerView.class);
  }

  /**
   * The target is set to null before the fields are cleared, so a second call hits the null check
   * and throws.
   */
  @Override
  @CallSuper
  public void unbind() {
    NewStaggeredListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mSmartRefreshLayout = null;
    target.mNotify_Text = null;
    target.first_show_view = null;
    target.post_listView = null;
    target.mRecyclerViewMore = null;
    target.mRecyclerViewLess = null;
  }
}
