/*
 * Wraps the camera record view, forwards lifecycle calls to it, and routes a saved capture using
 * the "comFrom" and "fromTag" arguments from TakePhotosActivity. A non-null capture is put into a
 * one-element list. That list is then posted on RxBus for cropping, sent to the user info editor,
 * or appended to Constants.CAMERAMEDIAS before the feedback post screen opens. The host activity
 * is finished after every successful save, even when the data is null.
 */
package com.solvivo.module_mela_camera.takephoto;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.fennevik.camera.view.MkitCameraRecordView;
import com.solvivo.lib_apidata.Constants;
import com.solvivo.lib_apidata.entities.camera.CameraMedia;
import com.solvivo.lib_common.base.BaseFragment;
import com.solvivo.lib_common.event.BusMessage;
import com.solvivo.lib_common.event.RxBus;
import com.solvivo.lib_common.router.RouteNavigator;
import com.solvivo.module_mela_camera.R;

import java.util.ArrayList;

public class TakePhotosFragment extends BaseFragment {

    @BindView(R.id.mkitRecordView)
    MkitCameraRecordView mkitRecordView;
    Unbinder unbinder;

    private String comFrom;
    private String fromTag;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Reading arguments in onAttach sets comFrom and fromTag before any save callback can run;
        // with no arguments both stay null.
        Bundle bundle = getArguments();
        if (bundle != null) {
            comFrom = bundle.getString("comFrom");
            fromTag = bundle.getString("fromTag");
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_camera, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupResultListener();
    }

    private void setupResultListener() {
        mkitRecordView.setOnInResult(new MkitCameraRecordView.InResult() {
            @Override
            public void saveSuccess(CameraMedia data) {
                ArrayList<CameraMedia> cameraMedias = new ArrayList<>();
                if (null != data) {
                    cameraMedias.add(data);
                    // TextUtils.equals treats a null against a string as unequal, so a missing
                    // comFrom takes this branch.
                    if (!TextUtils.equals(comFrom, "/Snapsocial/FeedBackPostActivity")) {
                        // The tag must match exactly, including the "BACKGROUNGD" spelling; any
                        // other tag, or null, posts nothing and only finishes the activity.
                        if (TextUtils.equals(fromTag, "BACKGROUNGD")) {
                            RxBus.getInstance().post(new BusMessage("crop_background", cameraMedias));
                        } else if (TextUtils.equals(fromTag, "group_profile")) {
                            RxBus.getInstance().post(new BusMessage("group_crop_profile", cameraMedias));
                        } else if (TextUtils.equals(fromTag, "AVATAR")) {
                            RouteNavigator.openEditUserInfo(cameraMedias);
                        }
                    } else {
                        // The capture is added to whatever CAMERAMEDIAS already holds, and that
                        // whole list is what the feedback screen receives.
                        Constants.CAMERAMEDIAS.addAll(cameraMedias);
                        RouteNavigator.openFeedbackPost(Constants.CAMERAMEDIAS, "", "", "");
                        getActivity().finish();
                    }
                }
                // getActivity is null once the fragment is detached, so this check keeps a late
                // callback from throwing.
                if (null != getActivity()) getActivity().finish();
            }

            @Override
            public void saveFailed() {

            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // The view is null before binding and after unbind, so each lifecycle call checks it
        // first.
        if (mkitRecordView != null) mkitRecordView.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mkitRecordView != null) mkitRecordView.onPause();
    }

    @Override
    protected boolean isSupportRxBus() {
        return false;
    }

    @Override
    protected void onBusEvent(BusMessage event) {

    }

    @Override
    protected void loadData() {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The camera view is released before unbind nulls the field; a second unbind would throw.
        if (mkitRecordView != null) mkitRecordView.onDestroy();
        unbinder.unbind();
    }
}
