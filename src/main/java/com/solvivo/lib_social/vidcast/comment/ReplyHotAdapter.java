/*
 * Fills a RecyclerView with a comment's hot replies and opens a full-screen detail popup that
 * pages through the comment's replies from the server, with a nested input popup for posting new
 * ones. Each hot reply becomes one styled text row, while entries flagged hasMore become view-all
 * rows; tapping either kind opens the detail popup for rootCid. showDetailPopup rebuilds the
 * popup's views and detail adapter on each open and keeps them in fields that loadReplies,
 * postReply and updateTitle read later, so those only work once a popup has been opened.
 * allReplies is the one list shared with CommentDetailAdapter: paging appends to it, posting
 * inserts into it and the title counts it. Likes are sent without waiting for the result and
 * recorded in the local CommentLiked table, which later decides the liked state shown.
 */
package com.solvivo.lib_social.vidcast.comment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Handler;
import android.support.annotation.RequiresApi;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.solvivo.lib_apidata.Constants;
import com.solvivo.lib_apidata.db.DBHelper;
import com.solvivo.lib_apidata.entities.comment.CommentAllReply;
import com.solvivo.lib_apidata.entities.comment.CommentDetailResult;
import com.solvivo.lib_apidata.entities.comment.CommentHotReply;
import com.solvivo.lib_apidata.entities.comment.CommentInfo;
import com.solvivo.lib_apidata.entities.comment.CommentLiked;
import com.solvivo.lib_apidata.entities.comment.CommentLikedDao;
import com.solvivo.lib_apidata.entities.comment.CommentList;
import com.solvivo.lib_common.utils.DialogUtils;
import com.solvivo.lib_apidata.entities.comment.CommentOperateParam;
import com.solvivo.lib_apidata.entities.comment.CommentParam;
import com.solvivo.lib_apidata.entities.comment.CommentResult;
import com.solvivo.lib_apidata.entities.comment.CommentUser;
import com.solvivo.lib_apidata.http.ApiClient;
import com.solvivo.lib_apidata.utils.CheckUtils;
import com.solvivo.lib_apidata.utils.LangUtils;
import com.solvivo.lib_apidata.utils.NetWorkChoice;
import com.solvivo.lib_apidata.utils.SharedPrefUtil;
import com.solvivo.lib_common.ImageLoader.ImageLoaderHelper;
import com.solvivo.lib_common.utils.DateUtils;
import com.solvivo.lib_common.utils.DensityUtils;
import com.solvivo.lib_common.utils.ToastUtils;
import com.solvivo.lib_common.widget.ExpandableTextView;
import com.solvivo.lib_common.widget.PreImeEditText;
import com.solvivo.lib_social.R;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ReplyHotAdapter extends RecyclerView.Adapter {

    /**
     * Used for inflating, resources, preferences, the DAO and as the window that anchors both
     * popups.
     */
    private Activity activity;
    /**
     * Rows shown by this adapter; emptied in place when the detail adapter reports that every
     * reply was deleted.
     */
    private List<CommentHotReply> hotReplies;

    private CommentLikedDao commentLikedDao;
    private String topicId;

    private boolean liked;
    private TextView titleView;
    private EditText commentEdit;
    private ImageView sendButton;
    private ImageView dismissButton;
    private ImageView likeButton;

    /**
     * Liked state of commentId, the comment behind the popup's bottom like button; set from the
     * local table on each open and by that button.
     */
    private boolean rootLiked;
    /**
     * Backing list of the detail adapter, holding reply rows and section header rows (showCategory
     * true); cleared on each popup open, then filled page by page.
     */
    private List<CommentAllReply> allReplies;
    /**
     * Comment drawn in the popup's header area; its digg_count and isLiked are changed in place
     * when it is liked there.
     */
    private CommentList rootComment;
    private RecyclerView detailRecycler;
    private CommentDetailAdapter detailAdapter;

    /**
     * Both popups are built anew on each open; inputPopup is also closed by back and after a
     * successful post.
     */
    private PopupWindow detailPopup;
    private PopupWindow inputPopup;
    private Dialog progressDialog;

    private ImageView originAvatar;
    private TextView originName;
    private TextView originLikeCount;
    private TextView originReply;
    private TextView originTime;
    private ExpandableTextView originContent;

    /**
     * Sent with every request as atype; sourceId must parse as an int, since each request and the
     * detail adapter parse it.
     */
    private int actionType;
    private String sourceId;
    private String rootCid;

    /**
     * Page to request when scrolling reaches the end; set to -1 once a response brings no new
     * replies, after which scrolling requests nothing more.
     */
    private int nextPage;
    /**
     * Set when scrolling starts a page request and cleared when that request answers or fails,
     * which keeps scrolling from starting another request while one is pending.
     */
    private boolean loading;
    private PreImeEditText inputEditText;

    /**
     * Text and cursor saved when the input is closed with back, put back the next time the input
     * popup opens, and dropped after a reply is posted.
     */
    private String draftText;
    private int draftSelection;

    /**
     * Layout manager of the current detail list; the scroll listener reads its positions to decide
     * when to load the next page.
     */
    private LinearLayoutManager layoutManager;

    /**
     * hotReplies is stored as the caller's own list, so clearing it here also empties the caller's
     * list. The loading dialog is made once and shown while a reply is posting.
     */
    public ReplyHotAdapter(Activity activity, List<CommentHotReply> hotReplies, String topicId, int actionType,
                           String sourceId, String rootCid, CommentList rootComment) {
        this.activity = activity;
        this.hotReplies = hotReplies;
        this.topicId = topicId;
        this.actionType = actionType;
        this.sourceId = sourceId;
        this.rootCid = rootCid;
        this.rootComment = rootComment;
        this.allReplies = new ArrayList<>();
        this.progressDialog = DialogUtils.createLoadingDialog(activity);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because createHolder only builds BaseHolder subclasses.
        bindHolder((BaseHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    /**
     * Entries with hasMore use the view-all layout (type 2) and all others the reply layout (type
     * 1); these are the only two codes createHolder handles.
     */
    @Override
    public int getItemViewType(int position) {
        return hotReplies.get(position).hasMore ? 2 : 1;
    }

    /**
     * Any view type other than 1 or 2 gives null; getItemViewType only yields those two.
     */
    public BaseHolder createHolder(ViewGroup parent, int viewType) {
        BaseHolder holder = null;
        if (viewType == 1) {
            View view = LayoutInflater.from(activity)
                    .inflate(R.layout.vidcast_item_hot_cmt_reply, parent, false);
            holder = new ReplyCommentHolder(view);
        } else if (viewType == 2) {
            View view = LayoutInflater.from(activity)
                    .inflate(R.layout.vidcast_item_hot_cmt_all, parent, false);
            holder = new ViewAllHolder(view);
        }
        return holder;
    }

    /**
     * Only type-1 rows are filled here; view-all rows keep the text from their layout. A reply
     * row's text is set only when both its author name and content are non-empty.
     */
    public void bindHolder(BaseHolder holder, int position) {
        CommentHotReply hotReply = hotReplies.get(position);
        int dataType = holder.getItemViewType();
        if (dataType == 1) {
            ReplyCommentHolder replyHolder = (ReplyCommentHolder) holder;
            if (!TextUtils.isEmpty(hotReply.user.getName()) && !TextUtils.isEmpty(hotReply.content)) {
                String nameText = hotReply.user.getName() + " : ";
                SpannableString nameString = new SpannableString(nameText);
                nameString.setSpan(new AbsoluteSizeSpan(DensityUtils.sp2px(activity, 12.0F)),
                        0, nameText.length(), 0);
                nameString.setSpan(new ForegroundColorSpan(Color.parseColor("#999999")),
                        0, nameText.length(), 0);
                SpannableString contentString = new SpannableString(hotReply.content);
                contentString.setSpan(new AbsoluteSizeSpan(DensityUtils.sp2px(activity, 16.0F)),
                        0, hotReply.content.length(), 0);
                contentString.setSpan(new ForegroundColorSpan(Color.parseColor("#242424")),
                        0, hotReply.content.length(), 0);
                // Example: Ann writing "hi" in answer to Bob's "hello" gives "Ann : hi@Bob :
                // hello", with names in 12sp grey #999999 and texts in 16sp #242424; with no
                // quoted comment the text ends after "hi".
                CharSequence text;
                if (hotReply.reply_to_comment != null &&
                        !TextUtils.isEmpty(hotReply.reply_to_comment.content)) {
                    String replyToName = hotReply.reply_to_comment.user.getName();
                    String replyToContent = hotReply.reply_to_comment.content;
                    String reployName = "@" + replyToName + " : ";
                    SpannableString replyToNameString = new SpannableString(reployName);
                    replyToNameString.setSpan(new AbsoluteSizeSpan(DensityUtils.sp2px(activity, 12.0F)),
                            0, reployName.length(), 0);
                    replyToNameString.setSpan(new ForegroundColorSpan(Color.parseColor("#999999")),
                            0, reployName.length(), 0);
                    SpannableString replyToContentString = new SpannableString(replyToContent);
                    replyToContentString.setSpan(
                            new AbsoluteSizeSpan(DensityUtils.sp2px(activity, 16.0F)), 0,
                            replyToContent.length(), 0);
                    replyToContentString
                            .setSpan(new ForegroundColorSpan(Color.parseColor("#242424")),
                                    0, replyToContent.length(), 0);
                    text = TextUtils
                            .concat(nameString, contentString, replyToNameString,
                                    replyToContentString);
                } else {
                    text = TextUtils.concat(nameString, contentString);
                }
                replyHolder.tv_reply_content.setText(text);
            }
        }
    }

    @Override
    public int getItemCount(){
        return hotReplies.size();
    }

    /**
     * Row shown for entries flagged hasMore; tapping it opens the same detail popup as a reply
     * row.
     */
    public class ViewAllHolder extends BaseHolder {

        @BindView(R.id.tv_view_all)
        TextView tv_view_all;

        public ViewAllHolder(View itemView){
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showDetailPopup(rootCid, getLayoutPosition());
                }
            });
        }


    }

    /**
     * Row for one hot reply; its text is set in bindHolder, and a tap opens the detail popup for
     * rootCid with this row's layout position.
     */
    public class ReplyCommentHolder extends BaseHolder {

        @BindView(R.id.tv_reply_content)
        TextView tv_reply_content;

        public ReplyCommentHolder(View itemView){
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showDetailPopup(rootCid, getLayoutPosition());
                }
            });
        }

    }

    /**
     * Builds a new detail popup: the root comment header, a paged reply list backed by allReplies,
     * an input bar that opens the input popup, and a like button for commentId. It reloads from
     * page 1 on each call and shows the popup at the bottom of the activity's decor view after
     * every listener is set.
     */
    @RequiresApi(api = Build.VERSION_CODES.CUPCAKE)
    protected void showDetailPopup(final String commentId, final int position) {
        final View detailView = LayoutInflater.from(activity)
                .inflate(R.layout.vidcast_item_hot_cmt_detail, null);
        // The DAO is kept in a field so the header like handler and the bottom like button can
        // both query and write the table.
        commentLikedDao = DBHelper.getDaoSession(activity).getCommentLikedDao();
        originAvatar = detailView.findViewById(R.id.reply_origin_avatar);
        originContent = detailView.findViewById(R.id.reply_origin_content);
        originLikeCount = detailView.findViewById(R.id.reply_origin_like_count);
        originName = detailView.findViewById(R.id.reply_origin_name);
        originReply = detailView.findViewById(R.id.reply_origin_reply);
        originTime = detailView.findViewById(R.id.reply_origin_time);

        // The header is only filled when rootComment is given; with null, its views keep their
        // layout defaults and get no listeners.
        if (rootComment != null){
            if (rootComment.user != null) {
                if (!TextUtils.isEmpty(rootComment.user.avatar)) {
                    ImageLoaderHelper.with(activity)
                            .load(rootComment.user.avatar, originAvatar);
                }
                if (!TextUtils.isEmpty(rootComment.user.name)) {
                    originName.setText(rootComment.user.name);
                }
            }
            if (!TextUtils.isEmpty(rootComment.digg_count)) {
                originLikeCount.setText(rootComment.digg_count);
                // A stored row with the root comment's cid marks it liked, shown with the theme
                // color and filled icon; otherwise grey with the outline icon.
                List<CommentLiked> commentLikeds =
                        commentLikedDao.queryBuilder().where(
                                CommentLikedDao.Properties.Cid.eq(rootComment.cid)).list();
                if (commentLikeds != null && commentLikeds.size() != 0) {
                    originLikeCount.setTextColor(ContextCompat.getColor(activity, R.color.theme));
                    originLikeCount.setCompoundDrawablesWithIntrinsicBounds(null, null,
                            ContextCompat.getDrawable(activity, R.mipmap.vidcast_cmt_liked), null);
                }else{
                    originLikeCount.setTextColor(ContextCompat.getColor(activity, R.color.grey_99));
                    originLikeCount.setCompoundDrawablesWithIntrinsicBounds(null, null,
                            ContextCompat.getDrawable(activity, R.mipmap.vidcast_cmt_like), null);
                }
            }
            // Liking the root comment raises the shown count by one, colors it, updates
            // rootComment in place, sends the like and stores a local row; any later tap only
            // shows the already-liked toast.
            originLikeCount.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // A non-empty digg_count must parse as a decimal integer here; an empty one
                    // counts as 0. A row in the local table also counts as liked.
                    if (!rootComment.isLiked && commentLikedDao.queryBuilder().where(
                            CommentLikedDao.Properties.Cid.eq(rootComment.cid)).list().isEmpty()) {
                        // Example: digg_count "7" becomes "8"; an empty count becomes "1".
                        int likeCount = TextUtils.isEmpty(rootComment.digg_count) ? 0
                                : Integer.parseInt(rootComment.digg_count);
                        originLikeCount.setText((likeCount + 1) + "");
                        originLikeCount.setTextColor(ContextCompat.getColor(activity, R.color.theme));
                        originLikeCount.setCompoundDrawablesWithIntrinsicBounds(null, null,
                                ContextCompat.getDrawable(activity, R.mipmap.vidcast_cmt_liked),
                                null);
                        rootComment.digg_count = (likeCount + 1) + "";
                        rootComment.isLiked = true;
                        sendLike(topicId, rootComment.cid);
                        CommentLiked commentLiked = new CommentLiked();
                        commentLiked.cid = rootComment.cid;
                        commentLiked.uid = CheckUtils.checkUID(activity);
                        commentLiked.tid = topicId;
                        // The stored row makes later popups draw this comment as liked, since they
                        // query the table by cid.
                        commentLikedDao.insertOrReplace(commentLiked);
                    } else {
                        ToastUtils.showCenterToast(activity,
                                activity.getResources().getString(R.string.gif_already_liked));
                    }
                }
            });
            originReply.setText(activity.getResources().getString(R.string.comment_reply_hint));
            // The header's reply link opens the same input popup as the bottom input bar.
            originReply.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showInputPopup(commentId, position);
                }
            });
            if(!TextUtils.isEmpty(rootComment.content)){
                originContent.setText(rootComment.content);
            }
            // add_time is read as Unix seconds; time is the age in whole minutes and time / 60 in
            // whole hours. Example: a comment 7,500 seconds old gives 125 minutes and 2 hours,
            // both passed on with the raw add_time.
            if(!TextUtils.isEmpty(rootComment.add_time)){
                long time = (System.currentTimeMillis() / 1000 - Long
                        .valueOf(rootComment.add_time)) / 60;
                originTime.setText(
                        DateUtils.formatRelativeTime(Long.valueOf(time), Long.valueOf(time / 60),
                                rootComment.add_time));
            }else{
                originTime.setText(activity.getResources().getString(R.string.time_justnow));
            }
        }

        dismissButton = detailView.findViewById(R.id.iv_dismiss);
        titleView = detailView.findViewById(R.id.tv_title);
        detailRecycler = detailView.findViewById(R.id.comments_detail_view);
        commentEdit = detailView.findViewById(R.id.et_comment);
        likeButton = detailView.findViewById(R.id.iv_comment_like);

        commentEdit.setHint(activity.getResources().getString(R.string.comment_reply_hint));

        layoutManager = new LinearLayoutManager(activity);
        detailRecycler.setLayoutManager(layoutManager);

        // Full screen and focusable so the popup takes touches and key input;
        // SOFT_INPUT_ADJUST_RESIZE lets its window resize when the keyboard opens.
        detailPopup =
                new PopupWindow(detailView, LayoutParams.MATCH_PARENT,
                        LayoutParams.MATCH_PARENT);
        detailPopup.setOutsideTouchable(true);
        detailPopup.setFocusable(true);
        detailPopup.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        detailPopup.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        detailPopup.setAnimationStyle(R.style.anim_edit_text_popup);

        // The detail adapter is given allReplies itself, so rows added to that list here show up
        // through the notify calls that follow each change.
        detailAdapter =
                new CommentDetailAdapter(activity, allReplies, topicId, commentId, actionType,
                        Integer.valueOf(sourceId));
        detailRecycler.setAdapter(detailAdapter);
        // add listener
        detailRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            int visibleCount;
            int totalCount;
            int firstVisible;

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Only downward scrolls are checked. The end is reached when first visible
                // position plus visible child count covers the item count: 8 children from
                // position 20 with 28 items gives 28 >= 28, which requests nextPage and moves it
                // one ahead.
                if (dy > 0) {
                    visibleCount = layoutManager.getChildCount();
                    totalCount = layoutManager.getItemCount();
                    firstVisible = layoutManager.findFirstVisibleItemPosition();
                    if (!loading) {
                        if ((visibleCount + firstVisible) >= totalCount) {
                            loading = true;
                            if (nextPage != -1) {
                                loadReplies(commentId, nextPage++);
                            }
                        }
                    }
                }
                super.onScrolled(recyclerView, dx, dy);
            }
        });
        // Rows from an earlier popup are dropped before page 1 is requested; this first request is
        // made directly, without setting loading.
        allReplies.clear();
        loadReplies(commentId, 1);
        dismissButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(null != detailPopup && detailPopup.isShowing()) {
                    detailPopup.dismiss();
                }
            }
        });
        detailPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
            }
        });

        // When the detail adapter reports every reply deleted, the popup closes and this adapter's
        // rows are emptied.
        detailAdapter.setReplyDeleteListener(new ReplyDeleteListener() {
            @Override
            public void deleteAllReplies() {
                if (null != detailPopup && detailPopup.isShowing()) {
                    detailPopup.dismiss();
                }
                if (hotReplies != null) {
                    hotReplies.clear();
                    notifyDataSetChanged();
                }
            }
        });

        commentEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showInputPopup(commentId, position);
            }
        });

        // The list passed in is not used; the title is recounted from allReplies.
        detailAdapter.setUpdateReplyCountListener(new UpdateReplyCountListener() {
            @Override
            public void updateReplyCount(List<CommentAllReply> replyList) {
                updateTitle();
            }
        });

        /** add like icon */
        List<CommentLiked> commentLikeds =
                commentLikedDao.queryBuilder().where(CommentLikedDao.Properties.Cid.eq(commentId)).list();
        // The bottom like button tracks commentId, while the header count above tracks
        // rootComment.cid; each reads its own state from the table.
        if (commentLikeds != null && commentLikeds.size() != 0) {
            rootLiked = true;
            likeButton.setImageResource(R.drawable.vidcast_selector_cmt_liked);
        }else{
            rootLiked = false;
        }

        // Unlike the header handler, only rootLiked is checked here; it reflects the table as it
        // was when the popup opened, plus taps since.
        likeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!rootLiked) {
                    likeButton.setImageResource(R.drawable.vidcast_selector_cmt_liked);
                    rootLiked = true;
                    sendLike(topicId, commentId);
                    CommentLiked commentLiked = new CommentLiked();
                    commentLiked.cid = commentId;
                    commentLiked.uid = CheckUtils.checkUID(activity);
                    commentLiked.tid = topicId;
                    commentLikedDao.insertOrReplace(commentLiked);
                    liked = true;
                } else {
                    ToastUtils.showCenterToast(activity,
                            activity.getResources().getString(R.string.gif_already_liked));
                }
            }
        });
        detailPopup.showAtLocation(activity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }

    /**
     * Sends a like for cId under topicId as a JSON body built from app, device and user
     * identifiers. Both callbacks are empty, so the result is ignored and the local liked state
     * stays set whatever the server answers.
     */
    private void sendLike(String topicId, String cId) {
        final CommentOperateParam operateParam = new CommentOperateParam();
        operateParam.mos = "1";
        operateParam.mver = Constants.APP_VER;
        operateParam.net = NetWorkChoice.getNet(activity);
        operateParam.appname = Constants.APP_NAME;
        operateParam.dcid = Constants.PUB_CHANEL;
        operateParam.tempid =CheckUtils.getTempId(activity);
        operateParam.lang = LangUtils.getContentLangCode(activity);
        operateParam.did = Constants.DID;
        operateParam.tid = topicId;
        operateParam.cid = cId;
        operateParam.uid = CheckUtils.checkUID(activity);
        operateParam.pid = CheckUtils.getPID(activity);
        operateParam.atype = actionType;
        operateParam.sourceId  = Integer.parseInt(sourceId);
        Call<Void> call = ApiClient.getVidCastService(activity)
                .likeComment(new Gson().toJson(operateParam));
        call.enqueue(new Callback<Void>() {
            @Override
            public void onResponse(Call<Void> call, Response<Void> response) {

            }

            @Override
            public void onFailure(Call<Void> call, Throwable t) {

            }
        });
    }

    /**
     * Fetches one page of replies for commentId and appends it to allReplies, hot section first,
     * then normal. Each section's header row is added only the first time that section has rows,
     * so later pages land below the existing headers.
     */
    private void loadReplies(String commentId, final int page) {
        ApiClient.getVidCastService(activity).getCommentDetail(
                commentId, "" + page, LangUtils.getContentLangCode(activity),
                actionType, Integer.parseInt(sourceId))
                .enqueue(new Callback<CommentDetailResult>() {
                    @Override
                    public void onResponse(Call<CommentDetailResult> call, Response<CommentDetailResult> response) {
                        // itemCount works as a flag, not a count: it becomes 1 when either section
                        // brings rows.
                        int itemCount = 0;
                        // Example: page 1 on an empty list with 3 hot and 5 normal replies adds
                        // hot header, 3 rows, all header, 5 rows, and notifies 10 inserts from 0;
                        // a page 2 with 4 normal replies then adds just those 4 from 10.
                        int start = allReplies.size();
                        List<CommentAllReply> newtList = new ArrayList<>();
                        if (null != response.body() &&
                                null != response.body().comments) {
                            if (response.body().comments.hot_comm != null &&
                                    response.body().comments.hot_comm.size() != 0) {
                                String hotCategory =
                                        activity.getResources().getString(R.string.comment_hot_replies);
                                if (indexOfCategory(hotCategory) < 0) {
                                    CommentAllReply allData = new CommentAllReply();
                                    allData.showCategory = true;
                                    allData.category = hotCategory;
                                    allReplies.add(allData);
                                    newtList.add(allData);
                                }
                                allReplies.addAll(response.body().comments.hot_comm);
                                newtList.addAll(response.body().comments.hot_comm);
                                itemCount = 1;
                            }
                            if (response.body().comments.normal_comm != null && response.body().comments.normal_comm.size() != 0) {
                                String allCategory =
                                        activity.getResources().getString(R.string.comment_all_replies);
                                if (indexOfCategory(allCategory) < 0) {
                                    CommentAllReply allData = new CommentAllReply();
                                    allData.showCategory = true;
                                    allData.category = allCategory;
                                    allReplies.add(allData);
                                    newtList.add(allData);
                                }

                                allReplies.addAll(response.body().comments.normal_comm);

                                newtList.addAll(response.body().comments.normal_comm);

                                itemCount = 1;
                            }
                            // One range notification covers both sections. It starts at the list
                            // size before this page.
                            detailAdapter.notifyItemRangeInserted(start, newtList.size());
                            // np in the response sets the next page; if it is not a number,
                            // nextPage keeps its earlier value.
                            try {
                                nextPage = Integer.parseInt(response.body().np);
                            } catch (NumberFormatException e) {
                                e.printStackTrace();
                            }
                        }
                        // An empty page or a missing body ends paging: nextPage becomes -1, and a
                        // footer is set and announced at the position just after the last row.
                        if (itemCount == 0) {
                            nextPage = -1;
                            View footerView = LayoutInflater.from(activity)
                                    .inflate(R.layout.vidcast_item_cmt_footer, detailRecycler, false);
                            detailAdapter.setFooterView(footerView);
                            detailAdapter.notifyItemInserted(allReplies.size());
                            detailAdapter.getFooterView().setVisibility(View.VISIBLE);
                        }
                        updateTitle();

                        // Clearing loading lets the next downward scroll to the end request
                        // another page.
                        loading = false;
                    }

                    @Override
                    public void onFailure(Call<CommentDetailResult> call, Throwable t) {
                        // Failure clears loading and resets nextPage to the failed page, so the
                        // next scroll asks for it again.
                        nextPage = page;
                        loading = false;
                    }
                });
    }

    /**
     * Opens a new input popup at the bottom of the window for a reply to commentId, restoring any
     * saved draft. Back saves the text and cursor before closing, and the send button gets its
     * click handler from the text watcher once the box holds text.
     */
    @RequiresApi(api = Build.VERSION_CODES.CUPCAKE)
    private void showInputPopup(final String commentId, final int position) {
        final View inputView = LayoutInflater.from(activity).inflate(R.layout.vidcast_cmt_input, null);
        inputEditText = inputView.findViewById(R.id.et_comment_input);
        sendButton = inputView.findViewById(R.id.iv_send);

        commentEdit.setHint(activity.getResources().getString(R.string.comment_reply_hint));

        if (draftText != null && !draftText.isEmpty()) {
            inputEditText.setText(draftText);
            inputEditText.setSelection(draftSelection);
        }

        inputEditText.setBackListener(new PreImeEditText.BackListener() {
            @Override
            public void back() {
                draftText = inputEditText.getText().toString();
                draftSelection = inputEditText.getSelectionStart();
                inputPopup.dismiss();
            }
        });

        // When an input method is active, toggleSoftInput is called to switch the keyboard before
        // the popup appears.
        final InputMethodManager manager =
                (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if(manager.isActive())
        {
            manager.toggleSoftInput(0,InputMethodManager.HIDE_NOT_ALWAYS);
        }

        inputPopup =
                new PopupWindow(inputView, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        inputPopup.setOutsideTouchable(true);
        inputPopup.setFocusable(true);
        inputPopup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        inputPopup.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        inputPopup.setAnimationStyle(R.style.anim_edit_text_popup);

        // The popup is shown 50 ms later through a Handler on the calling thread's looper, after
        // the rest of this method has added the text watcher.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                inputPopup.showAtLocation(activity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
            }
        }, 50);

        inputEditText.addTextChangedListener(new TextWatcher() {
            private int selStart, selEnd;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                try {
                    selStart = inputEditText.getSelectionStart();
                    selEnd = inputEditText.getSelectionEnd();
                    // The watcher removes itself while it edits s, so its own deletions and
                    // setSelection do not call it again, and it adds itself back at the end.
                    inputEditText.removeTextChangedListener(this);
                    if (s.length() == 0) {
                        sendButton.setImageResource(R.mipmap.vidcast_cmt_send_grey);
                    } else {
                        // A new SendClickListener is set on each non-empty change; an empty box
                        // only turns the send icon grey.
                        sendButton.setOnClickListener(new SendClickListener(commentId, position));
                        sendButton.setImageResource(R.drawable.vidcast_selector_cmt_send);
                    }
                    // trim the input back to at most 1000 characters
                    while (s.length() > 1000) {
                        // Each pass deletes the character before the cursor. Example: 1003
                        // characters with the cursor at the end take three passes, removing
                        // positions 1002, 1001 and 1000 and leaving the cursor at 1000.
                        s.delete(selStart - 1, selEnd);
                        selStart--;
                        selEnd--;
                    }
                    inputEditText.setSelection(selStart);
                    inputEditText.addTextChangedListener(this);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Posts an already serialised reply; when the response carries a new cid it closes the input
     * popup, clears the draft and inserts a local copy of the reply. The send button stays
     * disabled until either callback runs, which blocks a second send meanwhile, and the loading
     * dialog is dismissed in both.
     */
    private void postReply(String commentParam, final String content,
                           final CommentUser user, final int position) {
        sendButton.setEnabled(false);
        Call<CommentResult> postComment =
                ApiClient.getVidCastService(activity).postComment(commentParam);
        postComment.enqueue(new Callback<CommentResult>() {
            @Override
            public void onResponse(Call<CommentResult> call,
                                   Response<CommentResult> response) {
                progressDialog.dismiss();
                if (null != response.body() &&
                        !TextUtils.isEmpty(response.body().cid)) {
                    if (null != inputPopup && inputPopup.isShowing()) {
                        inputPopup.dismiss();
                    }
                    draftText = null;
                    ToastUtils.showCenterToast(activity,
                            activity.getResources().getString(R.string.comment_sent));
                    CommentAllReply commentAllReply = new CommentAllReply();
                    commentAllReply.cid = response.body().cid;
                    commentAllReply.content = content;
                    commentAllReply.user = user;
                    commentAllReply.digg_count = "0";
                    // The local copy starts at zero likes with an empty add_time, built from the
                    // sent text and the user read from preferences.
                    commentAllReply.add_time = "";
                    // The new reply goes just after the "all" header row, which is added at the
                    // end first when it is missing.
                    int size = allReplies.size();
                    int at = replySlot(allReplies,
                            activity.getResources().getString(R.string.comment_all_replies));
                    // replySlot may have appended the all header; that insert is announced first
                    // so adapter positions match the list before the reply goes in. Example: on an
                    // empty list the header lands at 0 and the reply at 1.
                    if (allReplies.size() > size) detailAdapter.notifyItemInserted(size);
                    allReplies.add(at, commentAllReply);
                    updateTitle();
                    detailAdapter.notifyItemInserted(at);
                }
                // When the response has no cid, the input popup stays open with its text and no
                // toast is shown.
                sendButton.setEnabled(true);
            }

            @Override
            public void onFailure(Call<CommentResult> call, Throwable t) {
                progressDialog.dismiss();
                ToastUtils.showCenterToast(activity,
                        activity.getResources().getString(R.string.post_failed));
                sendButton.setEnabled(true);
            }
        });
    }

    /**
     * Builds the reply request from the input text and the user stored in shared preferences, with
     * commentId as both target cid and root_cid, then passes the JSON to postReply.
     */
    private class SendClickListener implements View.OnClickListener {
        String commentId;
        int position;

        public SendClickListener(String commentId, int position) {
            this.commentId = commentId;
            this.position = position;
        }

        @Override
        public void onClick(View v) {
            String content = inputEditText.getText().toString();
            // Empty input returns before the loading dialog shows, so nothing is sent.
            if (TextUtils.isEmpty(content)) {
                return;
            }
            progressDialog.show();
            CommentUser commentUser = new CommentUser();
            commentUser.uid = SharedPrefUtil.getString(activity, "uid", "");
            commentUser.uname = SharedPrefUtil.getString(activity, "nickname", "");
            commentUser.name = SharedPrefUtil.getString(activity, "nickname", "");
            commentUser.avatar = SharedPrefUtil.getString(activity, "avatar", "");

            CommentInfo commentInfo = new CommentInfo();
            commentInfo.uid = commentUser.uid;
            commentInfo.cid = commentId;
            commentInfo.root_cid = commentId;

            CommentParam commentParam = new CommentParam();
            commentParam.mos = "1";
            commentParam.mver = Constants.APP_VER;
            commentParam.net = NetWorkChoice.getNet(activity);
            commentParam.appname = Constants.APP_NAME;
            commentParam.dcid = Constants.PUB_CHANEL;
            commentParam.tempid =CheckUtils.getTempId(activity);
            commentParam.tid = topicId;
            commentParam.content = content;
            commentParam.user = commentUser;
            commentParam.target = commentInfo;
            commentParam.lang = LangUtils.getContentLangCode(activity);
            commentParam.did = Constants.DID;
            commentParam.uid = commentUser.uid;
            commentParam.pid = CheckUtils.getPID(activity);
            commentParam.atype = actionType;
            commentParam.sourceId = Integer.parseInt(sourceId);

            String postCommentParam = new Gson().toJson(commentParam);
            postReply(postCommentParam, content, commentUser, position);
        }
    }

    /**
     * Header rows are not counted. Counts 0 and 1 use the singular string and larger counts the
     * plural. Example: one header and two replies show "2" followed by the plural text, and an
     * empty list shows the singular text alone.
     */
    private void updateTitle() {
        int replyCount = 0;
        for (CommentAllReply reply : allReplies) {
            if (!reply.showCategory) {
                replyCount++;
            }
        }
        if (allReplies.size() > 0) {
            if (replyCount <= 1) {
                titleView.setText(replyCount +
                        activity.getResources().getString(R.string.comment_reply));
            } else {
                titleView.setText(replyCount +
                        activity.getResources().getString(R.string.comment_replies));
            }
        } else {
            titleView.setText(activity.getResources().getString(R.string.comment_reply));
        }
    }

    /**
     * The index just after the header row titled allCategory, where a new reply goes. A missing
     * header is added at the end of replies first.
     */
    static int replySlot(List<CommentAllReply> replies, String allCategory) {
        // Example: [hot header, h1, all header, n1] returns 3, so the new reply lands just before
        // n1; a list without that header gets it appended and returns the new size.
        for (int i = 0; i < replies.size(); i++) {
            if (replies.get(i).showCategory && allCategory.equals(replies.get(i).category)) return i + 1;
        }
        CommentAllReply header = new CommentAllReply();
        header.showCategory = true;
        header.category = allCategory;
        replies.add(header);
        return replies.size();
    }

    /**
     * Index of the header row titled category, or -1; loadReplies uses it so each section header
     * is added once across all pages.
     */
    private int indexOfCategory(String category) {
        for (int i = 0; i < allReplies.size(); i++) {
            CommentAllReply reply = allReplies.get(i);
            if (reply.showCategory && category.equals(reply.category)) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Common holder type so createHolder and bindHolder can return and take either row kind.
     */
    class BaseHolder extends RecyclerView.ViewHolder {

        public BaseHolder(View itemView) {
            super(itemView);
        }
    }
}
