package com.solvivo.lib_social.comment.adapter;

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

/**
 * Binds CommentListHolder fields by view id; each lookup throws if the view is missing or has
 * another type.
 */
public class CommentListAdapter$CommentListHolder_ViewBinding implements Unbinder {
  private CommentListAdapter.CommentListHolder target;

  @UiThread
  public CommentListAdapter$CommentListHolder_ViewBinding(CommentListAdapter.CommentListHolder target,
      View source) {
    this.target = target;

    target.iv_avatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'iv_avatar'", ImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", ExpandableTextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tv_reply = Utils.findRequiredViewAsType(source, R.id.tv_reply, "field 'tv_reply'", TextView.class);
    target.tv_like_count = Utils.findRequiredViewAsType(source, R.id.tv_like_count, "field 'tv_like_count'", TextView.class);
    target.replies_view = Utils.findRequiredViewAsType(source, R.id.replies_view, "field 'replies_view'", RecyclerView.class);
    target.tv_delete = Utils.findRequiredViewAsType(source, R.id.tv_delete, "field 'tv_delete'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommentListAdapter.CommentListHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_avatar = null;
    target.tv_name = null;
    target.tv_content = null;
    target.tv_time = null;
    target.tv_reply = null;
    target.tv_like_count = null;
    target.replies_view = null;
    target.tv_delete = null;
  }
}
