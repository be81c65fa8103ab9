/*
 * Single callback, onReturn, taking no arguments.
 */
package com.fennevik.camera.listener;

public interface ReturnListener {
    void onReturn();
}
