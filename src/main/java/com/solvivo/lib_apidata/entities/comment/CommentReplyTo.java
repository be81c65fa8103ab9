package com.solvivo.lib_apidata.entities.comment;

import com.solvivo.lib_apidata.entities.User;

/**
 * The comment a reply answers, as shown under the reply.
 */
public class CommentReplyTo {
    public User user;
    public String content;
}
