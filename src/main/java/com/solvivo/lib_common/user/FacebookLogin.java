package com.solvivo.lib_common.user;

import android.app.Activity;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.GraphRequest;
import com.facebook.login.f;
import com.facebook.login.g;
import com.facebook.m;

import java.util.Arrays;

import org.json.JSONObject;

/**
 * Facebook login through the CallbackManager passed in. Results go only to signListener, and every
 * outcome is dropped while no listener is set.
 */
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
        f.d().a(activity, Arrays.asList("public_profile"));
        // Registration happens on every login() call, after the login has been started with the
        // "public_profile" permission.
        registerCallback(callbackManager);
    }

    public static void logOut() {
        f.d().e();
    }

    public void registerCallback(CallbackManager callbackManager) {
        f.d().a(callbackManager, new FacebookCallback<g>() {

            @Override
            public void onSuccess(g loginResult) {
                onLoginResult(loginResult);
            }

            public void onLoginResult(final g loginResult) {

                // request the user's profile with the token of this login
                GraphRequest request = GraphRequest.a(loginResult.a(), new GraphRequest.GraphJSONObjectCallback() {

                    @Override
                    public void onCompleted(JSONObject object, m response) {

                        // A non-null response.a() routes to facebookLoginFail, otherwise to
                        // facebookLoginSuccess; both receive the raw object and response.
                        if (null != response.a()) {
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
                request.j();
            }

            // A cancelled login notifies no listener.
            @Override
            public void onCancel() {
            }

            @Override
            public void onError(com.facebook.g e) {
                if (signListener != null) {
                    signListener.facebookLoginError(e);
                }
            }
        });
    }

    public void setSignListener(FacebookSignListener signListener) {
        this.signListener = signListener;
    }

    public interface FacebookSignListener {
        void facebookLoginError(com.facebook.g error);

        void facebookLoginSuccess(JSONObject object, m response);

        void facebookLoginFail(JSONObject object, m response);

        void facebookLogoutSuccess();

        void facebookLogoutFail();
    }

    /**
     * Facebook has no separate main-screen flow; this does nothing.
     */
    @Override
    public void loginMain() {

    }
}
