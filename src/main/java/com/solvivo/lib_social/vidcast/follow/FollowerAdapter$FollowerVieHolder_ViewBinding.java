/*
 * Butter Knife binding for FollowerAdapter.FollowerVieHolder. The constructor looks up the avatar,
 * name and state views by id in the row view and assigns them to the holder. unbind nulls them
 * again and throws if called twice.
 */
package com.solvivo.lib_social.vidcast.follow;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvivo.lib_social.R;

public class FollowerAdapter$FollowerVieHolder_ViewBinding implements Unbinder {
  private FollowerAdapter.FollowerVieHolder target;

  @UiThread
  public FollowerAdapter$FollowerVieHolder_ViewBinding(FollowerAdapter.FollowerVieHolder target, View source) {
    this.target = target;

    // Each lookup is required, so a row layout missing one of these ids fails when the holder is
    // created.
    target.ivFollowerHead = Utils.findRequiredViewAsType(source, R.id.iv_follower_head, "field 'ivFollowerHead'", ImageView.class);
    target.tvFollowerName = Utils.findRequiredViewAsType(source, R.id.tv_follower_name, "field 'tvFollowerName'", TextView.class);
    target.tvFollowerState = Utils.findRequiredViewAsType(source, R.id.tv_follower_state, "field 'tvFollowerState'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FollowerAdapter.FollowerVieHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivFollowerHead = null;
    target.tvFollowerName = null;
    target.tvFollowerState = null;
  }
}
