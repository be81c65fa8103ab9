/*
 * Hosts one of two album fragments in the camera_content container, chosen by the "from" extra:
 * "video" selects AlbumVideoFragment, and any other value or no value selects
 * AlbumProfileFragment. onCreate registers the activity with ActivityCleaner, reads the intent
 * extras, then asks for storage, camera and audio permissions. The fragment is attached only once
 * those permissions are granted, or straight away below Android M. The extras read into fields are
 * forwarded to the chosen fragment as arguments, and onDestroy removes the activity from
 * ActivityCleaner again.
 */
package com.solvivo.module_mela_camera;

import android.Manifest;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.solvivo.lib_apidata.Constants;
import com.solvivo.lib_apidata.entities.category.TagChannelItem;
import com.solvivo.lib_common.base.BaseActivity;
import com.solvivo.lib_common.event.BusMessage;
import com.solvivo.lib_common.utils.ActivityCleaner;
import com.solvivo.lib_common.widget.CustomAlert;
import com.tbruyelle.rxpermissions.RxPermissions;

import rx.Subscriber;

/**
 * Other modules open this screen through this route path, which is the same string used as the
 * ActivityCleaner key in onCreate.
 */
@Route(path = "/Snapmodule_vidcast_camera/AlbumActivity")
public class AlbumActivity extends BaseActivity {
    private AlbumProfileFragment profileFragment;
    //enter page needed parameter
    private String from;
    /**
     * Forwarded unchanged to AlbumVideoFragment under Constants.destination; the profile branch
     * does not use it.
     */
    private String destination;

    @Override
    protected boolean isSupportRxBus() {
        return false;
    }

    @Override
    protected void onRxEvent(BusMessage message) {

    }

    // ========== Overrides ===========

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }

    // ========== Base methods ===========

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.camera_content);
        // Registered under its route path and removed by instance in onDestroy, so each created
        // instance is paired with one removal.
        ActivityCleaner.getInstance().addActivity("/Snapmodule_vidcast_camera/AlbumActivity", this);
        // Must run before requestPermissions, because below Android M showFragment runs
        // synchronously and reads from, destination and tagChannelItem.
        readIntentExtras();
        requestPermissions();
    }

    /**
     * Read info from intent
     */
    private void readIntentExtras() {
        tagChannelItem = (TagChannelItem) getIntent().getSerializableExtra("tagBean");
        from = getIntent().getStringExtra("from");
        destination = getIntent().getStringExtra(Constants.destination);
    }

    private void requestPermissions() {
        // Runtime permission prompts exist from Android M (API 23); on older versions the manifest
        // grants them at install, so the fragment is shown directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            new RxPermissions(this).request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
                    .subscribe(new Subscriber<Boolean>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {

                        }

                        @Override
                        public void onNext(Boolean aBoolean) {
                            // RxPermissions emits one combined result, true only if all four
                            // permissions were granted, so a single denial takes the alert branch.
                            if (aBoolean) {
                                showFragment();
                            } else {
                                // On denial a CustomAlert offers the app's system settings page or
                                // cancel; cancel dismisses it and closes this activity.
                                final CustomAlert alert = new CustomAlert(AlbumActivity.this, true);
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

    private AlbumVideoFragment videoFragment;
    private TagChannelItem tagChannelItem;

    private void showFragment() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        // TextUtils.equals accepts null, so a missing extra compares unequal to "video" and falls
        // through to the profile branch.
        if (TextUtils.equals(from, "video")) {
            if (videoFragment == null) {
                // After recreation the fragment manager may already hold a restored fragment in
                // the container; reusing it avoids adding a second one on top.
                videoFragment = (AlbumVideoFragment) fragmentManager.findFragmentById(R.id.camera_content);
            }
            if (videoFragment == null) {
                videoFragment = new AlbumVideoFragment();
                Bundle bundle = new Bundle();
                bundle.putSerializable("tagBean", tagChannelItem);
                bundle.putSerializable(Constants.destination, destination);
                videoFragment.setArguments(bundle);
                // commitAllowingStateLoss lets the add go through even if the permission result
                // arrives after the activity has saved its state, at the cost of that transaction
                // being left out of the saved state.
                fragmentManager.beginTransaction().add(R.id.camera_content, videoFragment).commitAllowingStateLoss();
            } else {
                fragmentManager.beginTransaction().show(videoFragment);
            }
        } else {
            if (profileFragment == null) {
                profileFragment = (AlbumProfileFragment) fragmentManager.findFragmentById(R.id.camera_content);
            }
            if (profileFragment == null) {
                profileFragment = new AlbumProfileFragment();
                Bundle bundle = new Bundle();
                // Only from is forwarded here; AlbumProfileFragment reads it to decide where a
                // picked image is sent.
                bundle.putString("from", from);
                profileFragment.setArguments(bundle);
                fragmentManager.beginTransaction().add(R.id.camera_content, profileFragment).commitAllowingStateLoss();
            } else {
                fragmentManager.beginTransaction().show(profileFragment);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ActivityCleaner.getInstance().removeActivity(this);
    }

}
