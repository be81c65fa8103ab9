/*
 * Attaches NewEditPostActivity's view fields to the views with the matching ids in source,
 * checking each against its expected class, so the activity can use them once binding is done.
 * unbind() nulls all ten fields and the stored target, and calling it a second time throws
 * IllegalStateException.
 */
package com.solvivo.module_mela_social.postedit;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvivo.lib_common.widget.flowlayout.TagFlowLayout;
import com.solvivo.module_mela_social.R;

public class NewEditPostActivity_ViewBinding implements Unbinder {
  private NewEditPostActivity target;

  @UiThread
  public NewEditPostActivity_ViewBinding(NewEditPostActivity target, View source) {
    // Kept so unbind() can reach the same activity later; a null value also marks the bindings as
    // already cleared.
    this.target = target;

    // Each lookup throws if its id is missing or the view has a different class, naming the field
    // in the message. A layout that lacks one of these views therefore fails here rather than at
    // first use.
    target.mIvBack = Utils.findRequiredViewAsType(source, R.id.ivBack, "field 'mIvBack'", ImageView.class);
    target.mTvPost = Utils.findRequiredViewAsType(source, R.id.tvPost, "field 'mTvPost'", TextView.class);
    target.mEditContent = Utils.findRequiredViewAsType(source, R.id.edtContent, "field 'mEditContent'", EditText.class);
    target.mImgVideoCover = Utils.findRequiredViewAsType(source, R.id.img_material, "field 'mImgVideoCover'", ImageView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'mTvTitle'", TextView.class);
    target.mRcChoosingLayout = Utils.findRequiredViewAsType(source, R.id.rv_choosing, "field 'mRcChoosingLayout'", RecyclerView.class);
    target.tvSelectTag = Utils.findRequiredViewAsType(source, R.id.tv_select_tag, "field 'tvSelectTag'", TextView.class);
    target.tvSelectSearch = Utils.findRequiredViewAsType(source, R.id.tv_select_search, "field 'tvSelectSearch'", TextView.class);
    target.categroy_recyclerView = Utils.findRequiredViewAsType(source, R.id.categroy_recyclerView, "field 'categroy_recyclerView'", RecyclerView.class);
    target.tagFlowLayout = Utils.findRequiredViewAsType(source, R.id.tag_flow_layout, "field 'tagFlowLayout'", TagFlowLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewEditPostActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so any later unbind() call hits the check above.
    this.target = null;

    // After this the activity's view fields are null and must not be touched until it is bound
    // again.
    target.mIvBack = null;
    target.mTvPost = null;
    target.mEditContent = null;
    target.mImgVideoCover = null;
    target.mTvTitle = null;
    target.mRcChoosingLayout = null;
    target.tvSelectTag = null;
    target.tvSelectSearch = null;
    target.categroy_recyclerView = null;
    target.tagFlowLayout = null;
  }
}
