/*
 * Hosts the settings screen. It binds the title bar, fills a container with one SettingFragment,
 * and reacts to the "update_lang" bus message that the fragment posts when the language switch is
 * tapped. It registers itself with ActivityCleaner under its route path so that the fragment's
 * logout flow can find it and finish it, and onDestroy removes that entry.
 */
package com.solvivo.module_mela.setting;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.solvivo.lib_common.base.BaseActivity;
import com.solvivo.lib_common.event.BusMessage;
import com.solvivo.lib_common.report.LogReporter;
import com.solvivo.lib_common.utils.ActivityCleaner;
import com.solvivo.module_mela.R;

@Route(path = "/Snapapp/SettingActivity")
public class SettingActivity extends BaseActivity {
      private Unbinder unbinder;

      @BindView(R.id.iv_back)
      ImageView mBack;

      @BindView(R.id.tv_title)
      TextView mTitle;

      @BindView(R.id.tv_review)
      TextView clickToReview;

    private SettingFragment fragment;
    private int pageIndex=1;

      @Override
      protected void onCreate(@Nullable Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.activity_setting);
            unbinder = ButterKnife.bind(this);
            // Registered under the same string as the route, which is the key SettingFragment's
            // logout handler uses to look this activity up and finish it.
            ActivityCleaner.getInstance().addActivity("/Snapapp/SettingActivity", this);
            setupViews();
            setupFragment();


                      new LogReporter.LogReporterBuilder().build(this).report("s_page", "user_open", null);
      }

      private void setupViews() {
            mTitle.setText(getString(R.string.setting));
            mBack.setOnClickListener(new View.OnClickListener() {
                  @Override
                  public void onClick(View view) {
                        onBackPressed();
                  }
            });

      }



      private void setupFragment() {
            FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
            fragment = new SettingFragment();
            // replace, rather than add, clears whatever the container already holds, so a
            // recreated activity still shows a single settings fragment.
            fragmentTransaction.replace(R.id.me_container, fragment);
            // commitAllowingStateLoss commits even after the activity's state has been saved; the
            // transaction is then not part of that saved state.
            fragmentTransaction.commitAllowingStateLoss();
      }


      @Override
      protected void onDestroy() {
            super.onDestroy();
            ActivityCleaner.getInstance().removeActivity(this);
            unbinder.unbind();
      }



      @Override
      protected boolean isSupportRxBus() {
            return true;
      }



      /**
       * The fragment is disconnected from Google sign-in first because recreate destroys the
       * activity its GoogleLogin was built on. The new instance builds a fresh fragment through
       * setupFragment.
       */
      @Override
      protected void onRxEvent(BusMessage busMessage) {
                if (busMessage.getTag().equals("update_lang")) {
                    fragment.disconnectGoogleLogin();
                        recreate();


                }
            }



        @Override
        public void onBackPressed() {
            super.onBackPressed();
            finish();
        }
}
