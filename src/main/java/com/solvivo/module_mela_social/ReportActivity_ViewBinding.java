/*
 * Connects ReportActivity's ten view fields to views under a given root and later clears them. The
 * constructor looks up each id and casts it to its field's type through ButterKnife's Utils.
 * unbind nulls the same fields and forgets the activity, so it can run only once.
 */
package com.solvivo.module_mela_social;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvivo.lib_common.widget.PreImeEditText;

public class ReportActivity_ViewBinding implements Unbinder {

    private ReportActivity target;

    @UiThread
    public ReportActivity_ViewBinding(ReportActivity target, View source) {
        this.target = target;

        target.mBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'mBack'", ImageView.class);
        target.mTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitle'", TextView.class);
        target.mSubmit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'mSubmit'", TextView.class);
        target.rb_report1 = Utils.findRequiredViewAsType(source, R.id.rb_report1, "field 'rb_report1'", CheckBox.class);
        target.rb_report2 = Utils.findRequiredViewAsType(source, R.id.rb_report2, "field 'rb_report2'", CheckBox.class);
        target.rb_report3 = Utils.findRequiredViewAsType(source, R.id.rb_report3, "field 'rb_report3'", CheckBox.class);
        target.rb_report4 = Utils.findRequiredViewAsType(source, R.id.rb_report4, "field 'rb_report4'", CheckBox.class);
        target.rb_report5 = Utils.findRequiredViewAsType(source, R.id.rb_report5, "field 'rb_report5'", CheckBox.class);
        target.rb_report6 = Utils.findRequiredViewAsType(source, R.id.rb_report6, "field 'rb_report6'", CheckBox.class);
        target.et_report_input = Utils.findRequiredViewAsType(source, R.id.et_report_input, "field 'et_report_input'", PreImeEditText.class);

    }

    @CallSuper
    @Override
    public void unbind() {
        ReportActivity target = this.target;
        // A second unbind finds the target already cleared and throws IllegalStateException
        // instead of clearing again.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mBack = null;
        target.mTitle = null;
        target.mSubmit = null;

        target.rb_report1 = null;
        target.rb_report2 = null;
        target.rb_report3 = null;
        target.rb_report4 = null;
        target.rb_report5 = null;
        target.rb_report6 = null;

        target.et_report_input = null;
    }

}
