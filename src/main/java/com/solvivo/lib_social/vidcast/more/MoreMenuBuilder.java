/*
 * Builds the ordered entries for the more menu. A share-link entry comes first, only when the
 * package named by ShareHelper2.whatsAppPackage is installed, followed by MoreMenu. Then comes
 * either a delete entry or report and dislike entries. Example: with permission and the package
 * installed the list is ShareLink, More, Delete; without either it is More, Report, Dislike.
 */
package com.solvivo.lib_social.vidcast.more;

import android.app.Activity;

import com.solvivo.lib_apidata.utils.CheckUtils;
import com.solvivo.lib_social.share.ShareHelper2;
import com.solvivo.lib_social.vidcast.more.menu.DeleteMenu;
import com.solvivo.lib_social.vidcast.more.menu.DislikeMenu;
import com.solvivo.lib_social.vidcast.more.menu.MoreMenu;
import com.solvivo.lib_social.vidcast.more.menu.ReportMenu;
import com.solvivo.lib_social.vidcast.more.menu.ShareLinkMenu;

import java.util.ArrayList;

public class MoreMenuBuilder {
        private  ArrayList<IMkitMoreMenu> menus = new ArrayList<IMkitMoreMenu>();

        public MoreMenuBuilder(Activity activity, boolean deletePermission) {
            if(CheckUtils.isAppInstalled(activity,ShareHelper2.whatsAppPackage)) {
                menus.add(new ShareLinkMenu(activity));
            }
            menus.add(new MoreMenu(activity));
            if (deletePermission) {
                menus.add(new DeleteMenu());
            } else {
                menus.add(new ReportMenu(activity));
                menus.add(new DislikeMenu());
            }
        }

        /**
         * Returns the builder's own list, so changes by the caller affect it.
         */
        public  ArrayList<IMkitMoreMenu> getMenus() {
            return menus;
        }

}
