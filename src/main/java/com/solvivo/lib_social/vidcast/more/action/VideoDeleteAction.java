package com.solvivo.lib_social.vidcast.more.action;

import com.solvivo.lib_apidata.entities.UgcBean;
import com.solvivo.lib_common.event.BusMessage;
import com.solvivo.lib_common.event.RxBus;
import com.solvivo.lib_social.vidcast.more.IMenuAction;

/**
 * Menu action that only announces a delete. It posts the item and position under
 * "vid_video_delete", so nothing is removed unless a bus subscriber handles that key.
 */
public class VideoDeleteAction implements IMenuAction {
    int position;

    public VideoDeleteAction(int position) {
        this.position = position;
    }

    @Override
    public void action(UgcBean ugcBean) {
        RxBus.getInstance().post(new BusMessage("vid_video_delete", position, ugcBean));
    }
}
