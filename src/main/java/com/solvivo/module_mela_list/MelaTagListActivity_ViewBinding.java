/*
 * Binds eight views from a tag list screen's layout into fields of MelaTagListActivity and clears
 * them again. The constructor looks up each view by id in the given root and casts it. unbind
 * nulls the same fields so the screen stops holding views after teardown, and it may be called
 * only once per binding.
 */
package com.solvivo.module_mela_list;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvivo.lib_common.widget.FloatingBtn;

public class MelaTagListActivity_ViewBinding implements Unbinder {
  private MelaTagListActivity target;

  /**
   * Every lookup is required: a missing id or a view of another type throws at bind time, and the
   * message names the field.
   */
  @UiThread
  public MelaTagListActivity_ViewBinding(MelaTagListActivity target, View source) {
    this.target = target;

    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.iv_icon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'iv_icon'", ImageView.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", FrameLayout.class);
    // The id and the field name differ here, so this field receives the view whose id is
    // rl_ugc_comment_view.
    target.mReMoreContent = Utils.findRequiredViewAsType(source, R.id.rl_ugc_comment_view, "field 'mReMoreContent'", RelativeLayout.class);
    target.mLlcontent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'mLlcontent'", RelativeLayout.class);
    target.floatingBtn = Utils.findRequiredViewAsType(source, R.id.floating_btn, "field 'floatingBtn'", FloatingBtn.class);
    target.mIvPost = Utils.findRequiredViewAsType(source, R.id.iv_post, "field 'mIvPost'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MelaTagListActivity target = this.target;
    // A second call throws at once rather than nulling fields on a target that was already
    // released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_back = null;
    target.tv_title = null;
    target.iv_icon = null;
    target.container = null;
    target.mReMoreContent = null;
    target.mLlcontent = null;
    target.floatingBtn = null;
    target.mIvPost = null;
  }
}
