package com.solvivo.lib_apidata.entities.comment;

/**
 * The comment a reply answers: its author, id and the id of the thread's first comment.
 */
public class CommentInfo {
    public String uid;
    public String cid;
    public String root_cid;
}
