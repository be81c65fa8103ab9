package com.dorderia.status.data;

import android.content.Context;

public class WebViewEvents {
    /**
     * These ids are public and not final, so any code can reassign them at runtime.
     */
    public static String statusPlayDialogEvent = "wv_sta_pd";
    public static String statusRepostEvent = "wv_sta_re";
    public static String statusDownloadEvent = "wv_sta_dl";

    public static String savePlayDialogEvent = "wv_save_pd";
    public static String saveWhatsappAppEvent = "wv_save_sapp";
    public static String saveShareMenuEvent = "wv_save_sm";

    public static String statusDetailV2Event = "wv_sta2_de";
    public static String statusDetailDownloadEvent = "wv_sta_de_dl";

    public static String saveDetailV2Event = "wv_save2_de";

    /**
     * Values are short tags. Each one differs from the others, so ids never collide.
     */
    public static String statusTabEvent = "wv_sta_tab";
    public static String saveTabEvent = "wv_save_tab";
    public static String openOtherEvent = "wv_oo";
    public static String openCopyEvent = "wv_oc";
    public static String openDownloadEvent = "wv_od";
    public static String openShareEvent = "wv_osh";
    public static String openReportEvent = "wv_orp";
    public static String openPayEvent = "wv_opy";

    // Event reporting is a no-op.
    public static void reportEvent(Context context, String eventId) {
    }
}
