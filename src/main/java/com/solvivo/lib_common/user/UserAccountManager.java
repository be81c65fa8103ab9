/*
 * Process-wide holder of the user data repository, created lazily on the first getInstance()
 * through the holder-class idiom. It forwards device and user info to the repository. It also
 * exposes registerCallback, which UserRegisterSubscriber reads when register responses arrive.
 */
package com.solvivo.lib_common.user;

import com.solvivo.lib_apidata.entities.DeviceAndUserBean;
import com.solvivo.lib_apidata.entities.User;
import com.solvivo.lib_apidata.repository.UserDataRepository;
import com.solvivo.lib_common.base.BaseApplication;

public class UserAccountManager {

    private UserDataRepository repository;

    /**
     * Package-private so UserRegisterSubscriber can read it; while it is null, register responses
     * are dropped.
     */
    UserRegisterCallback registerCallback;

    public static UserAccountManager getInstance() {
        return SingletonHolder.INSTANCE;
    }

    /**
     * The JVM initializes this class only on first access, so the instance is created lazily and
     * exactly once without explicit locking.
     */
    private static class SingletonHolder {
        static final UserAccountManager INSTANCE = new UserAccountManager();
    }

    private UserAccountManager() {
        // BaseApplication.getInstance() must already be available when the singleton is first
        // touched.
        repository = new UserDataRepository(BaseApplication.getInstance());
    }

    public void sendDeviceInfo(DeviceAndUserBean deviceInfo) {
        repository.sendDeviceAndUserInfo(deviceInfo);
    }

    public interface UserLoginCallback {
        void onSuccess(User user);

        void onFailure();
    }

    public interface UserRegisterCallback {
        void onSuccess(User user);

        void onFailure();
    }

}
