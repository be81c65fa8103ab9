package com.solvivo.lib_apidata.entities.comment;

/**
 * The author of a comment.
 */
public class CommentUser {
    public String uid;
    public String uname;
    public String name;
    public String avatar;
}
