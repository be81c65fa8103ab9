package com.solvivo.lib_apidata.entities.comment;

/**
 * A reply on the reply page; category heads a group of replies.
 */
public class CommentAllReply {
    public String cid;
    public String content;
    public String digg_count;
    public String add_time;
    public String category;
    public CommentUser user;
    public boolean isLiked;
    public boolean showCategory;
    public CommentReplyTo reply_to_comment = new CommentReplyTo();
}
