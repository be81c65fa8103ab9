/*
 * Connects LangChooseActivity's annotated view fields to views found by id in a given root view,
 * and clears them again later. The constructor fills all fourteen fields. unbind nulls the same
 * fields and may be called only once per instance.
 */
package com.solvivo.module_mela.setting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvivo.module_mela.R;

/**
 * ButterKnife-generated view binding for {@link LangChooseActivity}.
 */
public class LangChooseActivity_ViewBinding implements Unbinder {

    /**
     * The bound activity. unbind sets it to null, which is how a second call is detected.
     */
    private LangChooseActivity target;

    @UiThread
    public LangChooseActivity_ViewBinding(LangChooseActivity target, View source) {
        this.target = target;
        // findRequiredViewAsType fails with a message naming the field when the id is absent from
        // source or the view has another type. So the layout must contain every id bound here.
        target.mBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'mBack'", ImageView.class);
        target.mTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitle'", TextView.class);
        target.mLangGroup = Utils.findRequiredViewAsType(source, R.id.rg_lang, "field 'mLangGroup'", RadioGroup.class);
        target.mLangHI = Utils.findRequiredViewAsType(source, R.id.rb_hi, "field 'mLangHI'", RadioButton.class);
        target.mLangMR = Utils.findRequiredViewAsType(source, R.id.rb_mr, "field 'mLangMR'", RadioButton.class);
        target.mLangGU = Utils.findRequiredViewAsType(source, R.id.rb_gu, "field 'mLangGU'", RadioButton.class);
        target.mLangPA = Utils.findRequiredViewAsType(source, R.id.rb_pa, "field 'mLangPA'", RadioButton.class);
        target.mLangTe = Utils.findRequiredViewAsType(source, R.id.rb_te, "field 'mLangTe'", RadioButton.class);
        target.mLangTA = Utils.findRequiredViewAsType(source, R.id.rb_ta, "field 'mLangTA'", RadioButton.class);
        target.mLangBN = Utils.findRequiredViewAsType(source, R.id.rb_bn, "field 'mLangBN'", RadioButton.class);
        target.mLangKN = Utils.findRequiredViewAsType(source, R.id.rb_kn, "field 'mLangKN'", RadioButton.class);
        target.mLangML = Utils.findRequiredViewAsType(source, R.id.rb_ml, "field 'mLangML'", RadioButton.class);
        target.mLangUR = Utils.findRequiredViewAsType(source, R.id.rb_ur, "field 'mLangUR'", RadioButton.class);
        target.mDone = Utils.findRequiredViewAsType(source, R.id.tv_done, "field 'mDone'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        LangChooseActivity boundTarget = target;
        if (boundTarget == null) {
            // A second call throws instead of silently doing nothing.
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the fields, so the guard above trips on any later call.
        target = null;

        // Nulling the activity's view fields drops its references to the views; any later access
        // in LangChooseActivity would find null.
        boundTarget.mBack = null;
        boundTarget.mTitle = null;
        boundTarget.mLangGroup = null;
        boundTarget.mLangHI = null;
        boundTarget.mLangMR = null;
        boundTarget.mLangGU = null;
        boundTarget.mLangPA = null;
        boundTarget.mLangTe = null;
        boundTarget.mLangTA = null;
        boundTarget.mLangBN = null;
        boundTarget.mLangKN = null;
        boundTarget.mLangML = null;
        boundTarget.mLangUR = null;
        boundTarget.mDone = null;
    }
}
