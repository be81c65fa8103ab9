package com.dorderia.status.data;

import android.text.TextUtils;

import java.io.File;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class VideoFileChecker {
    public static boolean isMp4File(String videoPath) {
        if (!TextUtils.isEmpty(videoPath)) {
            File file = new File(videoPath);
            if (file.exists()) {
                String name = file.getName();
                // Matches names ending in ".mp4" in any case, with at least one character before.
                // An empty path or a missing file gives false.
                String regex = "(?i).+?\\.(mp4)";
                Pattern pattern = Pattern.compile(regex);
                Matcher matcher = pattern.matcher(name);
                return matcher.matches();
            }
        }
        return false;
    }

}
