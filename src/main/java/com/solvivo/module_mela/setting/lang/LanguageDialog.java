/*
 * Builds a dialog holding the language grid and a skin switch. The constructor inflates the
 * layout, fills a three-column grid from a LanguageList built with false, and wires the skin row;
 * tapping that row stores a preference, changes the app locale, posts an "update_lang" message on
 * RxBus and closes the dialog. Language taps reach callers only through setOnItemClickListener.
 */
package com.solvivo.module_mela.setting.lang;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.solvivo.lib_apidata.utils.LangUtils;
import com.solvivo.lib_apidata.utils.SharedPrefUtil;
import com.solvivo.lib_common.event.BusMessage;
import com.solvivo.lib_common.event.RxBus;
import com.solvivo.lib_common.utils.LocaleHelper;
import com.solvivo.module_mela.R;

public class LanguageDialog extends Dialog {

    private RecyclerView recyclerView;
    private LanguageAdapter adapter;

    RelativeLayout skinLayout;
    ImageView skinSwitch;

    /**
     * The adapter is assigned in the constructor, so once the dialog exists this always forwards
     * the listener.
     */
    public void setOnItemClickListener(LanguageAdapter.OnItemClickListener listener) {
        if (adapter != null) adapter.setOnItemClickListener(listener);
    }

    public LanguageDialog(@NonNull Context context) {
        this(context, R.style.dialog_bg);
    }

    public LanguageDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);

        View view = LayoutInflater.from(context).inflate(R.layout.dialog_lang_select_layout, null);

        LanguageList languageList = new LanguageList(false);

        recyclerView = view.findViewById(R.id.lang_list_view);
        skinLayout = view.findViewById(R.id.setting_skin_layout);
        skinSwitch = view.findViewById(R.id.skin_switch);

        recyclerView.setLayoutManager(new GridLayoutManager(context, 3));
        adapter = new LanguageAdapter(context, languageList.getItems());
        recyclerView.setAdapter(adapter);

        // Added with MATCH_PARENT both ways so the inflated view fills the window the theme
        // provides.
        addContentView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        // set properties
        setCancelable(true);

        // The switch's enabled state, not a checked state, carries whether English skin mode is
        // on.
        boolean isEnglish = LangUtils.isEnglishSkinMode(getContext());
        skinSwitch.setEnabled(isEnglish);
        skinLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Saves the opposite of the current enabled state: enabled true saves false and
                // applies the skin language, enabled false saves true and applies "en". The switch
                // keeps its starting state, since the dialog closes right after.
                SharedPrefUtil.saveBoolean(getContext(), "m_language", !skinSwitch.isEnabled());
                if (skinSwitch.isEnabled()) {
                    LocaleHelper.setLocale(getContext(), LangUtils.getSkinLang(getContext()));
                    skinSwitch.setEnabled(true);
                } else {
                    Log.e("Setting", "en");
                    LocaleHelper.setLocale(getContext(), "en");
                    skinSwitch.setEnabled(false);
                }
                // Posted after setLocale, so any RxBus subscriber handling "update_lang" already
                // sees the new locale.
                BusMessage message = new BusMessage("update_lang");
                RxBus.getInstance().post(message);
                LanguageDialog.this.dismiss();
            }
        });

    }

}
