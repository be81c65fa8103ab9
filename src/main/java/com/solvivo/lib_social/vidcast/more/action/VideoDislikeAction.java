package com.solvivo.lib_social.vidcast.more.action;

import com.solvivo.lib_apidata.entities.UgcBean;
import com.solvivo.lib_common.event.BusMessage;
import com.solvivo.lib_common.event.RxBus;
import com.solvivo.lib_social.vidcast.more.IMenuAction;

/**
 * Same pattern as delete: it posts "vid_video_dislike" with position and the item, and the effect
 * lives in whoever subscribes.
 */
public class VideoDislikeAction implements IMenuAction {

    private int position;
    public VideoDislikeAction(int position) {
        this.position=position;
    }

    @Override
    public void action(UgcBean ugcBean) {
        RxBus.getInstance().post(new BusMessage("vid_video_dislike",position,ugcBean));
    }
}
