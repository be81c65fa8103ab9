/*
 * Links fifteen view fields of MelaDetailActivity to views in a source hierarchy, looking each one
 * up by id and checking its type, and clears them all in unbind. Every lookup is required, so the
 * source must already hold every one of these ids, each with the expected view type. unbind may
 * run once; after it every bound field is null, and a second call throws.
 */
package com.solvivo.module_mela_list;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MelaDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null marks the bindings as cleared.
   */
  private MelaDetailActivity target;

  @UiThread
  public MelaDetailActivity_ViewBinding(MelaDetailActivity target, View source) {
    this.target = target;

    target.rcUgcShow = Utils.findRequiredViewAsType(source, R.id.rc_ugc_show, "field 'rcUgcShow'", RecyclerView.class);
    // The refresh container must be a SmartRefreshLayout from the scwang library for this lookup
    // to succeed.
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    // ivUgcBack is looked up as a RelativeLayout, so the view with this id must be a
    // RelativeLayout or the lookup throws.
    target.ivUgcBack = Utils.findRequiredViewAsType(source, R.id.iv_ugc_back, "field 'ivUgcBack'", RelativeLayout.class);
    target.ivUgcItemDownload = Utils.findRequiredViewAsType(source, R.id.iv_ugc_item_download, "field 'ivUgcItemDownload'", ImageView.class);
    target.showHereToView = Utils.findRequiredViewAsType(source, R.id.show_here_to_view, "field 'showHereToView'", TextView.class);
    target.arrow = Utils.findRequiredViewAsType(source, R.id.arrow, "field 'arrow'", ImageView.class);
    target.hand = Utils.findRequiredViewAsType(source, R.id.hand, "field 'hand'", ImageView.class);
    target.guideView = Utils.findRequiredViewAsType(source, R.id.guide_view, "field 'guideView'", RelativeLayout.class);
    target.doubleClickView = Utils.findRequiredViewAsType(source, R.id.double_click_view, "field 'doubleClickView'", ImageView.class);
    target.doubleClick = Utils.findRequiredViewAsType(source, R.id.double_click, "field 'doubleClick'", RelativeLayout.class);
    target.rlUgcCommentView = Utils.findRequiredViewAsType(source, R.id.rl_ugc_comment_view, "field 'rlUgcCommentView'", RelativeLayout.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", RelativeLayout.class);
    target.rootView = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'rootView'", RelativeLayout.class);
    target.download_and_share = Utils.findRequiredViewAsType(source, R.id.download_and_share, "field 'download_and_share'", RelativeLayout.class);
    target.download_and_share_text = Utils.findRequiredViewAsType(source, R.id.download_and_share_text, "field 'download_and_share_text'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Keeps a local reference before nulling the field, so the activity's fields can still be
    // cleared through it.
    MelaDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcUgcShow = null;
    target.mSmartRefreshLayout = null;
    target.ivUgcBack = null;
    target.ivUgcItemDownload = null;
    target.showHereToView = null;
    target.arrow = null;
    target.hand = null;
    target.guideView = null;
    target.doubleClickView = null;
    target.doubleClick = null;
    target.rlUgcCommentView = null;
    target.llContent = null;
    target.rootView = null;
    target.download_and_share = null;
    target.download_and_share_text = null;
  }
}
