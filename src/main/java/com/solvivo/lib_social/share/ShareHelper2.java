/*
 * Builds ACTION_SEND intents that hand either an APK or a text message to one specific share app,
 * and looks up the icons of the four share targets named by the package constants.
 * queryShareAppIcons only reads the package manager. shareVideo and shareTextToWhatsApp start an
 * activity pinned with setPackage, so the named package has to be installed and able to take the
 * intent. shareVideo goes through the static apkFile field: it is filled from a cached file or
 * from StatusGetApk's callback, used as EXTRA_STREAM, then reset to null once the activity has
 * been started.
 */
package com.solvivo.lib_social.share;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.solvivo.lib_apidata.Constants;
import com.solvivo.lib_apidata.entities.AppInfo;
import com.solvivo.lib_apidata.utils.DeviceUtil;
import com.solvivo.lib_apidata.utils.FileUtils;
import com.solvivo.lib_common.utils.StatusGetApk;
import com.solvivo.lib_social.R;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ShareHelper2 {
    public static String bluetoothPackage = "com.android.bluetooth";
    public static String gpsSharePackage = "com.lenovo.anyshare.gps";
    public static String anySharePackage = "com.lenovo.anyshare";
    public static String whatsAppPackage = "com.whatsapp";
    private static File apkFile;

    /**
     * Asks the package manager which activities accept ACTION_SEND for the APK MIME type. It keeps
     * icons only for those whose package equals one of the four constants, keyed by that package
     * name. Returns null when no activity matches at all, and an empty map when activities match
     * but none belong to those packages. If one package exposes several matching activities, the
     * icon of the last one wins.
     */
    public static HashMap<String, Drawable> queryShareAppIcons(Context context) throws IOException {
        Intent intent_send = new Intent();
        intent_send.setAction(Intent.ACTION_SEND);
        intent_send.setType("application/vnd.android.package-archive");
        List<ResolveInfo> resInfo = context.getPackageManager().queryIntentActivities(intent_send, 0);
        HashMap<String, Drawable> icons = null;
        if (!resInfo.isEmpty()) {
            List<Intent> targetShareIntents = new ArrayList<Intent>();
            icons = new HashMap<String, Drawable>();
            for (ResolveInfo info : resInfo) {
                ActivityInfo at = info.activityInfo;
                if (bluetoothPackage.equals(at.packageName)) {
                    Drawable bluetoothDra = at.loadIcon(context
                            .getPackageManager());
                    icons.put(bluetoothPackage, bluetoothDra);
                } else if (gpsSharePackage.equals(at.packageName)
                        || anySharePackage.equals(at.packageName)) {
                    if (gpsSharePackage.equals(at.packageName)) {
                        Drawable gpsDra = at.loadIcon(context
                                .getPackageManager());
                        icons.put(gpsSharePackage, gpsDra);
                    } else if (anySharePackage.equals(at.packageName)) {
                        Drawable gpsDra = at.loadIcon(context
                                .getPackageManager());
                        icons.put(anySharePackage, gpsDra);
                    }
                } else if (whatsAppPackage.equals(at.packageName)) {
                    Drawable whatsAppDra = at.loadIcon(context.getPackageManager());
                    icons.put(whatsAppPackage, whatsAppDra);
                }
            }
        }
        return icons;
    }


    /**
     * For WhatsApp, shares a localized text line plus a store link; for any other package, shares
     * the APK file as EXTRA_STREAM. setPackage limits the intent to that package, so it must
     * accept the matching MIME type.
     */
    public static void shareVideo(final Context context, final String packageName) {
        final Intent intent = new Intent();
        intent.setAction(Intent.ACTION_SEND);
        if (packageName.equals(whatsAppPackage)) {
            intent.setType("text/plain");
            String sub = context.getString(R.string.vidcast_watch) + "\n"
                    + "https://play.google.com/store/apps/details?id=status.video.free";
            intent.putExtra(Intent.EXTRA_TEXT, sub);
            intent.setPackage(packageName);
            context.startActivity(intent);
        } else {
            intent.setType("application/vnd.android.package-archive");

            // The folder is APK_PATH followed by the current version name and a slash, so each app
            // version looks for its own WhatsVid.apk.
            String apkPath = Constants.APK_PATH + DeviceUtil.getVersionName(context) + "/";
            File f = new File(apkPath);
            if (f.exists()) {

                String[] files = f.list();
                // Only a folder holding exactly ten entries is emptied and then removed; any other
                // count leaves it in place.
                if (files != null && files.length == 10) {
                    for (String name : files) {
                        new File(f, name).delete();
                    }
                    f.delete();
                }
            }
            apkFile = FileUtils.getFile(apkPath + "WhatsVid.apk");
            // When no cached APK is found, StatusGetApk receives a listener whose getedApk
            // finishes the same share with the file taken from the AppInfo.
            if (apkFile == null) {
                new StatusGetApk(context, new StatusGetApk.ApkGetedListener() {
                    @Override
                    public void getedApk(AppInfo info) {
                        apkFile = info.getApkFile();
                        intent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(apkFile));
                        intent.setPackage(packageName);
                        context.startActivity(intent);
                        apkFile = null;
                    }
                });
            } else {
                if (apkFile != null) {
                    intent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(apkFile));
                    intent.setPackage(packageName);
                    context.startActivity(intent);
                    apkFile = null;
                }
            }
        }
    }

    /**
     * Shares the text only when packageName is the WhatsApp constant; any other name returns
     * without starting anything. The message is the sms_txt string, then one space, then text.
     */
    public static void shareTextToWhatsApp(Context context, String packageName, String text) {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_SEND);
        if (packageName.equals(whatsAppPackage)) {
            intent.setType("text/plain");
            intent.putExtra(Intent.EXTRA_TEXT, context.getResources().getString(R.string.sms_txt) + " " + text);
            intent.setPackage(packageName);
            context.startActivity(intent);
        }
    }
}
