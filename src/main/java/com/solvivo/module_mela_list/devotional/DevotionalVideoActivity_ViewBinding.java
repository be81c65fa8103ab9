/*
 * Binds fifteen views of a DevotionalVideoActivity's layout to its fields and releases them. The
 * constructor stores the activity, then looks up each id in the source view and assigns it with
 * its expected widget type, including a SmartRefreshLayout from the refresh library. unbind sets
 * the same fields back to null so the activity no longer holds its views, and it drops its own
 * reference so that a repeat call throws.
 */
package com.solvivo.module_mela_list.devotional;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvivo.module_mela_list.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class DevotionalVideoActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null means the bindings have already been
   * released.
   */
  private DevotionalVideoActivity target;

  @UiThread
  public DevotionalVideoActivity_ViewBinding(DevotionalVideoActivity target, View source) {
    this.target = target;

    // Each lookup throws on a missing id or a wrong type, and the fields assigned before it stay
    // set, so a failure partway leaves the activity partly bound.
    target.rcUgcShow = Utils.findRequiredViewAsType(source, R.id.rc_ugc_show, "field 'rcUgcShow'", RecyclerView.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    // ivUgcBack is bound as a RelativeLayout, not an ImageView, so the back control in the layout
    // must be that container type.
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
    DevotionalVideoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields so that any later unbind hits the check above and
    // throws.
    this.target = null;

    // These are the same fifteen fields the constructor set, so a field added to one list must
    // also be added to the other.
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
