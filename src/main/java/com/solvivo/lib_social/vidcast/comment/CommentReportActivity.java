/*
 * Lets the user report a comment. The screen reads the comment and user details from the intent
 * that launched it, then waits for one of three reasons to be picked. On submit it packs those
 * details with device and app values into a JSON body and posts it, closing only when the server
 * answers with a success status. onCreate must bind the views before initViews and setupListeners
 * use them. readIntent and the radio listener fill fields that the submit handler reads later.
 */
package com.solvivo.lib_social.vidcast.comment;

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
import com.solvivo.lib_apidata.utils.CheckUtils;
import com.solvivo.lib_apidata.utils.LangUtils;
import com.solvivo.lib_apidata.utils.NetWorkChoice;
import com.solvivo.lib_common.base.BaseActivity;
import com.solvivo.lib_common.event.BusMessage;
import com.solvivo.lib_common.utils.ToastUtils;
import com.solvivo.lib_social.R;
import com.solvivo.lib_social.R2;

import retrofit2.Call;
import retrofit2.Response;

public class CommentReportActivity extends BaseActivity {
    private Context context;
    private String tid;
    private String cid;
    private String content;
    private String uid;
    private String uname;
    private String targetUid;
    private String targetUname;
    /**
     * Stays null until a reason is checked; the submit handler will not send while it is empty.
     */
    private String reportType;
    /**
     * Held as text because the request param takes a string; a missing extra becomes "0".
     */
    private String atype;
    private int sourceId;


    @BindView(R2.id.iv_back)
    ImageView back;
    @BindView(R2.id.tv_title)
    TextView title;
    @BindView(R2.id.tv_submit)
    TextView submit;
    @BindView(R2.id.rg_report)
    RadioGroup reportGroup;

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
        setContentView(R.layout.vidcast_activity_cmt_report);
        context = this;
        // Fills the @BindView fields from the layout just set, so it must come after
        // setContentView and before initViews, which would otherwise dereference null views.
        ButterKnife.bind(this);
        initViews();
        readIntent();
        setupListeners();
    }

    /**
     * Each string extra is null when absent, and all fields stay null if there is no intent; the
     * two int extras default to 0, so atype becomes "0".
     */
    private void readIntent() {
        Intent intent = getIntent();
        if (intent != null) {
            tid = intent.getStringExtra("tid");
            cid = intent.getStringExtra("cid");
            content = intent.getStringExtra("content");
            uid = intent.getStringExtra("uid");
            uname = intent.getStringExtra("uname");
            targetUid = intent.getStringExtra("target_uid");
            targetUname = intent.getStringExtra("target_uname");
            atype = String.valueOf(intent.getIntExtra("atype", 0));
            sourceId = intent.getIntExtra("sourceId", 0);
        }
    }

    private void initViews() {
        title.setText(getString(R.string.report));
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }


    private void setupListeners() {
        reportGroup.setOnCheckedChangeListener(new ReportCheckedListener());
        submit.setOnClickListener(new SubmitClickListener());
    }

    private class ReportCheckedListener implements RadioGroup.OnCheckedChangeListener {

        @Override
        public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
            // Maps the three reason buttons to report codes by position; for example, the second
            // button gives "1". An unknown id keeps the previous code but still enables submit.
            if (checkedId == R.id.rb_comment_report1) {
                reportType = "0";
            } else if (checkedId == R.id.rb_comment_report2) {
                reportType = "1";
            } else if (checkedId == R.id.rb_comment_report3) {
                reportType = "2";
            }
            // Any checked reason enables submit and turns its text white to show it is active.
            submit.setEnabled(true);
            submit.setTextColor(Color.parseColor("#ffffff"));
        }
    }

    private class SubmitClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            // An empty code means no reason was picked yet, so the user is asked to choose one
            // instead of sending.
            if (!TextUtils.isEmpty(reportType)) {
                CommentReportParam param = new CommentReportParam();
                param.tid = tid;
                param.cid = cid;
                param.content = content;
                param.uid = CommentReportActivity.this.uid;
                param.uname = uname;
                param.target_uid = targetUid;
                param.target_uname = targetUname;
                param.report_type = reportType;
                param.mos = "1";
                param.mver = Constants.APP_VER;
                param.net = NetWorkChoice.getNet(context);
                param.appname = Constants.APP_NAME;
                param.dcid = Constants.PUB_CHANEL;
                param.tempid = CheckUtils.getTempId(context);
                param.lang = LangUtils.getContentLangCode(context);
                param.did = Constants.DID;
                param.pid = CheckUtils.getPID(context);
                param.atype = atype;
                param.sourceId = sourceId;
                // The param object is serialised with Gson and sent as a single JSON string.
                // enqueue returns at once and runs the request in the background, so the activity
                // stays open until the reply arrives.
                ApiClient.getVidCastService(context)
                        .reportComment(new Gson().toJson(param))
                        .enqueue(new retrofit2.Callback<Void>() {
                            // Retrofit calls this for any HTTP reply, whatever its status code,
                            // and on Android delivers it on the main thread. The toast and
                            // finish() follow only a successful reply.
                            @Override
                            public void onResponse(Call<Void> call, Response<Void> response) {
                                if (response.isSuccessful()) {
                                    ToastUtils.showToast(context, getString(R.string.report_success));
                                    finish();
                                }
                            }

                            // A network or conversion failure is ignored, which leaves the screen
                            // open so the report can be sent again.
                            @Override
                            public void onFailure(Call<Void> call, Throwable t) {

                            }
                        });
            } else {
                ToastUtils.showToast(context, getString(R.string.choose_your_reason));
            }

        }
    }
}
