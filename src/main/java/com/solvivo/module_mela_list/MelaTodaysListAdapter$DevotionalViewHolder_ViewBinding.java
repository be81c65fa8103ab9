/*
 * Stores the two required views of a DevotionalViewHolder and clears them again. The constructor
 * looks each view up by id in the given root view and assigns it, typed, to the holder. unbind
 * sets both fields back to null. A binding can be cleared once: a second unbind throws
 * IllegalStateException because the holder reference is already null.
 */
package com.solvivo.module_mela_list;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class MelaTodaysListAdapter$DevotionalViewHolder_ViewBinding implements Unbinder {
  private MelaTodaysListAdapter.DevotionalViewHolder holder;

  @UiThread
  public MelaTodaysListAdapter$DevotionalViewHolder_ViewBinding(
      MelaTodaysListAdapter.DevotionalViewHolder holder, View source) {
    this.holder = holder;

    holder.relCategory = Utils.findRequiredViewAsType(source, R.id.rel_category, "field 'relCategory'", RelativeLayout.class);
    holder.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MelaTodaysListAdapter.DevotionalViewHolder holder = this.holder;
    if (holder == null) throw new IllegalStateException("Bindings already cleared.");
    this.holder = null;

    holder.relCategory = null;
    holder.mRecyclerView = null;
  }
}
