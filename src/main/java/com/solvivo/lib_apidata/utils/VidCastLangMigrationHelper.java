/*
 * Copies the content and skin language strings saved under "context_abb" and "skin_lang" into
 * LangUtils. A read returning "none", whether the key is absent or that text is stored, is
 * skipped. The source keys are left in place.
 */
package com.solvivo.lib_apidata.utils;

import android.content.Context;
import android.text.TextUtils;

public class VidCastLangMigrationHelper {
    public static void migrateVidCastLanguage(Context context) {
        String contentLang = SharedPrefUtil.getString(context, "context_abb", "none");
        if (!TextUtils.equals(contentLang, "none")) {
            LangUtils.saveContentLang(context, contentLang);
        }
        String skinLang = SharedPrefUtil.getString(context, "skin_lang", "none");
        if (!TextUtils.equals(skinLang, "none")) {
            LangUtils.saveSkinLang(context, skinLang);
        }
    }
}
