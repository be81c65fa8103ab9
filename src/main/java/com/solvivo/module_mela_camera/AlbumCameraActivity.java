/*
 * Requests storage, camera and audio permissions and then attaches a single AlbumCameraFragment
 * into fl_album_content. This happens once the permissions are granted, or straight away below
 * Android M. The fragment gets an empty argument bundle and does its own loading and selection,
 * and this activity keeps no state beyond the fragment reference. A denial builds a CustomAlert
 * whose cancel button dismisses the dialog without closing the activity.
 */
package com.solvivo.module_mela_camera;

import android.Manifest;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.view.View;

import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.solvivo.lib_common.base.BaseActivity;
import com.solvivo.lib_common.event.BusMessage;
import com.solvivo.lib_common.widget.CustomAlert;
import com.tbruyelle.rxpermissions.RxPermissions;

import rx.Subscriber;

@Route(path = "/Snapmodule_vidcast_camera/AlbumCameraActivity")
public class AlbumCameraActivity extends BaseActivity {

    @Override
    protected boolean isSupportRxBus() {
        return false;
    }

    @Override
    protected void onRxEvent(BusMessage message) {

    }
    // ========== required variables ===========

    private AlbumCameraFragment cameraFragment;


    // ========== Base methods ===========

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_album_camera);
        // Comes after setContentView so the views the binder looks up already exist.
        ButterKnife.bind(this);
        requestPermissions();
    }

    private void requestPermissions() {
        // Below Android M permissions are granted at install time, so the fragment is shown
        // directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            new RxPermissions(this).request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
                    .subscribe(new Subscriber<Boolean>() {
                        @Override public void onCompleted() {

                        }

                        @Override public void onError(Throwable e) {

                        }

                        @Override public void onNext(Boolean aBoolean) {
                            // true only when every one of the four requested permissions is
                            // granted.
                            if (aBoolean) {
                                showCameraFragment();
                            } else {
                                final CustomAlert alert = new CustomAlert(AlbumCameraActivity.this, true);
                                alert.setTitle(R.string.dialogtitle);
                                alert.setMessage(R.string.permission_denied_storage);
                                alert.setPositive(getString(R.string.setting), new View.OnClickListener() {
                                    @Override public void onClick(View view) {
                                        getAppDetailSettingIntent();
                                    }
                                });

                                alert.setNegative(getString(R.string.cancel), new View.OnClickListener() {
                                    @Override public void onClick(View view) {
                                        // Cancel only dismisses the dialog; unlike AlbumActivity
                                        // it does not call finish, so the screen stays open
                                        // without its fragment.
                                        alert.dismiss();
                                    }
                                });
                            }
                        }
                    });
        }else {
            showCameraFragment();
        }
    }

    /**
     * Show camera fragment
     */
    private void showCameraFragment() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        if (cameraFragment == null) {
            // Reuses a fragment that the fragment manager restored into the container after
            // recreation, so a second one is not added.
            cameraFragment = (AlbumCameraFragment) fragmentManager.findFragmentById(R.id.fl_album_content);
        }
        if (cameraFragment == null){
            cameraFragment = new AlbumCameraFragment();
            Bundle bundle = new Bundle();

            cameraFragment.setArguments(bundle);
            // commitAllowingStateLoss keeps the add from throwing when the permission callback
            // lands after onSaveInstanceState.
            fragmentManager.beginTransaction().add(R.id.fl_album_content, cameraFragment).commitAllowingStateLoss();
        }else {
            fragmentManager.beginTransaction().show(cameraFragment);
        }
    }
}
