// Stand-in for the short-video SDK (com.qiniu.pili.droid.shortvideo, not served by Maven Central): a camera
// that records sections against the clock. It sees no picture and hears no sound, so its sections and frames hold
// none; its state callbacks arrive on the main thread in the SDK's order.
package com.qiniu.pili.droid.shortvideo;

import android.graphics.Bitmap;
import android.opengl.GLSurfaceView;
import android.os.SystemClock;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

public class PLShortVideoRecorder {
    private final List<File> sections = new ArrayList<>();
    private final List<Long> durations = new ArrayList<>();
    private final Runnable maxDurationReached = this::endSection;
    private PLRecordStateListener listener;
    private GLSurfaceView preview;
    private PLCameraSetting cameraSetting;
    private PLRecordSetting recordSetting;
    private PLWatermarkSetting watermark;
    private boolean ready;
    private boolean recording;
    private long sectionStart;
    private long totalDuration;

    public void setRecordStateListener(PLRecordStateListener listener) {
        this.listener = listener;
    }

    /**
     * Keeps only the preview, camera and record settings; the microphone, encoding and face-beauty
     * settings are ignored here, while the SDK records with them.
     */
    public void prepare(GLSurfaceView preview, PLCameraSetting cameraSetting, PLMicrophoneSetting microphoneSetting,
                        PLVideoEncodeSetting videoEncodeSetting, PLAudioEncodeSetting audioEncodeSetting,
                        PLFaceBeautySetting faceBeautySetting, PLRecordSetting recordSetting) {
        this.preview = preview;
        this.cameraSetting = cameraSetting;
        this.recordSetting = recordSetting;
    }

    /** Opens the camera: onReady follows once prepared. */
    public void resume() {
        if (recordSetting != null && !ready) {
            ready = true;
            notify(PLRecordStateListener::onReady);
        }
    }

    public void pause() {
        endSection();
        ready = false;
    }

    public void destroy() {
        pause();
        recordSetting = null;
    }

    public boolean beginSection() {
        if (!ready || recording || totalDuration >= recordSetting.getMaxRecordDuration()) {
            return false;
        }
        recording = true;
        sectionStart = SystemClock.elapsedRealtime();
        SaveJob.MAIN.postDelayed(maxDurationReached, recordSetting.getMaxRecordDuration() - totalDuration);
        notify(PLRecordStateListener::onRecordStarted);
        return true;
    }

    public boolean endSection() {
        if (!recording) {
            return false;
        }
        recording = false;
        SaveJob.MAIN.removeCallbacks(maxDurationReached);
        long max = recordSetting.getMaxRecordDuration();
        long duration = Math.min(SystemClock.elapsedRealtime() - sectionStart, max - totalDuration);
        File section = new File(recordSetting.getVideoCacheDir(), "section_" + System.currentTimeMillis() + "_" + sections.size() + ".mp4");
        try {
            section.getParentFile().mkdirs();
            section.createNewFile();
        } catch (IOException e) {
            notify(l -> l.onError(SaveJob.ERROR_IO));
            return false;
        }
        sections.add(section);
        durations.add(duration);
        totalDuration += duration;
        long total = totalDuration;
        int count = sections.size();
        notify(l -> {
            l.onRecordStopped();
            l.onSectionIncreased(duration, total, count);
            if (total >= max) {
                l.onRecordCompleted();
            }
        });
        return true;
    }

    public void deleteAllSections() {
        while (!sections.isEmpty()) {
            sections.remove(sections.size() - 1).delete();
            long duration = durations.remove(durations.size() - 1);
            totalDuration -= duration;
            long total = totalDuration;
            int count = sections.size();
            notify(l -> l.onSectionDecreased(duration, total, count));
        }
    }

    /** Joins the sections into the record setting's video file. */
    public void concatSections(PLVideoSaveListener saveListener) {
        if (sections.isEmpty() || recordSetting == null) {
            SaveJob.fail(saveListener, SaveJob.ERROR_IO);
            return;
        }
        SaveJob.run(new ArrayList<>(sections), recordSetting.getVideoFilepath(), saveListener);
    }

    public void switchCamera() {
        if (cameraSetting != null) {
            // Only flips the setting's facing, since this stub has no camera to reopen, whereas
            // the SDK switches the live camera.
            cameraSetting.setCameraId(cameraSetting.getCameraId() == PLCameraSetting.CAMERA_FACING_ID.CAMERA_FACING_FRONT
                    ? PLCameraSetting.CAMERA_FACING_ID.CAMERA_FACING_BACK : PLCameraSetting.CAMERA_FACING_ID.CAMERA_FACING_FRONT);
        }
    }

    /** The stand-in camera has no torch. */
    public boolean setFlashEnabled(boolean enabled) {
        return false;
    }

    /**
     * Only stored here; the SDK draws the watermark into the recorded video.
     */
    public void setWatermark(PLWatermarkSetting watermarkSetting) {
        watermark = watermarkSetting;
    }

    /** Hands over a frame of the preview's size on the main thread; the stand-in camera's frames are blank. */
    public void captureFrame(PLCaptureFrameListener frameListener) {
        int width = preview != null && preview.getWidth() > 0 ? preview.getWidth() : 720;
        int height = preview != null && preview.getHeight() > 0 ? preview.getHeight() : 1280;
        PLVideoFrame frame = new PLVideoFrame(Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888));
        SaveJob.MAIN.post(() -> frameListener.onFrameCaptured(frame));
    }

    private void notify(Consumer<PLRecordStateListener> callback) {
        SaveJob.MAIN.post(() -> {
            if (listener != null) {
                callback.accept(listener);
            }
        });
    }
}
