/*
 * ButterKnife binding for AlbumVideoFragment. The constructor looks up seven views by id in the
 * inflated layout and assigns them to the fragment's fields, and unbind sets the same fields back
 * to null.
 */
package com.solvivo.module_mela_camera;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvivo.lib_video.player.widget.VideoPlayerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class AlbumVideoFragment_ViewBinding implements Unbinder {
  private AlbumVideoFragment target;

  @UiThread
  public AlbumVideoFragment_ViewBinding(AlbumVideoFragment target, View source) {
    this.target = target;

    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvNext = Utils.findRequiredViewAsType(source, R.id.tv_next, "field 'tvNext'", TextView.class);
    target.mRlNext = Utils.findRequiredViewAsType(source, R.id.rl_next, "field 'mRlNext'", RelativeLayout.class);
    target.videoPlayerView = Utils.findRequiredViewAsType(source, R.id.videoPlayerView, "field 'videoPlayerView'", VideoPlayerView.class);
    target.recview = Utils.findRequiredViewAsType(source, R.id.recview, "field 'recview'", RecyclerView.class);
    target.mImageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'mImageView'", ImageView.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.sRefreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AlbumVideoFragment target = this.target;
    // A second unbind throws, because target is cleared before the fields are.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvNext = null;
    target.mRlNext = null;
    target.videoPlayerView = null;
    target.recview = null;
    target.mImageView = null;
    target.mSmartRefreshLayout = null;
  }
}
