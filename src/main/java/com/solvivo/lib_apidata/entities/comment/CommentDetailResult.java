package com.solvivo.lib_apidata.entities.comment;

import java.util.List;

/**
 * A page of replies of one comment; np is the next page.
 */
public class CommentDetailResult {
    public Comments comments;
    public String np;

    public static class Comments {
        public List<CommentAllReply> hot_comm;
        public List<CommentAllReply> normal_comm;
    }
}
