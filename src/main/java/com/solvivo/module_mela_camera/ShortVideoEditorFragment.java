/*
 * Edits a recorded clip before posting. It plays the clip through the editor manager, overlays an
 * optional frame image and stickers, and applies filters; on next it either renders a new file or
 * passes the source file through unchanged. Arguments are read in onAttach, the manager is built
 * in onViewCreated and playback starts in the first onResume, so that order is required. Sticker
 * state arrives through bus messages and is kept in the stickers list, which the next button later
 * inspects. When a save finishes, the new file is announced on the bus and the post editor opens
 * with it.
 */
package com.solvivo.module_mela_camera;

import android.app.ProgressDialog;
import android.content.Context;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.fennevik.camera.ShortVideoEditorManager;
import com.fennevik.camera.bean.SelectImagsBean;
import com.fennevik.camera.filter.MkitBuiltinFilter;
import com.fennevik.camera.status.MkitVideoSaveListener;
import com.fennevik.camera.videoedit.MkitVideoEditSetting;
import com.fennevik.camera.videoedit.MkitVideoPlayerListener;
import com.fennevik.camera.view.MkitCamrea;
import com.solvivo.lib_apidata.Constants;
import com.solvivo.lib_apidata.entities.StickerData;
import com.solvivo.lib_apidata.entities.camera.CameraMedia;
import com.solvivo.lib_apidata.entities.category.TagChannelItem;
import com.solvivo.lib_common.ImageLoader.ImageLoaderHelper;
import com.solvivo.lib_common.base.BaseFragment;
import com.solvivo.lib_common.event.BusMessage;
import com.solvivo.lib_common.event.RxBus;
import com.solvivo.lib_common.router.RouteNavigator;
import com.solvivo.module_mela_camera.adapter.StickerAdapter;
import com.solvivo.module_mela_camera.view.MkitFrameView;
import com.solvivo.module_mela_camera.view.MkitStickerListView;
import com.solvivo.module_mela_camera.view.MkitStickerView;
import com.qiniu.pili.droid.shortvideo.PLImageView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

/**
 * 短视频编辑 Fragment
 */
public class ShortVideoEditorFragment extends BaseFragment
        implements View.OnClickListener, MkitVideoSaveListener, MkitVideoPlayerListener {

    private MkitCamrea cameraView;
    /**
     * Created in onViewCreated. Every lifecycle and click handler below calls it, so it must exist
     * before onResume.
     */
    private ShortVideoEditorManager editorManager;
    private String sourceFilePath;
    private String destFilePath;
    private String destination;
    private TagChannelItem tagBean;
    /**
     * True until the first onResume, which adds the frame and starts playback; later resumes only
     * continue playback.
     */
    private boolean firstLaunch = true;
    private SparseArray<Fragment> fragments = new SparseArray<>();
    private ProgressDialog progressDialog;
    /**
     * Set only after a successful save.
     */
    private boolean videoSaved;
    /**
     * Replaced by the payload of each show or hide sticker message. It is null until the first
     * such message, which onClick checks for.
     */
    private List<StickerData> stickers;
    private RelativeLayout stickerLayout;
    private MkitStickerListView stickerListView;
    private Subscription filterSubscription;
    MkitStickerView stickerView;
    /**
     * Drawable id of a frame overlay, where 0 means none. With 0, playback starts without a frame
     * and next skips rendering unless a sticker is selected.
     */
    int resId = 0;

    @Override
    protected void loadData() {

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        Bundle args = getArguments();
        if (args != null) {
            sourceFilePath = args.getString("sourceFilePath");
            // Output goes to the shortVideo folder of the external storage (/sdcard), created on
            // first use. The name is the current time in milliseconds.
            File file = new File(Environment.getExternalStorageDirectory(), "shortVideo/");
            if (!file.exists()) {
                file.mkdirs();
            }
            // For example, a clock reading of 12345 gives shortVideo/12345.mp4. The path is chosen
            // here even if no save ever happens.
            destFilePath = file.getPath() + "/" + System.currentTimeMillis() + ".mp4";
            resId = args.getInt("resId");
            destination = args.getString(Constants.destination);
            tagBean = (TagChannelItem) args.getSerializable("tagBean");
        }
    }

    @Override
    protected boolean isSupportRxBus() {
        return true;
    }

    @Override
    protected void onBusEvent(BusMessage message) {
        // Each sticker message carries the sticker list as its payload and the clicked index as
        // its code.
        switch (message.getTag()) {
            case "show_sticker":

                stickers = (List<StickerData>) message.getPayload();
                final int clickPosition = message.getCode();
                StickerData stickerData = stickers.get(clickPosition);
                // The new view is stored on its sticker entry so that a later hide message and the
                // next button can reach the same view.
                stickerView = new MkitStickerView(getActivity());
                stickerView.startEditing();
                stickerView.setSticker(stickerData);
                stickerData.setMkitStickerView(stickerView);
                editorManager.addSticker(stickerView);
                break;
            case "hide_sticker":
                stickers = (List<StickerData>) message.getPayload();
                int clickPosition1 = message.getCode();
                // Hiding fetches the view stored by the earlier show message for the same index
                // and removes it from the editor.
                PLImageView stickerView = (PLImageView) stickers.get(clickPosition1).getMkitStickerView();
                editorManager.removeSticker(stickerView);
                break;
            case "no_sticker":
                // This only hides the sticker panel; stickers already added stay in the editor.
                stickerLayout.setVisibility(View.GONE);

                break;
        }
    }

    /**
     * Rejects a null bundle or an empty source path up front, so onAttach and the edit setting
     * receive a source path.
     */
    public static ShortVideoEditorFragment newInstance(Bundle bundle) {
        if (bundle == null) {
            throw new RuntimeException("must set arguments with ShortVideoEditorFragment");
        }

        if (TextUtils.isEmpty(bundle.getString("sourceFilePath"))) {
            throw new RuntimeException("sourceFilePath not null");
        }

        ShortVideoEditorFragment fragment = new ShortVideoEditorFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_video_editor, null);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        cameraView = (MkitCamrea) view.findViewById(R.id.mkitCamrea);
        stickerListView = (MkitStickerListView) view.findViewById(R.id.mkit_sticker_view);

        // The source and destination paths come from onAttach, which runs before this method.
        MkitVideoEditSetting editSetting = new MkitVideoEditSetting();
        editSetting.setSourceFilepath(sourceFilePath);
        editSetting.setDestFilepath(destFilePath);

        // initViews and initStickerList use editorManager, so it must be created first.
        editorManager = new ShortVideoEditorManager(cameraView, editSetting, this);
        editorManager.setSaveListener(this);

        initViews(view);
        initStickerList();

    }


    private void initViews(View view) {

        ArrayList<MkitBuiltinFilter> builtinFilterList = editorManager.getBuiltinFilterList();
        Bundle b = new Bundle();
        b.putParcelableArrayList("filer_list", builtinFilterList);

        stickerLayout = view.findViewById(R.id.rl_sticker);
        view.findViewById(R.id.iv_back).setOnClickListener(this);
        view.findViewById(R.id.rl_next).setOnClickListener(this);

        // Every filter object posted on the bus is applied to the editor, and the subscription is
        // released in onDestroy.
        filterSubscription = RxBus.getInstance().toObservable(MkitBuiltinFilter.class)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe((Action1<? super MkitBuiltinFilter>) o -> applyFilter(o));

        progressDialog = new ProgressDialog(getActivity());
        progressDialog.setMessage(getResources().getString(R.string.please_wait));
        // The dialog cannot be cancelled, so it stays up while the save runs until
        // onSaveVideoSuccess dismisses it.
        progressDialog.setCancelable(false);
    }

    private void applyFilter(MkitBuiltinFilter builtinFilter) {
        // A null filter clears the applied filter by passing a null name.
        if (builtinFilter == null) {
            editorManager.setBuiltinFilter(null);
        } else {
            editorManager.setBuiltinFilter(builtinFilter.getName());
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (firstLaunch) {
            if (resId != 0) {
                // The frame is added only once, because later resumes take the else branch.
                addFrame(resId);
            }
            editorManager.startPlayback();
            firstLaunch = false;
        } else {
            editorManager.resumePlayback();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pausing here and resuming on later onResume calls keeps playback in step with
        // visibility; onDestroy stops it fully.
        editorManager.pausePlayback();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (filterSubscription != null) {
            filterSubscription.unsubscribe();
        }
        editorManager.stopPlayback();
    }

    @Override
    public void onCompletion() {

    }

    @Override
    public void onClick(View view) {
        // Back only finishes the host activity, so the edits are discarded without saving.
        if (view.getId() == R.id.iv_back) {
            getActivity().finish();
        } else if (view.getId() == R.id.rl_next) {
            // Every selected sticker is marked as done editing before saving starts.
            if (stickers != null) {
                for (int i = 0; i < stickers.size(); i++) {
                    StickerData stickerData = stickers.get(i);
                    if (stickerData.isSelectedSticker()) {
                        MkitStickerView stickerView = (MkitStickerView) stickerData.getMkitStickerView();
                        stickerView.setEditingDone(true);
                    }
                }
            }

            // Rendering is needed when any sticker is selected or a frame was added. Otherwise the
            // source file goes to the post editor as it is.
            boolean needVideoEditor = false;
            if (stickers != null) {
                for (int i = 0; i < stickers.size(); i++) {
                    StickerData stickerData = stickers.get(i);
                    if (stickerData.isSelectedSticker()) {
                        needVideoEditor = true;
                        break;
                    }
                }
            }
            if (needVideoEditor) {
                if (progressDialog != null) {
                    if (!progressDialog.isShowing()) {
                        progressDialog.show();
                    }
                }
                // The post editor opens only from onSaveVideoSuccess, after the render finishes.
                editorManager.save();
            } else {
                if (resId != 0) {
                    if (progressDialog != null) {
                        if (!progressDialog.isShowing()) {
                            progressDialog.show();
                        }
                    }
                    editorManager.save();
                } else {
                    // The duration in milliseconds is read from the source file's metadata, and
                    // the retriever is released before the value is parsed.
                    MediaMetadataRetriever retr = new MediaMetadataRetriever();
                    retr.setDataSource(mContext, Uri.fromFile(new File(sourceFilePath)));
                    String time = retr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
                    try { retr.release(); } catch (java.io.IOException e) { Log.i("ShortVideoEditor", "" + e.getMessage()); }
                    CameraMedia cameraMedia = new CameraMedia();
                    cameraMedia.setType(1);
                    cameraMedia.setTime(Long.parseLong(time));
                    // The path here is the source file, since no new file was rendered.
                    cameraMedia.setPath(sourceFilePath);
                    cameraMedia.setTagData(tagBean);
                    RouteNavigator.openNewEditPost(cameraMedia,tagBean,destination);
                }
            }
        }
    }

    @Override
    public void onSaveVideoSuccess(String destFile) {
        // The saved path is posted on the bus as a one-item list tagged TakeVideo, then the dialog
        // closes and the post editor opens.
        ArrayList<String> strings = new ArrayList<>();
        strings.add(destFile);
        RxBus.getInstance().post(new SelectImagsBean(strings,"TakeVideo"));
        Log.d("onSaveVideoSuccess", "onSaveVideoSuccess");
        videoSaved = true;
        if (progressDialog != null) {
            if (progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
        }
        openEditPost();
    }


    @Override
    public void onSaveVideoFailed(int errorCode) {

    }

    @Override
    public void onSaveVideoCanceled() {

    }

    @Override
    public void onProgressUpdate(float percentage) {

    }

    public void initStickerList() {
        // The adapter starts with an empty list of its own; the stickers field is set only by bus
        // messages.
        ArrayList<StickerData> stickers = new ArrayList<>();
        StickerAdapter stickerAdapter = new StickerAdapter(getActivity(), stickers);
        stickerListView.setMkitStickerAdapter(stickerAdapter);
        stickerListView.initLayoutManager();
    }

    public void addFrame(int drawableId) {
        // The frame view is loaded at the camera view's width and a height of 360, then added to
        // the editor in the same way as a sticker.
        MkitFrameView imageView = new MkitFrameView(getActivity());
        ImageLoaderHelper.with(this)
                .load(drawableId, imageView, cameraView.getWidth(), 360);
        editorManager.addSticker(imageView);
    }

    public void openEditPost() {
        MediaMetadataRetriever retr = new MediaMetadataRetriever();
        // The duration is read from the source file, not the rendered one, while the path given to
        // the post is the rendered destination.
        retr.setDataSource(mContext, Uri.fromFile(new File(sourceFilePath)));
        String time = retr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
        try { retr.release(); } catch (java.io.IOException e) { Log.i("ShortVideoEditor", "" + e.getMessage()); }
        CameraMedia cameraMedia = new CameraMedia();
        cameraMedia.setType(1);
        cameraMedia.setTime(Long.parseLong(time));
        cameraMedia.setPath(destFilePath);
        cameraMedia.setTagData(tagBean);
        RouteNavigator.openNewEditPost(cameraMedia,tagBean,destination);
    }

}
