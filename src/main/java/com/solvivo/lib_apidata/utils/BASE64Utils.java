/*
 * Converts strings to and from Base64 with Android's codec, using the platform default charset for
 * the bytes.
 */
package com.solvivo.lib_apidata.utils;

import android.util.Base64;

public class BASE64Utils {

    public static String BASE64ToStr(final String oriPath) {
        try {
            return new String(Base64.decode(oriPath, Base64.DEFAULT));
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
        // Reached only when the text is not Base64.
        return null;
    }

    public static String StrToBASE64(String oriPath) {
        // NO_WRAP keeps the output on one line. A null input returns null.
        return oriPath == null ? null : Base64.encodeToString(oriPath.getBytes(), Base64.NO_WRAP);
    }
}
