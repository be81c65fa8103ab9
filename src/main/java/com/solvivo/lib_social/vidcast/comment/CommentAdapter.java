/*
 * Shows the comments of one post in a RecyclerView, as full comment rows or as a tall empty-state
 * row. Each bind reads the comment's liked flag from a local CommentLiked table, formats the row's
 * text and wires its actions. Those actions are report on long press, inline reply or the reply
 * screen on tap, like, and delete for the comment's own author. A like updates the row and the
 * local table at once and sends a request whose result is ignored. A delete changes the list only
 * after a successful response, then lowers the stored comment count and posts a bus event.
 */
package com.solvivo.lib_social.vidcast.comment;

import android.app.Activity;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.solvivo.lib_apidata.Constants;
import com.solvivo.lib_apidata.cache.vidcast.VidcastDbUtils;
import com.solvivo.lib_apidata.db.DBHelper;
import com.solvivo.lib_apidata.entities.UgcBean;
import com.solvivo.lib_apidata.entities.comment.CommentLiked;
import com.solvivo.lib_apidata.entities.comment.CommentLikedDao;
import com.solvivo.lib_apidata.entities.comment.CommentList;
import com.solvivo.lib_apidata.entities.comment.CommentOperateParam;
import com.solvivo.lib_apidata.entities.ugcbean.ArticleStateBean;
import com.solvivo.lib_apidata.http.ApiClient;
import com.solvivo.lib_apidata.utils.CheckUtils;
import com.solvivo.lib_apidata.utils.LangUtils;
import com.solvivo.lib_apidata.utils.NetWorkChoice;
import com.solvivo.lib_apidata.utils.SharedPrefUtil;
import com.solvivo.lib_common.ImageLoader.ImageLoaderHelper;
import com.solvivo.lib_common.event.BusMessage;
import com.solvivo.lib_common.event.RxBus;
import com.solvivo.lib_common.utils.DateUtils;
import com.solvivo.lib_common.utils.DensityUtils;
import com.solvivo.lib_common.utils.KeyboardUtils;
import com.solvivo.lib_common.utils.ToastUtils;
import com.solvivo.lib_common.widget.CustomAlert;
import com.solvivo.lib_common.widget.ExpandableTextView;
import com.solvivo.lib_common.widget.PressedAlert;
import com.solvivo.lib_social.R;
import com.solvivo.lib_social.R2;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CommentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * View type codes: getItemViewType returns typeEmptyComment only for entries whose viewType is
     * 3, and typeComment for every other entry.
     */
    private final int typeComment = 2;
    private final int typeEmptyComment = 3;
    private ClickListener clickListener;
    private Activity activity;
    /**
     * Local store of liked comment ids, read on every bind and written on every like.
     */
    private CommentLikedDao likedDao;
    /**
     * Held by reference, so deleteComment removes rows from the caller's list too.
     */
    List<CommentList> comments;
    private int screenWidth;
    private int screenHeight;
    private UgcBean ugcBean;
    /**
     * Position of the post in the outer list, sent with the comment-count event; it has nothing to
     * do with row positions in this adapter.
     */
    private int position;

    public CommentAdapter(Activity activity, List<CommentList> comments, UgcBean ugcBean, int position) {
        screenWidth = DensityUtils.getScreenWidth(activity);
        screenHeight = DensityUtils.getScreenHeight(activity);
        this.activity = activity;
        this.comments = comments;
        this.likedDao = DBHelper.getDaoSession(activity).getCommentLikedDao();
        this.ugcBean = ugcBean;
        this.position = position;
    }

    public void setClickListener(ClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder;
        View view;
        switch (viewType) {
            case typeComment:
                view = View.inflate(activity, R.layout.vidcast_item_cmt_layout, null);
                viewHolder = new CommentViewHolder(view);
                break;
            case typeEmptyComment:
                view = View.inflate(activity, R.layout.vidcast_item_empty_cmt_layout, null);
                // Empty rows span the screen width and 40% of the screen height. For example, a
                // 2000 px tall screen gives an 800 px row, and the int cast drops any fraction.
                view.setLayoutParams(new ViewGroup.LayoutParams(screenWidth, (int)(screenHeight * 0.4)));
                viewHolder = new EmptyCommentViewHolder(view);
                break;
            // Unknown view types fall back to a normal comment row.
            default:
                view = View.inflate(activity, R.layout.vidcast_item_cmt_layout, null);
                viewHolder = new CommentViewHolder(view);
                break;

        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        switch (getItemViewType(position)) {
            case typeComment:
                if (holder instanceof CommentViewHolder) {
                    bindComment((CommentViewHolder) holder);
                }
                break;
            // The empty row has no data to bind.
            case typeEmptyComment:
                break;
            default:
                if (holder instanceof CommentViewHolder) {

                    bindComment((CommentViewHolder) holder);
                }
                break;
        }
    }

    private void bindComment(final CommentViewHolder holder) {
        // The row's data is looked up by layout position, so the list must already reflect any
        // change by the time the row binds.
        final CommentList comment = comments.get(holder.getLayoutPosition());

        ImageLoaderHelper.with(activity).loadAvatar(comment.user.avatar, holder.ivAvatar);
        if (!TextUtils.isEmpty(comment.user.uname)) {
            holder.tvName.setText(comment.user.uname);
        }
        // When both uname and name are set, name wins because it is written second.
        if (!TextUtils.isEmpty(comment.user.name)) {
            holder.tvName.setText(comment.user.name);
        }

        {
            // Any local row with this cid marks the comment as liked. The like label is styled
            // and filled on every bind, empty when digg_count is empty.
            List<CommentLiked> commentLikeds = likedDao.queryBuilder().where(CommentLikedDao.Properties.Cid.eq(comment.cid)).list();
            if (commentLikeds == null || commentLikeds.size() == 0) {
                comment.isLiked = false;
                holder.tvLikeCount.setTextColor(ContextCompat.getColor(activity,R.color.grey_99));
                holder.tvLikeCount.setCompoundDrawablesWithIntrinsicBounds(null,null, ContextCompat.getDrawable(activity,R.mipmap.vidcast_cmt_like), null);
            }else {
                comment.isLiked = true;
                holder.tvLikeCount.setTextColor(ContextCompat.getColor(activity,R.color.theme));
                holder.tvLikeCount.setCompoundDrawablesWithIntrinsicBounds(null,null, ContextCompat.getDrawable(activity,R.mipmap.vidcast_cmt_liked), null);
            }
            // A digg_count of "12" shows as 12, and the like handler below increments from this
            // same string.
            holder.tvLikeCount.setText(comment.digg_count);
        }

        if (!TextUtils.isEmpty(comment.content)) {
            holder.tvContentGif.setMaxLines(8);
            // The text is measured against the screen width minus 64 dp and is folded beyond eight
            // lines.
            holder.tvContentGif.setExpandText(comment.content, DensityUtils.getScreenWidth(activity) - DensityUtils.dp2px(activity, 64));
            CustomLinkMovementMethod customLinkMovementMethod = new CustomLinkMovementMethod();
            holder.tvContentGif.setMovementMethod(customLinkMovementMethod);
        }

        if (!TextUtils.isEmpty(comment.add_time)) {
            // add_time is read as epoch seconds. With now at 1,000,000 s and add_time at 999,700
            // s, 300 s have passed, so 5 minutes and 0 hours are passed on. A non-numeric add_time
            // throws NumberFormatException.
            long elapsedMinutes = (System.currentTimeMillis() / 1000 - Long.valueOf(comment.add_time)) / 60;
            holder.tvTime.setText(DateUtils.formatRelativeTime(elapsedMinutes, elapsedMinutes / 60, comment.add_time));
        }else {
            holder.tvTime.setText(activity.getResources().getString(R.string.time_justnow));
        }

        if (!TextUtils.isEmpty(comment.reply_count)) {
            // A count of 0 gives the bare reply label. A count of 1 gives "1" plus the reply label
            // plus " >". Two or more use the plural label, e.g. "5" plus the replies label plus "
            // >". An empty reply_count leaves the label unchanged.
            int replyCount = Integer.parseInt(comment.reply_count);
            if (replyCount == 0) {
                holder.tvReply.setText(activity.getResources().getString(R.string.comment_reply));
            }else if (replyCount == 1){
                holder.tvReply.setText(comment.reply_count + activity.getResources().getString(R.string.comment_reply) + " >");
            }else {
                holder.tvReply.setText(comment.reply_count + activity.getResources().getString(R.string.comment_replies) + " >");
            }
        }

        // Read once per bind and captured by the like and delete handlers below.
        final String currentUid = CheckUtils.checkUID(activity);
        holder.tvContentGif.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                final PressedAlert mAlert = new PressedAlert(activity);
                mAlert.setTitle(activity.getResources().getString(R.string.comment_operation));
                mAlert.setMessage(R.string.report);
                mAlert.setMessageClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The report screen receives the post and comment ids and the comment
                        // text. It also gets the current user's stored uid and nickname, with the
                        // nickname sent as both nickname and uname. The comment author's uid and
                        // name and the post's atype and sourceId complete the extras.
                        Intent intent = new Intent(activity, CommentReportActivity.class);
                        intent.putExtra("tid",ugcBean.getUuid());
                        intent.putExtra("cid",comment.cid);
                        intent.putExtra("content",comment.content);
                        intent.putExtra("uid", SharedPrefUtil.getString(activity,"uid",""));
                        intent.putExtra("nickname",SharedPrefUtil.getString(activity,"nickname",""));
                        intent.putExtra("uname",SharedPrefUtil.getString(activity,"nickname",""));
                        intent.putExtra("target_uid",comment.user.uid);
                        intent.putExtra("target_uname",comment.user.name);
                        intent.putExtra("atype",ugcBean.getAtype());
                        intent.putExtra("sourceId",ugcBean.getSourceId());
                        activity.startActivity(intent);

                        mAlert.dismiss();
                    }
                });
                // Returning true consumes the long press, so a click does not also fire.
                return true;
            }
        });

        holder.tvContentGif.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only a reply_count of exactly "0" toggles the keyboard and calls the listener
                // for an inline reply; an empty or any other count opens the reply screen.
                if (!TextUtils.isEmpty(comment.reply_count) && comment.reply_count.equals("0")) {
                    KeyboardUtils.toggleSoftInput(activity);
                    if (clickListener != null) {
                        clickListener.showSoftInput(comment, holder.getLayoutPosition());
                    }
                }else {
                    ARouter.getInstance().build("/Snaplib_social/ReplyCommentActivity")
                            .withString("uuid", ugcBean.getUuid())
                            .withString("cid", comment.cid)
                            .withString("atype", String.valueOf(ugcBean.getAtype()))
                            .withString("sourceId", String.valueOf(ugcBean.getSourceId()))
                            .withObject("commentItem", comment)
                            .withObject("ugcBean", ugcBean)
                            .navigation();
                }

            }
        });

        // Same branching as the content tap, but this route does not pass the ugcBean object.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!TextUtils.isEmpty(comment.reply_count) && comment.reply_count.equals("0")) {
                    KeyboardUtils.toggleSoftInput(activity);
                    if (clickListener != null) {
                        clickListener.showSoftInput(comment, holder.getLayoutPosition());
                    }
                }else {
                    ARouter.getInstance().build("/Snaplib_social/ReplyCommentActivity")
                            .withString("uuid", ugcBean.getUuid())
                            .withString("cid", comment.cid)
                            .withString("atype", String.valueOf(ugcBean.getAtype()))
                            .withString("sourceId", String.valueOf(ugcBean.getSourceId()))
                            .withObject("commentItem", comment)
                            .navigation();
                }
            }
        });

        holder.tvLikeCount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The row changes before any server response: "12" becomes "13", isLiked turns
                // true, and a local CommentLiked row with this cid is saved. Later binds therefore
                // show the comment liked even if the request fails.
                if (!comment.isLiked) {
                    // An empty digg_count counts as 0, so the first like shows 1.
                    int count = TextUtils.isEmpty(comment.digg_count) ? 0 : Integer.parseInt(comment.digg_count);
                    holder.tvLikeCount.setText("" + (count + 1));
                    holder.tvLikeCount.setTextColor(ContextCompat.getColor(activity,R.color.theme));
                    holder.tvLikeCount.setCompoundDrawablesWithIntrinsicBounds(null,null, ContextCompat.getDrawable(activity,R.mipmap.vidcast_cmt_liked), null);
                    comment.digg_count = "" + (count + 1);
                    comment.isLiked = true;
                    likeComment(comment.cid);

                    CommentLiked commentLiked = new CommentLiked();
                    commentLiked.cid = comment.cid;
                    commentLiked.uid = currentUid;
                    commentLiked.tid = ugcBean.getUuid();
                    likedDao.insertOrReplace(commentLiked);
                }else {
                    ToastUtils.showCenterToast(activity,activity.getResources().getString(R.string.gif_already_liked));
                }

            }
        });

        // Delete is shown only when the current uid is non-empty and equals the comment author's
        // uid.
        if (!TextUtils.isEmpty(currentUid) && !TextUtils.isEmpty(comment.user.uid) && currentUid.equals(comment.user.uid)) {
            holder.tvDelete.setVisibility(View.VISIBLE);
            holder.tvDelete.setLongClickable(false);
        } else {
            holder.tvDelete.setVisibility(View.GONE);
            holder.tvDelete.setLongClickable(true);
        }

        holder.tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final CustomAlert mAlert = new CustomAlert(activity, false);
                mAlert.setMessage(R.string.comment_delete);
                mAlert.setPositive(activity.getResources().getString(R.string.delete), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // getAdapterPosition is read when the delete is confirmed, so it reflects
                        // rows already removed.
                        deleteComment(comment.cid, holder.getAdapterPosition());
                        mAlert.dismiss();
                    }
                });
                mAlert.setNegative(activity.getResources().getString(R.string.cancel), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mAlert.dismiss();
                    }
                });
            }
        });

    }

    @Override
    public int getItemViewType(int position) {
        return comments.get(position).viewType == typeEmptyComment ? typeEmptyComment : typeComment;
    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty.
        return comments == null ? 0 : comments.size();
    }


    /**
     * Holds the empty-state row, which needs no view references.
     */
    private class EmptyCommentViewHolder extends RecyclerView.ViewHolder {
        public EmptyCommentViewHolder(View itemView) {
            super(itemView);


        }
    }

    /**
     * The fields are filled from the R2 ids by ButterKnife.bind in the constructor, and they are
     * package-private so the binding class can assign them.
     */
    public class CommentViewHolder extends RecyclerView.ViewHolder {
        @BindView(R2.id.iv_avatar)
        ImageView ivAvatar;
        @BindView(R2.id.tv_name)
        TextView tvName;
        @BindView(R2.id.tv_like_count)
        TextView tvLikeCount;
        @BindView(R2.id.tv_content_gif)
        ExpandableTextView tvContentGif;
        @BindView(R2.id.tv_time)
        TextView tvTime;
        @BindView(R2.id.tv_reply)
        TextView tvReply;
        @BindView(R2.id.tv_delete)
        TextView tvDelete;

        public CommentViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }
    }

    /**
     * Implemented by the host to start an inline reply; it receives the tapped comment and its row
     * position.
     */
    public interface ClickListener {
        void showSoftInput(CommentList commentList, int position);
    }

    /**
     * Sends the delete request as JSON. On a successful HTTP status the row is removed, the stored
     * comment count is decremented and the event is posted. On an error status or a network
     * failure nothing changes.
     */
    private void deleteComment(final String cid, final int position) {
        // The request body holds device, app and user identifiers, plus the post's uuid, atype and
        // sourceId and the comment id, serialized to JSON by Gson.
        CommentOperateParam deleteCommentParam = new CommentOperateParam();
        deleteCommentParam.mos = "1";
        deleteCommentParam.mver = Constants.APP_VER;
        deleteCommentParam.net = NetWorkChoice.getNet(activity);
        deleteCommentParam.appname = Constants.APP_NAME;
        deleteCommentParam.dcid = Constants.PUB_CHANEL;
        deleteCommentParam.tempid = CheckUtils.getTempId(activity);
        deleteCommentParam.lang = LangUtils.getContentLangCode(activity);
        deleteCommentParam.did = Constants.DID;
        deleteCommentParam.tid = ugcBean.getUuid();
        deleteCommentParam.cid = cid;
        deleteCommentParam.uid = CheckUtils.checkUID(activity);
        deleteCommentParam.pid = CheckUtils.getPID(activity);
        deleteCommentParam.atype = ugcBean.getAtype();
        deleteCommentParam.sourceId = ugcBean.getSourceId();
        String params = new Gson().toJson(deleteCommentParam);
        ApiClient.getVidCastService(activity).delComment(params).enqueue(new Callback<Void>() {
            @Override
            public void onResponse(Call<Void> call, Response<Void> response) {
                if (!response.isSuccessful()) {
                    return;
                }
                try {
                    // remove throws for an out-of-range position such as -1. The catch below then
                    // swallows it, and the count update and event are skipped.
                    comments.remove(position);
                    notifyItemRemoved(position);
                    // The full refresh rebinds every row, so each row's handlers capture the
                    // comment now at its index.
                    notifyDataSetChanged();

                    // Decrement the stored comment count and notify listeners
                    ArticleStateBean articleState = VidcastDbUtils.queryArticleState(activity, ugcBean.getUuid());
                    // If no stored state is found and null comes back, the NullPointerException
                    // here is swallowed by the catch and no event is posted.
                    articleState.commentCount--;
                    VidcastDbUtils.saveArticleStateWithState(activity, articleState);

                    // Carries this adapter's post position and the post, so listeners can update
                    // that item's comment count.
                    RxBus.getInstance().post(new BusMessage("vid_video_comment_count", CommentAdapter.this.position, ugcBean));
                }catch (Exception e) {

                }
            }

            @Override
            public void onFailure(Call<Void> call, Throwable t) {

            }
        });
    }

    /**
     * Sends a like for the comment with the same request fields as deleteComment. The response is
     * ignored on success and on failure, so the liked state the caller set locally stays as it is.
     */
    private void likeComment(String cid) {
        CommentOperateParam commentLikeParam = new CommentOperateParam();
        commentLikeParam.mos = "1";
        commentLikeParam.mver = Constants.APP_VER;
        commentLikeParam.net = NetWorkChoice.getNet(activity);
        commentLikeParam.appname = Constants.APP_NAME;
        commentLikeParam.dcid = Constants.PUB_CHANEL;
        commentLikeParam.tempid = CheckUtils.getTempId(activity);
        commentLikeParam.lang = LangUtils.getContentLangCode(activity);
        commentLikeParam.did = Constants.DID;
        commentLikeParam.tid = ugcBean.getUuid();
        commentLikeParam.cid = cid;
        commentLikeParam.uid = CheckUtils.checkUID(activity);
        commentLikeParam.pid = CheckUtils.getPID(activity);
        commentLikeParam.atype = ugcBean.getAtype();
        commentLikeParam.sourceId = ugcBean.getSourceId();
        String params = new Gson().toJson(commentLikeParam);
        ApiClient.getVidCastService(activity).likeComment(params).enqueue(new Callback<Void>() {
            @Override
            public void onResponse(Call<Void> call, Response<Void> response) {
            }

            @Override
            public void onFailure(Call<Void> call, Throwable t) {

            }
        });
    }

}
