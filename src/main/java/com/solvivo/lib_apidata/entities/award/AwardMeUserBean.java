package com.solvivo.lib_apidata.entities.award;

import com.solvivo.lib_apidata.entities.User;

/**
 * The reward profile of the signed-in user.
 */
public class AwardMeUserBean {
    private User user;

    public User getUser() {
        return user;
    }
}
