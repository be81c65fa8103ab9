/*
 * Looks up each of the activity's views by resource id under the given root and stores them in the
 * activity's fields. It also wires the send icon's click to onViewClicked through a debouncing
 * listener. unbind reverses this: it nulls every field and detaches that listener. The target
 * reference doubles as the bound flag, so unbind can run only once per binding.
 */
package com.solvivo.lib_social.vidcast.comment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvivo.lib_common.widget.ExpandableTextView;
import com.solvivo.lib_common.widget.PreImeEditText;
import com.solvivo.lib_social.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ReplyCommentActivity_ViewBinding implements Unbinder {
  /**
   * Bound activity; set to null by unbind, which is how a second unbind is detected.
   */
  private ReplyCommentActivity target;

  /**
   * Kept so unbind can still reach the send view and detach its listener after the activity's
   * ivSend field has been cleared.
   */
  private View sendView;

  @UiThread
  public ReplyCommentActivity_ViewBinding(ReplyCommentActivity target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException, naming the quoted field, if source has no view
    // with that id or the view has another type, so the layout must contain all of these ids.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.replyOriginAvatar = Utils.findRequiredViewAsType(source, R.id.reply_origin_avatar, "field 'replyOriginAvatar'", ImageView.class);
    target.replyOriginName = Utils.findRequiredViewAsType(source, R.id.reply_origin_name, "field 'replyOriginName'", TextView.class);
    target.replyOriginLikeCount = Utils.findRequiredViewAsType(source, R.id.reply_origin_like_count, "field 'replyOriginLikeCount'", TextView.class);
    target.replyOriginContent = Utils.findRequiredViewAsType(source, R.id.reply_origin_content, "field 'replyOriginContent'", ExpandableTextView.class);
    target.replyOriginTime = Utils.findRequiredViewAsType(source, R.id.reply_origin_time, "field 'replyOriginTime'", TextView.class);
    target.dot = Utils.findRequiredViewAsType(source, R.id.dot, "field 'dot'", TextView.class);
    target.replyOriginReply = Utils.findRequiredViewAsType(source, R.id.reply_origin_reply, "field 'replyOriginReply'", TextView.class);
    target.rcReplyComments = Utils.findRequiredViewAsType(source, R.id.rc_reply_comments, "field 'rcReplyComments'", RecyclerView.class);
    target.etCommentInput = Utils.findRequiredViewAsType(source, R.id.et_comment_input, "field 'etCommentInput'", PreImeEditText.class);
    // The send icon is found once as a plain View, then cast for the field and reused for the
    // click listener.
    View view = Utils.findRequiredView(source, R.id.iv_send, "field 'ivSend' and method 'onViewClicked'");
    target.ivSend = Utils.castView(view, R.id.iv_send, "field 'ivSend'", ImageView.class);
    sendView = view;
    // DebouncingOnClickListener filters out rapid repeat clicks, so a quick double tap reaches
    // onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.llCommentInput = Utils.findRequiredViewAsType(source, R.id.ll_comment_input, "field 'llCommentInput'", LinearLayout.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReplyCommentActivity target = this.target;
    // Clearing target before the fields makes a second call fail here rather than run again on an
    // already cleared activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.replyOriginAvatar = null;
    target.replyOriginName = null;
    target.replyOriginLikeCount = null;
    target.replyOriginContent = null;
    target.replyOriginTime = null;
    target.dot = null;
    target.replyOriginReply = null;
    target.rcReplyComments = null;
    target.etCommentInput = null;
    target.ivSend = null;
    target.llCommentInput = null;
    target.mSmartRefreshLayout = null;

    // Removing the listener drops the view's reference to the anonymous class, which itself holds
    // the activity.
    sendView.setOnClickListener(null);
    sendView = null;
  }
}
