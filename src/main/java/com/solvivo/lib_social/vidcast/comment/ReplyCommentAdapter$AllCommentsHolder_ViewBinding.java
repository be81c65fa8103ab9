/*
 * Finds the reply row's views by id inside the item view and stores them in the AllCommentsHolder
 * fields; unbind sets each of those fields back to null. ButterKnife.bind in the holder's
 * constructor reaches this class, so each holder gets its own binding.
 */
package com.solvivo.lib_social.vidcast.comment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvivo.lib_common.widget.ExpandableTextView;
import com.solvivo.lib_social.R;

public class ReplyCommentAdapter$AllCommentsHolder_ViewBinding implements Unbinder {
  private ReplyCommentAdapter.AllCommentsHolder target;

  @UiThread
  public ReplyCommentAdapter$AllCommentsHolder_ViewBinding(ReplyCommentAdapter.AllCommentsHolder target,
      View source) {
    this.target = target;

    // A missing id or a view of the wrong type fails here with IllegalStateException.
    target.iv_avatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'iv_avatar'", ImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_like_count = Utils.findRequiredViewAsType(source, R.id.tv_like_count, "field 'tv_like_count'", TextView.class);
    // The content field is bound to the tv_content_gif id, so the row layout must define that id
    // as an ExpandableTextView.
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content_gif, "field 'tv_content'", ExpandableTextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tv_reply = Utils.findRequiredViewAsType(source, R.id.tv_reply, "field 'tv_reply'", TextView.class);
    target.tv_delete = Utils.findRequiredViewAsType(source, R.id.tv_delete, "field 'tv_delete'", TextView.class);
    target.replies_view = Utils.findRequiredViewAsType(source, R.id.replies_view, "field 'replies_view'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReplyCommentAdapter.AllCommentsHolder target = this.target;
    // A second unbind throws here, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_avatar = null;
    target.tv_name = null;
    target.tv_like_count = null;
    target.tv_content = null;
    target.tv_time = null;
    target.tv_reply = null;
    target.tv_delete = null;
    target.replies_view = null;
  }
}
