/*
 * Single-method callback through which a list of CommentAllReply entries is handed to whoever
 * implements updateReplyCount.
 */
package com.solvivo.lib_social.vidcast.comment;

import com.solvivo.lib_apidata.entities.comment.CommentAllReply;

import java.util.List;

public interface UpdateReplyCountListener {
    public void updateReplyCount(List<CommentAllReply> needUpdateReply);
}
