/*
 * Binds five views of a TagSearchActivity's layout to its fields and releases them again. The
 * constructor finds each id in the source view and assigns it with its expected widget type.
 * unbind nulls those same fields and drops its own reference, so it can succeed only once per
 * binding.
 */
package com.solvivo.module_mela_list.category;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvivo.module_mela_list.R;

public class TagSearchActivity_ViewBinding implements Unbinder {
  private TagSearchActivity target;

  @UiThread
  public TagSearchActivity_ViewBinding(TagSearchActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or the view has another type, and the
    // message names the field, so a layout mismatch shows up at bind time.
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.editText = Utils.findRequiredViewAsType(source, R.id.editText, "field 'editText'", EditText.class);
    target.close = Utils.findRequiredViewAsType(source, R.id.close, "field 'close'", ImageView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.data_empty = Utils.findRequiredViewAsType(source, R.id.data_empty, "field 'data_empty'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TagSearchActivity target = this.target;
    // A second unbind finds the target already null and throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.editText = null;
    target.close = null;
    target.recyclerview = null;
    target.data_empty = null;
  }
}
