/*
 * Drives one SDK recorder for its whole life. prepare binds it to a preview with the camera,
 * microphone, encode, beauty and record settings; resume and pause follow the screen; sections are
 * begun and ended one at a time; and concatSections joins them into one file. prepare also keeps
 * the record setting, which capture later reads for its folder, so capture must come after
 * prepare. State callbacks pass through an adapter that rearranges the section figures, and save
 * callbacks pass through a static adapter that the editor and transcoder also use. Still frames
 * are written to disk on a new thread.
 */
package com.fennevik.camera;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.Log;

import com.fennevik.camera.listener.CaptureListener;
import com.fennevik.camera.setting.MkitAudioEncodeSetting;
import com.fennevik.camera.setting.MkitCameraSetting;
import com.fennevik.camera.setting.MkitFaceBeautySetting;
import com.fennevik.camera.setting.MkitMicrophoneSetting;
import com.fennevik.camera.setting.MkitRecordSetting;
import com.fennevik.camera.setting.MkitVideoEncodeSetting;
import com.fennevik.camera.status.MkitVideoRecordStateListener;
import com.fennevik.camera.status.MkitVideoSaveListener;
import com.fennevik.camera.view.MkitCamrea;
import com.qiniu.pili.droid.shortvideo.PLCaptureFrameListener;
import com.qiniu.pili.droid.shortvideo.PLRecordStateListener;
import com.qiniu.pili.droid.shortvideo.PLShortVideoRecorder;
import com.qiniu.pili.droid.shortvideo.PLVideoFrame;
import com.qiniu.pili.droid.shortvideo.PLVideoSaveListener;
import com.qiniu.pili.droid.shortvideo.PLWatermarkSetting;
import com.solvivo.lib_apidata.entities.camera.CameraMedia;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Records short videos in sections through the SDK's recorder, joins them into one file and takes
 * still pictures from the preview.
 */
public class VideoRecorderManager {
    /**
     * Created with the manager and never replaced, so after destroy this manager has no other
     * recorder to use.
     */
    private final PLShortVideoRecorder recorder = new PLShortVideoRecorder();
    /**
     * Null until prepare runs. capture reads its cache folder, so a capture before prepare throws
     * NullPointerException on the writing thread.
     */
    private MkitRecordSetting recordSetting;

    /**
     * The context argument is neither stored nor used.
     */
    public VideoRecorderManager(Context context) {
    }

    public void setVideoRecordStateListener(final MkitVideoRecordStateListener listener) {
        // Replaces any listener set earlier. The wrapped listener must be non-null, because every
        // callback calls it.
        recorder.setRecordStateListener(new PLRecordStateListener() {
            @Override
            public void onReady() {
                listener.onReady();
            }

            @Override
            public void onError(int code) {
                listener.onError(code);
            }

            @Override
            public void onDurationTooShort() {
                listener.onDurationTooShort();
            }

            @Override
            public void onRecordStarted() {
                listener.onRecordStarted();
            }

            @Override
            public void onRecordStopped() {
                listener.onRecordStopped();
            }

            @Override
            public void onSectionIncreased(long incDuration, long totalDuration, int sectionCount) {
                // Rearranges the SDK's figures. The caller's first argument is the total before
                // this section (total minus increment), the second is the increment, and the third
                // is the new total cast to int; sectionCount is dropped. For 3000 ms added to
                // reach 8000 ms, the listener gets (5000, 3000, 8000).
                listener.onSectionIncreased(totalDuration - incDuration, incDuration, (int) totalDuration);
            }

            @Override
            public void onSectionDecreased(long decDuration, long totalDuration, int sectionCount) {
                // Mirrors the increase case: the first argument is the total before the deletion
                // (total plus decrement). For 3000 ms removed leaving 5000 ms, the listener gets
                // (8000, 3000, 5000).
                listener.onSectionDecreased(totalDuration + decDuration, decDuration, (int) totalDuration);
            }

            @Override
            public void onRecordCompleted() {
                listener.onRecordCompleted();
            }
        });
    }

    public void prepare(MkitCamrea preview, MkitCameraSetting cameraSetting, MkitMicrophoneSetting microphoneSetting,
                        MkitVideoEncodeSetting videoEncodeSetting, MkitAudioEncodeSetting audioEncodeSetting,
                        MkitFaceBeautySetting faceBeautySetting, MkitRecordSetting recordSetting) {
        // Kept before the SDK call so that capture can find the cache folder.
        this.recordSetting = recordSetting;
        recorder.prepare(preview, cameraSetting, microphoneSetting, videoEncodeSetting, audioEncodeSetting,
                faceBeautySetting, recordSetting);
    }

    public void resume() {
        recorder.resume();
    }

    public void pause() {
        recorder.pause();
    }

    public void destroy() {
        recorder.destroy();
    }

    public void beginSection() {
        // Paired with endSection to record one section.
        recorder.beginSection();
    }

    public void endSection() {
        recorder.endSection();
    }

    public void deleteAllSections() {
        recorder.deleteAllSections();
    }

    public void concatSections(MkitVideoSaveListener listener) {
        // Wraps the caller's listener in the shared adapter; the joined file's path arrives in
        // onSaveVideoSuccess.
        recorder.concatSections(saveListener(listener));
    }

    public void switchCamera() {
        recorder.switchCamera();
    }

    public void setFlashEnabled(boolean enabled) {
        recorder.setFlashEnabled(enabled);
    }

    /** Lays the drawable over the recorded picture. */
    public void setWatermark(int resourceId) {
        // A fresh setting is built on each call and carries only the resource id, so the other
        // watermark fields keep the SDK's defaults.
        PLWatermarkSetting watermark = new PLWatermarkSetting();
        watermark.setResourceId(resourceId);
        recorder.setWatermark(watermark);
    }

    /**
     * Grabs a frame of the preview and writes it as a JPEG into the recording folder; the listener
     * gets it (type 0, with its size) on the writing thread.
     */
    public void capture(final CaptureListener listener) {
        // The SDK calls back with the frame. Compression and the write run on a new thread named
        // "capture", so the callback returns without waiting for them.
        recorder.captureFrame(new PLCaptureFrameListener() {
            @Override
            public void onFrameCaptured(final PLVideoFrame frame) {
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        // Names the file by the current time in milliseconds and puts it in the
                        // record setting's video cache folder.
                        File file = new File(recordSetting.getVideoCacheDir(), System.currentTimeMillis() + ".jpg");
                        // The result of mkdirs is ignored. A folder that cannot be made shows up
                        // as the IOException when the stream opens below.
                        file.getParentFile().mkdirs();
                        try (OutputStream out = new FileOutputStream(file)) {
                            // Quality 90 on the 0..100 JPEG scale. try-with-resources closes the
                            // stream whether or not compression succeeds.
                            frame.toBitmap().compress(Bitmap.CompressFormat.JPEG, 90, out);
                        } catch (IOException e) {
                            Log.w("VideoRecorderManager", "capture failed", e);
                            // On failure the listener is not called, so the caller gets no result
                            // for this capture.
                            return;
                        }
                        CameraMedia media = new CameraMedia();
                        // Type 0 marks a still image, the same code RxLoaderCallBack uses for
                        // non-GIF images. Width and height come from the frame, not from the
                        // written file.
                        media.setType(0);
                        media.setPath(file.getAbsolutePath());
                        media.setWidth(frame.getWidth());
                        media.setHeight(frame.getHeight());
                        // Runs on the "capture" thread, not the main thread, so a listener that
                        // touches views must move to the main thread itself.
                        listener.takePictures(media);
                    }
                }, "capture").start();
            }
        });
    }

    /**
     * Static so that the editor and transcoder managers can reuse it. Each of the four callbacks
     * passes its argument through unchanged, and listener must be non-null.
     */
    public static PLVideoSaveListener saveListener(final MkitVideoSaveListener listener) {
        return new PLVideoSaveListener() {
            @Override
            public void onSaveVideoSuccess(String filePath) {
                listener.onSaveVideoSuccess(filePath);
            }

            @Override
            public void onSaveVideoFailed(int errorCode) {
                listener.onSaveVideoFailed(errorCode);
            }

            @Override
            public void onSaveVideoCanceled() {
                listener.onSaveVideoCanceled();
            }

            @Override
            public void onProgressUpdate(float percentage) {
                listener.onProgressUpdate(percentage);
            }
        };
    }
}
