/*
 * Two entry points that each start a provider's sign-in flow.
 */
package com.solvivo.lib_common.user;

public interface ILoginManager {
    void login();

    void loginMain();
}
