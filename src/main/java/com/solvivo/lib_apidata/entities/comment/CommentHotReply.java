package com.solvivo.lib_apidata.entities.comment;

import com.solvivo.lib_apidata.entities.User;

/**
 * A reply shown under a comment; hasMore marks the "more replies" row.
 */
public class CommentHotReply {
    public User user;
    public String content;
    public CommentReplyTo reply_to_comment;
    public boolean hasMore;
}
