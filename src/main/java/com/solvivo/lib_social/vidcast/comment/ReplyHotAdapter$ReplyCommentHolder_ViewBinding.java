/*
 * Binds the reply holder's tv_reply_content field to the view with that id under the given root,
 * and sets the field back to null on unbind.
 */
package com.solvivo.lib_social.vidcast.comment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvivo.lib_social.R;

public class ReplyHotAdapter$ReplyCommentHolder_ViewBinding implements Unbinder {
  private ReplyHotAdapter.ReplyCommentHolder target;

  @UiThread
  public ReplyHotAdapter$ReplyCommentHolder_ViewBinding(ReplyHotAdapter.ReplyCommentHolder target,
      View source) {
    this.target = target;

    target.tv_reply_content = Utils.findRequiredViewAsType(source, R.id.tv_reply_content, "field 'tv_reply_content'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReplyHotAdapter.ReplyCommentHolder target = this.target;
    // Since target is set to null right after this check, a second call to unbind throws, so each
    // binding is released once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_reply_content = null;
  }
}
