/*
 * Turns a register response into calls on the manager's registerCallback: onSuccess with the user,
 * or onFailure with the exception dropped.
 */
package com.solvivo.lib_common.user;

import com.solvivo.lib_apidata.entities.User;
import com.solvivo.lib_apidata.http.DefaultSubscriber;

// hands the response on to the manager's register callback
class UserRegisterSubscriber extends DefaultSubscriber<User> {
    /**
     * Must be assigned before any response arrives, since both handlers dereference it.
     */
    UserAccountManager accountManager;

    @Override
    protected void onResponse(User response) {
        deliverUser(response);
    }

    protected void deliverUser(User user) {
        if (accountManager.registerCallback != null) {
            accountManager.registerCallback.onSuccess(user);
        }
    }

    /**
     * The exception is not passed on, so the callback learns only that registration failed.
     */
    @Override
    protected void onFailure(Exception e) {
        if (accountManager.registerCallback != null) {
            accountManager.registerCallback.onFailure();
        }
    }
}
