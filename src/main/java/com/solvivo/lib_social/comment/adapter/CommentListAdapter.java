/*
 * Shows a list of comments in a RecyclerView with two row kinds: an entry whose loading flag is
 * set gets a loading row, and every other entry gets a full comment row. Binding a comment row
 * fills in avatar, name, like state and count, expandable text, relative time and reply label,
 * builds a ReplyAdapter for up to three hot replies, and attaches listeners for reporting, liking,
 * deleting and opening replies. The comments list is shared with the caller, with
 * ReplyPostListener and with ReplyChangeHandler, which change counts in place and then notify that
 * row. The constructor registers a ReplyPostListener on the EditCommentView, so a posted reply
 * reopens its parent's replies and raises its reply count.
 */
package com.solvivo.lib_social.comment.adapter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.solvivo.lib_apidata.Constants;
import com.solvivo.lib_apidata.entities.comment.CommentHotReply;
import com.solvivo.lib_apidata.entities.comment.CommentList;
import com.solvivo.lib_apidata.entities.comment.CommentOperateParam;
import com.solvivo.lib_apidata.http.ApiClient;
import com.solvivo.lib_apidata.http.DefaultSubscriber;
import com.solvivo.lib_apidata.utils.CheckUtils;
import com.solvivo.lib_apidata.utils.LangUtils;
import com.solvivo.lib_apidata.utils.NetWorkChoice;
import com.solvivo.lib_apidata.utils.SharedPrefUtil;
import com.solvivo.lib_common.ImageLoader.ImageLoaderHelper;
import com.solvivo.lib_common.utils.CommentLikeUtils;
import com.solvivo.lib_common.utils.DensityUtils;
import com.solvivo.lib_common.utils.ToastUtils;
import com.solvivo.lib_common.widget.CustomAlert;
import com.solvivo.lib_common.widget.ExpandableTextView;
import com.solvivo.lib_common.widget.PressedAlert;
import com.solvivo.lib_common.widget.RelatedLinearLayoutManager;
import com.solvivo.lib_social.R;
import com.solvivo.lib_social.R2;
import com.solvivo.lib_social.comment.EditCommentView;
import com.solvivo.lib_social.comment.ReportCommentActivity;
import com.solvivo.lib_social.comment.listener.ReplyChangeListener;
import com.solvivo.lib_common.utils.DateUtils;
import com.solvivo.lib_social.vidcast.comment.CustomLinkMovementMethod;

import java.util.ArrayList;
import java.util.List;

/**
 * Comment List Adapter about replies show
 */
public class CommentListAdapter extends RecyclerView.Adapter<CommentListAdapter.ItemHolder> {

    private Activity activity;
    /**
     * Holds only the most recently built ReplyAdapter; showHotReplies and openReplies each replace
     * it, so a row attaches it right after showHotReplies returns.
     */
    private ReplyAdapter replyAdapter;
    /**
     * Package-private so ReplyPostListener can read entries by position; it is the caller's list,
     * and removals in deleteComment change it directly.
     */
    List<CommentList> comments;
    private ViewGroup replyParent;
    private EditCommentView editView;
    private String tid;
    /**
     * Kept as an int for the like and delete requests, but turned into a String for the report
     * intent.
     */
    private int atype;
    private int sourceId;
    private CommentDeleteListener deleteListener;

    public CommentListAdapter(Activity activity, List<CommentList> comments, ViewGroup replyParent, EditCommentView editView,
                              String tid, int atype, int sourceId, CommentDeleteListener deleteListener) {
        this.activity = activity;
        this.comments = comments;
        this.replyParent = replyParent;
        this.editView = editView;
        this.tid = tid;
        this.atype = atype;
        this.sourceId = sourceId;
        this.deleteListener = deleteListener;
        // The back reference is set before the listener is registered, because onReplyPost reads
        // adapter.comments as soon as it fires.
        ReplyPostListener replyPostListener = new ReplyPostListener();
        replyPostListener.adapter = this;
        editView.setOnReplyPostListener(replyPostListener);
    }

    @Override
    public int getItemCount() {
        return comments.size();
    }


    @NonNull
    @Override
    public ItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createItemHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull ItemHolder holder, int position) {
        bindItem(holder, position);
    }

    @Override
    public int getItemViewType(int position) {
        // Type 1 marks a normal comment and type 2 a loading row; createItemHolder and bindItem
        // both switch on these values.
        CommentList commentList = comments.get(position);
        if (!commentList.loading) {
            return 1;
        }
        return 2;
    }

    @NonNull
    public ItemHolder createItemHolder(@NonNull ViewGroup parent, int viewType) {
        ItemHolder holder;
        // Any type other than 1 gets a loading row.
        if (viewType == 1) {
            holder = new CommentListHolder((LayoutInflater.from(activity).inflate(R.layout.social_item_comment, parent, false)));
        } else {
            holder = new LoadingHolder((LayoutInflater.from(activity).inflate(R.layout.item_loading, parent, false)));
        }
        return holder;
    }

    public void bindItem(@NonNull ItemHolder holder, final int position) {
        final CommentList item = comments.get(position);

        // Loading rows need no binding, so only type 1 is filled in.
        if (holder.getItemViewType() == 1) {
            final CommentListHolder commentListHolder = (CommentListHolder) holder;
            //User Avatar
            ImageLoaderHelper.with(activity).load(item.user.avatar, ((CommentListHolder) holder).iv_avatar);
            //User Name
            if (!TextUtils.isEmpty(item.user.uname)) {
                commentListHolder.tv_name.setText(item.user.uname);
            }
            // When both are set, name replaces uname; when neither is set, the text is left as it
            // was on the recycled view.
            if (!TextUtils.isEmpty(item.user.name)) {
                commentListHolder.tv_name.setText(item.user.name);
            }
            //Like Number
            {
                // Liked state is read again on every bind from CommentLikeUtils and written into
                // item.isLiked, which the like click listener then checks.
                if (!CommentLikeUtils.isCommentLiked(activity.getApplicationContext(), item.cid)) {
                    item.isLiked = false;
                    (commentListHolder.tv_like_count).setTextColor(ContextCompat.getColor(activity, R.color.grey_99));
                    Drawable drawableLeft_w = ContextCompat.getDrawable(activity, R.mipmap.social_comment_like);
                    (commentListHolder.tv_like_count).setCompoundDrawablesWithIntrinsicBounds(null, null, drawableLeft_w, null);
                } else {
                    item.isLiked = true;
                    (commentListHolder.tv_like_count).setTextColor(ContextCompat.getColor(activity, R.color.theme));
                    Drawable drawableLeft_r = ContextCompat.getDrawable(activity, R.mipmap.social_comment_liked);
                    (commentListHolder.tv_like_count).setCompoundDrawablesWithIntrinsicBounds(null, null, drawableLeft_r, null);
                }
                // An empty count or "0" shows no number, only the icon.
                String likeCountText = (TextUtils.isEmpty(item.digg_count) || item.digg_count.equals("0")) ? "" : item.digg_count;
                (commentListHolder.tv_like_count).setText(likeCountText);
            }

            if (!TextUtils.isEmpty(item.content)) {
                (commentListHolder.tv_content).setMaxLines(8);
                ((commentListHolder.tv_content)).setExpandText(item.content, DensityUtils.getScreenWidth(activity) - DensityUtils.dp2px(activity, 64f));

                //Click on the text opens the reply input or the replies
                CustomLinkMovementMethod m = new CustomLinkMovementMethod();
                // A reply_count of exactly "0" opens the input for a direct reply, with the
                // comment's cid passed as both ids; any other count, including an empty one, opens
                // the reply list. The position is read at click time, so rows inserted or removed
                // since binding are taken into account.
                m.setListener(new CustomLinkMovementMethod.TextClickedListener() {
                    @Override
                    public void onTextClicked() {
                        if (!TextUtils.isEmpty(item.reply_count) && item.reply_count.equals("0")) {
                            editView.showReplyInput(item.cid, item.cid, holder.getAdapterPosition());
                        } else {
                            openReplies(item, holder.getAdapterPosition());
                        }
                    }
                });
                (commentListHolder.tv_content).setMovementMethod(m);
            }

            //Time
            if (!TextUtils.isEmpty(item.add_time)) {
                // add_time is in epoch seconds, and the age is computed in whole minutes; for
                // example, an add_time 1000 seconds in the past gives 16 minutes and 0 hours. A
                // value that is not numeric makes Long.valueOf throw.
                long ts_minute = (System.currentTimeMillis() / 1000 - Long.valueOf(item.add_time)) / 60;
                String time = DateUtils.formatRelativeTime(ts_minute, ts_minute / 60, item.add_time);
                (commentListHolder.tv_time).setText(time);
            } else {
                (commentListHolder.tv_time).setText(activity.getResources().getString(R.string.time_justnow));
            }

            //Reply View
            if (!TextUtils.isEmpty(item.reply_count)) {
                // A count of 0 shows only the reply label, 1 shows "1" with the singular label and
                // " >", and larger counts use the plural label, so "5" shows "5" + replies + " >".
                // An empty reply_count leaves the label unchanged.
                int replyNumber = Integer.parseInt(item.reply_count);
                if (replyNumber == 0) {
                    (commentListHolder.tv_reply).setText(activity.getResources().getString(R.string.reply));
                } else if (replyNumber == 1) {
                    (commentListHolder.tv_reply).setText(item.reply_count + activity.getResources().getString(R.string.reply) + " >");
                } else {
                    (commentListHolder.tv_reply).setText(item.reply_count + activity.getResources().getString(R.string.replies) + " >");
                }
            }

            //Reply List
            if (item.hot_reply != null && item.hot_reply.size() != 0) {
                //Show at most 3 replies, followed by a "more" item
                (commentListHolder.replies_view).setVisibility(View.VISIBLE);
                (commentListHolder.replies_view).setLayoutManager(new RelatedLinearLayoutManager(activity));
                // With more than three hot replies, the first three are copied and an extra item
                // with hasMore set is appended, so five replies become four items. Three or fewer
                // are passed as the original list.
                List<CommentHotReply> showReplies = new ArrayList<>(); 
                if (item.hot_reply.size() > 3) {
                    showReplies.add(item.hot_reply.get(0));
                    showReplies.add(item.hot_reply.get(1));
                    showReplies.add(item.hot_reply.get(2));
                    CommentHotReply more = new CommentHotReply();
                    more.hasMore = true;
                    showReplies.add(more);
                    showHotReplies(item, holder.getAdapterPosition(), showReplies);
                } else {
                    showHotReplies(item, holder.getAdapterPosition(), item.hot_reply);
                }
                (commentListHolder.replies_view).setAdapter(replyAdapter);
            } else {
                (commentListHolder.replies_view).setVisibility(View.GONE);
            }

            //Report
            final String currentUid = CheckUtils.checkUID(activity);
            (commentListHolder.tv_content).setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    // The long-press dialog offers a single report action, and tapping its message
                    // launches ReportCommentActivity with this comment's ids.
                    final PressedAlert p = new PressedAlert(activity);
                    p.setTitle(activity.getResources().getString(R.string.operation));
                    p.setMessage(R.string.report);
                    p.setMessageClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(activity, ReportCommentActivity.class);
                            intent.putExtra("tid", tid);
                            intent.putExtra("cid", item.cid);
                            intent.putExtra("content", item.content);
                            // The reporting user's id and name come from shared preferences and
                            // are empty strings when not stored.
                            intent.putExtra("uid", SharedPrefUtil.getString(activity, "uid", ""));
                            intent.putExtra("nickname", SharedPrefUtil.getString(activity, "nickname", ""));
                            intent.putExtra("uname", SharedPrefUtil.getString(activity, "nickname", ""));
                            intent.putExtra("target_uid", item.user.uid);
                            intent.putExtra("target_uname", item.user.name);
                            // ReportCommentActivity reads this extra as a String
                            intent.putExtra("atype", String.valueOf(atype));
                            intent.putExtra("sourceId", sourceId);
                            activity.startActivity(intent);
                            p.dismiss();
                        }
                    });
                    // Returning true consumes the long press, so no click on the text follows it.
                    return true;
                }
            });

            //Open replies
            commentListHolder.tv_reply.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (!TextUtils.isEmpty(item.reply_count) && item.reply_count.equals("0")) {
                        editView.showReplyInput(item.cid, item.cid, holder.getAdapterPosition());
                    } else {
                        openReplies(item, holder.getAdapterPosition());
                    }
                }
            });

            //Like It
            (commentListHolder.tv_like_count).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The local isLiked flag, set at bind time or by an earlier tap, is what stops
                    // a second like.
                    if (!item.isLiked) {
                        // An empty count counts as zero. This listener is set even when the
                        // count was empty at bind time.
                        int digg_count = TextUtils.isEmpty(item.digg_count) ? 0 : Integer.parseInt(item.digg_count);
                        // The count and liked state change locally before likeComment is called.
                        // Nothing here reverts them if that call fails.
                        item.digg_count = String.valueOf(digg_count + 1);
                        item.isLiked = true;
                        (commentListHolder.tv_like_count).setText(item.digg_count);
                        (commentListHolder.tv_like_count).setTextColor(ContextCompat.getColor(activity, R.color.theme));
                        Drawable drawableLeft_r = ContextCompat.getDrawable(activity, R.mipmap.social_comment_liked);
                        (commentListHolder.tv_like_count).setCompoundDrawablesWithIntrinsicBounds(null, null, drawableLeft_r, null);
                        // currentUid was captured when the row was bound, not when the tap
                        // happened.
                        CommentLikeUtils.likeComment(activity, tid, item.cid, atype, sourceId, currentUid);
                    } else {
                        ToastUtils.showCenterToast(activity, activity.getResources().getString(R.string.already_liked));
                    }
                }
            });

            //delete comment
            //show me, hide others'
            if (!TextUtils.isEmpty(currentUid) && !TextUtils.isEmpty(item.user.uid) && currentUid.equals(item.user.uid)) {
                (commentListHolder.tv_delete).setVisibility(View.VISIBLE);
                ((commentListHolder.tv_content)).setLongClickable(false);
            } else {
                (commentListHolder.tv_delete).setVisibility(View.GONE);
                ((commentListHolder.tv_content)).setLongClickable(true);
            }

            (commentListHolder.tv_delete).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The deletion runs only from the positive button; the negative button just
                    // dismisses the dialog.
                    CustomAlert customAlert = new CustomAlert(activity, false);
                    customAlert.setMessage(R.string.delete_comment);
                    customAlert.setPositive(activity.getResources().getString(R.string.delete), new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The position is read when the user confirms; deleteComment still
                            // finds the row to remove by cid.
                            deleteComment(tid, item.cid, holder.getAdapterPosition());
                            customAlert.dismiss();
                        }
                    });
                    customAlert.setNegative(activity.getResources().getString(R.string.cancel), new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            customAlert.dismiss();
                        }
                    });
                }
            });
        }
    }

    /**
     * Builds a ReplyAdapter for the given list and parent position and only stores it; the caller
     * attaches it to the row's RecyclerView.
     */
    private void showHotReplies(CommentList comment, int parentPos, List<CommentHotReply> replies) {
        replyAdapter = new ReplyAdapter(
                activity,
                replyParent, comment, parentPos,
                replies, tid, comment.cid,
                atype,
                sourceId,
                new ReplyChangeHandler()
        );
    }

    /**
     * Package-private so ReplyPostListener can reopen a parent's replies after a reply is posted.
     */
    void openReplies(CommentList comment, int position) {
        // Built without a reply list; showReplies then opens the full reply view for row position.
        replyAdapter = new ReplyAdapter(
                activity,
                replyParent,
                comment,
                tid, comment.cid,
                atype,
                sourceId,
                new ReplyChangeHandler()
        );
        replyAdapter.showReplies(position);
    }

    /**
     * position is the row index at confirm time; the response removes the row whose cid matches.
     */
    private void deleteComment(String tid, String cid, final int position) {
        // Filled the same way as the report request, plus the current user's uid, so the server
        // gets both the comment and the requesting user.
        CommentOperateParam param = new CommentOperateParam();
        param.mos = "1";
        param.mver = Constants.APP_VER;
        param.net = NetWorkChoice.getNet(activity);
        param.appname = Constants.APP_NAME;
        param.dcid = Constants.PUB_CHANEL;
        param.tempid = CheckUtils.getTempId(activity);
        param.lang = LangUtils.getContentLangCode(activity);
        param.did = Constants.DID;
        param.tid = tid;
        param.cid = cid;
        param.uid = CheckUtils.checkUID(activity);
        param.pid = CheckUtils.getPID(activity);
        param.atype = atype;
        param.sourceId = sourceId;

        final Gson GSON = new Gson();

        ApiClient.getService(activity).delComment(GSON.toJson(param))
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new DefaultSubscriber<Void>() {
                    @Override
                    protected void onFailure(Exception e) {

                    }

                    @Override
                    protected void onResponse(Void aVoid) {
                        // The row is looked up by cid, since the list may have changed while the
                        // request was in flight.
                        try {
                            // A linear search by cid; if no row matches, nothing is removed, but
                            // deleteListener is still called.
                            int index = -1;
                            for (int i = 0; i < comments.size(); i++) {
                                if (TextUtils.equals(cid, comments.get(i).cid)) {
                                    index = i;
                                    break;
                                }
                            }
                            if (index >= 0) {
                                comments.remove(index);
                                notifyItemRemoved(index);
                            }
                            // Called after every successful response, whether or not a row matched
                            // the cid.
                            if (deleteListener != null) {
                                deleteListener.onDelete();
                            }
                        } catch (Exception e) {
                        }
                    }
                });
    }

    class ItemHolder extends RecyclerView.ViewHolder {
        public ItemHolder(View itemView) {
            super(itemView);
        }
    }

    private class LoadingHolder extends ItemHolder {
        LoadingHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Its views are bound by ButterKnife in the constructor, so a holder can be used as soon as it
     * is built.
     */
    public class CommentListHolder extends ItemHolder {
        @BindView(R2.id.iv_avatar)
        ImageView iv_avatar;
        @BindView(R2.id.tv_name)
        TextView tv_name;
        @BindView(R2.id.tv_content)
        ExpandableTextView tv_content;
        @BindView(R2.id.tv_time)
        TextView tv_time;
        @BindView(R2.id.tv_reply)
        TextView tv_reply;
        @BindView(R2.id.tv_like_count)
        TextView tv_like_count;
        @BindView(R2.id.replies_view)
        RecyclerView replies_view;
        @BindView(R2.id.tv_delete)
        TextView tv_delete;

        CommentListHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Receives the parent comment's position, which ReplyAdapter was given when it was built, and
     * writes the new counts into that comment before asking for a rebind.
     */
    private class ReplyChangeHandler implements ReplyChangeListener {
        @Override
        public void updateReplyCount(int position, int count) {
            comments.get(position).reply_count = String.valueOf(count);
            (CommentListAdapter.this).notifyItemChanged(position);
        }

        @Override
        public void updateReplyLike(int position, int count, boolean isUp) {
            // isUp is not used; the given count replaces digg_count as it is.
            comments.get(position).digg_count = String.valueOf(count);
            (CommentListAdapter.this).notifyItemChanged(position);
        }
    }

    /**
     * Lets the owner react after the server confirms a deletion, for example to refresh a total
     * count.
     */
    public interface CommentDeleteListener {
        void onDelete();
    }
}
