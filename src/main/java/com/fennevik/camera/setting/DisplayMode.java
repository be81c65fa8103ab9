/*
 * Two display mode constants for a camera setting, FULL and FIT.
 */
package com.fennevik.camera.setting;

public enum DisplayMode {
    FULL,
    FIT
}
