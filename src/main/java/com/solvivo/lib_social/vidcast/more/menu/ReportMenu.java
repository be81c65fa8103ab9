/*
 * Menu entry labelled "report" whose getAction returns a new CollectAction built from the stored
 * activity alone. The list position is ignored, and validate always returns false.
 */
package com.solvivo.lib_social.vidcast.more.menu;

import android.app.Activity;

import com.solvivo.lib_apidata.entities.UgcBean;
import com.solvivo.lib_social.R;
import com.solvivo.lib_social.vidcast.more.IMenuAction;
import com.solvivo.lib_social.vidcast.more.IMkitMoreMenu;
import com.solvivo.lib_social.vidcast.more.action.CollectAction;

public class ReportMenu implements IMkitMoreMenu {
    private Activity activity;

    public ReportMenu(Activity activity) {
        this.activity = activity;
    }

    @Override
    public int menuIcon() {
        return R.mipmap.ic_report;
    }

    @Override
    public boolean validate(UgcBean ugcBean) {
        return false;
    }

    @Override
    public int menuText() {
        return R.string.report;
    }

    @Override
    public IMenuAction getAction(int position) {
        return new CollectAction(activity);
    }
}
