/*
 * Butter Knife binding for FollowerActivity. The constructor finds each bound view in the source
 * tree by id, casts it, stores it in the activity's fields, and routes back-button clicks to
 * onViewClicked. unbind nulls those fields and detaches the click listener, and it may run only
 * once per binding.
 */
package com.solvivo.lib_social.vidcast.follow;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvivo.lib_social.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FollowerActivity_ViewBinding implements Unbinder {
  private FollowerActivity target;

  /**
   * Kept separately so unbind can remove the click listener after the activity field is cleared.
   */
  private View viewIvBack;

  @UiThread
  public FollowerActivity_ViewBinding(final FollowerActivity target, View source) {
    this.target = target;

    View view;
    // This is a required lookup, so a layout without this id fails here with an exception naming
    // the field and the method.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    viewIvBack = view;
    // The debouncing listener ignores a click that comes right after another, so rapid repeat taps
    // reach onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rlTop'", RelativeLayout.class);
    target.rcFollow = Utils.findRequiredViewAsType(source, R.id.rc_follow, "field 'rcFollow'", RecyclerView.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FollowerActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.rlTop = null;
    target.rcFollow = null;
    target.tvEmpty = null;
    target.mSmartRefreshLayout = null;

    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
  }
}
