/*
 * Batch compression callbacks: start, results in input order, or failure.
 */
package com.solvivo.lib_common.luban;

import java.io.File;
import java.util.List;

public interface OnMultiCompressListener {
    void onStart();

    void onSuccess(List<File> files);

    void onError(Throwable e);
}
