/*
 * Shows a comment thread's replies in a RecyclerView as reply rows and category header rows, with
 * an optional footer row last, and handles liking, deleting, reporting and answering replies.
 * bindHolder fills each reply row and wires its actions. A tap on reply or on the text opens an
 * input popup through showReplyInput; its send button builds the request in SendClickListener, and
 * postComment sends it and inserts a local echo. Likes are stored in a local CommentLiked table
 * and shown at once, while a delete changes the list only after a successful answer. The draft
 * fields and replyToName/replyToContent carry state between these steps.
 */
package com.solvivo.lib_social.vidcast.comment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.support.v4.content.ContextCompat;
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
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.solvivo.lib_apidata.Constants;
import com.solvivo.lib_apidata.db.DBHelper;
import com.solvivo.lib_apidata.entities.User;
import com.solvivo.lib_apidata.entities.comment.CommentAllReply;
import com.solvivo.lib_apidata.entities.comment.CommentInfo;
import com.solvivo.lib_apidata.entities.comment.CommentLiked;
import com.solvivo.lib_apidata.entities.comment.CommentLikedDao;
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
import com.solvivo.lib_common.utils.DialogUtils;
import com.solvivo.lib_common.utils.ToastUtils;
import com.solvivo.lib_common.widget.CustomAlert;
import com.solvivo.lib_common.widget.ExpandableTextView;
import com.solvivo.lib_common.widget.PreImeEditText;
import com.solvivo.lib_common.widget.PressedAlert;
import com.solvivo.lib_social.R;
import com.solvivo.lib_social.R2;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CommentDetailAdapter extends RecyclerView.Adapter {
    private Activity activity;
    /**
     * Backing list shared with the caller: a delete removes from it and a posted reply is inserted
     * into it, so the caller's list sees these changes.
     */
    private List<CommentAllReply> comments;
    private String topicId;
    private String rootCid;
    private PopupWindow inputPopup;
    private PreImeEditText inputEditText;
    private ImageView sendButton;
    /**
     * Unsent reply text and its cursor, saved when the back key closes the input popup and
     * restored into the next popup; cleared only after a post succeeds.
     */
    private String draftText;
    private int draftCursor;
    private CommentLikedDao commentLikedDao;
    private UpdateReplyCountListener updateReplyCountListener;
    private ReplyDeleteListener replyDeleteListener;
    private Dialog loadingDialog;
    private View footerView;
    /**
     * Name and content of the reply last tapped for answering, set just before showReplyInput and
     * read when a post succeeds to fill the echo's reply_to_comment.
     */
    private String replyToName;
    private String replyToContent;
    /**
     * actionType and sourceId are passed unchanged into every like, delete and post request and
     * into the report screen's intent.
     */
    private int actionType;
    private int sourceId;

    public CommentDetailAdapter(Activity activity, List<CommentAllReply> comments, String topicId, String rootCid, int actionType, int sourceId) {
        this.activity = activity;
        this.comments = comments;
        this.topicId = topicId;
        this.rootCid = rootCid;
        this.actionType = actionType;
        this.sourceId = sourceId;
        // The like DAO and the loading dialog are made once and reused by every bind and request.
        commentLikedDao = DBHelper.getDaoSession(activity).getCommentLikedDao();
        loadingDialog = DialogUtils.createLoadingDialog(activity);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Every holder made by createHolder is a BaseHolder, so this cast holds for all view
        // types.
        bindHolder((BaseHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    // -1: footer, 1: comment, 2: category header
    @Override
    public int getItemViewType(int position) {
        // With a footer set, the last position, which equals comments.size(), is the footer and
        // has no backing comment; every other position maps directly into comments.
        if (footerView != null && position == getItemCount() - 1) {
            return -1;
        } else {
            // A comment whose showCategory flag is set is drawn as a category header (type 2)
            // rather than a reply row (type 1).
            return !comments.get(position).showCategory ? 1 : 2;
        }
    }

    /**
     * Inflates a reply or category row for types 1 and 2 and wraps the stored footer view for -1;
     * any other type yields null.
     */
    public BaseHolder createHolder(ViewGroup parent, int viewType) {
        BaseHolder baseHolder = null;
        if (viewType == 1) {
            View view = LayoutInflater.from(activity).inflate(R.layout.vidcast_item_detail_cmt, parent, false);
            baseHolder = new AllCommentsHolder(view);
        } else if (viewType == 2) {
            View view = LayoutInflater.from(activity).inflate(R.layout.vidcast_item_detail_cmt_category, parent, false);
            baseHolder = new CategoryHolder(view);
        } else if (viewType == -1) {
            baseHolder = new BaseHolder(footerView);
        }
        return baseHolder;
    }

    public View getFooterView() {
        return footerView;
    }

    /**
     * Changing the footer changes getItemCount and the type of the last position, and no notify
     * call is made here, so the caller must refresh the adapter.
     */
    public void setFooterView(View footerView) {
        this.footerView = footerView;
    }

    /**
     * Only types 1 and 2 are bound; the footer row is left as it is. position indexes comments
     * directly and is captured by the row's listeners.
     */
    public void bindHolder(BaseHolder holder, int position) {
        if (holder.getItemViewType() == 1) {
            CommentAllReply comment = comments.get(position);
            AllCommentsHolder allCommentsHolder = (AllCommentsHolder) holder;
            ImageLoaderHelper.with(activity).load(comment.user.avatar, allCommentsHolder.iv_avatar);
            // uname is applied first and a non-empty name then overrides it; when both are empty
            // the text view is not touched on this bind.
            if (!TextUtils.isEmpty(comment.user.uname)) {
                allCommentsHolder.tv_name.setText(comment.user.uname);
            }
            if (!TextUtils.isEmpty(comment.user.name)) {
                allCommentsHolder.tv_name.setText(comment.user.name);
            }
            // Like state comes from local CommentLiked rows, not from the server. Any row with
            // this cid marks the comment as liked. The count and the like styling are set on
            // every bind, the count empty when digg_count is empty.
            {
                allCommentsHolder.tv_like_count.setText(comment.digg_count);
                List<CommentLiked> commentLikeds = commentLikedDao.queryBuilder().where(CommentLikedDao.Properties.Cid.eq(comment.cid)).list();
                if (commentLikeds == null || commentLikeds.size() == 0) {
                    comment.isLiked = false;
                    allCommentsHolder.tv_like_count.setTextColor(ContextCompat.getColor(activity, R.color.grey_99));
                    allCommentsHolder.tv_like_count.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(activity, R.mipmap.vidcast_cmt_like), null);
                } else {
                    comment.isLiked = true;
                    allCommentsHolder.tv_like_count.setTextColor(ContextCompat.getColor(activity, R.color.theme));
                    allCommentsHolder.tv_like_count.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(activity, R.mipmap.vidcast_cmt_liked), null);
                }
            }
            allCommentsHolder.tv_reply.setText(activity.getResources().getString(R.string.comment_reply));
            // The plain content is bound first. When the comment answers another one whose author
            // name and content are both present, the block below binds again with spans, so that
            // later text wins.
            if (!TextUtils.isEmpty(comment.content))
                bindExpandableContent(allCommentsHolder, comment, null, position);
            if (comment.reply_to_comment != null && comment.reply_to_comment.user != null) {
                if (!TextUtils.isEmpty(comment.reply_to_comment.user.getName()) && !TextUtils.isEmpty(comment.reply_to_comment.content)) {
                    String authorName = comment.user.name + " : ";
                    SpannableString authorNameSS = new SpannableString(authorName);
                    authorNameSS.setSpan(new AbsoluteSizeSpan(DensityUtils.sp2px(activity, 12)), 0, authorName.length(), 0);
                    authorNameSS.setSpan(new ForegroundColorSpan(Color.parseColor("#999999")), 0, authorName.length(), 0);

                    // The reply's own text and the quoted text get 16sp and the #242424 colour,
                    // while the "@name : " tag gets 12sp and #999999, converted through sp2px.
                    SpannableString contentSS = new SpannableString(comment.content);
                    contentSS.setSpan(new AbsoluteSizeSpan(DensityUtils.sp2px(activity, 16)), 0, comment.content.length(), 0);
                    contentSS.setSpan(new ForegroundColorSpan(Color.parseColor("#242424")), 0, comment.content.length(), 0);

                    String replyToName = comment.reply_to_comment.user.getName();
                    String replyToContent = comment.reply_to_comment.content;
                    String replyToNameWithTag = "@" + replyToName + " : ";
                    SpannableString replyToNameSS = new SpannableString(replyToNameWithTag);
                    replyToNameSS.setSpan(new AbsoluteSizeSpan(DensityUtils.sp2px(activity, 12)), 0, replyToNameWithTag.length(), 0);
                    replyToNameSS.setSpan(new ForegroundColorSpan(Color.parseColor("#999999")), 0, replyToNameWithTag.length(), 0);
                    SpannableString replyToContentSS = new SpannableString(replyToContent);
                    replyToContentSS.setSpan(new AbsoluteSizeSpan(DensityUtils.sp2px(activity, 16)), 0, replyToContent.length(), 0);
                    replyToContentSS.setSpan(new ForegroundColorSpan(Color.parseColor("#242424")), 0, replyToContent.length(), 0);

                    // The three parts are joined with no separator before the tag. Example:
                    // content "Nice" answering "Ann" who wrote "Hi" shows as "Nice@Ann : Hi".
                    bindExpandableContent(allCommentsHolder, comment, TextUtils.concat(contentSS, replyToNameSS, replyToContentSS), position);
                }
            } else if (!TextUtils.isEmpty(comment.content)) {
                // Reached only when reply_to_comment or its user is null, and binds the plain
                // content as at the start.
                bindExpandableContent(allCommentsHolder, comment, null, position);
            }
            if (!TextUtils.isEmpty(comment.add_time)) {
                // add_time holds seconds since the epoch and must parse as a long. Example: 7,200
                // seconds ago gives 120 minutes and 2 hours, which go to formatRelativeTime
                // together with the raw time.
                long intervalMinutes = (System.currentTimeMillis() / 1000 - Long.valueOf(comment.add_time)) / 60;
                allCommentsHolder.tv_time.setText(DateUtils.formatRelativeTime(intervalMinutes, intervalMinutes / 60, comment.add_time));
            } else {
                allCommentsHolder.tv_time.setText(activity.getResources().getString(R.string.time_justnow));
            }
            // The current user's id, read once per bind and used both for the own-comment check
            // below and as the uid of a stored like row.
            String uid = CheckUtils.checkUID(activity);
            // A long press on the text offers a report action that opens CommentReportActivity
            // with the comment, its author, the current user and the action context as extras.
            allCommentsHolder.tv_content.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    PressedAlert pressedAlert = new PressedAlert(activity);
                    pressedAlert.setTitle(activity.getResources().getString(R.string.comment_operation));
                    pressedAlert.setMessage(R.string.report);
                    pressedAlert.setMessageClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(activity, CommentReportActivity.class);
                            intent.putExtra("tid", topicId);
                            intent.putExtra("cid", comment.cid);
                            intent.putExtra("content", comment.content);
                            intent.putExtra("uid", SharedPrefUtil.getString(activity, "uid", ""));
                            // The current nickname is sent under both nickname and uname.
                            intent.putExtra("nickname", SharedPrefUtil.getString(activity, "nickname", ""));
                            intent.putExtra("target_uid", comment.user.uid);
                            intent.putExtra("uname", SharedPrefUtil.getString(activity, "nickname", ""));
                            intent.putExtra("target_uname", comment.user.name);
                            intent.putExtra("atype", actionType);
                            intent.putExtra("sourceId", sourceId);
                            activity.startActivity(intent);
                            pressedAlert.dismiss();
                        }
                    });
                    return true;
                }
            });
            allCommentsHolder.tv_reply.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // These fields stay set after the popup closes and are read by postComment
                    // when the server answers, so a later tap on another row replaces them.
                    replyToName = comment.user.name;
                    replyToContent = comment.content;
                    // rootCid is the adapter's thread root and comment.cid is the reply being
                    // answered.
                    showReplyInput(rootCid, comment.cid, position);
                }
            });
            allCommentsHolder.tv_like_count.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The like is applied optimistically. The count, the styling and the model
                    // change at once, and likeComment ignores the server result. An empty
                    // digg_count counts as 0; any other value must parse as an integer here.
                    if (!comment.isLiked) {
                        int likeCount = TextUtils.isEmpty(comment.digg_count) ? 0 : Integer.parseInt(comment.digg_count);
                        allCommentsHolder.tv_like_count.setText(String.valueOf(likeCount + 1));
                        allCommentsHolder.tv_like_count.setTextColor(ContextCompat.getColor(activity, R.color.theme));
                        allCommentsHolder.tv_like_count.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(activity, R.mipmap.vidcast_cmt_liked), null);
                        comment.digg_count = String.valueOf(likeCount + 1);
                        comment.isLiked = true;
                        // Each later bind reads the stored CommentLiked row, so the liked state
                        // holds after the view is recycled.
                        likeComment(topicId, comment.cid);
                        CommentLiked commentLiked = new CommentLiked();
                        commentLiked.cid = comment.cid;
                        commentLiked.uid = uid;
                        commentLiked.tid = topicId;
                        commentLikedDao.insertOrReplace(commentLiked);
                    } else {
                        // A second tap only shows a toast; there is no unlike.
                        ToastUtils.showCenterToast(activity, activity.getResources().getString(R.string.gif_already_liked));
                    }
                }
            });
            // Own comments, where the stored uid matches the author's uid and neither is empty,
            // show delete and drop the report long press; other comments hide delete and keep the
            // long press.
            if (!TextUtils.isEmpty(uid) && !TextUtils.isEmpty(comment.user.uid) && uid.equals(comment.user.uid)) {
                allCommentsHolder.tv_delete.setVisibility(View.VISIBLE);
                allCommentsHolder.tv_content.setLongClickable(false);
            } else {
                allCommentsHolder.tv_delete.setVisibility(View.GONE);
                allCommentsHolder.tv_content.setLongClickable(true);
            }
            allCommentsHolder.tv_delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Delete goes through a confirm dialog. Only the positive button sends the
                    // request, and the row leaves the list once the server answers.
                    CustomAlert customAlert = new CustomAlert(activity, false);
                    customAlert.setMessage(R.string.comment_delete);
                    customAlert.setPositive(activity.getResources().getString(R.string.delete), new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            deleteComment(topicId, comment.cid, position);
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
        } else if (holder.getItemViewType() == 2) {
            // Category rows show comment.category; an empty category leaves the view's previous
            // text in place.
            CommentAllReply comment = comments.get(position);
            CategoryHolder categoryHolder = (CategoryHolder) holder;
            if (!TextUtils.isEmpty(comment.category)) {
                categoryHolder.tv_comment_category.setText(comment.category);
            }
        }
    }

    /**
     * Binds text to the expandable view with at most 8 lines, fitted to the screen width less
     * 64dp, and makes a tap on the text open the reply input like the reply button does.
     * charSequence, when given, replaces the plain content.
     */
    private void bindExpandableContent(AllCommentsHolder holder, final CommentAllReply comment, CharSequence charSequence, final int position) {
        int maxLine = 8;
        holder.tv_content.setMaxLines(maxLine);
        holder.tv_content.setExpandText(charSequence != null ? charSequence : comment.content, DensityUtils.getScreenWidth(activity) - DensityUtils.dp2px(activity, 64));
        // A new movement method is made per bind so that each listener captures this row's comment
        // and position.
        CustomLinkMovementMethod customLinkMovementMethod = new CustomLinkMovementMethod();
        customLinkMovementMethod.setListener(new CustomLinkMovementMethod.TextClickedListener() {
            @Override
            public void onTextClicked() {
                replyToName = comment.user.name;
                replyToContent = comment.content;
                showReplyInput(rootCid, comment.cid, position);
            }
        });
        holder.tv_content.setMovementMethod(customLinkMovementMethod);
    }

    /**
     * The row to remove is looked up by cid when the server answers, not taken from bind time.
     */
    private void deleteComment(String tid, final String cid, final int position) {
        // The request carries the same common fields as likeComment and SendClickListener, plus
        // the tid and cid of the target comment.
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
        param.atype = actionType;
        param.sourceId = sourceId;
        // The parameters travel as one JSON string built by Gson.
        ApiClient.getVidCastService(activity).delComment(new Gson().toJson(param)).enqueue(new Callback<Void>() {
            @Override
            public void onResponse(Call<Void> call, Response<Void> response) {
                // Retrofit calls onResponse for any HTTP status, so the row is removed only on a
                // successful answer. On a network failure nothing changes.
                if (!response.isSuccessful()) return;
                // A cid no longer in the list, for example after a second delete answer for the
                // same row, leaves the list unchanged.
                int index = -1;
                for (int i = 0; i < comments.size(); i++) {
                    if (cid.equals(comments.get(i).cid)) {
                        index = i;
                        break;
                    }
                }
                if (index < 0) return;
                comments.remove(index);
                // Both a removal notice and a full refresh are sent; the full refresh also rebinds
                // the other rows, whose listeners hold positions captured at bind time.
                notifyItemRemoved(index);
                notifyDataSetChanged();
                // When one entry remains, replyDeleteListener is told that all replies are gone,
                // so it must have been set by then.
                if (comments.size() == 1) {
                    replyDeleteListener.deleteAllReplies();
                }
            }

            @Override
            public void onFailure(Call<Void> call, Throwable t) {

            }
        });
    }

    /**
     * Sends a like for cid with the same common fields as deleteComment. Both callbacks are empty,
     * because the caller has already updated the UI and stored the like.
     */
    private void likeComment(String tid, String cid) {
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
        param.atype = actionType;
        param.sourceId = sourceId;
        ApiClient.getVidCastService(activity).likeComment(new Gson().toJson(param)).enqueue(new Callback<Void>() {
            @Override
            public void onResponse(Call<Void> call, Response<Void> response) {

            }

            @Override
            public void onFailure(Call<Void> call, Throwable t) {

            }
        });
    }

    public void setReplyDeleteListener(ReplyDeleteListener replyDeleteListener) {
        this.replyDeleteListener = replyDeleteListener;
    }

    /**
     * Builds a fresh input popup on each call and replaces inputPopup, inputEditText and
     * sendButton, which the text watcher, SendClickListener and postComment then use. Any saved
     * draft is restored with its cursor, and the back key saves the draft and closes the popup.
     */
    private void showReplyInput(final String rootCid, final String cid, final int position) {
        final View popupView = LayoutInflater.from(activity).inflate(R.layout.vidcast_cmt_input, null);
        inputEditText = (PreImeEditText) popupView.findViewById(R.id.et_comment_input);
        sendButton = (ImageView) popupView.findViewById(R.id.iv_send);
        inputEditText.setHint(activity.getResources().getString(R.string.comment_write_reply));
        if (draftText != null && !draftText.isEmpty()) {
            inputEditText.setText(draftText);
            // draftCursor was taken from the same text, so it is within range of the restored
            // draft.
            inputEditText.setSelection(draftCursor);
        }
        inputEditText.setBackListener(new PreImeEditText.BackListener() {
            @Override
            public void back() {
                draftText = inputEditText.getText().toString();
                draftCursor = inputEditText.getSelectionStart();
                inputPopup.dismiss();
            }
        });
        InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
        // When the input method manager reports active, the soft keyboard is toggled before the
        // popup opens.
        if (inputMethodManager.isActive()) {
            inputMethodManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
        }
        inputPopup = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        inputPopup.setOutsideTouchable(true);
        // Focusable lets the edit text take keyboard input, and outside touches can close the
        // popup.
        inputPopup.setFocusable(true);
        inputPopup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        inputPopup.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        inputPopup.setAnimationStyle(R.style.anim_edit_text_popup);
        // The popup is posted 50 ms later at the bottom of the activity window; until that runs,
        // isShowing is false.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                inputPopup.showAtLocation(activity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
            }
        }, 50);

        inputEditText.addTextChangedListener(new TextWatcher() {
            // Cursor bounds captured at the start of each change and moved back as characters are
            // trimmed.
            private int selectionStart;
            private int selectionEnd;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                try {
                    selectionStart = inputEditText.getSelectionStart();
                    selectionEnd = inputEditText.getSelectionEnd();
                    // The watcher detaches itself while it edits s, so the deletes and
                    // setSelection below do not call it again.
                    inputEditText.removeTextChangedListener(this);
                    // Empty text only greys the icon. Any listener set earlier stays, but
                    // SendClickListener ignores empty content.
                    if (s.length() == 0) {
                        sendButton.setImageResource(R.mipmap.vidcast_cmt_send_grey);
                    } else {
                        // A new SendClickListener on each change carries this popup's rootCid, cid
                        // and position.
                        sendButton.setOnClickListener(new SendClickListener(rootCid, cid, position));
                        sendButton.setImageResource(R.drawable.vidcast_selector_cmt_send);
                    }
                    // limit the reply to 1000 characters
                    while (s.length() > 1000) {
                        // Each pass removes the character just before the cursor. Example: typing
                        // one character at the end of 1,000 gives length 1,001 with the cursor at
                        // 1,001, so delete(1000, 1001) removes it and the cursor returns to 1,000.
                        s.delete(selectionStart - 1, selectionEnd);
                        selectionStart--;
                        selectionEnd--;
                    }
                    // The cursor is put back at the adjusted start, and the watcher is reattached
                    // for the next change.
                    inputEditText.setSelection(selectionStart);
                    inputEditText.addTextChangedListener(this);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Disables send and posts the JSON request. On a body with a non-empty cid it closes the
     * popup, clears the draft and inserts a local echo of the reply. The loading dialog shown by
     * SendClickListener is dismissed and send is enabled again after every answer and every
     * failure.
     */
    private void postComment(String param, final String content, final CommentUser commentUser, final int position) {
        sendButton.setEnabled(false);
        ApiClient.getVidCastService(activity).postComment(param).enqueue(new Callback<CommentResult>() {
            @Override
            public void onResponse(Call<CommentResult> call, Response<CommentResult> response) {
                loadingDialog.dismiss();
                // A body without a cid, or a non-2xx answer whose body is null, gets no toast and
                // leaves the popup and draft as they are.
                if (response.body() != null && !TextUtils.isEmpty(response.body().cid)) {
                    ToastUtils.showCenterToast(activity, activity.getResources().getString(R.string.comment_sent));
                    draftText = null;
                    draftCursor = 0;
                    if (inputPopup != null && inputPopup.isShowing())
                        inputPopup.dismiss();
                    CommentAllReply comment = new CommentAllReply();
                    comment.cid = response.body().cid;
                    comment.content = content;
                    comment.user = commentUser;
                    // The echo starts with 0 likes and an empty add_time, so it binds as "just
                    // now". It is inserted right after the "all replies" header, which is added at
                    // the end when missing.
                    comment.digg_count = "0";
                    comment.add_time = "";
                    User replyToUser = new User();
                    // The quoted author and content come from the last reply tap, held in the
                    // adapter fields.
                    replyToUser.setNickname(replyToName);
                    replyToUser.setName(replyToName);
                    comment.reply_to_comment.user = replyToUser;
                    comment.reply_to_comment.content = replyToContent;
                    // size is taken before replySlot so that a header appended by it can be
                    // announced at the old end index before the reply itself is inserted.
                    int size = comments.size();
                    int at = ReplyHotAdapter.replySlot(comments, activity.getResources().getString(R.string.comment_all_replies));
                    if (comments.size() > size) notifyItemInserted(size);
                    comments.add(at, comment);
                    notifyItemInserted(at);
                    // updateReplyCountListener must be set before any post succeeds; it receives
                    // the whole list after the insert.
                    updateReplyCountListener.updateReplyCount(comments);
                }
                sendButton.setEnabled(true);
            }

            @Override
            public void onFailure(Call<CommentResult> call, Throwable t) {
                // A network failure keeps the popup open with its text.
                loadingDialog.dismiss();
                ToastUtils.showCenterToast(activity, activity.getResources().getString(R.string.post_failed));
                sendButton.setEnabled(true);
            }
        });
    }

    public void setUpdateReplyCountListener(UpdateReplyCountListener updateReplyCountListener) {
        this.updateReplyCountListener = updateReplyCountListener;
    }

    @Override
    public int getItemCount() {
        // A set footer adds one row past the comments.
        return footerView != null ? comments.size() + 1 : comments.size();
    }

    /**
     * Plain holder, used directly for the footer row and as the base of the two row holders.
     */
    class BaseHolder extends RecyclerView.ViewHolder {
        public BaseHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Reply row holder; ButterKnife fills its fields from the row view in the constructor.
     */
    public class AllCommentsHolder extends BaseHolder {
        @BindView(R2.id.iv_avatar)
        ImageView iv_avatar;
        @BindView(R2.id.tv_name)
        TextView tv_name;
        @BindView(R2.id.tv_like_count)
        TextView tv_like_count;
        @BindView(R2.id.tv_content_gif)
        ExpandableTextView tv_content;
        @BindView(R2.id.tv_time)
        TextView tv_time;
        @BindView(R2.id.tv_reply)
        TextView tv_reply;
        @BindView(R2.id.tv_delete)
        TextView tv_delete;
        @BindView(R2.id.replies_view)
        RecyclerView replies_view;

        public AllCommentsHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public class CategoryHolder extends BaseHolder {
        @BindView(R2.id.tv_comment_category)
        TextView tv_comment_category;

        public CategoryHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holds the thread root, target cid and row position chosen when the reply input opened, and
     * builds and posts the reply request on tap.
     */
    private class SendClickListener implements View.OnClickListener {
        private String rootCid;
        private String cid;
        private int position;

        public SendClickListener(String rootCid, String cid, int position) {
            this.rootCid = rootCid;
            this.cid = cid;
            this.position = position;
        }

        @Override
        public void onClick(View v) {
            // The text is read at tap time from the current inputEditText, so edits made after the
            // listener was set are included.
            String content = inputEditText.getText().toString();
            if (!TextUtils.isEmpty(content)) {
                loadingDialog.show();
                // The author is the current user from shared preferences. Its nickname fills both
                // uname and name, and the same object goes to postComment to become the echo's
                // user.
                CommentUser commentUser = new CommentUser();
                commentUser.uid = SharedPrefUtil.getString(activity, "uid", "");
                commentUser.uname = SharedPrefUtil.getString(activity, "nickname", "");
                commentUser.name = SharedPrefUtil.getString(activity, "nickname", "");
                commentUser.avatar = SharedPrefUtil.getString(activity, "avatar", "");
                // target names the reply being answered by cid and the thread root by root_cid.
                CommentInfo commentInfo = new CommentInfo();
                commentInfo.uid = commentUser.uid;
                commentInfo.cid = cid;
                commentInfo.root_cid = rootCid;
                CommentParam param = new CommentParam();
                param.mos = "1";
                param.mver = Constants.APP_VER;
                param.net = NetWorkChoice.getNet(activity);
                param.appname = Constants.APP_NAME;
                param.dcid = Constants.PUB_CHANEL;
                param.tempid = CheckUtils.getTempId(activity);
                param.tid = topicId;
                param.content = content;
                param.user = commentUser;
                param.target = commentInfo;
                param.lang = LangUtils.getContentLangCode(activity);
                param.did = Constants.DID;
                param.uid = commentUser.uid;
                param.pid = CheckUtils.getPID(activity);
                param.atype = CommentDetailAdapter.this.actionType;
                param.sourceId = CommentDetailAdapter.this.sourceId;
                postComment(new Gson().toJson(param), content, commentUser, position);
            }
        }
    }
}
