/*
 * Shows a comment sheet for one UGC item inside a container view, pages its comments in from the
 * server, and posts new comments or replies through an InputDialog. The constructor inflates the
 * sheet and wires the dialog and load-more. setUgcBean then builds the adapter over the shared
 * comments list; loadComments appends to that list and a successful post prepends to it.
 * selectedComment is set when an adapter row asks for input, and it decides whether the next post
 * is a top-level comment or a reply that opens ReplyCommentActivity. nextPage carries the server's
 * next page number between load-more calls.
 */
package com.solvivo.lib_social.vidcast;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.solvivo.lib_apidata.Constants;
import com.solvivo.lib_apidata.cache.vidcast.VidcastDbUtils;
import com.solvivo.lib_apidata.entities.UgcBean;
import com.solvivo.lib_apidata.entities.comment.CommentAllReply;
import com.solvivo.lib_apidata.entities.comment.CommentInfo;
import com.solvivo.lib_apidata.entities.comment.CommentList;
import com.solvivo.lib_apidata.entities.comment.CommentListResult;
import com.solvivo.lib_apidata.entities.comment.CommentParam;
import com.solvivo.lib_apidata.entities.comment.CommentResult;
import com.solvivo.lib_apidata.entities.comment.CommentUser;
import com.solvivo.lib_apidata.entities.ugcbean.ArticleStateBean;
import com.solvivo.lib_apidata.http.ApiClient;
import com.solvivo.lib_apidata.utils.CheckUtils;
import com.solvivo.lib_apidata.utils.LangUtils;
import com.solvivo.lib_apidata.utils.NetWorkChoice;
import com.solvivo.lib_apidata.utils.SharedPrefUtil;
import com.solvivo.lib_common.event.BusMessage;
import com.solvivo.lib_common.event.RxBus;
import com.solvivo.lib_common.utils.DialogUtils;
import com.solvivo.lib_common.utils.DensityUtils;
import com.solvivo.lib_common.utils.KeyboardUtils;
import com.solvivo.lib_common.utils.ToastUtils;
import com.solvivo.lib_common.utils.UserUtils;
import com.solvivo.lib_common.widget.PreImeEditText;
import com.solvivo.lib_social.R;
import com.solvivo.lib_social.vidcast.comment.CommentAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CommentPanel {

    private Activity activity;
    public ViewGroup container;
    private int screenHeight;
    private int screenWidth;

    public InputDialog inputDialog;
    public ViewGroup rootView;
    private SmartRefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    private CommentAdapter adapter;

    private UgcBean ugcBean;
    private List<CommentList> comments = new ArrayList<>();
    private CommentList selectedComment;
    private Dialog loadingDialog;
    private int itemPosition;
    /**
     * A value of -1 means no next page is known, so load-more does nothing. It is set from the np
     * of each non-empty response.
     */
    private int nextPage = -1;

    /**
     * initCommentView has to run before bindLoadMoreListener, because that is where refreshLayout
     * and recyclerView are found in the inflated layout.
     */
    public CommentPanel(Activity activity, ViewGroup container,
                        ViewGroup rootView, int itemPosition) {
        this.activity = activity;
        this.container = container;

        screenWidth = DensityUtils.getScreenWidth(activity);
        screenHeight = DensityUtils.getScreenHeight(activity);
        inputDialog = new InputDialog(activity);
        loadingDialog = DialogUtils.createLoadingDialog(activity);

        this.rootView = rootView;
        this.itemPosition = itemPosition;

        initCommentView();
        initInputDialog();
        bindLoadMoreListener();
    }

    /**
     * Stores the item and builds a new adapter for it. setUgcBean has to be called before any
     * loadComments response arrives, since the response callbacks notify the adapter.
     */
    public void setUgcBean(UgcBean ugcBean) {
        this.ugcBean = ugcBean;
        setupAdapter();
    }

    private void bindLoadMoreListener() {
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                if (nextPage != -1) {
                    // The post-increment requests the current page and moves the field one ahead,
                    // so a second pull before the reply asks for the following page. Example:
                    // nextPage 2 requests page 2 and leaves 3.
                    loadComments(ugcBean, nextPage++);
                }
            }
        });
    }

    private void setupAdapter() {
        LinearLayoutManager llm = new LinearLayoutManager(activity);
        recyclerView.setLayoutManager(llm);

        // The adapter receives the comments list itself, so later edits to that list followed by
        // notify calls change what is shown.
        adapter = new CommentAdapter(activity, comments, ugcBean, itemPosition);
        recyclerView.setAdapter(adapter);
        adapter.setClickListener(new CommentAdapter.ClickListener() {
            @Override
            public void showSoftInput(CommentList comment, int position) {
                // Remembering the row makes the next post from the dialog a reply to it.
                selectedComment = comment;
                inputDialog.show();
            }
        });
    }

    private void initCommentView() {
        rootView.setVisibility(View.VISIBLE);
        if (container != null) {
            container.removeAllViews();
            View view = View.inflate(activity,
                    R.layout.vidcast_layout_cmt_tv, null);
            // The sheet takes the full screen width and 60 percent of the screen height, truncated
            // to an int: a 1920 px high screen gives 1152.
            ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(screenWidth,
                    (int) (screenHeight * 0.6));
            view.setLayoutParams(params);
            container.addView(view);
            refreshLayout = view.findViewById(R.id.smartRefreshLayout);

            // Tapping the header closes the sheet: the keyboard is hidden, the sheet removed and
            // the root hidden.
            view.findViewById(R.id.rl_ugc_comment_head).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    KeyboardUtils.hideKeyboard(activity, recyclerView);
                    container.removeAllViews();
                    rootView.setVisibility(View.GONE);
                }
            });
            recyclerView = view.findViewById(R.id.rc_ugc_comment);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    inputDialog.show();
                    KeyboardUtils.showKeyboard(activity, recyclerView);
                }
            });

            // Any touch that reaches the root outside the sheet closes the panel; returning true
            // consumes the event.
            rootView.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    container.removeAllViews();
                    rootView.setVisibility(View.GONE);
                    KeyboardUtils.hideKeyboard(rootView.getContext(), rootView);
                    return true;
                }
            });
        }
    }

    /**
     * Requests one page for the bean and merges it into comments; a null bean does nothing. The
     * nextPage parameter shadows the field, which the callbacks reach through CommentPanel.this.
     */
    public void loadComments(UgcBean bean, int nextPage) {
        if (bean != null) {
            String lang = LangUtils.getContentLangCode(activity);
            String atype = String.valueOf(bean.getAtype());
            int sourceId = bean.getSourceId();
            ApiClient.getVidCastService(activity).getCommentList(bean.getUuid(), nextPage + "",
                    lang, atype, sourceId).enqueue(
                    new Callback<CommentListResult>() {
                        @Override
                        public void onResponse(Call<CommentListResult> call,
                                               Response<CommentListResult> response) {
                            // A page with at least one comment is appended, and its np becomes the
                            // next page to load.
                            if (response.body() != null
                                    && response.body().comments != null
                                    && response.body().comments.size() != 0) {
                                comments.addAll(response.body().comments);
                                CommentPanel.this.nextPage = response.body().np;
                            } else {
                                // An empty result on an empty list adds a placeholder row with
                                // viewType 3. On a non-empty list, a leading placeholder is
                                // removed instead.
                                if (comments.size() == 0) {
                                    CommentList item = new CommentList();
                                    item.viewType = 3;
                                    comments.add(0, item);
                                }else {
                                    if (comments.get(0).viewType == 3) {
                                        comments.remove(0);
                                    }
                                }
                            }
                            adapter.notifyDataSetChanged();
                            if (refreshLayout != null) {
                                refreshLayout.finishLoadMore(200);
                            }
                        }

                        @Override
                        public void onFailure(Call<CommentListResult> call, Throwable t) {
                            // Undoes the load-more increment if nothing else has changed the
                            // field. After page 2 was requested the field is 3, so it goes back to
                            // 2 and the same page is tried on the next pull.
                            if (CommentPanel.this.nextPage == nextPage + 1) {
                                CommentPanel.this.nextPage = nextPage;
                            }
                            refreshLayout.finishLoadMore(200);
                        }
                    });
        }
    }

    /**
     * Replaces the dialog made in the constructor with a new one, then wires posting, dismissal
     * and the back key to it.
     */
    public void initInputDialog() {
        inputDialog = new InputDialog(activity);
        inputDialog.setClickEvent(new InputDialog.ClickEvent() {
            @Override
            public void postClick(String msg) {
                // Only users for whom isSpecialUserType holds can post. Everyone else is sent to
                // the login screen with REQUEST_CODE_LOGIN, and the text stays in the dialog.
                if (UserUtils.isSpecialUserType()) {
                    loadingDialog.show();
                    // A null cid makes buildAndSendComment post a top-level comment.
                    String cid = selectedComment == null ? null
                            : selectedComment.cid;
                    buildAndSendComment(cid, msg);
                } else {
                    ARouter.getInstance()
                            .build("/Snapapp/LoginActivity").navigation(activity,
                            Constants.REQUEST_CODE_LOGIN);
                }
            }
        });
        inputDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (rootView != null) {
                    // The keyboard is hidden 10 ms after dismissal rather than inside the
                    // callback.
                    rootView.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            KeyboardUtils.hideKeyboard(rootView.getContext(), rootView);
                        }
                    }, 10);
                }
            }
        });
        inputDialog.getEditText().setBackListener(new PreImeEditText.BackListener() {
            @Override
            public void back() {
                // Back closes the dialog only when hideKeyboardOnBack returns true.
                if (KeyboardUtils.hideKeyboardOnBack(activity, inputDialog.getEditText())) {
                    KeyboardUtils.hideKeyboard(activity, inputDialog.getEditText());
                    inputDialog.dismiss();
                }
            }
        });
    }

    /**
     * Turns the text and the current bean into a CommentParam and sends it as JSON. Empty content
     * or a missing bean only dismisses the loading dialog shown by postClick, so that dialog does
     * not stay on screen.
     */
    private void buildAndSendComment(String replyCid, String content) {
        if (TextUtils.isEmpty(content) || ugcBean == null) {
            loadingDialog.dismiss();
            return;
        }

        // The bean is read once here and handed on, so the response handler works with the item
        // that was commented on even if setUgcBean runs in the meantime.
        UgcBean bean = ugcBean;
        //用户信息
        CommentUser user = new CommentUser();
        // Missing preference values fall back to empty strings.
        user.uid = SharedPrefUtil.getString(activity, "uid", "");
        user.uname = SharedPrefUtil.getString(activity, "nickname", "");
        user.name = SharedPrefUtil.getString(activity, "nickname", "");
        user.avatar = SharedPrefUtil.getString(activity, "avatar", "");

        //构建请求参数
        CommentParam param = new CommentParam();
        param.mos = "1";
        param.mver = Constants.APP_VER;
        param.net = NetWorkChoice.getNet(activity);
        param.appname = Constants.APP_NAME;
        param.dcid = Constants.PUB_CHANEL;
        param.tempid = CheckUtils.getTempId(activity);
        param.tid = bean.getUuid();
        param.content = content;
        param.user = user;
        param.lang = LangUtils.getContentLangCode(activity);
        param.did = Constants.DID;
        param.uid = user.uid;
        param.pid = CheckUtils.getPID(activity);
        param.atype = bean.getAtype();
        param.sourceId = bean.getSourceId();

        CommentInfo target = new CommentInfo();
        param.target = target;
        // A top-level comment sends empty target fields. A reply uses replyCid as both cid and
        // root_cid, with the poster's own uid as the target uid.
        if (replyCid == null) {
            target.uid = "";
            target.cid = "";
            target.root_cid = "";
        } else {
            target.uid = user.uid;
            target.cid = replyCid;
            target.root_cid = replyCid;
        }

        String commentParams = new Gson().toJson(param);
        postCommentRequest(commentParams, replyCid, user, content, bean);
    }

    private void postCommentRequest(String param, final String selectedCid,
                                    final CommentUser user, final String content, final UgcBean bean) {
        // Sending stays disabled until the request ends, and both callbacks enable it again.
        inputDialog.getSendButton().setEnabled(false);
        ApiClient.getVidCastService(activity).postComment(param)
                .enqueue(new Callback<CommentResult>() {
                    @Override
                    public void onResponse(Call<CommentResult> call,
                                           Response<CommentResult> response) {
                        loadingDialog.dismiss();
                        inputDialog.getSendButton().setEnabled(true);
                        inputDialog.dismiss();
                        // A missing body or an empty cid ends here after the dialogs close, with
                        // no toast, list change or count update. The typed text and
                        // selectedComment are kept.
                        if (response.body() != null) {
                            if (!TextUtils.isEmpty(response.body().cid)) {
                                ToastUtils.showCenterToast(activity,
                                        activity.getResources().getString(R.string.comment_sent));
                            } else {
                                return;
                            }
                        } else {
                            return;
                        }
                        if (selectedCid == null) {// 评论视频
                            CommentList comment = new CommentList();
                            comment.cid = response.body().cid;
                            comment.content = content;
                            comment.user = user;
                            comment.digg_count = "0";
                            comment.add_time = "";
                            comment.reply_count = "0";
                            // The placeholder row is dropped before the new comment goes to
                            // position 0, so it never sits beside real comments.
                            if (comments.size() > 0 && comments.get(0).viewType == 3) {
                                comments.remove(0);
                                adapter.notifyItemRemoved(0);
                            }
                            comments.add(0, comment);
                            adapter.notifyItemInserted(0);
                            if (recyclerView != null) {
                                recyclerView.scrollToPosition(0);
                            }

                            // Raises the stored comment count for this item by one in the local
                            // database.
                            ArticleStateBean articleStateBean = VidcastDbUtils.queryArticleState(activity, bean.getUuid());
                            articleStateBean.commentCount++;
                            VidcastDbUtils.saveArticleStateWithState(activity, articleStateBean);
                        } else {// 评论评论
                            CommentAllReply reply = new CommentAllReply();
                            reply.cid = response.body().cid;
                            reply.content = content;
                            reply.user = user;
                            reply.digg_count = "0";
                            reply.add_time = "";

                            // reply_count must hold an integer string: "4" becomes "5". The reply
                            // and its parent comment are then passed to ReplyCommentActivity
                            // instead of being added to this list.
                            selectedComment.reply_count = String.valueOf(Integer.parseInt(selectedComment.reply_count) + 1);
                            ARouter.getInstance().build("/Snaplib_social/ReplyCommentActivity")
                                    .withString("uuid", bean.getUuid())
                                    .withString("cid", selectedCid)
                                    .withString("atype", String.valueOf(bean.getAtype()))
                                    .withString("sourceId", String.valueOf(bean.getSourceId()))
                                    .withObject("commentItem", selectedComment)
                                    .withObject("allReply", reply)
                                    .withObject("ugcBean", bean)
                                    .navigation();
                        }
                        // Lets other screens update their comment count for this itemPosition and
                        // bean.
                        RxBus.getInstance().post(new BusMessage("vid_video_comment_count"
                                , itemPosition, bean));
                        // Clearing selectedComment makes the next post a top-level comment again.
                        inputDialog.getEditText().setText("");
                        selectedComment = null;
                    }

                    @Override
                    public void onFailure(Call<CommentResult> call, Throwable ex) {
                        // On failure the typed text is cleared, but the dialog stays open and
                        // selectedComment is kept, so a retry is still a reply.
                        loadingDialog.dismiss();
                        ToastUtils.showCenterToast(activity,
                                activity.getResources().getString(R.string.post_failed));
                        inputDialog.getSendButton().setEnabled(true);
                        inputDialog.getEditText().setText("");
                    }
                });
    }
}
