/*
 * Binds the view-all holder's tv_view_all field to the tv_view_all view found under the given
 * root, and clears that field again on unbind.
 */
package com.solvivo.lib_social.vidcast.comment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvivo.lib_social.R;

public class ReplyHotAdapter$ViewAllHolder_ViewBinding implements Unbinder {
  private ReplyHotAdapter.ViewAllHolder target;

  @UiThread
  public ReplyHotAdapter$ViewAllHolder_ViewBinding(ReplyHotAdapter.ViewAllHolder target,
      View source) {
    this.target = target;

    target.tv_view_all = Utils.findRequiredViewAsType(source, R.id.tv_view_all, "field 'tv_view_all'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReplyHotAdapter.ViewAllHolder target = this.target;
    // Target is nulled just after this check, so calling unbind a second time throws instead of
    // clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_view_all = null;
  }
}
