package com.solvivo.lib_social.comment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvivo.lib_social.R;

/**
 * Connects ReportCommentActivity's four view fields to the inflated layout and nulls them again on
 * unbind.
 */
public class ReportCommentActivity_ViewBinding implements Unbinder {
  private ReportCommentActivity target;

  @UiThread
  public ReportCommentActivity_ViewBinding(ReportCommentActivity target, View source) {
    this.target = target;

    target.back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'back'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'title'", TextView.class);
    target.reportGroup = Utils.findRequiredViewAsType(source, R.id.report_group, "field 'reportGroup'", RadioGroup.class);
    target.submit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'submit'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReportCommentActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.title = null;
    target.reportGroup = null;
    target.submit = null;
  }
}
