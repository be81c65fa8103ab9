/*
 * Binds a SettingFragment's view fields to views found under a given root, and clears them again.
 * The constructor looks up each id under source and stores the view in the fragment, and unbind
 * nulls the same fields, so it must follow the constructor and can succeed only once per instance.
 */
package com.solvivo.module_mela.setting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvivo.module_mela.R;

public class SettingFragment_ViewBinding implements Unbinder {
  private SettingFragment target;

  /**
   * Runs on the UI thread after the fragment's layout exists; each lookup uses Butter Knife's
   * required-view helper, which fails when the id is absent from source and names the quoted field
   * in its message.
   */
  @UiThread
  public SettingFragment_ViewBinding(SettingFragment target, View source) {
    this.target = target;

    target.clearCache = Utils.findRequiredViewAsType(source, R.id.setting_clear_cache, "field 'clearCache'", RelativeLayout.class);
    target.checkVersion = Utils.findRequiredViewAsType(source, R.id.setting_check_version, "field 'checkVersion'", RelativeLayout.class);
    target.cache = Utils.findRequiredViewAsType(source, R.id.tv_cache, "field 'cache'", TextView.class);
    target.version = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'version'", TextView.class);
    target.logout = Utils.findRequiredViewAsType(source, R.id.tv_logout, "field 'logout'", TextView.class);
    target.mLanguage = Utils.findRequiredViewAsType(source, R.id.language, "field 'mLanguage'", TextView.class);
    // These four fields are bound as plain View, with no type cast, unlike the typed lookups
    // around them.
    target.mUpdateDot = Utils.findRequiredView(source, R.id.view_update_dot, "field 'mUpdateDot'");
    target.mSettingFeedback = Utils.findRequiredView(source, R.id.setting_feedback, "field 'mSettingFeedback'");
    target.mSettingLanguage = Utils.findRequiredView(source, R.id.setting_language, "field 'mSettingLanguage'");
    target.mShareApp = Utils.findRequiredView(source, R.id.setting_share_app, "field 'mShareApp'");
    target.mSkinSwitch = Utils.findRequiredViewAsType(source, R.id.skin_switch, "field 'mSkinSwitch'", ImageView.class);
    target.mSkinLayout = Utils.findRequiredViewAsType(source, R.id.setting_skin_layout, "field 'mSkinLayout'", RelativeLayout.class);
  }

  /**
   * Clearing target first makes a second call throw instead of repeating; every field set in the
   * constructor is nulled, so the fragment holds no view references once this returns.
   */
  @Override
  @CallSuper
  public void unbind() {
    SettingFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.clearCache = null;
    target.checkVersion = null;
    target.cache = null;
    target.version = null;
    target.logout = null;
    target.mLanguage = null;
    target.mUpdateDot = null;
    target.mSettingFeedback = null;
    target.mSettingLanguage = null;
    target.mShareApp = null;
    target.mSkinSwitch = null;
    target.mSkinLayout = null;
  }
}
