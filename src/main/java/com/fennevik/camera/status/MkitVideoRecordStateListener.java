package com.fennevik.camera.status;

/**
 * Callbacks for the recording lifecycle and segment changes. Segment positions and durations
 * arrive as long, while the running total arrives as int. Errors and a too-short recording get
 * their own callbacks.
 */
public interface MkitVideoRecordStateListener {

    /**
     * Video recording is ready
     */
    void onReady();

    /**
     * Video recording has started
     */
    void onRecordStarted();

    /**
     * Video recording has stopped
     */
    void onRecordStopped();

    /**
     * Video recording has completed
     */
    void onRecordCompleted();

    /**
     * Video segment increase callback
     *
     * @param position           Video position
     * @param incrementDuration  Duration of the current video segment
     * @param totalDuration      Total video duration
     */
    void onSectionIncreased(long position, long incrementDuration, int totalDuration);

    /**
     * Video segment decrease callback
     *
     * @param position           Video position
     * @param decrementDuration  Current value reduces
     * @param totalDuration      Updated total length
     */
    void onSectionDecreased(long position, long decrementDuration, int totalDuration);

    /**
     * Video recording failed
     *
     * @param error Error code
     */
    void onError(int error);

    /**
     * Video duration is not enough
     */
    void onDurationTooShort();
}
