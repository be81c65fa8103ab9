/*
 * Holds one top-level comment with its author, its counts kept as strings, and its first replies
 * in hot_reply.
 */
package com.solvivo.lib_apidata.entities.comment;

import java.util.List;

/**
 * A top-level comment with its first replies.
 */
public class CommentList {
    public String cid;
    public String content;
    public String digg_count;
    public String add_time;
    public String reply_count;
    public CommentUser user;
    public boolean isLiked;
    public boolean loading;
    public int viewType;
    public List<CommentHotReply> hot_reply;
}
