// Stand-in for Account Kit's sign-in service (a Robolectric shadow), which can't be reached here.
package com.solvivo.stubsignin;

import com.facebook.accountkit.AccessToken;
import com.facebook.accountkit.Account;
import com.facebook.accountkit.AccountKit;
import com.facebook.accountkit.AccountKitCallback;
import com.facebook.accountkit.PhoneNumber;
import com.solvivo.lib_apidata.utils.SharedPrefUtil;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.Date;

/**
 * Stand-in for Account Kit's sign-in service, which can't be reached here (robolectric.properties
 * applies it to the start command and every test, with com.facebook.accountkit instrumented): the
 * number the app hands to the phone flow (preference "phoneNumber") counts as verified, so the
 * app's own path after the verification runs.
 */
@Implements(AccountKit.class)
public class ShadowAccountKit {

    @Implementation
    protected static AccessToken getCurrentAccessToken() {
        return new AccessToken("token", "account", "app", 3600, new Date());
    }

    @Implementation
    protected static void getCurrentAccount(AccountKitCallback<Account> callback) {
        String phone = SharedPrefUtil.getString(RuntimeEnvironment.getApplication(), "phoneNumber", "");
        callback.onSuccess(new Account("account", new PhoneNumber("91", phone, "IN"), null));
    }

    @Implementation
    protected static void logOut() {
    }
}
