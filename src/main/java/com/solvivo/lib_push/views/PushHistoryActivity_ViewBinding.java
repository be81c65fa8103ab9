package com.solvivo.lib_push.views;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvivo.lib_push.R;

public class PushHistoryActivity_ViewBinding implements Unbinder {
  private PushHistoryActivity target;

  @UiThread
  public PushHistoryActivity_ViewBinding(PushHistoryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PushHistoryActivity_ViewBinding(PushHistoryActivity target, View source) {
    this.target = target;

    target.recyclerNotificationList = Utils.findRequiredViewAsType(source, R.id.recycler_notification_list, "field 'recyclerNotificationList'", RecyclerView.class);
    target.tvNodata = Utils.findRequiredViewAsType(source, R.id.tv_nodata, "field 'tvNodata'", TextView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PushHistoryActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerNotificationList = null;
    target.tvNodata = null;
    target.ivBack = null;
    target.tvTitle = null;
  }
}
