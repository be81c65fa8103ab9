/*
 * Drives Facebook sign-in for an activity and reports the outcome through FacebookSignListener.
 * login() opens the Facebook login screen asking only for public_profile and registers a callback
 * on the shared LoginManager; the activity's CallbackManager has to receive its activity results
 * for that callback to fire. A successful login is followed by an asynchronous Graph "me" request
 * with the new access token, and only the completion of that request reaches the listener. SDK
 * errors reach the listener directly, while a cancel is ignored. The listener is optional: with
 * none set, every outcome is dropped.
 */
package com.solvivo.lib_common.user;

import android.app.Activity;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.GraphRequest;
import com.facebook.FacebookException;
import com.facebook.GraphResponse;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;

import java.util.Arrays;

import org.json.JSONObject;

public class FacebookLogin implements ILoginManager {
    private Activity activity;
    private FacebookSignListener signListener;
    private CallbackManager callbackManager;

    public FacebookLogin(Activity activity, CallbackManager callbackManager) {
        this.activity = activity;
        this.callbackManager = callbackManager;
    }

    @Override
    public void login() {
        // The login screen is started before the callback is registered; this still works because
        // the result only arrives later, through the CallbackManager.
        LoginManager.getInstance().logInWithReadPermissions(activity, Arrays.asList("public_profile"));
        registerCallback(callbackManager);
    }

    /**
     * Static: clears the SDK's shared login state without touching any instance and without
     * notifying a listener.
     */
    public static void logOut() {
        LoginManager.getInstance().logOut();
    }

    /**
     * Registers on the LoginManager singleton, so the callback is bound to the given
     * CallbackManager rather than to this object.
     */
    public void registerCallback(CallbackManager callbackManager) {
        LoginManager.getInstance().registerCallback(callbackManager, new FacebookCallback<LoginResult>() {

            @Override
            public void onSuccess(LoginResult loginResult) {
                onLoginResult(loginResult);
            }

            public void onLoginResult(final LoginResult loginResult) {

                // request the user's profile with the token of this login
                GraphRequest request = GraphRequest.newMeRequest(loginResult.getAccessToken(), new GraphRequest.GraphJSONObjectCallback() {

                    @Override
                    public void onCompleted(JSONObject object, GraphResponse response) {

                        // A non-null response.getError() routes to facebookLoginFail, otherwise to
                        // facebookLoginSuccess; both receive the raw object and response.
                        if (null != response.getError()) {
                            if (signListener != null) {
                                signListener.facebookLoginFail(object, response);
                            }
                        } else {
                            if (signListener != null) {
                                signListener.facebookLoginSuccess(object, response);
                            }
                        }
                    }
                });
                // Runs off the calling thread; onCompleted fires later, so login success is
                // reported only after the profile request finishes.
                request.executeAsync();
            }

            // A cancelled login produces no listener call at all.
            @Override
            public void onCancel() {
            }

            @Override
            public void onError(FacebookException e) {
                if (signListener != null) {
                    signListener.facebookLoginError(e);
                }
            }
        });
    }

    /**
     * Can be set before or after login(); the callbacks read the field only when they fire.
     */
    public void setSignListener(FacebookSignListener signListener) {
        this.signListener = signListener;
    }

    /**
     * Implemented by the caller to receive outcomes; this class invokes only the three login
     * methods.
     */
    public interface FacebookSignListener {
        void facebookLoginError(FacebookException error);

        void facebookLoginSuccess(JSONObject object, GraphResponse response);

        void facebookLoginFail(JSONObject object, GraphResponse response);

        void facebookLogoutSuccess();

        void facebookLogoutFail();
    }

    @Override
    public void loginMain() {

    }
}
