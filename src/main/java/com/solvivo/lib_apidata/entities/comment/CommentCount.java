package com.solvivo.lib_apidata.entities.comment;

/**
 * Reply: a comment count; no field is read by the app.
 */
public class CommentCount {
}
