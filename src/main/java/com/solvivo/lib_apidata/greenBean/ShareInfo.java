/*
 * Holds share counts for two platforms, implements Serializable so instances can be passed as
 * serialized data, and prints both counts in toString.
 */
package com.solvivo.lib_apidata.greenBean;

import java.io.Serializable;

public class ShareInfo implements Serializable{
    /**
     * shareCountFacebook : 2
     * shareCountWhatsApp : 2
     */

    private int shareCountFacebook;
    private int shareCountWhatsApp;

    @Override
    public String toString() {
        // Produces text such as ShareInfo{shareCountFacebook=2, shareCountWhatsApp=2}.
        return "ShareInfo{" +
                "shareCountFacebook=" + shareCountFacebook +
                ", shareCountWhatsApp=" + shareCountWhatsApp +
                '}';
    }

    /**
     * There is no no-argument constructor, so every instance starts from two explicit counts.
     */
    public ShareInfo(int shareCountFacebook, int shareCountWhatsApp) {
        this.shareCountFacebook = shareCountFacebook;
        this.shareCountWhatsApp = shareCountWhatsApp;
    }

    public int getShareCountFacebook() {
        return shareCountFacebook;
    }

    public void setShareCountFacebook(int shareCountFacebook) {
        this.shareCountFacebook = shareCountFacebook;
    }

    public int getShareCountWhatsApp() {
        return shareCountWhatsApp;
    }

    public void setShareCountWhatsApp(int shareCountWhatsApp) {
        this.shareCountWhatsApp = shareCountWhatsApp;
    }
}
