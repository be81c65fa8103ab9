/*
 * Menu action that opens the report screen through RouteNavigator for the given item, passing its
 * uuid, its atype and sourceId as strings (sourceId twice) and its cid.
 */
package com.solvivo.lib_social.vidcast.more.action;

import android.app.Activity;

import com.solvivo.lib_apidata.entities.UgcBean;
import com.solvivo.lib_common.router.RouteNavigator;
import com.solvivo.lib_social.vidcast.more.IMenuAction;

public class CollectAction implements IMenuAction {
    private Activity activity;
    public CollectAction(Activity activity ) {
        this.activity = activity;
    }

    @Override
    public void action(UgcBean ugcBean) {
        RouteNavigator.openReport(true,ugcBean.getUuid(),String.valueOf(ugcBean.getAtype()),String.valueOf(ugcBean.getSourceId()),String.valueOf(ugcBean.getSourceId()),ugcBean.getCid());
    }
}
