/*
 * Callback pair, cancel and confirm, each taking no arguments.
 */
package com.fennevik.camera.listener;

public interface TypeListener {
    void cancel();

    void confirm();
}
