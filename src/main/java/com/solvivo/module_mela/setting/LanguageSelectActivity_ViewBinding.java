/*
 * Binds the four view fields of LanguageSelectActivity by id from a source view and clears them on
 * unbind. The constructor fails if any view is missing or of the wrong type. Unbind may run only
 * once, because the cleared target makes a second call throw.
 */
package com.solvivo.module_mela.setting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvivo.module_mela.R;

public class LanguageSelectActivity_ViewBinding implements Unbinder {
    private LanguageSelectActivity target;

    @UiThread
    public LanguageSelectActivity_ViewBinding(LanguageSelectActivity target, View source) {
        this.target = target;

        target.tvLangHint = Utils.findRequiredViewAsType(source, R.id.tv_lang_hint, "field 'tvLangHint'", TextView.class);
        target.languageList = Utils.findRequiredViewAsType(source, R.id.language_list, "field 'languageList'", RecyclerView.class);
        target.cbPrivacy = Utils.findRequiredViewAsType(source, R.id.cb_privacy, "field 'cbPrivacy'", CheckBox.class);
        target.tvPrivacy = Utils.findRequiredViewAsType(source, R.id.tv_privacy, "field 'tvPrivacy'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copies the target into a local before the field is nulled, so the views can still be
        // cleared after the binding is marked as spent.
        LanguageSelectActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvLangHint = null;
        target.languageList = null;
        target.cbPrivacy = null;
        target.tvPrivacy = null;
    }
}
