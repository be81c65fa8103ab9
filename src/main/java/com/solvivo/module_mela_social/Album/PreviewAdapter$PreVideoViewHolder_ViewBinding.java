/*
 * Attaches PreviewAdapter.PreVideoViewHolder to its layout by storing the view with id
 * exo_item_player_view, checked to be a VideoPlayerView, in playerView. unbind() clears that field
 * and the stored target, and a second unbind() throws IllegalStateException.
 */
package com.solvivo.module_mela_social.Album;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvivo.lib_video.player.widget.VideoPlayerView;
import com.solvivo.module_mela_social.R;

public class PreviewAdapter$PreVideoViewHolder_ViewBinding implements Unbinder {
  private PreviewAdapter.PreVideoViewHolder target;

  @UiThread
  public PreviewAdapter$PreVideoViewHolder_ViewBinding(PreviewAdapter.PreVideoViewHolder target,
      View source) {
    this.target = target;

    // Fails with an exception naming playerView if the layout lacks this id or holds another view
    // class.
    target.playerView = Utils.findRequiredViewAsType(source, R.id.exo_item_player_view, "field 'playerView'", VideoPlayerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PreviewAdapter.PreVideoViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // From here on the holder's playerView is null and must not be used until bound again.
    target.playerView = null;
  }
}
