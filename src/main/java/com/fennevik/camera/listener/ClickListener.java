/*
 * Single callback, onClick, taking no arguments.
 */
package com.fennevik.camera.listener;

public interface ClickListener {
    void onClick();
}
