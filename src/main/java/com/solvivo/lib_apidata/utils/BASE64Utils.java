package com.solvivo.lib_apidata.utils;

import base64.Base64Decoder;
import base64.Base64Encoder;

import java.io.IOException;

public class BASE64Utils {

    public static String BASE64ToStr(final String oriPath) {
        Base64Decoder base64Decoder = new Base64Decoder();
        try {
            // Bytes become text with the platform default charset, matching getBytes in
            // StrToBASE64.
            return new String(base64Decoder.decode(oriPath));
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Reached only when decoding throws IOException.
        return null;
    }

    public static String StrToBASE64(String oriPath) {
        Base64Encoder base64Encoder = new Base64Encoder();
        return oriPath == null ? null : base64Encoder.encode(oriPath.getBytes());
    }
}
