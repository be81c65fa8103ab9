package com.solvivo.lib_social.share;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;

import com.solvivo.lib_common.R;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Shares the app itself: its installed APK is copied to external storage (hence the storage
 * permission the caller asks first) and offered to any app that accepts a file.
 */
public class AppSharer {

    public AppSharer(Context context) throws IOException {
        File apk = new File(context.getApplicationInfo().sourceDir);
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        if (dir == null || (!dir.exists() && !dir.mkdirs())) {
            throw new IOException("no external storage");
        }
        String name = context.getString(R.string.app_name);
        File copy = new File(dir, name + ".apk");
        InputStream in = new FileInputStream(apk);
        try {
            OutputStream out = new FileOutputStream(copy);
            try {
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) > 0) {
                    out.write(buffer, 0, n);
                }
            } finally {
                out.close();
            }
        } finally {
            in.close();
        }

        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("application/vnd.android.package-archive");
        share.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(copy));
        Intent chooser = Intent.createChooser(share, name);
        chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(chooser);
    }
}
