/*
 * Camera recording screen: a record view captures media and a frame list below it is shown or
 * hidden by bus events. When the record view reports a saved item, camera items go to the post
 * editor as a one-item list, and others open the video editor for a result with request code 1000.
 * newInstance stores the tag item and destination as arguments, and onAttach reads them back.
 * Views are bound in onCreateView and events in onActivityCreated. The record view follows the
 * fragment's resume, pause and view destruction.
 */
package com.solvivo.module_mela_camera;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fennevik.camera.view.MkitCameraRecordView;
import com.solvivo.lib_apidata.Constants;
import com.solvivo.lib_apidata.entities.camera.CameraMedia;
import com.solvivo.lib_apidata.entities.category.TagChannelItem;
import com.solvivo.lib_common.base.BaseFragment;
import com.solvivo.lib_common.event.BusMessage;
import com.solvivo.module_mela_camera.adapter.FrameAdapter;
import com.solvivo.module_mela_camera.view.MkitFrameListView;

import java.util.ArrayList;
import java.util.List;

public class CameraFragment1 extends BaseFragment {

    @BindView(R2.id.tv_frame)
    TextView tvFrame;

    @BindView(R2.id.frameView)
    MkitFrameListView mkitFrameView;
    @BindView(R2.id.recordView)
    MkitCameraRecordView mkitRecordView;

    Unbinder unbinder;

    private TagChannelItem tagChannelItem;
    private String destination;

    /**
     * Stores the values under "tagBean" and Constants.destination, the same keys onAttach reads.
     */
    public static CameraFragment1 newInstance(TagChannelItem tagChannelItem, String destination) {
        CameraFragment1 fragment = new CameraFragment1();
        Bundle bundle = new Bundle();
        bundle.putSerializable("tagBean", tagChannelItem);
        bundle.putString(Constants.destination, destination);
        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    protected void loadData() {

    }

    @Override
    protected boolean isSupportRxBus() {
        // loadData does nothing. All setup happens in onActivityCreated.
        return true;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        Bundle bundle = getArguments();
        // Without arguments, the tag item and destination stay null and are passed on as null.
        if (bundle != null) {
            tagChannelItem = (TagChannelItem) bundle.getSerializable("tagBean");
            destination = bundle.getString(Constants.destination);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_camera1, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        //绑定事件
        bindEvents();

    }

    private void bindEvents() {
        mkitRecordView.setOnInResult(new MkitCameraRecordView.InResult() {
            @Override
            public void saveSuccess(CameraMedia cameraMedia) {
                if (cameraMedia.isCamera()) {
                    // Camera items go to the post editor as a one-element list carrying the tag
                    // item.
                    Postcard postcard = ARouter.getInstance().build("/Snapsocial/NewEditPostActivity");
                    List<CameraMedia> list = new ArrayList<>();
                    cameraMedia.setTagData(tagChannelItem);
                    list.add(cameraMedia);
                    // The list is built as an ArrayList, so the cast to the router's list type
                    // holds.
                    postcard.withParcelableArrayList("mediaList", (ArrayList<? extends Parcelable>) list);
                    postcard.withString(Constants.destination, destination);
                    postcard.navigation();

                } else {
                    // Other items open the video editor for a result. CameraActivity forwards that
                    // result to onActivityResult here.
                    ARouter.getInstance().build("/Snapmodule_vidcast_camera/EditorVideoActivity")
                            .withString("filePath", cameraMedia.getPath())
                            .withLong("video_time", cameraMedia.getTime())
                            .withInt("resId", cameraMedia.getResourceId())
                            .withSerializable("tagBean", tagChannelItem)
                            .withString(Constants.destination, destination)
                            .navigation(activity, 1000);
                }
            }

            @Override
            public void saveFailed() {
            }


        });


        // The frame list starts with an empty adapter.
        ArrayList<Integer> emptyList = new ArrayList<>();
        FrameAdapter adapter = new FrameAdapter(getActivity(), emptyList);
        mkitFrameView.setMkitAdapter(adapter);
        mkitFrameView.initLayoutManager();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (mkitRecordView != null) {
            mkitRecordView.deleteAllSections();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        mkitRecordView.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        mkitRecordView.onPause();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulling the field after destroying the record view makes onActivityResult skip the clear
        // once the view is gone.
        if (mkitRecordView != null){
            mkitRecordView.onDestroy();
            mkitRecordView = null;
        }
        unbinder.unbind();
    }

    @Override
    protected void onBusEvent(BusMessage message) {
        switch (message.getTag()) {
            // Accepted, but it has no effect.
            case "hide_frame_video":
                break;


            // Shows the frame list together with its label; the matching hide tag below hides
            // both.
            case "show_filter)_list_view":
                if (mkitFrameView != null) {
                    mkitFrameView.setVisibility(View.VISIBLE);
                }
                tvFrame.setVisibility(View.VISIBLE);
                break;

            case "hide_filter)_list_view":
                if (mkitFrameView != null) {
                    mkitFrameView.setVisibility(View.GONE);
                }
                tvFrame.setVisibility(View.GONE);
                break;

        }
    }
}
