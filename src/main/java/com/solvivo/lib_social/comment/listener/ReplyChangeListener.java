package com.solvivo.lib_social.comment.listener;

/**
 * Tells the comment list that the replies of the comment at position changed.
 */
public interface ReplyChangeListener {
    void updateReplyCount(int position, int count);

    void updateReplyLike(int position, int count, boolean isUp);
}
