/*
 * Menu entry for sharing the video file. Each getAction call builds a new ShareVideoAction from
 * the stored activity and position, which downloads first and then shares. Its validate always
 * returns false.
 */
package com.solvivo.lib_social.vidcast.more.menu;

import android.app.Activity;

import com.solvivo.lib_apidata.entities.UgcBean;
import com.solvivo.lib_social.R;
import com.solvivo.lib_social.vidcast.more.IMenuAction;
import com.solvivo.lib_social.vidcast.more.IMkitMoreMenu;
import com.solvivo.lib_social.vidcast.more.action.ShareVideoAction;

public class ShareVideoMenu implements IMkitMoreMenu {
    private Activity activity;

    public ShareVideoMenu(Activity activity) {
        this.activity = activity;
    }

    @Override
    public int menuIcon() {
        return R.mipmap.vidcast_share_video;
    }

    @Override
    public boolean validate(UgcBean ugcBean) {
        return false;
    }

    @Override
    public int menuText() {
        return R.string.share_video;
    }

    @Override
    public IMenuAction getAction(int position) {
        return new ShareVideoAction(activity, position);
    }
}
