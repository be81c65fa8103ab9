/*
 * Binds the views of a TextUploadActivity layout to that activity's fields and later releases
 * them. The constructor looks up each view in source by its resource id and casts it to the
 * field's type. It stores each one on the target. unbind drops the stored target and nulls every
 * field the constructor filled. One binding can be unbound once, and a second call throws.
 */
package com.belneto.module_mela_group.community.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belneto.module_mela_group.R;
import com.solvivo.lib_common.widget.flowlayout.TagFlowLayout;

public class TextUploadActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind runs; null afterwards marks the binding as cleared.
   */
  private TextUploadActivity target;

  @UiThread
  public TextUploadActivity_ViewBinding(TextUploadActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing from source or the view has another
    // class; the quoted field name is used in that error message.
    target.mIvBack = Utils.findRequiredViewAsType(source, R.id.ivBack, "field 'mIvBack'", ImageView.class);
    target.mTvPost =
        Utils.findRequiredViewAsType(source, R.id.tvPost, "field 'mTvPost'", TextView.class);
    target.mEditContent =
        Utils.findRequiredViewAsType(source, R.id.edtContent, "field 'mEditContent'",
            EditText.class);
    target.mTvTitle =
        Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'mTvTitle'", TextView.class);
    target.mRcChoosingLayout =
        Utils.findRequiredViewAsType(source, R.id.rv_choosing, "field 'mRcChoosingLayout'",
            RecyclerView.class);
    target.tvSelectTag = Utils.findRequiredViewAsType(source, R.id.tv_select_tag, "field 'tvSelectTag'", TextView.class);
    target.tvSelectSearch = Utils.findRequiredViewAsType(source, R.id.tv_select_search, "field 'tvSelectSearch'", TextView.class);
    target.categroy_recyclerView = Utils.findRequiredViewAsType(source, R.id.categroy_recyclerView, "field 'categroy_recyclerView'", RecyclerView.class);
    target.tagFlowLayout = Utils.findRequiredViewAsType(source, R.id.tag_flow_layout, "field 'tagFlowLayout'", TagFlowLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local and the field cleared before the views are nulled. A
    // repeated unbind then hits the null check and throws.
    TextUploadActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each bound field lets the activity release its views once the binding is cleared.
    target.mIvBack = null;
    target.mTvPost = null;
    target.mEditContent = null;
    target.mTvTitle = null;
    target.mRcChoosingLayout = null;
    target.tvSelectTag = null;
    target.tvSelectSearch = null;
    target.categroy_recyclerView = null;
    target.tagFlowLayout = null;
  }
}
