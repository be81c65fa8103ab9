package com.solvivo.lib_social.comment.adapter;

import android.app.Activity;
import android.view.ViewGroup;

import com.solvivo.lib_apidata.entities.comment.CommentHotReply;
import com.solvivo.lib_apidata.entities.comment.CommentList;
import com.solvivo.lib_social.comment.listener.ReplyChangeListener;
import com.solvivo.lib_social.vidcast.comment.ReplyHotAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Hot replies under a comment of the comment list, and the full reply view of that comment
 * (the hot-reply adapter's popup), opened by a row or by showReplies.
 */
public class ReplyAdapter extends ReplyHotAdapter {
    final ViewGroup replyParent;
    final int parentPos;
    final ReplyChangeListener changeListener;
    final String cid;

    public ReplyAdapter(Activity activity, ViewGroup replyParent, CommentList parent, int parentPos,
                        List<CommentHotReply> replies, String tid, String cid, int atype, int sourceId,
                        ReplyChangeListener listener) {
        super(activity, replies, tid, atype, String.valueOf(sourceId), cid, parent);
        this.replyParent = replyParent;
        this.parentPos = parentPos;
        this.changeListener = listener;
        this.cid = cid;
    }

    public ReplyAdapter(Activity activity, ViewGroup replyParent, CommentList parent, String tid,
                        String cid, int atype, int sourceId, ReplyChangeListener listener) {
        this(activity, replyParent, parent, -1, new ArrayList<CommentHotReply>(), tid, cid, atype, sourceId, listener);
    }

    public void showReplies(int parentPos) {
        showDetailPopup(cid, parentPos);
    }
}
