/*
 * Phone-number sign-in through the Facebook Account Kit UI. login() and loginMain() first reuse an
 * existing Account Kit access token and go straight to loading the account. Otherwise they launch
 * AccountKitActivity configured for phone login with a token response; the two differ in how the
 * number is prefilled and in request code. The activity must pass the AccountKitLoginResult to
 * handleLoginResult, which either continues with the token or records a message. Only
 * loginWithToken reaches PhoneNumSignListener, through the asynchronous account fetch.
 */
package com.solvivo.lib_common.user;

import android.app.Activity;
import android.content.Intent;

import com.facebook.accountkit.AccessToken;
import com.facebook.accountkit.Account;
import com.facebook.accountkit.AccountKit;
import com.facebook.accountkit.AccountKitCallback;
import com.facebook.accountkit.AccountKitError;
import com.facebook.accountkit.AccountKitLoginResult;
import com.facebook.accountkit.PhoneNumber;
import com.facebook.accountkit.ui.AccountKitActivity;
import com.facebook.accountkit.ui.AccountKitConfiguration;
import com.facebook.accountkit.ui.LoginType;
import com.solvivo.lib_apidata.Constants;
import com.solvivo.lib_apidata.utils.SharedPrefUtil;

public class PhoneNumLogin implements ILoginManager {
    private Activity activity;
    private PhoneNumSignListener signListener;
    /**
     * Holds a status text written for error, cancel and success outcomes.
     */
    private String resultMessage;

    public PhoneNumLogin(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void login() {
        // get Access Token of currently logged in user
        AccessToken accessToken = AccountKit.getCurrentAccessToken();

        // With a live token no UI is shown, and the request code below is not used.
        if (accessToken != null) {
            loginWithToken(accessToken);
        } else {
            final Intent intent = new Intent(activity, AccountKitActivity.class);
            AccountKitConfiguration.AccountKitConfigurationBuilder configurationBuilder =
                    new AccountKitConfiguration.AccountKitConfigurationBuilder(
                            LoginType.PHONE,
                            AccountKitActivity.ResponseType.TOKEN);
            // Prefills the number saved under "phoneNumber" in shared preferences, falling back to
            // "0" when none is stored, together with the country fields passed alongside it.
            String phone = SharedPrefUtil.getString(activity, "phoneNumber", "0");
            configurationBuilder.setInitialPhoneNumber(new PhoneNumber("91", phone, "IN"));
            // The SMS whitelist gains a second country only when APP_VER contains either
            // substring; otherwise it holds one.
            if (Constants.APP_VER.contains(".222") || Constants.APP_VER.contains(".111")) {
                configurationBuilder.setSMSWhitelist(new String[]{"IN", "CN"});
            } else {
                configurationBuilder.setSMSWhitelist(new String[]{"IN"});
            }

            intent.putExtra(AccountKitActivity.ACCOUNT_KIT_ACTIVITY_CONFIGURATION, configurationBuilder.build());
            // The activity's onActivityResult sees this flow under 10001 (and loginMain's under
            // 1000) and must hand the Account Kit result to handleLoginResult.
            activity.startActivityForResult(intent, 10001);
        }
    }

    @Override
    public void loginMain() {
        // get Access Token of currently logged in user
        AccessToken accessToken = AccountKit.getCurrentAccessToken();
        if (accessToken != null) {
            loginWithToken(accessToken);
        } else {
            final Intent intent = new Intent(activity, AccountKitActivity.class);
            AccountKitConfiguration.AccountKitConfigurationBuilder configurationBuilder =
                    new AccountKitConfiguration.AccountKitConfigurationBuilder(
                            LoginType.PHONE,
                            AccountKitActivity.ResponseType.TOKEN);
            // Unlike login(), no stored number is read here; only the default country is set.
            configurationBuilder.setDefaultCountryCode("IN");
            if (Constants.APP_VER.contains(".222") || Constants.APP_VER.contains(".111")) {
                configurationBuilder.setSMSWhitelist(new String[]{"IN", "CN"});
            } else {
                configurationBuilder.setSMSWhitelist(new String[]{"IN"});
            }

            intent.putExtra(AccountKitActivity.ACCOUNT_KIT_ACTIVITY_CONFIGURATION, configurationBuilder.build());
            activity.startActivityForResult(intent, 1000);
        }
    }

    /**
     * A null result does nothing. An error or a cancel only sets resultMessage and notifies no
     * listener. A success with a token goes on to loginWithToken, while a success with only an
     * authorization code records that code's first ten characters.
     */
    public void handleLoginResult(AccountKitLoginResult result) {
        if (result != null) {
            if (result.getError() != null) {
                resultMessage = result.getError().getErrorType().getMessage();
            } else if (result.wasCancelled()) {
                resultMessage = "Login Cancelled";
            } else {
                if (result.getAccessToken() != null) {
                    loginWithToken(result.getAccessToken());
                } else {
                    resultMessage = String.format(
                            "Success:%s...",
                            result.getAuthorizationCode().substring(0, 10));
                }
            }
        }
    }

    public void setSignListener(PhoneNumSignListener signListener) {
        this.signListener = signListener;
    }

    /**
     * The passed token is used only for the message; the account is fetched for whoever is
     * currently logged in to Account Kit.
     */
    private void loginWithToken(AccessToken accessToken) {

        // The callback runs later, so onSuccess or onError reaches the listener after this method
        // has returned.
        AccountKit.getCurrentAccount(new AccountKitCallback<Account>() {
            @Override
            public void onSuccess(Account account) {
                onAccountLoaded(account);
            }

            public void onAccountLoaded(final Account account) {
                if (signListener != null) {
                    signListener.phoneNumLoginSuccess(account);
                }
            }

            @Override
            public void onError(AccountKitError error) {
                if (signListener != null) {
                    signListener.phoneNumLoginFail(error);
                }
            }
        });
        // Set right after the fetch is started, before its outcome is known.
        resultMessage = "Success:" + accessToken.getAccountId();
    }

    public interface PhoneNumSignListener {
        void phoneNumLoginSuccess(Account account);

        void phoneNumLoginFail(AccountKitError e);
    }
}
