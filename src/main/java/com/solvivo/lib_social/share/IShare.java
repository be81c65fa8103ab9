package com.solvivo.lib_social.share;

import android.app.Activity;

import com.solvivo.lib_apidata.entities.ShareBean;

/**
 * One way of sharing a post's link.
 */
public interface IShare {
    void share(Activity activity, ShareBean shareBean, String shareContent);
}
