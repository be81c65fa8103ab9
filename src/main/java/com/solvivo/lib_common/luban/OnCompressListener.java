/*
 * Single-file compression callbacks: start, one result, or the failure.
 */
package com.solvivo.lib_common.luban;

import java.io.File;

public interface OnCompressListener {
    void onStart();

    void onSuccess(File file);

    void onError(Throwable e);
}
