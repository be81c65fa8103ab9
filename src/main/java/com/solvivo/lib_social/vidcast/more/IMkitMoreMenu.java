package com.solvivo.lib_social.vidcast.more;

import com.solvivo.lib_apidata.entities.UgcBean;

public interface IMkitMoreMenu {
    /**
     * menuText is passed to TextView.setText as a resource id; getAction takes the item's position.
     */
    int menuIcon();

    int menuText();

    boolean validate(UgcBean ugcBean);

    IMenuAction getAction(int position);

}
