/*
 * Wraps Google Sign-In through a GoogleApiClient for one activity. The constructor builds sign-in
 * options asking for email, id and profile, and connects a client right away. login() and
 * loginMain() start the same sign-in screen and differ only in request code. The activity must
 * take the result from onActivityResult and pass the GoogleSignInResult to handleResult, which
 * routes it to GoogleSignListener. signOut() and disconnect() drop the client, and client()
 * rebuilds and reconnects it from the kept options on next use.
 */
package com.solvivo.lib_common.user;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;

public class GoogleLogin implements ILoginManager {
    private Activity activity;
    private GoogleApiClient apiClient;
    private GoogleSignListener signListener;
    /**
     * Kept so that client() can rebuild an identical client after the old one was set to null.
     */
    private GoogleSignInOptions gso;

    public GoogleLogin(Activity activity) {
        this.activity = activity;
        gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestEmail()
                .requestId()
                .requestProfile()
                .build();

        apiClient = new GoogleApiClient.Builder(activity)
                .addApi(Auth.GOOGLE_SIGN_IN_API, gso)
                .build();
        // Connecting is asynchronous, so signOut() checks isConnected() instead of assuming a
        // connection.
        apiClient.connect();
    }

    /**
     * Returns the current client, or builds and connects a new one when signOut() or disconnect()
     * has set it to null.
     */
    private GoogleApiClient client() {
        if (apiClient == null) {
            apiClient = new GoogleApiClient.Builder(activity)
                    .addApi(Auth.GOOGLE_SIGN_IN_API, gso)
                    .build();
            apiClient.connect();
        }
        return apiClient;
    }

    @Override
    public void login() {
        Intent signInIntent = Auth.GoogleSignInApi.getSignInIntent(client());
        // The activity's onActivityResult sees this sign-in under request code 101; loginMain uses
        // 1001, so the two entry points can be told apart.
        activity.startActivityForResult(signInIntent, 101);
    }

    @Override
    public void loginMain() {
        Intent signInIntent = Auth.GoogleSignInApi.getSignInIntent(client());
        activity.startActivityForResult(signInIntent, 1001);
    }

    /**
     * Acts only on a connected client; otherwise it just logs. No listener method is called in
     * either case.
     */
    public void signOut() {
        if (apiClient != null && apiClient.isConnected()) {
            Auth.GoogleSignInApi.signOut(apiClient).setResultCallback(
                    new ResultCallback() {
                        @Override
                        public void onResult(Result result) {
                            onSignOutStatus((Status) result);
                        }

                        public void onSignOutStatus(Status status) {
                            if (status.isSuccess()) {
                                // Setting the field to null after disconnecting makes the next
                                // login go through client() and get a fresh, connected client.
                                apiClient.disconnect();
                                apiClient = null;
                                Log.d("GoogleLogin", "success");

                            } else {
                                Log.d("GoogleLogin", "failed");
                            }
                        }
                    });
        } else {
            Log.d("GoogleLogin", "not connected ");
        }
    }

    /**
     * Success or failure is taken from result.isSuccess(); without a listener the result is
     * discarded.
     */
    public void handleResult(GoogleSignInResult result) {
        if (result.isSuccess()) {
            if (signListener != null) {
                signListener.googleLoginSuccess(result);
            }
        } else {
            if (signListener != null) {
                signListener.googleLoginFail(result);
            }
        }
    }

    /**
     * A second call finds apiClient null and does nothing.
     */
    public void disconnect() {
        if (apiClient != null) {
            apiClient.disconnect();
            apiClient = null;
        }
    }

    public void setSignListener(GoogleSignListener signListener) {
        this.signListener = signListener;
    }

    public interface GoogleSignListener {
        void googleLoginSuccess(GoogleSignInResult result);

        void googleLoginFail(GoogleSignInResult result);

        void googleLogoutSuccess();

        void googleLogoutFail();
    }
}
