/*
 * Callback that receives a CameraMedia through takePictures.
 */
package com.fennevik.camera.listener;

import com.solvivo.lib_apidata.entities.camera.CameraMedia;

public interface CaptureListener {
    void takePictures(CameraMedia media);
}
