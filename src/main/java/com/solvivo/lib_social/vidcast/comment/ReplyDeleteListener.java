/*
 * Declares a single callback, deleteAllReplies, with no arguments and no result.
 */
package com.solvivo.lib_social.vidcast.comment;

public interface ReplyDeleteListener {
  void deleteAllReplies();
}
