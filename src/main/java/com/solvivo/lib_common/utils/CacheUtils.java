/*
 * Reports and clears the app's cache storage. getCacheSize sums the internal cache directory and,
 * when external storage is mounted, the external cache directory, then turns the byte total into a
 * short unit string. clearCache removes the same two directories. getFolderSize and deleteDir both
 * walk the file tree depth-first.
 */
package com.solvivo.lib_common.utils;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.math.BigDecimal;

public class CacheUtils {
    public static String getCacheSize(Context context) {
        long cacheSize = 0;
        try {
            // If an exception escapes here, the total summed up to that point is still formatted
            // and returned.
            cacheSize = getFolderSize(context.getCacheDir());
            if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                cacheSize += getFolderSize(context.getExternalCacheDir());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return formatFileSize(cacheSize);
    }


    public static void clearCache(Context context) {
        if (context.getCacheDir() != null) {
            // deleteDir ends by deleting the directory it was given, so the cache directory itself
            // is removed, not only the files inside it.
            deleteDir(context.getCacheDir());
        }
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            if (context.getExternalCacheDir() != null) {
                deleteDir(context.getExternalCacheDir());
            }
        }
    }


    /**
     * Children are deleted first because File.delete fails on a non-empty directory. Returns false
     * at the first child that cannot be deleted, and its later siblings stay in place. A plain
     * file skips the loop and is deleted directly.
     */
    public static boolean deleteDir(File dir) {
        if (dir != null && dir.isDirectory()) {
            String[] children = dir.list();
            for (int i = 0; i < children.length; i++) {
                boolean success = deleteDir(new File(dir, children[i]));
                if (!success) {
                    return false;
                }
            }
        }
        return dir.delete();
    }


    /**
     * Adds file lengths recursively. When the File is null or cannot be listed, the exception is
     * caught and 0 is returned. A failure part way through the loop returns the partial sum.
     */
    public static long getFolderSize(File file) {
        long size = 0;
        try {
            File[] fileList = file.listFiles();
            for (int i = 0; i < fileList.length; i++) {
                if (fileList[i].isDirectory()) {
                    size += getFolderSize(fileList[i]);
                } else {
                    size += fileList[i].length();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return size;
    }

 
    /**
     * Divides by 1024 once per unit and stops at the first unit whose value is below the next
     * step, rounding half up to two places. So 1536 bytes gives "1.50KB" and 5242880 gives
     * "5.00MB". Anything under 1024 bytes returns "0K".
     */
    public static String formatFileSize(double fileS) {
        double kiloByte = fileS / 1024;
        if (kiloByte < 1) {
            return "0K";
        }

        double megaByte = kiloByte / 1024;
        if (megaByte < 1) {
            // Building from Double.toString rounds the printed decimal rather than the double's
            // exact binary value.
            BigDecimal result1 = new BigDecimal(Double.toString(kiloByte));
            return result1.setScale(2, BigDecimal.ROUND_HALF_UP)
                    .toPlainString() + "KB";
        }

        double gigaByte = megaByte / 1024;
        if (gigaByte < 1) {
            BigDecimal result2 = new BigDecimal(Double.toString(megaByte));
            return result2.setScale(2, BigDecimal.ROUND_HALF_UP)
                    .toPlainString() + "MB";
        }

        double teraBytes = gigaByte / 1024;
        if (teraBytes < 1) {
            BigDecimal result3 = new BigDecimal(Double.toString(gigaByte));
            return result3.setScale(2, BigDecimal.ROUND_HALF_UP)
                    .toPlainString() + "GB";
        }

        BigDecimal result4 = new BigDecimal(teraBytes);
        return result4.setScale(2, BigDecimal.ROUND_HALF_UP)
                .toPlainString() + "TB";
    }
}
