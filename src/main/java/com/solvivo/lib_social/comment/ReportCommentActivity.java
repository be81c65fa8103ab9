/*
 * Shows a report screen for one comment and sends the chosen reason to the server. onCreate
 * inflates the layout, binds views, sets the title and back button, copies the comment and user
 * identifiers from the launching intent into fields, then attaches listeners. Picking a reason
 * stores a report type code and enables the submit button. Submitting builds a CommentReportParam
 * from the stored fields plus device and app values, serializes it to JSON and sends it off the
 * main thread. A response shows a success toast and closes the screen, and onDestroy cancels a
 * request still pending.
 */
package com.solvivo.lib_social.comment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.IdRes;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.solvivo.lib_apidata.Constants;
import com.solvivo.lib_apidata.entities.comment.CommentReportParam;
import com.solvivo.lib_apidata.http.ApiClient;
import com.solvivo.lib_apidata.http.DefaultSubscriber;
import com.solvivo.lib_apidata.utils.CheckUtils;
import com.solvivo.lib_apidata.utils.LangUtils;
import com.solvivo.lib_apidata.utils.NetWorkChoice;
import com.solvivo.lib_common.event.BusMessage;
import com.solvivo.lib_common.base.BaseActivity;
import com.solvivo.lib_common.utils.ToastUtils;
import com.solvivo.lib_social.R;
import com.solvivo.lib_social.R2;

/**
 * Comment Report
 */
public class ReportCommentActivity extends BaseActivity {
    @BindView(R2.id.iv_back)
    ImageView back;
    @BindView(R2.id.tv_title)
    TextView title;
    @BindView(R2.id.report_group)
    RadioGroup reportGroup;
    @BindView(R2.id.tv_submit)
    TextView submit;

    /**
     * Holds the activity itself so the inner listener classes can hand it to the toast and
     * device-info utilities.
     */
    private Context context;
    private String tid;
    private String cid ;
    private String content ;
    private String uid ;
    private String uname ;
    private String targetUid;
    private String targetUname;
    private String atype;
    /**
     * Stays null until a radio button is picked; the submit listener treats an empty value as "no
     * reason chosen" and only shows a toast.
     */
    private String reportType;
    /**
     * Falls back to 0 when the launching intent has no sourceId extra.
     */
    private int sourceId;

    /**
     * Kept so onDestroy can unsubscribe an in-flight report, which stops onResponse from showing a
     * toast or calling finish on a destroyed activity.
     */
    private rx.Subscription reportSubscription;

    @Override
    protected boolean isSupportRxBus() {
        return false;
    }

    @Override
    protected void onRxEvent(BusMessage event) {

    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.social_activity_comment_report);
        this.context = this;

        // Must run before setupViews, which uses the bound title and back views.
        ButterKnife.bind(this);

        setupViews();
        readIntent();
        bindListeners();
    }

    @Override
    protected void onDestroy() {
        if (reportSubscription != null && !reportSubscription.isUnsubscribed()) {
            reportSubscription.unsubscribe();
        }
        super.onDestroy();
    }

    private void readIntent() {
        Intent data = getIntent();
        // Without an intent every string field stays null and sourceId stays 0, and these values
        // go into the request as they are.
        if (data != null) {
            tid = data.getStringExtra("tid");
            cid = data.getStringExtra("cid");
            content = data.getStringExtra("content");
            uid = data.getStringExtra("uid");
            uname = data.getStringExtra("uname");
            targetUid = data.getStringExtra("target_uid");
            targetUname = data.getStringExtra("target_uname");
            atype = data.getStringExtra("atype");
            sourceId = data.getIntExtra("sourceId", 0);
        }
    }

    private void setupViews() {
        title.setText(getString(R.string.report));

        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void bindListeners() {
        reportGroup.setOnCheckedChangeListener(new ReasonCheckListener());
        submit.setOnClickListener(new ReportSubmitListener());
    }

    private class ReasonCheckListener implements RadioGroup.OnCheckedChangeListener {
        @Override
        public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
            // Maps the three radio ids to the codes "0", "1" and "2"; any other id leaves
            // reportType as it was.
            if (checkedId == R.id.rb_comment_report1) {
                reportType = "0";
            } else if (checkedId == R.id.rb_comment_report2) {
                reportType = "1";
            } else if (checkedId == R.id.rb_comment_report3) {
                reportType = "2";
            }
            // Submit is enabled on every check change, even for an id that maps to no code, so the
            // empty check in the submit listener is still needed.
            submit.setEnabled(true);
            submit.setTextColor(Color.parseColor("#ffffff"));
        }
    }

    private class ReportSubmitListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            if (!TextUtils.isEmpty(reportType)) {
                CommentReportParam reportParam = new CommentReportParam();
                reportParam.tid = tid;
                reportParam.cid = cid;
                reportParam.content = content;
                reportParam.uid = uid;
                reportParam.uname = uname;
                reportParam.target_uid = targetUid;
                reportParam.target_uname = targetUname;
                reportParam.report_type = reportType;
                reportParam.mos = "1";
                reportParam.mver = Constants.APP_VER;
                reportParam.net = NetWorkChoice.getNet(context);
                reportParam.appname = Constants.APP_NAME;
                reportParam.dcid = Constants.PUB_CHANEL;
                reportParam.tempid = CheckUtils.getTempId(context);
                reportParam.lang = LangUtils.getContentLangCode(context);
                reportParam.did = Constants.DID;
                reportParam.pid = CheckUtils.getPID(context);
                reportParam.atype = atype;
                reportParam.sourceId = sourceId;

                // Gson turns the param's public fields into the JSON string that reportComment
                // takes as its single argument.
                final Gson GSON = new Gson();

                // The request runs on the io scheduler and its result is delivered on the main
                // thread, so the toast and finish happen on the UI thread.
                reportSubscription = ApiClient.getService(context).reportComment(GSON.toJson(reportParam))
                        .subscribeOn(rx.schedulers.Schedulers.io())
                        .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                        .subscribe(new DefaultSubscriber<Void>() {
                            @Override
                            protected void onFailure(Exception e) {

                            }

                            @Override
                            protected void onResponse(Void aVoid) {
                                // Only this path closes the screen; on failure nothing is shown
                                // and the screen stays open, so the user can submit again.
                                ToastUtils.showToast(context, getString(R.string.report_success));
                                finish();
                            }
                        });
            } else {
                ToastUtils.showToast(context, getString(R.string.choose_your_reason));
            }
        }
    }
}
