package com.solvivo.lib_apidata.entities.comment;

import java.util.List;

/**
 * A page of comments; np is the next page.
 */
public class CommentListResult {
    public List<CommentList> comments;
    public int np;
}
