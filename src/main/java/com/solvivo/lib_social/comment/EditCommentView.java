package com.solvivo.lib_social.comment;

import android.app.Activity;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.solvivo.lib_apidata.Constants;
import com.solvivo.lib_apidata.entities.comment.CommentInfo;
import com.solvivo.lib_apidata.entities.comment.CommentParam;
import com.solvivo.lib_apidata.entities.comment.CommentResult;
import com.solvivo.lib_apidata.entities.comment.CommentUser;
import com.solvivo.lib_apidata.http.ApiClient;
import com.solvivo.lib_apidata.http.DefaultSubscriber;
import com.solvivo.lib_apidata.utils.CheckUtils;
import com.solvivo.lib_apidata.utils.LangUtils;
import com.solvivo.lib_apidata.utils.NetWorkChoice;
import com.solvivo.lib_apidata.utils.SharedPrefUtil;
import com.solvivo.lib_common.utils.ToastUtils;
import com.solvivo.lib_social.R;
import com.solvivo.lib_social.vidcast.InputDialog;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Reply input of the comment list: showReplyInput opens the input for a reply to comment cid under
 * root comment rootCid; a reply posted tells the listener the parent row's position.
 */
public class EditCommentView implements InputDialog.ClickEvent {
    private final Activity activity;
    private final String tid;
    private final int atype;
    private final int sourceId;
    private final InputDialog dialog;
    private OnReplyPostListener onReplyPostListener;
    private String rootCid;
    private String cid;
    private int position;

    public EditCommentView(Activity activity, String tid, int atype, int sourceId) {
        this.activity = activity;
        this.tid = tid;
        this.atype = atype;
        this.sourceId = sourceId;
        dialog = new InputDialog(activity);
        dialog.setClickEvent(this);
    }

    public void setOnReplyPostListener(OnReplyPostListener listener) {
        this.onReplyPostListener = listener;
    }

    public void showReplyInput(String rootCid, String cid, int position) {
        this.rootCid = rootCid;
        this.cid = cid;
        this.position = position;
        dialog.show();
    }

    @Override
    public void postClick(String content) {
        if (TextUtils.isEmpty(content)) {
            return;
        }
        CommentUser user = new CommentUser();
        user.uid = SharedPrefUtil.getString(activity, "uid", "");
        user.uname = SharedPrefUtil.getString(activity, "nickname", "");
        user.name = user.uname;
        user.avatar = SharedPrefUtil.getString(activity, "avatar", "");
        CommentParam param = new CommentParam();
        param.mos = "1";
        param.mver = Constants.APP_VER;
        param.net = NetWorkChoice.getNet(activity);
        param.appname = Constants.APP_NAME;
        param.dcid = Constants.PUB_CHANEL;
        param.tempid = CheckUtils.getTempId(activity);
        param.tid = tid;
        param.content = content;
        param.user = user;
        param.lang = LangUtils.getContentLangCode(activity);
        param.did = Constants.DID;
        param.uid = user.uid;
        param.pid = CheckUtils.getPID(activity);
        param.atype = atype;
        param.sourceId = sourceId;
        param.target = new CommentInfo();
        param.target.uid = user.uid;
        param.target.cid = cid;
        param.target.root_cid = rootCid;
        final int parentPos = position;
        dialog.getSendButton().setEnabled(false);
        ApiClient.getService(activity).postComment(new Gson().toJson(param))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultSubscriber<CommentResult>() {
                    @Override
                    protected void onResponse(CommentResult result) {
                        dialog.getSendButton().setEnabled(true);
                        if (result == null || TextUtils.isEmpty(result.cid)) {
                            ToastUtils.showCenterToast(activity, activity.getString(R.string.post_failed));
                            return;
                        }
                        dialog.getEditText().setText("");
                        dialog.dismiss();
                        ToastUtils.showCenterToast(activity, activity.getString(R.string.comment_sent));
                        if (onReplyPostListener != null) {
                            onReplyPostListener.onReplyPost(parentPos);
                        }
                    }

                    @Override
                    protected void onFailure(Exception e) {
                        dialog.getSendButton().setEnabled(true);
                        ToastUtils.showCenterToast(activity, activity.getString(R.string.post_failed));
                    }
                });
    }

    public interface OnReplyPostListener {
        void onReplyPost(int parentPos);
    }
}
