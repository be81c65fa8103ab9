/*
 * Menu entry for downloading a video. It keeps the activity it was built with and passes it, with
 * the list position, to a new VideoDownloadAction on each getAction call; its validate always
 * returns false.
 */
package com.solvivo.lib_social.vidcast.more.menu;

import android.app.Activity;

import com.solvivo.lib_apidata.entities.UgcBean;
import com.solvivo.lib_social.R;
import com.solvivo.lib_social.vidcast.more.IMenuAction;
import com.solvivo.lib_social.vidcast.more.IMkitMoreMenu;
import com.solvivo.lib_social.vidcast.more.action.VideoDownloadAction;

public class DownloadMenu implements IMkitMoreMenu {
    private Activity activity;

    public DownloadMenu(Activity activity) {
        this.activity = activity;
    }

    @Override
    public int menuIcon() {
        return R.mipmap.vidcast_download;
    }

    @Override
    public boolean validate(UgcBean ugcBean) {
        return false;
    }

    @Override
    public int menuText() {
        return R.string.gif_download;
    }

    @Override
    public IMenuAction getAction(int position) {
        return new VideoDownloadAction(activity, position);
    }
}
