/*
 * Looks up each view that LoginActivity marks with @BindView inside the given source view and
 * assigns it to the matching field, and unbind sets those fields back to null. Every lookup is
 * required: a missing id or a view of the wrong type throws at once instead of leaving a null
 * field. unbind works only once, because it clears the target reference before the fields.
 */
package com.solvivo.module_mela.setting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvivo.module_mela.R;

public class LoginActivity_ViewBinding implements Unbinder {
    private LoginActivity target;

    /**
     * The quoted field names end up in the exception message when a lookup fails, naming the field
     * whose view was missing or of the wrong type.
     */
    @UiThread
    public LoginActivity_ViewBinding(LoginActivity target, View source) {
        this.target = target;

        target.mBack = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'mBack'", ImageView.class);
        target.mPrivacy = Utils.findRequiredViewAsType(source, R.id.tv_privacy, "field 'mPrivacy'", TextView.class);
        target.mFacebook = Utils.findRequiredViewAsType(source, R.id.img_fb, "field 'mFacebook'", ImageView.class);
        target.mGoogle = Utils.findRequiredViewAsType(source, R.id.img_google, "field 'mGoogle'", ImageView.class);
        target.mPhone = Utils.findRequiredViewAsType(source, R.id.rel_login, "field 'mPhone'", RelativeLayout.class);
        target.mCheckboxPrivacy = Utils.findRequiredViewAsType(source, R.id.cb_privacy, "field 'mCheckboxPrivacy'", CheckBox.class);

        target.mEdtName = Utils.findRequiredViewAsType(source, R.id.edt_name, "field 'mEdtName'", EditText.class);
        target.mEdtNumber = Utils.findRequiredViewAsType(source, R.id.edt_number, "field 'mEdtNumber'", EditText.class);
        target.rdGroup = Utils.findRequiredViewAsType(source, R.id.radioGroup, "field 'rdGroup'", RadioGroup.class);
        target.rdMale = Utils.findRequiredViewAsType(source, R.id.rd_male, "field 'rdMale'", RadioButton.class);
        target.rdFemale = Utils.findRequiredViewAsType(source, R.id.rd_female, "field 'rdFemale'", RadioButton.class);
        target.mLinerBgNum = Utils.findRequiredViewAsType(source, R.id.ll_bg_number, "field 'mLinerBgNum'", LinearLayout.class);
        // mViewLine is declared as a plain View, so it is looked up without a type check.
        target.mViewLine = Utils.findRequiredView(source, R.id.v_line, "field 'mViewLine'");
    }

    @CallSuper
    @Override
    public void unbind() {
        LoginActivity target = this.target;
        // Because target is cleared before the fields, a second unbind throws here rather than
        // repeating the work.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mBack = null;
        target.mPrivacy = null;
        target.mFacebook = null;
        target.mGoogle = null;
        target.mPhone = null;
        target.mCheckboxPrivacy = null;
        target.mEdtName = null;
        target.mEdtNumber = null;
        target.rdGroup = null;
        target.rdMale = null;
        target.rdFemale = null;
        target.mLinerBgNum = null;
        target.mViewLine = null;
    }
}
