/*
 * Supplies the layout shown when the contacts list has nothing to display, leaving the retry
 * behaviour to subclasses.
 */
package com.solvivo.lib_social.vidcast.invite;

import com.solvivo.lib_common.loading.RetryCallback;
import com.solvivo.lib_social.R;

public abstract class ContactsEmptyView extends RetryCallback {
    @Override
    public int getEmptyLayoutId() {
        return R.layout.vidcast_contacts_empty_view;
    }
}
