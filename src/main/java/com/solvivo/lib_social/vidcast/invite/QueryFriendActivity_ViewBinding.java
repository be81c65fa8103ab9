/*
 * Connects the activity's view fields to views found by id under a root view, and clears them
 * again. The constructor requires each view to exist with the expected type, and
 * Utils.findRequiredViewAsType reports failures using the field name passed in. unbind can succeed
 * only once, because it nulls its own target reference before clearing the fields.
 */
package com.solvivo.lib_social.vidcast.invite;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvivo.lib_social.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class QueryFriendActivity_ViewBinding implements Unbinder {
  private QueryFriendActivity target;

  @UiThread
  public QueryFriendActivity_ViewBinding(QueryFriendActivity target, View source) {
    this.target = target;

    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.editText = Utils.findRequiredViewAsType(source, R.id.editText, "field 'editText'", EditText.class);
    // The field name iv_query is bound to the view whose id is query.
    target.iv_query = Utils.findRequiredViewAsType(source, R.id.query, "field 'iv_query'", ImageView.class);
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'titleLayout'", LinearLayout.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QueryFriendActivity target = this.target;
    // A second unbind finds target already null and throws IllegalStateException instead of
    // touching the activity again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.editText = null;
    target.iv_query = null;
    target.titleLayout = null;
    target.recyclerview = null;
    target.smartRefreshLayout = null;
  }
}
