package com.solvivo.lib_social.comment.adapter;

import com.solvivo.lib_apidata.entities.comment.CommentList;
import com.solvivo.lib_social.comment.EditCommentView;

/**
 * Reply Post listener
 */
class ReplyPostListener implements EditCommentView.OnReplyPostListener {
    CommentListAdapter adapter;

    @Override
    public void onReplyPost(int parentPos) {
        // parentPos is the parent comment's index in the adapter list.
        CommentList parent = adapter.comments.get(parentPos);
        adapter.openReplies(parent, parentPos);
        // reply_count must be numeric. The increment happens after opening replies, then the row
        // is rebound to show the new count.
        parent.reply_count = String.valueOf(Integer.parseInt(parent.reply_count) + 1);
        adapter.notifyItemChanged(parentPos);
    }
}
