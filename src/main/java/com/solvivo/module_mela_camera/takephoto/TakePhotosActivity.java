/*
 * Hosts the photo-taking screen. On creation it stores its own simple class name in shared
 * preferences under "photoComeFrom", copies the "comFrom" and "fromTag" intent extras, then asks
 * for storage, camera and audio permissions. On Android M and later the fragment is added only
 * after a grant; below M it is added at once. A denial builds an alert whose buttons either call
 * getAppDetailSettingIntent or close the activity. The two extras go on to TakePhotosFragment as
 * arguments, and the fragment uses them to decide where the captured media goes.
 */
package com.solvivo.module_mela_camera.takephoto;

import android.Manifest;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.solvivo.lib_apidata.utils.SharedPrefUtil;
import com.solvivo.lib_common.base.BaseSwipeBackActivity;
import com.solvivo.lib_common.event.BusMessage;
import com.solvivo.lib_common.widget.CustomAlert;
import com.solvivo.module_mela_camera.R;
import com.tbruyelle.rxpermissions.RxPermissions;

import rx.Subscriber;

/**
 * ARouter registers the activity under this path, so other modules can open it by route instead of
 * by class.
 */
@Route(path = "/Snapmodule_vidcast_camera/TakePhotosActivity")
public class TakePhotosActivity extends BaseSwipeBackActivity {

    private String className = getClass().getSimpleName();
    private TakePhotosFragment fragment;
    private String comFrom;
    private String fromTag;

    @Override
    protected boolean isSupportRxBus() {
        return false;
    }

    @Override
    protected void onRxEvent(BusMessage event) {

    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_camera);
        // This is stored first, so later readers of "photoComeFrom" see "TakePhotosActivity" even
        // when permissions are denied.
        SharedPrefUtil.saveString(this, "photoComeFrom", className);
        // The extras must be read before requestPermissions, because below M showFragment runs at
        // once and puts comFrom and fromTag into the fragment's arguments.
        readIntentExtras();
        requestPermissions();
    }

    private void readIntentExtras() {
        comFrom = getIntent().getStringExtra("comFrom");
        fromTag = getIntent().getStringExtra("fromTag");
    }

    private void showFragment() {
        FragmentManager manager = getSupportFragmentManager();
        // After recreation the FragmentManager restores the fragment in R.id.fragment, so looking
        // it up first avoids adding a second copy over it.
        if (fragment == null) {
            fragment = (TakePhotosFragment) manager.findFragmentById(R.id.fragment);
        }
        if (fragment == null) {
            fragment = new TakePhotosFragment();
            Bundle arguments = new Bundle();
            arguments.putString("comFrom", comFrom);
            arguments.putString("fromTag", fromTag);
            fragment.setArguments(arguments);
            FragmentTransaction ft = manager.beginTransaction();
            // Allowing state loss lets the add go through even if the permission result arrives
            // after the activity's state was saved; a plain commit would throw there.
            ft.add(R.id.fragment, fragment).commitAllowingStateLoss();
        } else {
            FragmentTransaction ft = manager.beginTransaction();
            ft.show(fragment);
        }
    }

    private void requestPermissions() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            RxPermissions rxPermission = new RxPermissions(this);
            rxPermission
                    .request(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.CAMERA,
                            Manifest.permission.RECORD_AUDIO)
                    .subscribe(new Subscriber() {
                        @Override
                        public void onCompleted() {
                        }

                        @Override
                        public void onError(Throwable e) {
                        }

                        @Override
                        public void onNext(Object o) {
                            // RxPermissions folds all four requested permissions into one Boolean,
                            // which is true only when every one of them was granted.
                            handlePermission((Boolean) o);
                        }

                        public void handlePermission(Boolean o) {
                            if (o) {
                                showFragment();
                            } else {
                                final CustomAlert alert = new CustomAlert(TakePhotosActivity.this, true);
                                alert.setTitle(R.string.dialogtitle);
                                alert.setMessage(R.string.permission_denied_storage);
                                alert.setPositive(getString(R.string.setting), new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        getAppDetailSettingIntent();
                                    }
                                });
                                alert.setNegative(getString(R.string.cancel), new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        alert.dismiss();
                                        finish();
                                    }
                                });
                            }
                        }
                    });
        } else {
            showFragment();
        }
    }
}
