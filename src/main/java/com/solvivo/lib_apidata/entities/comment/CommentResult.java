package com.solvivo.lib_apidata.entities.comment;

/**
 * Reply of a new comment: its id.
 */
public class CommentResult {
    public String cid;
}
