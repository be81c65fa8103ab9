/*
 * Binds the seven comment row views of a CommentAdapter.CommentViewHolder by resource id from the
 * row's view, and clears those holder fields again on unbind.
 */
package com.solvivo.lib_social.vidcast.comment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvivo.lib_common.widget.ExpandableTextView;
import com.solvivo.lib_social.R;

public class CommentAdapter$CommentViewHolder_ViewBinding implements Unbinder {
  private CommentAdapter.CommentViewHolder target;

  @UiThread
  public CommentAdapter$CommentViewHolder_ViewBinding(CommentAdapter.CommentViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is absent from source or the view is not of the given class,
    // and the quoted field name goes into that error message.
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvLikeCount = Utils.findRequiredViewAsType(source, R.id.tv_like_count, "field 'tvLikeCount'", TextView.class);
    target.tvContentGif = Utils.findRequiredViewAsType(source, R.id.tv_content_gif, "field 'tvContentGif'", ExpandableTextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvReply = Utils.findRequiredViewAsType(source, R.id.tv_reply, "field 'tvReply'", TextView.class);
    target.tvDelete = Utils.findRequiredViewAsType(source, R.id.tv_delete, "field 'tvDelete'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommentAdapter.CommentViewHolder target = this.target;
    // A second unbind throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the holder's references to the row views.
    target.ivAvatar = null;
    target.tvName = null;
    target.tvLikeCount = null;
    target.tvContentGif = null;
    target.tvTime = null;
    target.tvReply = null;
    target.tvDelete = null;
  }
}
