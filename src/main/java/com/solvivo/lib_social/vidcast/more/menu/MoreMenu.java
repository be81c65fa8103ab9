/*
 * Menu entry labelled "more" that opens sharing. It keeps its activity and passes it, with the
 * position, to a new ShareAction on each getAction call. Its validate always returns false.
 */
package com.solvivo.lib_social.vidcast.more.menu;

import android.app.Activity;

import com.solvivo.lib_apidata.entities.UgcBean;
import com.solvivo.lib_social.R;
import com.solvivo.lib_social.vidcast.more.IMenuAction;
import com.solvivo.lib_social.vidcast.more.IMkitMoreMenu;
import com.solvivo.lib_social.vidcast.more.action.ShareAction;

public class MoreMenu implements IMkitMoreMenu {
    private Activity activity;

    public MoreMenu(Activity activity) {
        this.activity = activity;
    }

    @Override
    public int menuIcon() {
        return R.mipmap.ic_vidcast_more;
    }

    @Override
    public boolean validate(UgcBean ugcBean) {
        return false;
    }

    @Override
    public int menuText() {
        return R.string.more;
    }

    @Override
    public IMenuAction getAction(int position) {
        return new ShareAction(activity, position);
    }
}
