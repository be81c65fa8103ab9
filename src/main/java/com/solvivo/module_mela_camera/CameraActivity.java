/*
 * Hosts the camera screen. On creation it stores its simple name under "photoComeFrom" in shared
 * preferences, registers with ActivityCleaner and asks for storage, camera and audio permissions.
 * Once they are granted it adds CameraFragment1 with the tag item and destination from its launch
 * intent; if they are refused it shows a dialog that opens app settings or closes the screen.
 * Activity results go to the fragment, and the "close_camera_activity" bus event acts like a back
 * press.
 */
package com.solvivo.module_mela_camera;

import android.Manifest;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.util.Log;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.solvivo.lib_apidata.Constants;
import com.solvivo.lib_apidata.entities.category.TagChannelItem;
import com.solvivo.lib_apidata.utils.SharedPrefUtil;
import com.solvivo.lib_common.base.BaseActivity;
import com.solvivo.lib_common.event.BusMessage;
import com.solvivo.lib_common.utils.ActivityCleaner;
import com.solvivo.lib_common.widget.CustomAlert;
import com.tbruyelle.rxpermissions.RxPermissions;

import rx.functions.Action1;

/**
 * The same path is used as the ActivityCleaner key in onCreate.
 */
@Route(path = "/Snapmodule_vidcast_camera/CameraActivity")
public class CameraActivity extends BaseActivity {

    private CameraFragment1 cameraFragment;
    private RxPermissions permissions;
    private TagChannelItem tagChannelItem;
    private String destination;
    private String simpleName = getClass().getSimpleName();

    @Override
    protected boolean isSupportRxBus() {
        return true;
    }

    @Override
    protected void onRxEvent(BusMessage message) {
        // Only "close_camera_activity" is handled; other tags are ignored.
        switch (message.getTag()) {
            case "close_camera_activity":
                onBackPressed();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_camera);

        SharedPrefUtil.saveString(this, "photoComeFrom", simpleName);

        // Registered here and removed again in onDestroy.
        ActivityCleaner.getInstance().addActivity("/Snapmodule_vidcast_camera/CameraActivity", this);
        requestPermissions();
    }


    private void requestPermissions() {
        // Before Lollipop there is no runtime request and the fragment is added at once.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            if (permissions == null) {
                permissions = new RxPermissions(this);
            }
            // All four permissions are asked for together; RxPermissions emits true only if every
            // one of them is granted.
            permissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
                    .subscribe(new Action1<Boolean>() {
                        @Override
                        public void call(Boolean grant) {
                            if (grant) {
                                initFragment();
                            } else {
                                final CustomAlert mCustomAlert = new CustomAlert(CameraActivity.this, true);
                                mCustomAlert.setTitle(R.string.dialogtitle);
                                mCustomAlert.setMessage(R.string.permission_denied_storage);
                                mCustomAlert.setPositive(getString(R.string.setting), new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        getAppDetailSettingIntent();
                                    }
                                });
                                // Cancel closes both the dialog and the activity, leaving no
                                // fragment behind.
                                mCustomAlert.setNegative(getString(R.string.cancel), new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        mCustomAlert.dismiss();
                                        finish();
                                    }
                                });
                            }
                        }
                    }, new Action1<Throwable>() {
                        @Override
                        public void call(Throwable throwable) {
                            // Errors are only logged, and no fragment is added.
                            Log.e("tag","--------------》》》"+throwable.getMessage());
                        }
                    });
        } else {
            initFragment();
        }

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        ActivityCleaner.getInstance().removeActivity(this);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results go straight to the fragment, which clears its recorded sections for any result.
        if (cameraFragment != null) {
            cameraFragment.onActivityResult(requestCode, resultCode, data);
        }
    }


    private void initFragment() {
        tagChannelItem = (TagChannelItem) getIntent().getSerializableExtra("tagBean");
        destination = getIntent().getStringExtra(Constants.destination);

        // Reuses a CameraFragment1 already in the container, such as one the fragment manager
        // restored, so a second one is not added.
        if (getSupportFragmentManager().findFragmentById(R.id.fragment) instanceof CameraFragment1) {
            cameraFragment = (CameraFragment1) getSupportFragmentManager().findFragmentById(R.id.fragment);
            return;
        }

        cameraFragment = CameraFragment1.newInstance(tagChannelItem, destination);
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.add(R.id.fragment, cameraFragment);
        // Allows the add even after the state has been saved, at the cost of the transaction
        // possibly being lost.
        transaction.commitAllowingStateLoss();

    }
}
