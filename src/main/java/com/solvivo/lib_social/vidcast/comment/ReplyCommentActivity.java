/*
 * Shows one comment with its replies and lets the user answer either the comment or one of its
 * replies. onCreate injects the Intent objects and binds the views. setupViews then reads the id
 * extras, draws the original comment from commentItem and starts paging replies into the replies
 * list that ReplyCommentAdapter displays; load-more follows nextPage until it becomes -1. Tapping
 * a reply makes it the target in allReply, and tapping send goes through sendComment and
 * postComment, which inserts the new row locally on success. updateTitle recounts the reply rows
 * after each load, post or delete.
 */
package com.solvivo.lib_social.vidcast.comment;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.solvivo.lib_apidata.Constants;
import com.solvivo.lib_apidata.db.DBHelper;
import com.solvivo.lib_apidata.entities.UgcBean;
import com.solvivo.lib_apidata.entities.User;
import com.solvivo.lib_apidata.entities.comment.CommentAllReply;
import com.solvivo.lib_apidata.entities.comment.CommentDetailResult;
import com.solvivo.lib_apidata.entities.comment.CommentInfo;
import com.solvivo.lib_apidata.entities.comment.CommentLiked;
import com.solvivo.lib_apidata.entities.comment.CommentLikedDao;
import com.solvivo.lib_apidata.entities.comment.CommentList;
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
import com.solvivo.lib_common.base.BaseActivity;
import com.solvivo.lib_common.event.BusMessage;
import com.solvivo.lib_common.utils.DateUtils;
import com.solvivo.lib_common.utils.DialogUtils;
import com.solvivo.lib_common.utils.KeyboardUtils;
import com.solvivo.lib_common.utils.ToastUtils;
import com.solvivo.lib_common.widget.ExpandableTextView;
import com.solvivo.lib_common.widget.PreImeEditText;
import com.solvivo.lib_social.R;
import com.solvivo.lib_social.R2;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

@Route(path = "/Snaplib_social/ReplyCommentActivity")
public class ReplyCommentActivity extends BaseActivity {

  /**
   * These view fields are assigned by ButterKnife.bind in onCreate and are null before that call.
   */
  @BindView(R2.id.iv_back)
  ImageView ivBack;
  @BindView(R2.id.tv_title)
  TextView tvTitle;
  @BindView(R2.id.dot)
  TextView dot;
  @BindView(R2.id.et_comment_input)
  PreImeEditText etCommentInput;
  @BindView(R2.id.iv_send)
  ImageView ivSend;
  @BindView(R2.id.ll_comment_input)
  LinearLayout llCommentInput;

  @BindView(R2.id.rc_reply_comments)
  RecyclerView rcReplyComments;
  @BindView(R2.id.smartRefreshLayout)
  SmartRefreshLayout mSmartRefreshLayout;
  @BindView(R2.id.reply_origin_avatar)
  ImageView replyOriginAvatar;
  @BindView(R2.id.reply_origin_name)
  TextView replyOriginName;
  @BindView(R2.id.reply_origin_like_count)
  TextView replyOriginLikeCount;
  @BindView(R2.id.reply_origin_reply)
  TextView replyOriginReply;
  @BindView(R2.id.reply_origin_time)
  TextView replyOriginTime;
  @BindView(R2.id.reply_origin_content)
  ExpandableTextView replyOriginContent;

  /**
   * Kept as the raw extra string and parsed to an int for the adapter and for every request, so it
   * must be a numeric string.
   */
  private String sourceId;

  /**
   * Sent as tid in like and post requests, and stored as tid in the local like row.
   */
  private String uuid;
  /**
   * The id of the comment whose replies are shown; it is also the root_cid of every post, and the
   * fallback target when no reply is chosen.
   */
  private String commentId;

  /**
   * Shown when a post starts and dismissed in both postComment callbacks.
   */
  private Dialog progressDialog;

  private CommentLikedDao commentLikedDao;

  private ReplyCommentAdapter adapter;
  /**
   * The rows handed to ReplyCommentAdapter, mixing reply rows with header rows marked
   * showCategory. Each change here is followed by a notifyItem call with the index it touched.
   */
  private List<CommentAllReply> replies = new ArrayList<>();

  /**
   * These fields are not private because the injector class assigns them directly from the string
   * extras of the same names.
   */
  @Autowired(name = "ugcBean")
  UgcBean ugcBean;

  /**
   * The reply being answered. When it is null, a post targets commentId. The adapter's
   * showSoftInput sets it, and it is cleared after any post response.
   */
  @Autowired(name = "allReply")
  CommentAllReply allReply;

  /**
   * The original comment drawn at the top. When it is null, the header views keep their layout
   * defaults and no like listener is attached.
   */
  @Autowired(name = "commentItem")
  CommentList commentItem;

  /**
   * The page to ask for on the next load-more, taken from the server's np value. -1 stops paging,
   * and a failed request puts the failed page back here.
   */
  private int nextPage;

  /**
   * Parsed from the "atype" extra and sent as atype with every request.
   */
  private int contentType;

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.vidcast_activity_reply_cmt);
    // Injection must come before setupViews, which reads commentItem. Binding must come before any
    // view is touched.
    ARouter.getInstance().inject(this);
    ButterKnife.bind(this);
    progressDialog = DialogUtils.createProgressDialog(mContext);
    setupViews();
    setupListeners();
  }

  @Override
  protected boolean isSupportRxBus() {
    return false;
  }

  @Override
  protected void onRxEvent(BusMessage event) {

  }

  private void setupViews() {
    uuid = getIntent().getStringExtra("uuid");
    commentId = getIntent().getStringExtra("cid");
    // Integer.valueOf throws when "atype" is missing or not numeric, so the launch Intent must
    // carry it as a numeric string.
    contentType = Integer.valueOf(getIntent().getStringExtra("atype"));
    sourceId = getIntent().getStringExtra("sourceId");

    commentLikedDao = DBHelper.getDaoSession(mContext).getCommentLikedDao();

    // 如果是二级回复，要把原评论展示出来
    if (commentItem != null) {
      if (commentItem.user != null) {
        if (!TextUtils.isEmpty(commentItem.user.avatar)) {
          ImageLoaderHelper.with(mContext).load(commentItem.user.avatar, replyOriginAvatar);
        }
        if (!TextUtils.isEmpty(commentItem.user.name)) {
          replyOriginName.setText(commentItem.user.name);
        }
      }


      // Like color and icon are set only when a count exists. A local CommentLiked row with this
      // cid marks the comment as liked by this device.
      if (!TextUtils.isEmpty(commentItem.digg_count)) {
        replyOriginLikeCount.setText(commentItem.digg_count);
        List<CommentLiked> commentLikes = commentLikedDao.queryBuilder()
                .where(CommentLikedDao.Properties.Cid.eq(commentItem.cid)).list();
        if (commentLikes == null || commentLikes.size() == 0) {
          replyOriginLikeCount.setTextColor(ContextCompat.getColor(mContext, R.color.grey_99));
          replyOriginLikeCount.setCompoundDrawablesWithIntrinsicBounds(null, null,
                  ContextCompat.getDrawable(mContext, R.mipmap.vidcast_cmt_like), null);
        } else {
          replyOriginLikeCount.setTextColor(ContextCompat.getColor(mContext, R.color.theme));
          replyOriginLikeCount.setCompoundDrawablesWithIntrinsicBounds(null, null,
                  ContextCompat.getDrawable(mContext, R.mipmap.vidcast_cmt_liked), null);
        }
      }
      replyOriginLikeCount.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
          // isLiked guards only this in-memory copy. An empty digg_count counts as 0; for
          // example "12" becomes "13" on screen and in commentItem.
          if (!commentItem.isLiked) {
            int cmt_like_count = TextUtils.isEmpty(commentItem.digg_count) ? 0 : Integer.parseInt(commentItem.digg_count);
            replyOriginLikeCount.setText(cmt_like_count + 1 + "");
            replyOriginLikeCount.setTextColor(ContextCompat.getColor(mContext, R.color.theme));
            replyOriginLikeCount.setCompoundDrawablesWithIntrinsicBounds(null, null,
                    ContextCompat.getDrawable(mContext, R.mipmap.vidcast_cmt_liked), null);

            commentItem.digg_count = cmt_like_count + 1 + "";
            commentItem.isLiked = true;
            // Both callbacks of the request are empty, so the screen and the local row keep the
            // liked state whatever the server answers.
            sendCommentLike(uuid, commentItem.cid);


            CommentLiked commentLiked = new CommentLiked();
            commentLiked.cid = commentItem.cid;
            commentLiked.uid = CheckUtils.checkUID(mContext);
            commentLiked.tid = uuid;
            // The local row makes the query above show the liked state the next time this screen
            // opens for the same comment.
            commentLikedDao.insertOrReplace(commentLiked);
          } else {
            ToastUtils.showCenterToast(mContext,
                    mContext.getResources().getString(R.string.gif_already_liked));
          }
        }
      });

      replyOriginReply.setText(mContext.getResources().getString(R.string.comment_reply_hint));

      replyOriginReply.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
        }
      });

      if (!TextUtils.isEmpty(commentItem.content)) {
        replyOriginContent.setText(commentItem.content);
      }
      if (!TextUtils.isEmpty(commentItem.add_time)) {
        // add_time is read as seconds. For example, now 10000 and add_time 6400 give 3600 s, so
        // withoutHour is 60 minutes and withHour is 1 hour. A non-numeric add_time throws here.
        long now = System.currentTimeMillis() / 1000;
        long withoutHour = (now - Long.valueOf(commentItem.add_time)) / 60;
        long withHour = withoutHour / 60;
        replyOriginTime.setText(DateUtils.formatRelativeTime(withoutHour, withHour, commentItem.add_time));
      } else {
        replyOriginTime.setText(mContext.getResources().getString(R.string.time_justnow));
      }
    }

    // The request is asynchronous and its callback runs later on the main thread, after the
    // adapter below is created and set.
    loadComments(commentId, 1);
    LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
    rcReplyComments.setLayoutManager(layoutManager);
    adapter = new ReplyCommentAdapter(this, replies, uuid, contentType, Integer.valueOf(sourceId));
    rcReplyComments.setAdapter(adapter);
    // Choosing a reply only sets the target and focuses the input. The target stays set until a
    // post response arrives.
    adapter.setClickListener(new ReplyCommentAdapter.ClickListener() {
      @Override
      public void showSoftInput(CommentAllReply commentAllReply, int position) {
        allReply = commentAllReply;
        etCommentInput.requestFocus();
      }

      @Override
      public void deleteComent() {
        updateTitle();
      }
    });
    // Only load-more is used; the first page is requested directly above.
    mSmartRefreshLayout.setEnableRefresh(false);
    mSmartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
      @Override
      public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        if (nextPage != -1) {
          // Post-increment sends the current page and bumps the field. For example, with np "2" it
          // asks for page 2 and leaves 3, until the response overwrites it with the new np.
          loadComments(commentId, nextPage++);
        } else {
          refreshLayout.finishLoadMore();
        }
      }
    });
  }

  private void setupListeners() {
    ivBack.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        finish();
      }
    });
    // The back key pressed while the input has focus closes the whole screen, not just the
    // keyboard.
    etCommentInput.setBackListener(new PreImeEditText.BackListener() {
      @Override
      public void back() {
        KeyboardUtils.hideKeyboard(mContext, etCommentInput);
        finish();
      }
    });

    etCommentInput.addTextChangedListener(new TextWatcher() {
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
          // The cursor positions are read before any trimming, so the deletions below happen just
          // before the cursor.
          selectionStart = etCommentInput.getSelectionStart();
          selectionEnd = etCommentInput.getSelectionEnd();

          // 先去掉监听器，否则会出现栈溢出
          etCommentInput.removeTextChangedListener(this);

          // A grey send icon marks empty input; sendComment ignores blank text anyway.
          if (s.length() == 0) {
            ivSend.setImageResource(R.mipmap.vidcast_cmt_send_grey);
          } else {
            ivSend.setImageResource(R.drawable.vidcast_selector_cmt_send);
          }

          while (s.length() > 1000) { // 当输入字符个数超过限制的大小时，进行截断操作
            // Each pass removes the character before the cursor plus any selection. A paste that
            // reaches 1005 characters with the cursor at the end loses its last 5 characters.
            s.delete(selectionStart - 1, selectionEnd);
            selectionStart--;
            selectionEnd--;
          }
          // The cursor is put back where trimming left it.
          etCommentInput.setSelection(selectionStart);

          // 恢复监听器
          etCommentInput.addTextChangedListener(this);
        } catch (Exception e) {
          e.printStackTrace();
        }
      }
    });
  }

  /**
   * 获取评论的回复
   */
  private void loadComments(String cid, int page) {
    ApiClient.getVidCastService(mContext)
            .getCommentDetail(cid, page + "", LangUtils.getContentLangCode(mContext), contentType, Integer.parseInt(sourceId))
            .enqueue(new Callback<CommentDetailResult>() {
              @Override
              public void onResponse(Call<CommentDetailResult> call, Response<CommentDetailResult> response) {
                boolean isSuccess = false;
                if (response.body() != null && response.body().comments != null) {
                  // The old size is the position where this page's rows begin for the range insert
                  // below.
                  int itemSize = replies.size();
                  List<CommentAllReply> showItems = new ArrayList<CommentAllReply>();

                  // The section headers are added with the first page only.
                  if (response.body().comments.hot_comm != null && response.body().comments.hot_comm.size() != 0) {
                    isSuccess = true;
                    CommentAllReply tmp = new CommentAllReply();
                    tmp.showCategory = true;
                    tmp.category = mContext.getResources().getString(R.string.comment_hot_replies);
                    if (page == 1) replies.add(tmp);
                    replies.addAll(response.body().comments.hot_comm);

                    if (page == 1) showItems.add(tmp);
                    showItems.addAll(response.body().comments.hot_comm);
                  }

                  if (response.body().comments.normal_comm != null && response.body().comments.normal_comm.size() != 0) {
                    isSuccess = true;
                    CommentAllReply tmp = new CommentAllReply();
                    tmp.showCategory = true;
                    tmp.category = mContext.getResources().getString(R.string.comment_all_replies);
                    if (page == 1) replies.add(tmp);

                    replies.addAll(response.body().comments.normal_comm);
                    if (page == 1) showItems.add(tmp);
                    showItems.addAll(response.body().comments.normal_comm);
                  }
                  // showItems mirrors exactly what was appended to replies, so the range matches
                  // the new rows.
                  adapter.notifyItemRangeInserted(itemSize, showItems.size());

                  // 获取下一页页码
                  try {
                    // If np is not a number, nextPage keeps its previous value.
                    nextPage = Integer.parseInt(response.body().np);
                  } catch (NumberFormatException e) {
                    e.printStackTrace();
                  }

                }

                // A response with no reply rows, or with no body, ends paging and appends the
                // footer row after the last entry.
                if (!isSuccess) {
                  nextPage = -1;
                  View footer = LayoutInflater.from(mContext).inflate(R.layout.vidcast_item_cmt_footer,
                          rcReplyComments, false);
                  adapter.setFooterView(footer);
                  adapter.notifyItemInserted(replies.size());
                  adapter.getFooterView().setVisibility(View.VISIBLE);
                }

                updateTitle();
                // The delay is in milliseconds.
                mSmartRefreshLayout.finishLoadMore(200);
              }

              @Override
              public void onFailure(Call<CommentDetailResult> call, Throwable t) {
                // The failed page is asked for again on the next load-more.
                nextPage = page;
                mSmartRefreshLayout.finishLoadMore(200);
              }
            });
  }

  private void sendCommentLike(String tid, String cid) {
    // mos, version, network, app, channel, language, device and user ids go into one object, which
    // Gson turns into the request body.
    CommentOperateParam commentLikeParam = new CommentOperateParam();
    commentLikeParam.mos = "1";
    commentLikeParam.mver = Constants.APP_VER;
    commentLikeParam.net = NetWorkChoice.getNet(mContext);
    commentLikeParam.appname = Constants.APP_NAME;
    commentLikeParam.dcid = Constants.PUB_CHANEL;
    commentLikeParam.tempid = CheckUtils.getTempId(mContext);
    commentLikeParam.lang = LangUtils.getContentLangCode(mContext);
    commentLikeParam.did = Constants.DID;
    commentLikeParam.tid = tid;
    commentLikeParam.cid = cid;
    commentLikeParam.uid = CheckUtils.checkUID(mContext);
    commentLikeParam.pid = CheckUtils.getPID(mContext);
    commentLikeParam.atype = contentType;
    commentLikeParam.sourceId = Integer.parseInt(sourceId);
    ApiClient.getVidCastService(mContext).likeComment(new Gson().toJson(commentLikeParam))
            .enqueue(new Callback<Void>() {
              @Override
              public void onResponse(Call<Void> call, Response<Void> response) {

              }

              @Override
              public void onFailure(Call<Void> call, Throwable t) {

              }
            });
  }

  private void sendComment() {
    // Whitespace-only input trims to empty, and then nothing is sent and no dialog shows.
    final String comment = etCommentInput.getText().toString().trim();
    if (!TextUtils.isEmpty(comment)) {
      progressDialog.show();
      CommentUser wowUser = new CommentUser();
      // Missing preference keys give empty strings, and these values also fill the row shown after
      // a successful post.
      wowUser.uid = SharedPrefUtil.getString(mContext, "uid", "");
      wowUser.uname = SharedPrefUtil.getString(mContext, "nickname", "");
      wowUser.name = SharedPrefUtil.getString(mContext, "nickname", "");
      wowUser.avatar = SharedPrefUtil.getString(mContext, "avatar", "");
      CommentInfo wowCommentTarget = new CommentInfo();
      wowCommentTarget.uid = wowUser.uid;
      // The target is the chosen reply when there is one, otherwise the shown comment. root_cid is
      // always the shown comment.
      if (allReply != null) {
        wowCommentTarget.cid = allReply.cid;
      } else {
        wowCommentTarget.cid = commentId;
      }
      wowCommentTarget.root_cid = commentId;
      CommentParam commentParam = new CommentParam();
      commentParam.mos = "1";
      commentParam.mver = Constants.APP_VER;
      commentParam.net = NetWorkChoice.getNet(mContext);
      commentParam.appname = Constants.APP_NAME;
      commentParam.dcid = Constants.PUB_CHANEL;
      commentParam.tempid = CheckUtils.getTempId(mContext);
      commentParam.tid = uuid;
      commentParam.content = comment;
      commentParam.user = wowUser;
      commentParam.target = wowCommentTarget;
      commentParam.lang = LangUtils.getContentLangCode(mContext);
      commentParam.did = Constants.DID;
      commentParam.uid = wowUser.uid;
      commentParam.pid = CheckUtils.getPID(mContext);
      commentParam.atype = contentType;
      commentParam.sourceId = Integer.parseInt(sourceId);
      postComment(new Gson().toJson(commentParam), comment, wowUser);
    }
  }

  private void postComment(String commentParam, final String comment,
                            final CommentUser wowUser) {
    // Disabling send blocks a second post until either callback runs.
    ivSend.setEnabled(false);
    ApiClient.getVidCastService(mContext).postComment(commentParam)
            .enqueue(new Callback<CommentResult>() {
              @Override
              public void onResponse(Call<CommentResult> call, Response<CommentResult> response) {
                progressDialog.dismiss();
                // Only a response with a non-empty cid counts as sent and adds a row; otherwise
                // the input is still cleared and the target reset below.
                if (response.body() != null && !TextUtils.isEmpty(response.body().cid)) {
                  ToastUtils.showCenterToast(mContext, mContext.getResources().getString(R.string.comment_sent));
                  CommentAllReply commentAllReply = new CommentAllReply();
                  commentAllReply.cid = response.body().cid;
                  commentAllReply.content = comment;
                  commentAllReply.user = wowUser;
                  // The local row starts with zero likes and an empty add_time until the list is
                  // loaded again.
                  commentAllReply.digg_count = "0";
                  commentAllReply.add_time = "";
                  if (allReply != null) {
                    // The answered reply's name and content are copied so the new row can show
                    // what it replies to.
                    User mUser = new User();
                    commentAllReply.reply_to_comment.user = mUser;
                    mUser.setName(allReply.user.name);
                    mUser.setNickname(allReply.user.name);
                    commentAllReply.reply_to_comment.content = allReply.content;
                  }

                  // insert below the "all replies" header, which is added at the end when missing
                  int size = replies.size();
                  int at = ReplyHotAdapter.replySlot(replies, mContext.getResources().getString(R.string.comment_all_replies));
                  // When replySlot had to append the header, that extra row at the old size is
                  // announced before the reply itself.
                  if (replies.size() > size) adapter.notifyItemInserted(size);
                  replies.add(at, commentAllReply);
                  // The list scrolls to the top after the insert, not to the new row.
                  rcReplyComments.scrollToPosition(0);
                  adapter.notifyItemInserted(at);
                }

                updateTitle();
                ivSend.setEnabled(true);
                // Clearing the target makes the next post answer the shown comment again. The
                // failure path keeps both the target and the typed text.
                allReply = null;
                // Clearing the text runs the TextWatcher, which turns the send icon grey.
                etCommentInput.setText("");
              }

              @Override
              public void onFailure(Call<CommentResult> call, Throwable t) {
                progressDialog.dismiss();
                ToastUtils.showCenterToast(mContext,
                        mContext.getResources().getString(R.string.post_failed));
                ivSend.setEnabled(true);
              }
            });
  }

  /**
   * The count leaves out the category header rows: one header plus one reply reads "1 reply".
   */
  private void updateTitle() {
    int count = 0;
    for (CommentAllReply reply : replies) {
      if (!reply.showCategory) count++;
    }
    // With no replies the title shows the singular label without a number; 2 or more use the
    // plural label.
    if (count > 0) {
      if (count == 1) {
        tvTitle.setText(count + mContext.getResources().getString(R.string.comment_reply));
      } else {
        tvTitle.setText(count + mContext.getResources().getString(R.string.comment_replies));
      }
    } else {
      tvTitle.setText(mContext.getResources().getString(R.string.comment_reply));
    }
  }

  /**
   * ButterKnife wires this click during bind in onCreate.
   */
  @OnClick(R2.id.iv_send)
  public void onViewClicked() {
    sendComment();
  }
}
