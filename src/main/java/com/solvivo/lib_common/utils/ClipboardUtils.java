/*
 * Puts a string on the system clipboard as plain text with an empty label; if the clipboard
 * service is unavailable, the call does nothing.
 */
package com.solvivo.lib_common.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

public class ClipboardUtils {

    /**
     * Copy to clipboard
     */
    public static void copyToClipboard(Context context, String content) {
        ClipboardManager cmb = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText("", content);
        if (cmb != null)
            cmb.setPrimaryClip(clip);
    }

}
