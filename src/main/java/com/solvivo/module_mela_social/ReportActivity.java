/*
 * Lets a user report a thread by ticking any of six reasons, typing up to 200 characters, or both,
 * and sends that to the server. Intent extras identify what is reported and are passed through
 * unchanged to the request. The check-box listener and the text watcher share checkedCount and the
 * field's length, and together they keep the submit button enabled only while something is ticked
 * or typed. A successful send shows a toast, hides the keyboard, posts a "report" bus message when
 * opened from a channel, and closes the screen.
 */
package com.solvivo.module_mela_social;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.solvivo.lib_apidata.http.ApiClient;
import com.solvivo.lib_apidata.http.DefaultSubscriber;
import com.solvivo.lib_apidata.utils.LangUtils;
import com.solvivo.lib_common.event.BusMessage;
import com.solvivo.lib_common.event.RxBus;
import com.solvivo.lib_common.base.BaseActivity;
import com.solvivo.lib_common.utils.KeyboardUtils;
import com.solvivo.lib_common.utils.ToastUtils;
import com.solvivo.lib_common.widget.PreImeEditText;

@Route(path = "/Snapsocial/ReportActivity")
public class ReportActivity extends BaseActivity {

    /**
     * Each of the six boxes adds its own digit to the reason code built in SubmitClickListener.
     */
    @BindView(R2.id.rb_report1)
    CheckBox rb_report1;
    @BindView(R2.id.rb_report2)
    CheckBox rb_report2;
    @BindView(R2.id.rb_report3)
    CheckBox rb_report3;
    @BindView(R2.id.rb_report4)
    CheckBox rb_report4;
    @BindView(R2.id.rb_report5)
    CheckBox rb_report5;
    @BindView(R2.id.rb_report6)
    CheckBox rb_report6;

    @BindView(R2.id.et_report_input)
    PreImeEditText et_report_input;

    @BindView(R2.id.iv_back)
    ImageView mBack;
    @BindView(R2.id.tv_title)
    TextView mTitle;
    @BindView(R2.id.tv_submit)
    TextView mSubmit;


    /**
     * Set to the activity itself and used by the inner classes for toasts, resources and the API
     * client.
     */
    private Context context;
    private Unbinder unbinder;
    private String threadId;

    private boolean fromChannel;
    private String fromSource = "";
    private String actionType = "";
    private int sourceId;
    private int channelId;
    private int subThreadId;
    private String reportContent;
    /**
     * Number of ticked boxes, raised and lowered by ReasonCheckListener as boxes change.
     */
    private int checkedCount = 0;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_report);
        this.context = this;
        // Binding must come before showTitle and setupListeners, since both use the bound views.
        unbinder = ButterKnife.bind(this);
        showTitle();
        loadIntentExtras();

        setupListeners();
    }

    private void loadIntentExtras() {
        // A missing string extra leaves its field null, the int extras default to 0, and fromch
        // defaults to false.
        threadId = getIntent().getStringExtra("tid");
        fromChannel = getIntent().getBooleanExtra("fromch", false);
        fromSource = getIntent().getStringExtra("from");
        actionType = getIntent().getStringExtra("atype");
        sourceId = getIntent().getIntExtra("sourceId", 0);
        channelId = getIntent().getIntExtra("cid", 0);
        subThreadId = getIntent().getIntExtra("stid", 0);
    }

    private void showTitle() {
        mTitle.setText(getString(R.string.report));
    }

    private void setupListeners() {
        // The submit handler is attached only when no "from" extra was given; for "review" or any
        // other value this method sets none.
        if (!TextUtils.isEmpty(fromSource)) {
            if (fromSource.equals("review")) {

            }
        } else {
            mSubmit.setOnClickListener(new SubmitClickListener());
        }
        mBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });


        // Each box gets its own listener instance, and all of them update the shared checkedCount.
        rb_report1.setOnCheckedChangeListener(new ReasonCheckListener());
        rb_report2.setOnCheckedChangeListener(new ReasonCheckListener());
        rb_report3.setOnCheckedChangeListener(new ReasonCheckListener());
        rb_report4.setOnCheckedChangeListener(new ReasonCheckListener());
        rb_report5.setOnCheckedChangeListener(new ReasonCheckListener());
        rb_report6.setOnCheckedChangeListener(new ReasonCheckListener());
        et_report_input.addTextChangedListener(inputWatcher);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }




    private class SubmitClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            // Digits are appended in box order, not tick order: ticking 5 and then 1 still gives
            // "15".
            String report = "";
            if (rb_report1.isChecked()) {
                report = "1";
            }
            if (rb_report2.isChecked()) {
                report += "2";
            }
            if (rb_report3.isChecked()) {
                report += "3";
            }
            if (rb_report4.isChecked()) {
                report += "4";
            }
            if (rb_report5.isChecked()) {
                report += "5";
            }
            if (rb_report6.isChecked()) {
                report += "6";
            }
            // Turns e.g. "135" into "1,3,5".
            StringBuilder sb = new StringBuilder(report);
            if (sb.length() > 1) {
                // Commas are inserted from the end backwards so that earlier positions don't
                // shift. For "135", inserting at 2 gives "13,5" and inserting at 1 gives "1,3,5".
                for (int i = sb.length() - 1; i > 0; i--) {
                    sb.insert(i, ',');
                }
            }
            report = sb.toString();
            Log.d("ReportActivity", report + "   " + report.length());
            reportContent = et_report_input.getText().toString();
            // A report is sent when either part is present. For example, no ticks with the text
            // "spam" sends an empty reason code together with that text.
            if (TextUtils.isEmpty(report) && TextUtils.isEmpty(reportContent)) {
                ToastUtils.showToast(context, getString(R.string.choose_your_reason));
            } else {

                ApiClient.getMelaService(context)
                        .sendReport(channelId, threadId,
                                LangUtils.getContentLangCode(context), actionType, sourceId, subThreadId, report, reportContent)
                        .subscribeOn(rx.schedulers.Schedulers.io())
                        .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new DefaultSubscriber<Object>() {

                    @Override
                    protected void onResponse(Object response) {
                        ToastUtils.showToast(context, getString(R.string.report_success));
                        KeyboardUtils.hideKeyboard(context, et_report_input);
                        // The bus message is posted only for reports opened from a channel, before
                        // the screen closes.
                        if (fromChannel) {
                            RxBus.getInstance().post(new BusMessage("report"));
                        }
                        finish();
                    }

                    // On failure nothing happens, so the screen stays open for another try.
                    @Override
                    protected void onFailure(Exception e) {

                    }
                });

            }
        }
    }


    private class ReasonCheckListener implements CompoundButton.OnCheckedChangeListener {

        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            // Swaps the right-hand drawable between on and off. A tick enables submit with white
            // text.
            if (isChecked) {
                buttonView.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.radio_button_on), null);
                checkedCount++;
                mSubmit.setEnabled(true);
                mSubmit.setTextColor(Color.parseColor("#ffffff"));

            } else {
                buttonView.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.radio_button_off), null);
                checkedCount--;
            }
            // Submit is disabled only when no box is ticked and the field is empty. For example,
            // unticking the last box with no text brings the count to 0 and greys the button.
            if (checkedCount == 0 && et_report_input.getText().length() == 0) {
                mSubmit.setEnabled(false);
                mSubmit.setTextColor(Color.parseColor("#303030"));

            }
        }
    }

    /**
     * Takes itself off the field while it edits the text, so the deletes below don't call
     * afterTextChanged again.
     */
    private TextWatcher inputWatcher = new TextWatcher() {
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
                selectionStart = et_report_input.getSelectionStart();
                selectionEnd = et_report_input.getSelectionEnd();
                et_report_input.removeTextChangedListener(inputWatcher);
                // Typed text enables submit; empty text disables it only if no box is ticked
                // either.
                if (s.length() > 0) {
                    mSubmit.setEnabled(true);
                    mSubmit.setTextColor(Color.parseColor("#ffffff"));
                } else {
                    if (s.length() == 0 && checkedCount == 0) {
                        mSubmit.setEnabled(false);
                        mSubmit.setTextColor(Color.parseColor("#303030"));
                    }
                }
                // Trim input back to 200 characters before the cursor.
                while (s.length() > 200) {
                    // One character before the cursor is removed per pass. Typing a 201st
                    // character at the end, with the cursor at 201, deletes the range 200 to 201
                    // and leaves the cursor at 200.
                    s.delete(selectionStart - 1, selectionEnd);
                    selectionStart--;
                    selectionEnd--;
                }

                // The cursor is put back where the trimming left it, and the watcher is
                // reattached.
                et_report_input.setSelection(selectionStart);
                et_report_input.addTextChangedListener(inputWatcher);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    @Override
    protected void onDestroy() {
        // Unbinding nulls the bound view fields before the base class finishes destroying the
        // activity.
        unbinder.unbind();
        super.onDestroy();
    }

    @Override
    protected boolean isSupportRxBus() {
        return false;
    }

    @Override
    protected void onRxEvent(BusMessage message) {

    }
}
