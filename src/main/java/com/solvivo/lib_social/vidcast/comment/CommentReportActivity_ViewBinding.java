/*
 * Connects CommentReportActivity's four view fields to views found by id under a given root view,
 * and clears them again on unbind so the activity no longer holds those views.
 */
package com.solvivo.lib_social.vidcast.comment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvivo.lib_social.R;

public class CommentReportActivity_ViewBinding implements Unbinder {
  private CommentReportActivity target;

  @UiThread
  public CommentReportActivity_ViewBinding(CommentReportActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type.
    target.back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'back'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'title'", TextView.class);
    target.submit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'submit'", TextView.class);
    target.reportGroup = Utils.findRequiredViewAsType(source, R.id.rg_report, "field 'reportGroup'", RadioGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommentReportActivity target = this.target;
    // A second unbind finds target already cleared and throws, so unbind may run only once per
    // binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.title = null;
    target.submit = null;
    target.reportGroup = null;
  }
}
