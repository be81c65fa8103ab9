/*
 * A custom layout that pairs a GL camera preview with a VideoRecorderManager to take photos and
 * record short videos, then hands each result to an InResult callback. Construction inflates the
 * layout and shows either photo-only or full controls, based on a stored preference.
 * onFinishInflate then creates the manager and its Handler, configures the camera, encoders and
 * recorder, and wires the click listeners. Photo taps call capture and show the image in a preview
 * pane through the Handler. In short-video mode the progress view drives beginSection and
 * endSection, and the joined sections come back through the save callbacks as a video CameraMedia.
 * Watermark and frame changes arrive over RxBus. The host must forward onResume, onPause and
 * onDestroy.
 */
package com.fennevik.camera.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.fennevik.camera.R;
import com.fennevik.camera.VideoRecorderManager;
import com.fennevik.camera.listener.CaptureListener;
import com.fennevik.camera.setting.MkitAudioEncodeSetting;
import com.fennevik.camera.setting.MkitCameraSetting;
import com.fennevik.camera.setting.MkitFaceBeautySetting;
import com.fennevik.camera.setting.MkitMicrophoneSetting;
import com.fennevik.camera.setting.MkitRecordSetting;
import com.fennevik.camera.setting.MkitVideoEncodeSetting;
import com.fennevik.camera.status.MkitVideoRecordStateListenerImp;
import com.fennevik.camera.status.MkitVideoSaveListener;
import com.solvivo.lib_apidata.Constants;
import com.solvivo.lib_apidata.entities.camera.CameraMedia;
import com.solvivo.lib_apidata.utils.SharedPrefUtil;
import com.solvivo.lib_common.ImageLoader.ImageLoaderHelper;
import com.solvivo.lib_common.event.BusMessage;
import com.solvivo.lib_common.event.EventSubscriber;
import com.solvivo.lib_common.event.RxBus;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

public class MkitCameraRecordView extends RelativeLayout implements View.OnClickListener, MkitVideoSaveListener, TimeProgressView.OnRecorderListener {
    /**
     * Created in onFinishInflate, so every method that uses it needs inflation to have finished
     * first.
     */
    private VideoRecorderManager mVideoRecorderManager;
    private RelativeLayout rlPreview;
    private ImageView ivPreview;
    private ImageView iVCameraSwitch;
    private ImageView iVCameraflash;
    private ImageView ivCameraPic;
    private MkitCamrea mkitCamrea;
    private TimeProgressView timeProgressView;
    /**
     * Flash state as last requested, mirrored by the flash icon.
     */
    private boolean open_flash = false;
    private RelativeLayout mRelativeGallery; // 相册布局
    private Handler mRecordHandler;
    /**
     * Last captured photo; passed as is to saveSuccess on confirm, so it is null until a capture
     * has completed.
     */
    private CameraMedia mCameraMedia;
    private InResult onInResult;
    //短视频录制模式
    private boolean isShortVideo = true;
    /**
     * Photo-only mode is used when this equals "TakePhotosActivity", ignoring case.
     */
    private String mComeFrom;
    /**
     * Frame resource from the last "add_frame" event, or 0 if none arrived or it was cleared. It is stored with each
     * saved video.
     */
    private int resId;
    private ImageView iv_frame;
    private RelativeLayout mRelativeCamera;
    private Subscription subscription;
    /**
     * Kept as a field so onFinishRecorder can give each take a new file path.
     */
    private MkitRecordSetting recorderSetting;

    public void setOnInResult(InResult onInResult) {
        this.onInResult = onInResult;
    }

    /**
     * Receives each finished result; saveFailed is reached only from a failed video save.
     */
    public interface InResult {
        /** 保存成功 */
        void saveSuccess(CameraMedia cameraMedia);
        /** 保存失败 */
        void saveFailed();
    }

    public MkitCameraRecordView(Context context) {
        this(context, null);
    }

    public MkitCameraRecordView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MkitCameraRecordView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (attrs != null) {
            TypedArray a = context.getTheme().obtainStyledAttributes(attrs, R.styleable.MkitCameraRecordView, defStyleAttr, 0);
            // Defaults to true when the attribute is missing, and always stays true when attrs is
            // null.
            isShortVideo = a.getBoolean(R.styleable.MkitCameraRecordView_shortvideo, true);
            a.recycle();
        }
        // Must be read before initView, because initView uses it to choose which controls to show.
        mComeFrom = SharedPrefUtil.getString(context, "photoComeFrom", "CameraActivity");
        initView();
    }

    private void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.mkit_camera_record, this, true);
        mkitCamrea = findViewById(R.id.mkitCamrea);
        iVCameraSwitch = findViewById(R.id.camera_switch);
        iVCameraflash = findViewById(R.id.camera_flash);
        timeProgressView = findViewById(R.id.timeProgressView);
        ivPreview = findViewById(R.id.iv_preview);
        rlPreview = findViewById(R.id.rl_preview);
        ivCameraPic = findViewById(R.id.iv_camera_pic);
        mRelativeGallery = findViewById(R.id.rl_gallery);
        mRelativeCamera = findViewById(R.id.rl_camera);
        iv_frame = findViewById(R.id.iv_frame);
        // The cancel and confirm listeners are set here for both modes.
        findViewById(R.id.iv_cancel).setOnClickListener(this);
        findViewById(R.id.iv_confirm).setOnClickListener(this);
        ivCameraPic.setOnClickListener(this);
        if (mComeFrom.equalsIgnoreCase("TakePhotosActivity"))
            //隐藏拍照控件
            hideCameraBtn();
        else
            //显示拍照控件
            visibleCameraBtn();
        //订阅水印和相框变化事件
        subscription = RxBus.getInstance().toObservable(BusMessage.class).observeOn(AndroidSchedulers.mainThread()).subscribe(new EventSubscriber<BusMessage>() {
            @Override
            protected void onEvent(BusMessage event) {
                onRxEvent(event);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }

        });
    }

    private void onRxEvent(BusMessage event) {
        // Events with any other tag are ignored; the payload must be an Integer, or the cast
        // throws.
        if (event != null && event.getTag().equals("wartermark_change")) {
            int watermarkId = (int) event.getPayload();
            mVideoRecorderManager.setWatermark(watermarkId);
        } else if (event != null && event.getTag().equals("add_frame")) {
            // Kept so a later saved video carries the frame; a tap on rl_camera resets it to 0.
            resId = (int) event.getPayload();
            ImageLoaderHelper.with(MkitCameraRecordView.this).load(resId, iv_frame);
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Order matters: init creates the manager and Handler that initMkitVideo and the click
        // paths use.
        init();
        initMkitVideo();
        initEvent();
    }

    private void initEvent() {
        iVCameraflash.setOnClickListener(this);
        iVCameraSwitch.setOnClickListener(this);
        // In short-video mode the progress view reports start and finish as a recorder; otherwise
        // a tap on it takes a photo through onClick.
        if (isShortVideo) {
            timeProgressView.setRecorderListener(this);
        } else {
            findViewById(R.id.iv_cancel).setOnClickListener(this);
            findViewById(R.id.iv_confirm).setOnClickListener(this);
            timeProgressView.setOnClickListener(this);
        }
        mRelativeCamera.setOnClickListener(this);
        mRelativeGallery.setOnClickListener(this);
    }

    private void init() {
        mVideoRecorderManager = new VideoRecorderManager(getContext());
        // Bound to the looper of the thread running onFinishInflate; capture and save callbacks
        // post preview and toast work to it.
        mRecordHandler = new Handler();
    }

    public void initMkitVideo() {
        MkitCameraSetting cameraSetting = new MkitCameraSetting();
        // Front camera, 720p preview at 16:9; the video is encoded at the 480P_3 level, 30 fps,
        // with hardware codecs.
        cameraSetting.setCameraId(MkitCameraSetting.CAMERA_FACING_ID.CAMERA_FACING_FRONT);
        cameraSetting.setCameraPreviewSizeLevel(MkitCameraSetting.CAMERA_PREVIEW_SIZE_LEVEL.PREVIEW_SIZE_LEVEL_720P);
        cameraSetting.setCameraPreviewSizeRatio(MkitCameraSetting.CAMERA_PREVIEW_SIZE_RATIO.RATIO_16_9);
        MkitMicrophoneSetting microphoneSetting = new MkitMicrophoneSetting();
        MkitVideoEncodeSetting videoEncodeSetting = new MkitVideoEncodeSetting(getContext());
        videoEncodeSetting.setEncodingSizeLevel(MkitVideoEncodeSetting.VIDEO_ENCODING_SIZE_LEVEL.VIDEO_ENCODING_SIZE_LEVEL_480P_3);
        videoEncodeSetting.setEncodingBitrate(4505600);
        videoEncodeSetting.setEncodingFps(30);
        videoEncodeSetting.setHWCodecEnabled(true);
        MkitAudioEncodeSetting audioEncodeSetting = new MkitAudioEncodeSetting();
        audioEncodeSetting.setHWCodecEnabled(true);
        MkitFaceBeautySetting beautySetting = new MkitFaceBeautySetting(0.5f, 0.5f, 0.5f);
        recorderSetting = new MkitRecordSetting();
        recorderSetting.setMaxRecordDuration(15000L);
        recorderSetting.setVideoCacheDir(Constants.VIDEO_UPLOAD_THUMBS);
        // The output path is named from the current millis; each take gets a new one before its
        // sections are joined (onFinishRecorder).
        recorderSetting.setVideoFilepath(String.format(Constants.VIDEO_UPLOAD_THUMBS_MP4, System.currentTimeMillis()));
        // onReady enables the progress view; the stopped and completed callbacks do nothing.
        MkitVideoRecordStateListenerImp videoRecordStateListenerImp = new MkitVideoRecordStateListenerImp() {
            @Override
            public void onReady() {
                timeProgressView.setEnabled(true);
            }

            @Override
            public void onRecordStopped() {

            }

            @Override
            public void onRecordCompleted() {

            }
        };
        // The listener is registered before prepare is called.
        mVideoRecorderManager.setVideoRecordStateListener(videoRecordStateListenerImp);
        mVideoRecorderManager.prepare(mkitCamrea, cameraSetting, microphoneSetting, videoEncodeSetting, audioEncodeSetting, beautySetting, recorderSetting);
    }

    public void onResume() {
        // Reapplies the control layout chosen in initView; in photo-only mode it also asks for the
        // filter list to be shown.
        mVideoRecorderManager.resume();
        if (mComeFrom.equalsIgnoreCase("TakePhotosActivity")) {
            //隐藏拍照控件
            hideCameraBtn();
            //显示filterlistview
            RxBus.getInstance().post(new BusMessage("show_filter)_list_view"));
        } else {
            //显示拍照控件
            visibleCameraBtn();
        }
    }

    public void onPause() {
        mVideoRecorderManager.pause();
    }

    public void onDestroy() {
        // The bus subscription is dropped before the manager is destroyed, so onRxEvent is not
        // called on a destroyed manager.
        if (timeProgressView != null) {
            timeProgressView.onDestroy();
        }
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
        RxBus.getInstance().post(new BusMessage("hide_filter)_list_view"));
        mVideoRecorderManager.destroy();
    }

    public void deleteAllSections() {
        mVideoRecorderManager.deleteAllSections();
    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.camera_flash) {
            // Example: with open_flash false, the "on" icon is set, setFlashEnabled(true) is
            // called and open_flash becomes true; the next tap reverses all three.
            iVCameraflash.setImageResource(!open_flash ? R.mipmap.vidcast_icon_line_black_flashlight : R.mipmap.vidcast_icon_line_black_flashlight_off);
            mVideoRecorderManager.setFlashEnabled(!open_flash);
            open_flash = !open_flash;
        } else if (i == R.id.camera_switch) {
            mVideoRecorderManager.switchCamera();
        } else if (i == R.id.timeProgressView) {
            // The callback stores the media, then posts the preview update to mRecordHandler.
            mVideoRecorderManager.capture(new CaptureListener() {
                @Override
                public void takePictures(final CameraMedia cameraMedia) {
                    MkitCameraRecordView.this.mCameraMedia = cameraMedia;
                    mRecordHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            rlPreview.setVisibility(View.VISIBLE);
                            ImageLoaderHelper.with(ivPreview).load(cameraMedia.getPath(), ivPreview);
                        }

                    });
                }
            });
        } else if (i == R.id.iv_confirm) {
            // Nothing is returned if no callback is set; the confirmed media is whatever the last
            // capture stored.
            if (onInResult != null) {
                onInResult.saveSuccess(mCameraMedia);
            }
        } else if (i == R.id.iv_cancel) {
            // Discards all recorded sections, hides the photo preview and shows the filter list
            // again.
            deleteAllSections();
            rlPreview.setVisibility(View.GONE);
            RxBus.getInstance().post(new BusMessage("show_filter)_list_view"));
        } else if (i == R.id.rl_camera) {
            // If a frame is shown, a tap only clears it (and the frame the video keeps); the next tap captures.
            // Photos taken here are flagged setCamera(true), and the filter list is hidden in both
            // cases.
            if (iv_frame.getDrawable() != null) {
                ImageLoaderHelper.with(iv_frame).load(0, iv_frame);
                resId = 0;
            } else {
                mVideoRecorderManager.capture(new CaptureListener() {
                    @Override
                    public void takePictures(final CameraMedia cameraMedia) {
                        MkitCameraRecordView.this.mCameraMedia = cameraMedia;
                        MkitCameraRecordView.this.mCameraMedia.setCamera(true);
                        mRecordHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                rlPreview.setVisibility(View.VISIBLE);
                                ImageLoaderHelper.with(ivPreview).load(cameraMedia.getPath(), ivPreview);
                            }

                        });
                    }
                });
            }
            RxBus.getInstance().post(new BusMessage("hide_filter)_list_view"));
        } else if (i == R.id.rl_gallery) {
            // Leaving for the gallery is done by asking, over the bus, for the camera activity to
            // close.
            RxBus.getInstance().post(new BusMessage("close_camera_activity"));
        } else if (i == R.id.iv_camera_pic) {
            mVideoRecorderManager.capture(new CaptureListener() {
                @Override
                public void takePictures(final CameraMedia cameraMedia) {
                    MkitCameraRecordView.this.mCameraMedia = cameraMedia;
                    mRecordHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            rlPreview.setVisibility(View.VISIBLE);
                            ImageLoaderHelper.with(ivPreview).load(cameraMedia.getPath(), ivPreview);
                        }

                    });
                }
            });
        }
    }

    @Override
    public void onStartRecorder() {
        // Starts a new section, then hides the filter list and side controls, while the progress
        // view stays visible.
        mVideoRecorderManager.beginSection();
        RxBus.getInstance().post(new BusMessage("hide_filter)_list_view"));
        hideSideBtn();
    }

    @Override
    public void onFinishRecorder() {
        mVideoRecorderManager.endSection();
        // A take of its own file, so a clip handed on earlier is not written over.
        recorderSetting.setVideoFilepath(String.format(Constants.VIDEO_UPLOAD_THUMBS_MP4, System.currentTimeMillis()));
        // Joining runs 200 later on mRecordHandler; this view is the save listener, so the result
        // arrives in onSaveVideoSuccess or onSaveVideoFailed.
        mRecordHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                mVideoRecorderManager.concatSections(MkitCameraRecordView.this);
            }
        }, 200);
    }

    @Override
    public void onProgressUpdate(float percentage) {
    }

    @Override
    public void onTimeShort() {
        Toast.makeText(getContext(), getContext().getResources().getString(R.string.short_time), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onSaveVideoSuccess(String filePath) {
        if (onInResult != null) {
            CameraMedia cameraMedia = new CameraMedia();
            // resId is 0 when no frame was applied; type 1 marks the media as video.
            cameraMedia.setResourceId(resId);
            cameraMedia.setType(1);
            cameraMedia.setPath(filePath);
            // The progress view's time is stored as an absolute value, so a negative reading is
            // saved as positive.
            cameraMedia.setTime(Math.abs(timeProgressView.getTime()));
            onInResult.saveSuccess(cameraMedia);
        }
    }

    @Override
    public void onSaveVideoFailed(int errorCode) {
        // The toast and saveFailed are posted to the Handler rather than run in the caller's
        // thread.
        mRecordHandler.post(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(getContext(), getContext().getResources().getString(R.string.save_fail), Toast.LENGTH_SHORT).show();
                if (onInResult != null) {
                    onInResult.saveFailed();
                }
            }
        });
    }

    @Override
    public void onSaveVideoCanceled() {

    }

    /**
     * Photo-only layout: the single photo button is shown, and the recording control, gallery and
     * camera panes are hidden.
     */
    public void hideCameraBtn() {
        ivCameraPic.setVisibility(View.VISIBLE);
        timeProgressView.setVisibility(View.GONE);
        if (mRelativeGallery.getVisibility() == View.VISIBLE)
            mRelativeGallery.setVisibility(View.GONE);
        if (mRelativeCamera.getVisibility() == View.VISIBLE)
            mRelativeCamera.setVisibility(View.GONE);
    }

    /**
     * Full layout: the reverse of hideCameraBtn, and it also asks for the filter list to be shown.
     */
    public void visibleCameraBtn() {
        ivCameraPic.setVisibility(View.GONE);
        RxBus.getInstance().post(new BusMessage("show_filter)_list_view"));
        timeProgressView.setVisibility(View.VISIBLE);

        if (mRelativeGallery.getVisibility() == View.GONE)
            mRelativeGallery.setVisibility(View.VISIBLE);
        if (mRelativeCamera.getVisibility() == View.GONE)
            mRelativeCamera.setVisibility(View.VISIBLE);
    }

    /**
     * Used while recording: hides the photo button and side panes but leaves the progress view
     * alone.
     */
    public void hideSideBtn() {
        ivCameraPic.setVisibility(View.GONE);
        if (mRelativeGallery.getVisibility() == View.VISIBLE)
            mRelativeGallery.setVisibility(View.GONE);
        if (mRelativeCamera.getVisibility() == View.VISIBLE)
            mRelativeCamera.setVisibility(View.GONE);
    }
}
