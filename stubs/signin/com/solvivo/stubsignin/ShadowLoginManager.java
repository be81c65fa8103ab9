// Stand-in for Facebook Login's service (a Robolectric shadow), which can't be reached here.
package com.solvivo.stubsignin;

import android.app.Activity;
import android.content.Intent;

import com.facebook.AccessToken;
import com.facebook.FacebookCallback;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.Collections;

/**
 * Stand-in for Facebook Login's service, which can't be reached here (with ShadowGraphRequest for
 * the "me" request; robolectric.properties applies both to the start command and every test): the
 * SDK starts FacebookActivity as it does, and when that screen returns RESULT_OK the sign-in answers
 * the registered callback with a new account; any other result is a cancel.
 */
@Implements(LoginManager.class)
public class ShadowLoginManager {

    @Implementation
    protected boolean onActivityResult(int resultCode, Intent data, FacebookCallback<LoginResult> callback) {
        if (resultCode != Activity.RESULT_OK) {
            callback.onCancel();
            return true;
        }
        String id = String.valueOf(System.currentTimeMillis());
        AccessToken token = new AccessToken("token-" + id, "app", id, null, null, null, null, null, null);
        callback.onSuccess(new LoginResult(token, Collections.emptySet(), Collections.emptySet()));
        return true;
    }
}
