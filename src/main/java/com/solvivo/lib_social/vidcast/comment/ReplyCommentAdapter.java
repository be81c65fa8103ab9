/*
 * Shows a list of comment replies in a RecyclerView with three row kinds: reply rows, category
 * headers chosen by showCategory, and an optional trailing footer view. Reply rows show the
 * author, avatar, like count, relative time and content, combined with the replied-to comment's
 * author and text when present. They also wire the reply, like, report and delete actions. A like
 * is sent to the server and also recorded in a local CommentLiked table that every bind queries to
 * colour the count. A delete goes to the server and, on success, removes the row found by cid. The
 * host hears about reply requests and completed deletes through ClickListener.
 */
package com.solvivo.lib_social.vidcast.comment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.solvivo.lib_apidata.Constants;
import com.solvivo.lib_apidata.db.DBHelper;
import com.solvivo.lib_apidata.entities.comment.CommentAllReply;
import com.solvivo.lib_apidata.entities.comment.CommentLiked;
import com.solvivo.lib_apidata.entities.comment.CommentLikedDao;
import com.solvivo.lib_apidata.entities.comment.CommentOperateParam;
import com.solvivo.lib_apidata.http.ApiClient;
import com.solvivo.lib_apidata.utils.CheckUtils;
import com.solvivo.lib_apidata.utils.LangUtils;
import com.solvivo.lib_apidata.utils.NetWorkChoice;
import com.solvivo.lib_apidata.utils.SharedPrefUtil;
import com.solvivo.lib_common.ImageLoader.ImageLoaderHelper;
import com.solvivo.lib_common.utils.DateUtils;
import com.solvivo.lib_common.utils.DensityUtils;
import com.solvivo.lib_common.utils.KeyboardUtils;
import com.solvivo.lib_common.utils.ToastUtils;
import com.solvivo.lib_common.widget.CustomAlert;
import com.solvivo.lib_common.widget.ExpandableTextView;
import com.solvivo.lib_common.widget.PressedAlert;
import com.solvivo.lib_social.R;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ReplyCommentAdapter extends RecyclerView.Adapter {
    /**
     * The caller's list, held by reference, so rows removed after a delete also vanish from the
     * caller's list; adapter position i maps to element i.
     */
    private List<CommentAllReply> replies;

    private Activity activity;
    /**
     * Sent as atype, together with sourceId, in like and delete requests, and passed to the report
     * screen.
     */
    private int commentType;
    /**
     * Topic id, sent as tid in requests and stored in local like records.
     */
    private String topicId;
    private int sourceId;
    /**
     * When set, one extra row is appended after all replies; getItemCount and getItemViewType both
     * read it.
     */
    private View footerView;

    private ClickListener clickListener;

    /**
     * Local table of liked comments; any row for a cid makes that comment show as liked.
     */
    private CommentLikedDao likedDao;


    public void setClickListener(ClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public int getItemViewType(int position) {
        // Footer is checked first because replies has no element at that index. Example: 3 replies
        // plus a footer give 4 rows, and position 3 returns -1; other rows return 2 for a category
        // header and 1 for a reply.
        if (footerView != null && position == getItemCount() - 1) {
            return -1;
        }
        if (!replies.get(position).showCategory) {
            return 1;
        } else {
            return 2;
        }
    }

    public ReplyCommentAdapter(Activity activity, List<CommentAllReply> commentItems, String topicId, int commentType, int sourceId) {
        this.activity = activity;
        this.replies = commentItems;
        this.topicId = topicId;
        this.commentType = commentType;
        this.sourceId = sourceId;
        // The DAO is opened once here; every reply bind then queries it.
        likedDao = DBHelper.getDaoSession(activity).getCommentLikedDao();
    }

    /**
     * Base holder, used as it is for the footer row, which has no fields to bind.
     */
    class CommentViewHolder extends RecyclerView.ViewHolder {
        public CommentViewHolder(View itemView) {
            super(itemView);
        }
    }

    public class AllCommentsHolder extends CommentViewHolder {
        @BindView(R.id.iv_avatar)
        ImageView iv_avatar;
        @BindView(R.id.tv_name)
        TextView tv_name;
        @BindView(R.id.tv_like_count)
        TextView tv_like_count;
        @BindView(R.id.tv_content_gif)
        ExpandableTextView tv_content;
        @BindView(R.id.tv_time)
        TextView tv_time;
        @BindView(R.id.tv_reply)
        TextView tv_reply;
        @BindView(R.id.tv_delete)
        TextView tv_delete;
        @BindView(R.id.replies_view)
        RecyclerView replies_view;

        public AllCommentsHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public class CategoryHolder extends CommentViewHolder {
        @BindView(R.id.tv_comment_category)
        TextView tv_comment_category;

        public CategoryHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Maps the types from getItemViewType to rows: 1 inflates the reply layout, 2 the category
     * layout, and -1 wraps the footer view itself.
     */
    public CommentViewHolder createHolder(ViewGroup parent, int viewType) {

        CommentViewHolder holder = null;
        if (viewType == 1) {
            View v1 = LayoutInflater.from(activity).inflate(R.layout.vidcast_item_detail_cmt, parent, false);
            holder = new AllCommentsHolder(v1);
        } else if (viewType == 2) {
            View view = LayoutInflater.from(activity).inflate(R.layout.vidcast_item_detail_cmt_category, parent, false);
            holder = new CategoryHolder(view);
        } else if (viewType == -1) {
            holder = new CommentViewHolder(footerView);
        }

        return holder;
    }

    public View getFooterView() {
        return footerView;
    }

    public void setFooterView(View footerView) {
        this.footerView = footerView;
    }

    @Override
    public int getItemCount() {
        // Example: 5 replies with a footer give 6 rows; without the footer, 5.
        return footerView != null ? this.replies.size() + 1 : this.replies.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindHolder((CommentViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    public void bindHolder(final CommentViewHolder holder, final int postion) {

        // Dispatches on the holder's own view type; a footer holder matches neither branch and is
        // left as it is.
        if (holder.getItemViewType() == 1) {
            final CommentAllReply commentItem = replies.get(postion);
            final AllCommentsHolder allCommentsHolder = (AllCommentsHolder) holder;
            //头像
            ImageLoaderHelper.with(activity).load(commentItem.user.avatar, allCommentsHolder.iv_avatar);
            //设置名字
            if (!TextUtils.isEmpty(commentItem.user.uname)) {
                allCommentsHolder.tv_name.setText(commentItem.user.uname);
            }
            // When both are set, name is applied after uname and so wins.
            if (!TextUtils.isEmpty(commentItem.user.name)) {
                allCommentsHolder.tv_name.setText(commentItem.user.name);
            }

            //点赞数
            allCommentsHolder.tv_like_count.setText(TextUtils.isEmpty(commentItem.digg_count) ? "" : commentItem.digg_count);
            {
                // Like state and colours are refreshed on every bind.
                List<CommentLiked> likes = likedDao.queryBuilder().where(CommentLikedDao.Properties.Cid.eq(commentItem.cid)).list();
                // isLiked is set from the local table on each bind, and the like click below reads
                // it to allow or refuse a like.
                if (null == likes || likes.size() == 0) {
                    commentItem.isLiked = false;
                    allCommentsHolder.tv_like_count.setTextColor(ContextCompat.getColor(activity, R.color.grey_99));
                    allCommentsHolder.tv_like_count.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(activity, R.mipmap.vidcast_cmt_like), null);
                } else {
                    commentItem.isLiked = true;
                    allCommentsHolder.tv_like_count.setTextColor(ContextCompat.getColor(activity, R.color.theme));
                    allCommentsHolder.tv_like_count.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(activity, R.mipmap.vidcast_cmt_liked), null);
                }
            }
            //评论内容
            allCommentsHolder.tv_reply.setText(activity.getResources().getString(R.string.comment_reply));
            // Plain content is bound first; the reply-to branch below may then replace it with
            // combined text.
            if (!TextUtils.isEmpty(commentItem.content)) {
                bindContent(allCommentsHolder, commentItem, null, postion);
            }

            // The text is rebuilt only when the parent comment has a user whose name and content
            // are both non-empty; otherwise the plain binding stays.
            if (commentItem.reply_to_comment != null && commentItem.reply_to_comment.user != null) {
                if (!TextUtils.isEmpty(commentItem.reply_to_comment.user.getName()) && !TextUtils.isEmpty(commentItem.reply_to_comment.content)) {
                    String contentStrA = commentItem.user.name + " : ";
                    SpannableString contentSpaStrA = new SpannableString(contentStrA);
                    contentSpaStrA.setSpan(new AbsoluteSizeSpan(DensityUtils.sp2px(activity, 12)), 0, contentStrA.length(), 0);
                    contentSpaStrA.setSpan(new ForegroundColorSpan(Color.parseColor("#999999")), 0, contentStrA.length(), 0);

                    // The commenter's own text, 16sp and dark, with the spans covering the whole
                    // string.
                    SpannableString spStrA = new SpannableString(commentItem.content);
                    spStrA.setSpan(new AbsoluteSizeSpan(DensityUtils.sp2px(activity, 16)), 0, commentItem.content.length(), 0);
                    spStrA.setSpan(new ForegroundColorSpan(Color.parseColor("#242424")), 0, commentItem.content.length(), 0);

                    String name = commentItem.reply_to_comment.user.getName();
                    String content = commentItem.reply_to_comment.content;

                    // Example: content "ok" replying to Ann's "hi" renders as "ok@Ann : hi", with
                    // "@Ann : " at 12sp grey and both texts at 16sp dark.
                    String contentStr = "@" + name + " : ";
                    SpannableString contentSpaStr = new SpannableString(contentStr);
                    contentSpaStr.setSpan(new AbsoluteSizeSpan(DensityUtils.sp2px(activity, 12)), 0, contentStr.length(), 0);
                    contentSpaStr.setSpan(new ForegroundColorSpan(Color.parseColor("#999999")), 0, contentStr.length(), 0);

                    SpannableString spStr = new SpannableString(content);
                    spStr.setSpan(new AbsoluteSizeSpan(DensityUtils.sp2px(activity, 16)), 0, content.length(), 0);
                    spStr.setSpan(new ForegroundColorSpan(Color.parseColor("#242424")), 0, content.length(), 0);
                    CharSequence concat = TextUtils.concat(spStrA, contentSpaStr, spStr);
                    bindContent(allCommentsHolder, commentItem, concat, postion);
                }
            } else if (!TextUtils.isEmpty(commentItem.content)) {
                bindContent(allCommentsHolder, commentItem, null, postion);
            }

            //回复时间
            if (!TextUtils.isEmpty(commentItem.add_time)) {
                // add_time is read as epoch seconds in decimal text, so a non-numeric value throws
                // NumberFormatException. Example: a comment posted 7,500 seconds ago gives minute
                // 125 and hour 2, which DateUtils.formatRelativeTime turns into the label.
                long time = System.currentTimeMillis() / 1000 - Long.valueOf(commentItem.add_time);
                long minute = time / 60;
                long hour = minute / 60;
                allCommentsHolder.tv_time.setText(DateUtils.formatRelativeTime(minute, hour, commentItem.add_time));
            } else
                allCommentsHolder.tv_time.setText(activity.getResources().getString(R.string.time_justnow));

            // Current user id, compared below with the author's uid to choose between delete and
            // report.
            final String uid = CheckUtils.checkUID(activity);
            //举报评论
            allCommentsHolder.tv_content.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    // On a long press of the content, builds an alert whose message row, when
                    // tapped, starts CommentReportActivity with the comment, the topic, and both
                    // users' ids and names, then dismisses.
                    final PressedAlert reportAlert = new PressedAlert(activity);
                    reportAlert.setTitle(activity.getResources().getString(R.string.comment_operation));
                    reportAlert.setMessage(R.string.report);
                    reportAlert.setMessageClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            Intent intent = new Intent(activity, CommentReportActivity.class);
                            intent.putExtra("tid", topicId);
                            intent.putExtra("cid", commentItem.cid);
                            intent.putExtra("content", commentItem.content);
                            intent.putExtra("uid", SharedPrefUtil.getString(activity, "uid", ""));
                            intent.putExtra("nickname", SharedPrefUtil.getString(activity, "nickname", ""));
                            intent.putExtra("target_uid", commentItem.user.uid);
                            // Both uname and nickname carry the stored nickname preference.
                            intent.putExtra("uname", SharedPrefUtil.getString(activity, "nickname", ""));
                            intent.putExtra("target_uname", commentItem.user.name);
                            intent.putExtra("atype", commentType);
                            intent.putExtra("sourceId", sourceId);
                            activity.startActivity(intent);
                            reportAlert.dismiss();
                        }
                    });
                    // Returning true consumes the long press, so no click follows it.
                    return true;
                }
            });

            //回复评论
            allCommentsHolder.tv_reply.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Toggles the keyboard, then hands the host the item and its position read at
                    // tap time through getAdapterPosition, since the row may have moved since
                    // bind.
                    KeyboardUtils.toggleSoftInput(activity);
                    if (clickListener != null)
                        clickListener.showSoftInput(commentItem, allCommentsHolder.getAdapterPosition());
                }
            });
            //点赞
            allCommentsHolder.tv_like_count.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Likes only go one way: tapping an already liked comment just shows a toast.
                    if (!commentItem.isLiked) {
                        // digg_count must be integer text or empty (read as 0). Example: "12" is
                        // shown and stored as "13".
                        int likeCount = TextUtils.isEmpty(commentItem.digg_count) ? 0 : Integer.parseInt(commentItem.digg_count);
                        allCommentsHolder.tv_like_count.setText(likeCount + 1 + "");
                        allCommentsHolder.tv_like_count.setTextColor(ContextCompat.getColor(activity, R.color.theme));
                        allCommentsHolder.tv_like_count.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(activity, R.mipmap.vidcast_cmt_liked), null);
                        commentItem.digg_count = (likeCount + 1) + "";
                        commentItem.isLiked = true;

                        // The count, colour and icon change before the request is sent, and
                        // postLike's result does not alter them.
                        postLike(topicId, commentItem.cid);

                        // Storing the like locally makes later binds of this cid show it as liked,
                        // through the query above.
                        CommentLiked likeTemp = new CommentLiked();
                        likeTemp.cid = commentItem.cid;
                        likeTemp.uid = uid;
                        likeTemp.tid = topicId;
                        likedDao.insertOrReplace(likeTemp);

                    } else ToastUtils.showCenterToast(activity, activity.getResources().getString(R.string.gif_already_liked));
                }
            });

            // Own comments show delete and turn off the report long press; others, and any case
            // where either uid is empty, hide delete and allow reporting. Both properties are set
            // in every branch because holders are reused for other rows.
            if (!TextUtils.isEmpty(uid) && !TextUtils.isEmpty(commentItem.user.uid)) {
                if (uid.equals(commentItem.user.uid)) {
                    allCommentsHolder.tv_delete.setVisibility(View.VISIBLE);
                    allCommentsHolder.tv_content.setLongClickable(false);
                } else {
                    allCommentsHolder.tv_delete.setVisibility(View.GONE);
                    allCommentsHolder.tv_content.setLongClickable(true);
                }
            } else {
                allCommentsHolder.tv_delete.setVisibility(View.GONE);
                allCommentsHolder.tv_content.setLongClickable(true);
            }

            //删除评论，刷新界面
            allCommentsHolder.tv_delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Confirmation dialog: the positive button requests the deletion, and the
                    // negative one only dismisses.
                    final CustomAlert deleteAlert = new CustomAlert(activity, false);
                    deleteAlert.setMessage(R.string.comment_delete);
                    deleteAlert.setPositive(activity.getResources().getString(R.string.delete), new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // postion is passed along, but deleteComment finds the row to remove
                            // again by cid when the response arrives.
                            deleteComment(topicId, commentItem.cid, postion);
                            deleteAlert.dismiss();
                        }
                    });
                    deleteAlert.setNegative(activity.getResources().getString(R.string.cancel), new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            deleteAlert.dismiss();
                        }
                    });

                }

            });
        } else if (holder.getItemViewType() == 2) {
            // Category rows set their text only when category is non-empty.
            CommentAllReply commentItem = replies.get(postion);
            CategoryHolder categoryHolder = (CategoryHolder) holder;
            if (!TextUtils.isEmpty(commentItem.category)) {
                categoryHolder.tv_comment_category.setText(commentItem.category);
            }
        }
    }

    private void bindContent(final AllCommentsHolder allCommentsHolder, final CommentAllReply commentItem, CharSequence text, final int postion) {
        // Caps the content at 8 lines; ExpandableTextView gets the text and a width of the screen
        // width minus 64dp for its layout. Example: a 1080px screen at density 3 gives 1080 - 192
        // = 888px.
        allCommentsHolder.tv_content.setMaxLines(8);
        allCommentsHolder.tv_content.setExpandText((text == null) ? commentItem.content : text, DensityUtils.getScreenWidth(activity) - DensityUtils.dp2px(activity, 64));
        // A new movement method per bind; its text-click callback opens a reply to this comment,
        // the same as tapping tv_reply.
        CustomLinkMovementMethod movementMethod = new CustomLinkMovementMethod();
        movementMethod.setListener(new CustomLinkMovementMethod.TextClickedListener() {
            @Override
            public void onTextClicked() {
                KeyboardUtils.toggleSoftInput(activity);
                if (clickListener != null)
                    clickListener.showSoftInput(commentItem, allCommentsHolder.getAdapterPosition());
            }
        });
        allCommentsHolder.tv_content.setMovementMethod(movementMethod);
    }

    /**
     * Requests deletion of cid in topic tid; the request body is the parameter object serialized
     * to JSON by Gson.
     */
    private void deleteComment(String tid, final String cid, final int postion) {

        CommentOperateParam operateParam = new CommentOperateParam();
        // Device, app, network, language and user identifiers go with the request; postLike builds
        // the same set.
        operateParam.mos = "1";
        operateParam.mver = Constants.APP_VER;
        operateParam.net = NetWorkChoice.getNet(activity);
        operateParam.appname = Constants.APP_NAME;
        operateParam.dcid = Constants.PUB_CHANEL;
        operateParam.tempid = CheckUtils.getTempId(activity);
        operateParam.lang = LangUtils.getContentLangCode(activity);
        operateParam.did = Constants.DID;
        operateParam.tid = tid;
        operateParam.cid = cid;
        operateParam.uid = CheckUtils.checkUID(activity);
        operateParam.pid = CheckUtils.getPID(activity);
        operateParam.atype = commentType;
        operateParam.sourceId = sourceId;

        // enqueue runs the call off the caller's thread; on Android, Retrofit delivers the
        // callbacks on the main thread, so the list and adapter can be changed there.
        ApiClient.getVidCastService(activity).delComment(new Gson().toJson(operateParam)).enqueue(new Callback<Void>() {
            @Override
            public void onResponse(Call<Void> call, Response<Void> response) {
                // Retrofit calls onResponse for any HTTP status, so only a success status removes
                // the row. The row is found by cid, as positions may have shifted since bind.
                int index = indexOfCid(cid);
                if (!response.isSuccessful() || index < 0) return;
                replies.remove(index);
                ReplyCommentAdapter.this.notifyItemRemoved(index);
                ReplyCommentAdapter.this.notifyDataSetChanged();

                // The host is told only after the row has been removed and the adapter notified.
                if (clickListener != null) clickListener.deleteComent();
            }

            @Override
            public void onFailure(Call<Void> call, Throwable t) {

            }
        });
    }

    /**
     * Returns the index of the first non-category row whose cid matches, or -1. Example: rows
     * [category, c1, c2] with cid c2 give 2; TextUtils.equals also treats two nulls as equal.
     */
    private int indexOfCid(String cid) {
        for (int i = 0; i < replies.size(); i++) {
            if (!replies.get(i).showCategory && TextUtils.equals(replies.get(i).cid, cid)) return i;
        }
        return -1;
    }

    /**
     * Sends a like for cid in topic tid, with the same parameters as deleteComment; the row and
     * the local record are already updated before this call, and neither callback changes them.
     */
    private void postLike(String tid, String cid) {

        CommentOperateParam operateParam = new CommentOperateParam();
        operateParam.mos = "1";
        operateParam.mver = Constants.APP_VER;
        operateParam.net = NetWorkChoice.getNet(activity);
        operateParam.appname = Constants.APP_NAME;
        operateParam.dcid = Constants.PUB_CHANEL;
        operateParam.tempid = CheckUtils.getTempId(activity);
        operateParam.lang = LangUtils.getContentLangCode(activity);
        operateParam.did = Constants.DID;
        operateParam.tid = tid;
        operateParam.cid = cid;
        operateParam.uid = CheckUtils.checkUID(activity);
        operateParam.pid = CheckUtils.getPID(activity);
        operateParam.atype = commentType;
        operateParam.sourceId = sourceId;

        ApiClient.getVidCastService(activity).likeComment(new Gson().toJson(operateParam)).enqueue(new Callback<Void>() {
            @Override
            public void onResponse(Call<Void> call, Response<Void> response) {

            }

            @Override
            public void onFailure(Call<Void> call, Throwable t) {

            }
        });
    }

    /**
     * Host callbacks: showSoftInput runs on a reply tap or a content-text tap, with the item and
     * its current adapter position; deleteComent runs after a successful delete has removed the
     * row.
     */
    public interface ClickListener {
        void showSoftInput(CommentAllReply commentItem, int postion);

        void deleteComent();
    }
}
