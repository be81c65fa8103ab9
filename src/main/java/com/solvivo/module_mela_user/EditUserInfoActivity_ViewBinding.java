/*
 * Fills the view fields of EditUserInfoActivity from a view tree by id and clears them again on
 * unbind.
 */
package com.solvivo.module_mela_user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

/**
 * Holds the activity from construction until unbind; after unbind the binding keeps no reference
 * to it.
 */
public class EditUserInfoActivity_ViewBinding implements Unbinder {
  private EditUserInfoActivity target;

  /**
   * Looks up each view under source. A view that is missing or of another type makes the lookup
   * throw, naming the field in the message.
   */
  @UiThread
  public EditUserInfoActivity_ViewBinding(EditUserInfoActivity target, View source) {
    this.target = target;

    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.tv_save = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tv_save'", TextView.class);
    target.tv_clicktoedit = Utils.findRequiredViewAsType(source, R.id.tv_clicktoedit, "field 'tv_clicktoedit'", TextView.class);
    target.iv_head = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'iv_head'", ImageView.class);
    target.et_name = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'et_name'", EditText.class);
    target.et_description = Utils.findRequiredViewAsType(source, R.id.et_description, "field 'et_description'", EditText.class);
    // The ids rb_man and rb_woman are assigned to the fields cb_man and cb_woman.
    target.cb_man = Utils.findRequiredViewAsType(source, R.id.rb_man, "field 'cb_man'", CheckBox.class);
    target.cb_woman = Utils.findRequiredViewAsType(source, R.id.rb_woman, "field 'cb_woman'", CheckBox.class);
    target.tv_man = Utils.findRequiredViewAsType(source, R.id.tv_man, "field 'tv_man'", TextView.class);
    target.tv_woman = Utils.findRequiredViewAsType(source, R.id.tv_woman, "field 'tv_woman'", TextView.class);
  }

  /**
   * Nulls target before clearing the fields, so a second unbind finds it null and throws instead
   * of clearing twice.
   */
  @Override
  @CallSuper
  public void unbind() {
    EditUserInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_back = null;
    target.tv_save = null;
    target.tv_clicktoedit = null;
    target.iv_head = null;
    target.et_name = null;
    target.et_description = null;
    target.cb_man = null;
    target.cb_woman = null;
    target.tv_man = null;
    target.tv_woman = null;
  }
}
