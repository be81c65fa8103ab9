package com.solvivo.lib_push.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvivo.lib_push.R;

public class PushHistoryAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private PushHistoryAdapter.MyViewHolder target;

  @UiThread
  public PushHistoryAdapter$MyViewHolder_ViewBinding(PushHistoryAdapter.MyViewHolder target, View source) {
    this.target = target;

    target.rlContainer = Utils.findRequiredViewAsType(source, R.id.rl_container, "field 'rlContainer'", RelativeLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.ivNewz = Utils.findRequiredViewAsType(source, R.id.iv_newz, "field 'ivNewz'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PushHistoryAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlContainer = null;
    target.tvTitle = null;
    target.tvDate = null;
    target.ivNewz = null;
  }
}
