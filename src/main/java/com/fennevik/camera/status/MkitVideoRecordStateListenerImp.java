/*
 * Gives every record state callback an empty default, so a subclass overrides only the ones it
 * needs.
 */
package com.fennevik.camera.status;

/**
 * A record state listener that ignores every callback; callers override the ones they need.
 */
public class MkitVideoRecordStateListenerImp implements MkitVideoRecordStateListener {
    @Override
    public void onReady() {
    }

    @Override
    public void onRecordStarted() {
    }

    @Override
    public void onRecordStopped() {
    }

    @Override
    public void onRecordCompleted() {
    }

    /**
     * When wired through VideoRecorderManager, position is the total before the new section,
     * incrementDuration is the section's length and totalDuration is the new total.
     */
    @Override
    public void onSectionIncreased(long position, long incrementDuration, int totalDuration) {
    }

    /**
     * Through VideoRecorderManager, position is the total before the deletion.
     */
    @Override
    public void onSectionDecreased(long position, long decrementDuration, int totalDuration) {
    }

    @Override
    public void onError(int error) {
    }

    @Override
    public void onDurationTooShort() {
    }
}
