package com.fennevik.camera.status;

/**
 * Callbacks for exporting the composited video: the output path on success, an error code on
 * failure, cancellation, and progress.
 */
public interface MkitVideoSaveListener {

    /**
     * Synthesize the callback when it succeeds
     *
     * @param videoPath The path after the video is composited
     */
    void onSaveVideoSuccess(String videoPath);

    /**
     * Synthesis callback in case of failure
     *
     * @param error Error code
     */
    void onSaveVideoFailed(int error);

    /**
     * Callback on video composite export cancellation
     */
    void onSaveVideoCanceled();

    /**
     * Video export progress callback
     *
     * @param percentage Export progress
     */
    void onProgressUpdate(float percentage);
}
