/*
 * Lets a user write a feedback message, add an optional 10-character contact number and attach up
 * to three pictures, then uploads the pictures and posts the feedback to the server. Each text
 * field copies its trimmed content into a static Constants field as it changes. loadIntentData
 * reads those fields back, so a draft reappears when the screen is created again. mediaList is
 * shared by the grid adapter, the preview, the album launch and submit. Below the limit it starts
 * with an "empty" item, which openAlbum, openImagePreview and submit strip before use, and which
 * ensureEmptyPlaceholder and onResume put back. Submitting starts UploadIntentService, and its
 * callback leads to submitFeedback, which closes the screen on success and on failure.
 */
package com.solvivo.module_mela_social;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.fennevik.camera.utils.CameraConfig;
import com.solvivo.lib_apidata.Constants;
import com.solvivo.lib_apidata.entities.camera.CameraMedia;
import com.solvivo.lib_apidata.entities.upload.UploadLocalBean;
import com.solvivo.lib_apidata.http.ApiClient;
import com.solvivo.lib_apidata.http.DefaultSubscriber;
import com.solvivo.lib_common.event.BusMessage;
import com.solvivo.lib_common.base.BaseActivity;
import com.solvivo.lib_common.listener.OnImageSelClickListener;
import com.solvivo.lib_common.report.LogReporter;
import com.solvivo.lib_common.router.RouteNavigator;
import com.solvivo.lib_common.upload.UploadIntentService;
import com.solvivo.lib_common.utils.ClipboardUtils;
import com.solvivo.lib_common.utils.ToastUtils;
import com.solvivo.module_mela_social.Album.ImageSelAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Reachable through ARouter by this path; it also takes ViewPager page events, of which only
 * onPageSelected does anything.
 */
@Route(path = "/Snapsocial/FeedBackPostActivity")
public class FeedBackPostActivity extends BaseActivity implements ViewPager.OnPageChangeListener {

    /**
     * Answers false to the base class, and onRxEvent below ignores whatever message it gets.
     */
    @Override
    protected boolean isSupportRxBus() {
        return false;
    }

    @Override
    protected void onRxEvent(BusMessage message) {

    }

    RecyclerView imageRecycler;
    EditText contentEdit;
    TextView titleView;

    /**
     * Dark layer that openImagePreview fades in and onResume hides again.
     */
    View maskView;

    ImageView backButton;
    EditText contactsEdit;
    TextView contactsText;
    TextView submitText;
    TextView feedbackTitleText;


    InputMethodManager inputMethodManager;
    /**
     * Built in onCreate with maxNum 3; ensureEmptyPlaceholder compares the list size against it.
     */
    CameraConfig cameraConfig;

    private ImageSelAdapter imageAdapter;
    /**
     * The same list instance is handed to ImageSelAdapter, so every change to it must be followed
     * by notifyDataSetChanged to show up.
     */
    ArrayList<CameraMedia> mediaList = new ArrayList<>();


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_feedback);
        // Empties the shared picture list on each creation, while the draft text held in Constants
        // is kept and restored below.
        Constants.CAMERAMEDIAS.clear();

        backButton = findViewById(R.id.ivBack);
        contactsText = findViewById(R.id.tv_contacts);
        contentEdit = findViewById(R.id.edtContent);
        imageRecycler = findViewById(R.id.rvImage);
        titleView = findViewById(R.id.tvTitle);
        maskView = findViewById(R.id.viewBg);
        feedbackTitleText = findViewById(R.id.feedback_title_tv);
        submitText = findViewById(R.id.feedback_submit_tv);
        contactsEdit = findViewById(R.id.contacts_edt);
        feedbackTitleText.setText(getString(R.string.whatsapp_number));

        // Caps attachments at three; with three pictures no placeholder is kept, so the add button
        // disappears.
        cameraConfig = new CameraConfig.Builder(mContext, 1).maxNum(3).showImg(true).build();

        // Views must be found before loadIntentData fills them, and setupInputListeners runs after
        // it so the restored text is already in place.
        loadIntentData(getIntent());
        setupClickListeners();
        setupInputListeners();
        trackFeedbackOpen();
    }

    /**
     * Logs an open event under the "feedback" category on every creation.
     */
    private void trackFeedbackOpen() {
        LogReporter logReporter = new LogReporter.LogReporterBuilder().build(mContext);
        logReporter.report("feedback", "user_open", null);
    }

    /**
     * Logged only when a submit passes the contact check, under its own "sb_feedback" category.
     */
    private void trackSbFeedbackOpen() {
        LogReporter logReporter = new LogReporter.LogReporterBuilder().build(mContext);
        logReporter.report("sb_feedback", "user_open", null);
    }

    private void setupInputListeners() {

        // The watchers are added after the draft was restored, so no callback fired for it; this
        // check gives the button the theme colour for a restored non-empty draft.
        if (!TextUtils.isEmpty(contentEdit.getText().toString())) {
            submitText.setBackgroundColor(getResources().getColor(R.color.theme));
        }
        contentEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Only the colour changes; the button stays clickable, and the submit handler
                // itself ignores empty content.
                if (TextUtils.isEmpty(s)) {
                    submitText.setBackgroundColor(getResources().getColor(R.color.selector_text_grey));
                } else {
                    submitText.setBackgroundColor(getResources().getColor(R.color.theme));
                }

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Keeps the trimmed draft in a static field so a later loadIntentData can put it
                // back.
                Constants.FEEDBACK_CONTENT = s.toString().trim();
            }
        });


        contactsEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                Constants.FEEDBACK_NUMBER = s.toString().trim();
            }
        });


        contactsText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the contact label copies a fixed feedback address to the clipboard.
                ClipboardUtils.copyToClipboard(mContext, "feedback@mail.example");
            }
        });
    }

    /**
     * Rebuilds the grid from scratch, with the draft text taken from Constants and the pictures
     * from the "CameraMedias" extra. For example, an extra with two pictures gives [empty, a, b],
     * because 2 is below 3, and three pictures give [a, b, c] with no placeholder.
     */
    private void loadIntentData(Intent startIntent) {
        mediaList.clear();
        contentEdit.setText(Constants.FEEDBACK_CONTENT);
        contactsEdit.setText(Constants.FEEDBACK_NUMBER);

        ArrayList<CameraMedia> medias = startIntent.getParcelableArrayListExtra("CameraMedias");
        if (medias != null && medias.size() > 0) {
            mediaList.addAll(medias);
        }
        ensureEmptyPlaceholder();
        // A fresh adapter is made on every call, including calls from onNewIntent, and bound to
        // mediaList.
        imageAdapter = new ImageSelAdapter(mContext, mediaList);
        // Three columns with vertical scrolling turned off, so the list, kept to three items with
        // maxNum 3, fits in one row.
        GridLayoutManager layoutManager = new GridLayoutManager(mContext, 3) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        imageRecycler.setLayoutManager(layoutManager);
        imageRecycler.setAdapter(imageAdapter);
        imageAdapter.setListener(new OnImageSelClickListener() {
            @Override
            public void onAddClick() {
                openAlbum();
            }

            @Override
            public void onImageClick(int index) {
                // The adapter's index counts the placeholder, but openImagePreview removes it
                // before opening, so the index is shifted down. Tapping b in [empty, a, b] gives
                // 2, and the preview is opened at 1.
                if (TextUtils.equals(mediaList.get(0).getPath(), "empty")) {
                    index -= 1;
                }
                openImagePreview(index);
            }

            @Override
            public void onDeleteClick(int index) {
                // A delete can drop the list below three, so the placeholder is restored before
                // redrawing: [a, b, c] minus b gives [a, c] and then [empty, a, c].
                removeMediaAt(index);
                ensureEmptyPlaceholder();
                imageAdapter.notifyDataSetChanged();
            }
        });
        inputMethodManager = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Drops focus so the content field does not start in edit mode.
        contentEdit.clearFocus();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A new intent replaces the whole picture list and adapter with the extra it carries.
        loadIntentData(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // openAlbum and openImagePreview strip the placeholder before leaving, so it is put back
        // when the screen returns; the preview's black layer and title go with it.
        ensureEmptyPlaceholder();
        imageAdapter.notifyDataSetChanged();
        maskView.setVisibility(View.GONE);
        titleView.setVisibility(View.GONE);
    }

    // While below the limit, keep an "empty" item at the head that acts as the add button.
    private void ensureEmptyPlaceholder() {
        // The head check means repeated calls never add a second placeholder; at maxNum pictures
        // or more nothing is added.
        if (mediaList.size() < cameraConfig.maxNum) {
            if (mediaList.size() == 0) {
                CameraMedia media = new CameraMedia();
                media.setPath("empty");
                mediaList.add(0, media);
            } else {
                if (!TextUtils.equals(mediaList.get(0).getPath(), "empty")) {
                    CameraMedia media = new CameraMedia();
                    media.setPath("empty");
                    mediaList.add(0, media);
                }
            }
        }
    }


    private void setupClickListeners() {
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });


        submitText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the length is checked: an empty field or exactly 10 characters of any kind
                // passes, and anything else shows a toast and changes nothing.
                if (contactsEdit.getText().toString().length() == 0 || contactsEdit.getText().toString().length() == 10) {
                    trackSbFeedbackOpen();
                    // The placeholder is taken out so only real picture paths reach the upload.
                    if (mediaList.size() > 0 && TextUtils.equals(mediaList.get(0).getPath(), "empty")) {
                        mediaList.remove(0);
                    }
                    final String s = contentEdit.getText().toString().trim();

                    // With empty content nothing is sent, and the placeholder is put back so the
                    // grid looks as it did before.
                    if (!TextUtils.isEmpty(s)) {

                        UploadLocalBean uploadLocalBean = new UploadLocalBean();
                        uploadLocalBean.setmFilePaths(Constants.sMediaList);
                        uploadLocalBean.setContent(s);
                        uploadLocalBean.setEmail(contactsEdit.getText().toString().trim());
                        List<String> filePath = new ArrayList<>();
                        // Paths are collected in grid order, which becomes the upload order.
                        for (int i = 0; i < mediaList.size(); i++) {
                            filePath.add(mediaList.get(i).getPath());
                        }
                        uploadLocalBean.setmFilePaths(filePath);
                        UploadIntentService.start(mContext, uploadLocalBean);
                        UploadIntentService.setCallBack(new UploadIntentService.UploadCallBack() {
                            @Override
                            public void uploadSucess(UploadLocalBean uploadLocalBean) {
                                // The file paths left in the returned bean are serialised with
                                // fastjson into a JSON array string, for example ["p1","p2"], and
                                // sent as imgUrls.
                                String imgUrls = JSON.toJSON(uploadLocalBean.getmFilePaths()).toString();
                                submitFeedback(uploadLocalBean.getContent(), uploadLocalBean.getEmail(), imgUrls);
                            }

                            @Override
                            public void uploadFaile() {
                                ToastUtils.showToast(mContext, getString(R.string.feedback_failed));
                                finish();
                            }

                            @Override
                            public void uploadContent() {
                                // This path posts the text currently in both fields, with an empty
                                // imgUrls.
                                submitFeedback(contentEdit.getText().toString().trim(), contactsEdit.getText().toString().trim(), "");
                            }
                        });
                    } else {
                        ensureEmptyPlaceholder();
                        imageAdapter.notifyDataSetChanged();
                    }
                } else {
                    ToastUtils.showToast(mContext, mContext.getString(R.string.enter_10_digit_phone_number));
                }
            }
        });

    }

    /**
     * A tap on the placeholder's index is ignored, so the add item can never be deleted.
     */
    private void removeMediaAt(int index) {
        if (TextUtils.equals(mediaList.get(index).getPath(), "empty")) {
            return;
        }
        CameraMedia removed = mediaList.remove(index);
        // Constants.CAMERAMEDIAS holds its own copies, or nothing once onCreate has cleared it, so
        // the picture is looked up there by its path.
        for (int i = 0; i < Constants.CAMERAMEDIAS.size(); i++) {
            if (TextUtils.equals(Constants.CAMERAMEDIAS.get(i).getPath(), removed.getPath())) {
                Constants.CAMERAMEDIAS.remove(i);
                break;
            }
        }

    }

    private void submitFeedback(String feedback, String contacts, String imgUrls) {
        // The base address comes from the "mela.server" system property, falling back to a
        // default, with the feedback path appended; the request runs on the io scheduler and is
        // handled on the main thread.
        ApiClient.getMelaService(mContext)
                .getFeedback(System.getProperty("mela.server", "http://api.example") + "/v30/exchange/feedback", feedback, contacts, imgUrls)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new DefaultSubscriber() {

            @Override
            protected void onResponse(Object response) {
                // The response is cast to Void and nothing is read from it; success shows a toast
                // and closes the screen.
                onSubmitSuccess((Void) response);
            }

            protected void onSubmitSuccess(Void nothing) {
                ToastUtils.showToast(mContext, getString(R.string.submit_successfully));
                finish();
            }

            @Override
            protected void onFailure(Exception e) {
                ToastUtils.showToast(mContext, getString(R.string.feedback_failed));
                finish();
            }
        });
    }

    /**
     * Hides the keyboard, shows the title and the fading mask, and swaps the back icon for a close
     * icon. It then drops the placeholder so the preview gets only real pictures and the index
     * from onImageClick matches them.
     */
    private void openImagePreview(int index) {
        if (inputMethodManager.isActive()) {
            inputMethodManager.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
        }
        titleView.setVisibility(View.VISIBLE);

        maskView.setAnimation(AnimationUtils.loadAnimation(mContext, R.anim.fade_in));
        maskView.setVisibility(View.VISIBLE);


        backButton.setImageResource(R.drawable.selector_close);
        if (TextUtils.equals(mediaList.get(0).getPath(), "empty")) {
            mediaList.remove(0);
        }
        RouteNavigator.openPostPreview(index, mediaList);
    }

    @Override
    public void onBackPressed() {
        // Back only finishes the screen, and the draft stays in the Constants fields.
        finish();

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();

    }


    private void openAlbum() {
        // The placeholder is removed before the album opens, and onResume adds it back when this
        // screen shows again.
        if (mediaList.size() > 0 && TextUtils.equals(mediaList.get(0).getPath(), "empty")) {
            mediaList.remove(0);
        }
        ARouter.getInstance().build("/Snapmodule_vidcast_camera/AlbumCameraActivity").navigation();

    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        titleView.setVisibility(View.VISIBLE);
        // Counts from one over the list's current size, so position 0 of three items reads "1/3".
        titleView.setText((position + 1) + "/" + mediaList.size());
    }


    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
