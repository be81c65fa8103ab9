package com.solvivo.lib_push;

import android.app.IntentService;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.preference.PreferenceManager;
import android.support.v4.content.LocalBroadcastManager;
import android.util.Log;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.messaging.FirebaseMessaging;
import com.solvivo.lib_apidata.Constants;
import com.solvivo.lib_apidata.utils.SharedPrefStrListUtil;
import com.solvivo.lib_apidata.utils.SharedPrefUtil;
import com.solvivo.lib_common.event.RxBus;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Fetches the FCM token, stores it, and replaces the topic subscriptions with the list stored
 * under "gcm".
 */
public class RegistrationIntentService extends IntentService {

    private static final String TAG = "RegIntentService";

    private List<String> gcmTopics;

    public RegistrationIntentService() {
        super(TAG);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
        // Read before the token so subscribeTopics has the wanted topics even though it only takes
        // the token.
        gcmTopics = SharedPrefStrListUtil.getStrListValue(this, "gcm");
        try {
            String token = FirebaseInstanceId.getInstance().getToken();

            Log.i(TAG, "GCM Registration Token received");
            SharedPrefUtil.saveString(getApplication(),"gcmtoken",token);
            // Posts the bare string "gcmtoken" as a signal; listeners read the token back from
            // prefs.
            RxBus.getInstance().post("gcmtoken");
            onTokenReceived(token);

            // Subscribe to topic channels
            subscribeTopics(token);

            // You should store a boolean that indicates whether the generated token has been
            // sent to your server. If the boolean is false, send the token to your server,
            // otherwise your server should have already received the token.
            sharedPreferences.edit().putBoolean("sentTokenToServer", true).apply();
        } catch (Exception e) {
            Log.d(TAG, "Failed to complete token refresh", e);
            sharedPreferences.edit().putBoolean("sentTokenToServer", false).apply();
        }

        // Notify that registration has completed.
        Intent registrationComplete = new Intent("registrationComplete");
        // Sent on success and failure alike, so listeners must check "sentTokenToServer".
        LocalBroadcastManager.getInstance(this).sendBroadcast(registrationComplete);


    }

    /**
     * Hook for a newly received token; currently does nothing.
     *
     * @param token The new token.
     */
    private void onTokenReceived(String token) {

    }

    /**
     * Unsubscribes from the previously stored and the default topics, then subscribes to the
     * topics stored under "gcm" and stores them as the current topics.
     *
     * @param token GCM token
     */
    private void subscribeTopics(String token) throws IOException {
        FirebaseMessaging pubsub = FirebaseMessaging.getInstance();
        // Everything stored from the last run plus the fixed default and channel topics is
        // unsubscribed first. This clears topics that are no longer wanted.
        List<String> strListValue = SharedPrefStrListUtil.getStrListValue(getApplicationContext(), "fcm_topics");
        strListValue.add(Constants.APP_NAME + "_0");
        strListValue.add(Constants.APP_NAME + "_1");
        strListValue.add(Constants.APP_NAME + "_2");
        strListValue.add(Constants.APP_NAME + "_3");
        strListValue.add(Constants.APP_NAME + "_n_0");
        strListValue.add(Constants.APP_NAME + "_n_1");
        strListValue.add(Constants.APP_NAME + "_n_2");
        strListValue.add(Constants.APP_NAME + "_n_3");
        strListValue.add(Constants.APP_NAME + "_n_5");
        strListValue.add(Constants.APP_NAME + "_n_7");
        strListValue.add(Constants.APP_NAME + "_n_8");
        strListValue.add("pub_ch_" + Constants.PUB_CHANEL);
        for (String oldTopic : strListValue) {
            pubsub.unsubscribeFromTopic("/topics/" + oldTopic);
        }

        // Receives the names actually subscribed, prefix included, so the next run unsubscribes
        // exactly those.
        List<String> list = new ArrayList<>();
        for (String topic : gcmTopics) {
            String packageName = this.getPackageName();
            boolean isDebug = false;
            try {
                // A versionName ending in ".111" adds "test_" to every topic, e.g. "news" becomes
                // "/topics/test_news".
                isDebug = this.getPackageManager().getPackageInfo(packageName, 0).versionName.endsWith(".111");
            } catch (PackageManager.NameNotFoundException e) {
                Log.e(TAG, "initgcm: null version");
            }
            String tag = "";
            if (isDebug) {
                tag = "test_";
            }
            list.add(tag + topic);
            Log.i("wtfsub", tag + topic);
            pubsub.subscribeToTopic("/topics/" + tag + topic);
        }
        // With an empty "gcm" list this stores an empty list and leaves only unsubscriptions done.
        SharedPrefStrListUtil.putStrListValue(getApplicationContext(), "fcm_topics", list);
    }

}
