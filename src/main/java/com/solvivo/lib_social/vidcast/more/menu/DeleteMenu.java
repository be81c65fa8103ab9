/*
 * Menu entry for deleting a video: it supplies the delete icon and text, and its validate always
 * returns false. Each getAction call builds a new VideoDeleteAction bound to the given list
 * position.
 */
package com.solvivo.lib_social.vidcast.more.menu;

import com.solvivo.lib_apidata.entities.UgcBean;
import com.solvivo.lib_social.R;
import com.solvivo.lib_social.vidcast.more.IMenuAction;
import com.solvivo.lib_social.vidcast.more.IMkitMoreMenu;
import com.solvivo.lib_social.vidcast.more.action.VideoDeleteAction;

public class DeleteMenu implements IMkitMoreMenu {
    @Override
    public int menuIcon() {
        return R.mipmap.vidcast_delete;
    }

    @Override
    public boolean validate(UgcBean ugcBean) {
        return false;
    }

    @Override
    public int menuText() {
        return R.string.delete;
    }

    @Override
    public IMenuAction getAction(int position) {
        return new VideoDeleteAction(position);
    }
}
