package com.dorderia.status.data;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import com.solvivo.lib_common.utils.ToastUtils;
import com.solvivo.lib_social.share.ShareHelper2;

import java.io.File;

public class WhatsAppSharer {

    private Context context;

    public WhatsAppSharer(Context context) {
        this.context = context;
    }

    public void shareToWhatsApp(String filePath) {
        // Only a missing package is caught. Other failures from startActivity propagate to the
        // caller.
        try {
            // Throws NameNotFoundException when WhatsApp is not installed.
            context.getPackageManager()
                    .getApplicationInfo(ShareHelper2.whatsAppPackage, 0);
            Intent shareIntent = new Intent();
            // Restricting the package skips the chooser and sends straight to WhatsApp.
            shareIntent.setPackage(ShareHelper2.whatsAppPackage);
            shareIntent.setType("video/*;image/*");
            // A file Uri built from the raw path. The path is not checked for existence here.
            Uri imageUri = Uri.fromFile(new File(filePath));
            shareIntent.putExtra(Intent.EXTRA_STREAM, imageUri);
            shareIntent.setAction(Intent.ACTION_SEND);
            context.startActivity(shareIntent);
        } catch (PackageManager.NameNotFoundException e) {
            ToastUtils.showCenterToast(context.getApplicationContext(), "you have not install this whatspp");
            e.printStackTrace();
        }
    }

    public void shareToChooser(String filePath) {
        Intent shareIntent = new Intent();
        shareIntent.setType("video/*;image/*");
        Uri imageUri = Uri.fromFile(new File(filePath));
        shareIntent.putExtra(Intent.EXTRA_STREAM, imageUri);
        shareIntent.setAction(Intent.ACTION_SEND);
        // Any app that accepts ACTION_SEND with this type can receive the file.
        context.startActivity(Intent.createChooser(shareIntent, "Share to:"));
    }

}
